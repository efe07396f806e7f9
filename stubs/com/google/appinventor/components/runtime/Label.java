// Stand-in for the phone's label: a text that the user can't type into, printed when it changes, so a
// person sees what the screen shows.
package com.google.appinventor.components.runtime;

/**
 * Unlike App Inventor, Label is a TextBox here.
 */
public class Label extends TextBox
{
  @Override
  public void Text(String text)
  {
    super.Text(text);
    System.out.println("Label: " + text);
  }
}
