// Stand-in for the phone's button: a text and a background colour. A new colour is printed, so a person
// sees what the screen shows.
package com.google.appinventor.components.runtime;

public class Button
{
  private String text = "";
  private int backgroundColor;

  public String Text()
  {
    return text;
  }

  public void Text(String text)
  {
    this.text = text;
  }

  public int BackgroundColor()
  {
    return backgroundColor;
  }

  public void BackgroundColor(int color)
  {
    backgroundColor = color;
    System.out.printf("%s: #%08X%n", text, color);
  }
}
