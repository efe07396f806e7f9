/*
 * Supplies two zero-argument substring tests on $messageText, one for *ALARM* and one for PIR_ON.
 * The runtime reaches them as selectors 25 and 26 through match0 and apply0. Each test reads
 * $messageText only when it is called.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame12 extends ModuleBody
{
  final ModuleMethod lambda$Fn1231 = new ModuleMethod(this, 25, null, 0);
  final ModuleMethod lambda$Fn1232 = new ModuleMethod(this, 26, null, 0);
  /**
   * A Package value here means unbound, and both tests then raise the Unbound Variable error.
   */
  Object $messageText;

  Object containsAlarm() throws Throwable
  {
    Object text = (this.$messageText instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3628), " is not bound in the current context"),
          "Unbound Variable")
      : this.$messageText;
    // The test matches anywhere in the text. For example, "x *ALARM* y" gives true, while "ALARM"
    // without the asterisks gives false.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(text, "*ALARM*"),
        Screen2.Lit3640, "string contains");
  }

  Object containsPirOn() throws Throwable
  {
    Object text = (this.$messageText instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3628), " is not bound in the current context"),
          "Unbound Variable")
      : this.$messageText;
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(text, "PIR_ON"),
        Screen2.Lit3641, "string contains");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 25:
      return containsAlarm();
    // Case 26 falls out of the switch to containsPirOn below, because default returns for every
    // other selector.
    case 26:
    }
    return containsPirOn();
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
    }
    // Only selector 26 gets here. Like case 25, it records the method with pc 0 and returns 0 to
    // signal a matched no-argument call.
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
