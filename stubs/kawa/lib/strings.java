// Stand-in for Kawa's kawa.lib.strings: string-append, joining the display forms of its arguments.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings
{
  public static final Procedure string$Mnappend = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return stringAppend(args);
    }
  };

  public static String stringAppend(Object... args)
  {
    StringBuilder text = new StringBuilder();
    // Takes any object; Kawa's string-append requires strings.
    for (Object arg : args)
      text.append(arg);
    return text.toString();
  }
}
