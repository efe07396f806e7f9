// Stand-in for the phone's text box: the text the user typed.
package com.google.appinventor.components.runtime;

public class TextBox
{
  private String text = "";

  public String Text()
  {
    return text;
  }

  public void Text(String text)
  {
    this.text = text;
  }
}
