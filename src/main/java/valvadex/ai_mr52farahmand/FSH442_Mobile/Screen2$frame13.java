/*
 * Builds substring tests on $Data from six zero-argument thunks, each reached by its selector
 * through match0 and apply0. Four of the thunks test for "hi", "go", "w," and "p,". The other two
 * combine tests as an or through processOrDelayed$V. goOrWOrP, which is selector 32, joins
 * containsGo with wOrP, and wOrP, selector 31, joins containsW with containsP. containsHi stands
 * apart from that chain.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame13 extends ModuleBody
{
  final ModuleMethod lambda$Fn1242 = new ModuleMethod(this, 27, null, 0);
  final ModuleMethod lambda$Fn1244 = new ModuleMethod(this, 28, null, 0);
  final ModuleMethod lambda$Fn1246 = new ModuleMethod(this, 29, null, 0);
  final ModuleMethod lambda$Fn1247 = new ModuleMethod(this, 30, null, 0);
  /**
   * Field order does not follow selector order: lambda$Fn1245 is selector 31 and lambda$Fn1243 is
   * selector 32. The selector, not the field name, decides what runs.
   */
  final ModuleMethod lambda$Fn1245 = new ModuleMethod(this, 31, null, 0);
  final ModuleMethod lambda$Fn1243 = new ModuleMethod(this, 32, null, 0);
  /**
   * Every test reads this field when it is called. A Package value raises Unbound Variable.
   */
  Object $Data;

  Object containsHi() throws Throwable
  {
    Object data = (this.$Data instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3770), " is not bound in the current context"),
          "Unbound Variable")
      : this.$Data;
    // "hi" matches anywhere in the data, so "this" also passes the test.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(data, "hi"),
        Screen2.Lit3771, "string contains");
  }

  // "go" or one of the "w,"/"p," checks
  Object goOrWOrP() throws Throwable
  {
    // For example, take $Data "p,12". containsGo is false, so wOrP runs; there containsW is false
    // and containsP is true, so the combined result is not Boolean.FALSE.
    return runtime.processOrDelayed$V(new Object[] { this.lambda$Fn1244, this.lambda$Fn1245 });
  }

  Object containsGo() throws Throwable
  {
    Object data = (this.$Data instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3770), " is not bound in the current context"),
          "Unbound Variable")
      : this.$Data;
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(data, "go"),
        Screen2.Lit3772, "string contains");
  }

  Object wOrP() throws Throwable
  {
    // This is nested inside goOrWOrP, so the overall rule is "go" or "w," or "p,".
    return runtime.processOrDelayed$V(new Object[] { this.lambda$Fn1246, this.lambda$Fn1247 });
  }

  Object containsW() throws Throwable
  {
    Object data = (this.$Data instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3770), " is not bound in the current context"),
          "Unbound Variable")
      : this.$Data;
    // The comma is part of the search text. So "w,5" passes, but "w5" or a lone "w" does not.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(data, "w,"),
        Screen2.Lit3773, "string contains");
  }

  Object containsP() throws Throwable
  {
    Object data = (this.$Data instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit3770), " is not bound in the current context"),
          "Unbound Variable")
      : this.$Data;
    // As with "w,", the comma is required, so "p,12" passes and "p12" does not.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(data, "p,"),
        Screen2.Lit3774, "string contains");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    // Selectors 27 through 30 run the four plain substring tests. Selectors 31 and 32 run the or
    // combinations.
    case 27:
      return containsHi();
    case 28:
      return containsGo();
    case 29:
      return containsW();
    case 30:
      return containsP();
    case 31:
      return wOrP();
    // Selector 32 falls out of the switch to goOrWOrP below.
    case 32:
    }
    return goOrWOrP();
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 27:
      // Each case records the method with pc 0 and returns 0, marking a matched no-argument call.
      // All six selectors use this same pattern, and any unknown selector goes to the superclass.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
