// Stand-in for the phone's SMS: SendMessage() prints the message and the number it goes to.
package com.google.appinventor.components.runtime;

public class Texting
{
  private String message = "";
  private String phoneNumber = "";

  public String Message()
  {
    return message;
  }

  public void Message(String message)
  {
    this.message = message;
  }

  public String PhoneNumber()
  {
    return phoneNumber;
  }

  public void PhoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
  }

  /**
   * App Inventor's SendMessage hands the message to the messaging app instead.
   */
  public void SendMessage()
  {
    System.out.println("SMS to " + phoneNumber + ": " + message);
  }
}
