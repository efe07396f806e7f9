// Stand-in for the phone that hosts a screen: the base of a screen, the delivery of its events, and the
// start. main(screen class) creates the screen, runs $define(), then reads standard input a line at a time,
// "Component Word [args]": where a handler answers Word it is that event, its arguments the words after
// it (the last taking the rest of the line); else Word is a property of the component, set to the rest
// of the line.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public abstract class Form
{
  /** Creates the screen: its components, globals, procedures and handlers. */
  public abstract void $define() throws Throwable;

  /** Applies the handler of the component's event to the event's arguments. */
  public Object dispatchEvent(String component, String event, Object... args) throws Throwable
  {
    // App Inventor's Form.dispatchEvent takes the component, both names and an args array and
    // returns whether a handler ran; this stub takes only the names and returns the handler's
    // result.
    return apply(handler(component, event), args);
  }

  private static Object apply(Object[] handler, Object[] args) throws Throwable
  {
    Object[] all = new Object[handler.length - 1 + args.length];
    System.arraycopy(handler, 1, all, 0, handler.length - 1);
    System.arraycopy(args, 0, all, handler.length - 1, args.length);
    return ((Procedure) handler[0]).applyN(all);
  }

  // The handler and the arguments it takes before the event's own: none for the component's own
  // handler C$E; the component and TRUE for the generic any$<type of C>$E. Null when neither answers.
  private static Object[] handler(String component, String event)
  {
    Object own = runtime.lookupInCurrentFormEnvironment(component + "$" + event);
    if (own != null)
      return new Object[] { own };
    Object instance = runtime.lookupInCurrentFormEnvironment(component);
    Object any = runtime.lookupInCurrentFormEnvironment("any$" + instance.getClass().getSimpleName() + "$" + event);
    return any == null ? null : new Object[] { any, instance, Boolean.TRUE };
  }

  /**
   * App Inventor's Form has no such entry point and starts as an Android activity.
   */
  public static void main(String[] args) throws Throwable
  {
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
    Form form = (Form) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    form.$define();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null;)
    {
      if (line.isBlank())
        continue;
      try
      {
        String[] words = line.trim().split(" ", 3);
        String rest = words.length > 2 ? words[2] : "";
        Object[] handler = handler(words[0], words[1]);
        if (handler == null)
        {
          runtime.setAndCoerceProperty$Ex(words[0], words[1], rest, "text");
          continue;
        }
        int count = (((ModuleMethod) handler[0]).numArgs & 0xFFF) - (handler.length - 1);
        apply(handler, count == 0 ? new Object[0] : rest.split(" ", count));
      }
      catch (Throwable e)
      {
        System.out.println("Runtime error: " + e.getMessage());
      }
    }
  }
}
