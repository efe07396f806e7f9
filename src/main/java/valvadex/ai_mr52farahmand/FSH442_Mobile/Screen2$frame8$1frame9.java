/*
 * Provides two zero-argument checks tied to a Screen2$frame8 frame. Each check takes $component
 * from that frame through staticLink and the index from $number. It then picks the item at that
 * index from global list Lit327 or Lit320 and compares the two with the YAIL = primitive.
 * Selectors 19 and 20 route through match0 and apply0 to firstMatch and secondMatch.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame8$1frame9 extends ModuleBody
{
  /**
   * Selectors 19 and 20 must match the cases in apply0 and match0. Argument code 0 marks both as
   * taking no arguments.
   */
  final ModuleMethod lambda$Fn143 = new ModuleMethod(this, 19, null, 0);
  final ModuleMethod lambda$Fn144 = new ModuleMethod(this, 20, null, 0);
  /**
   * Must be assigned before either check runs, because both checks dereference it to read
   * $component.
   */
  Screen2$frame8 staticLink;
  /**
   * The index used for both lists, so the two checks compare the same position in different lists.
   */
  Object $number;

  // Checks whether the component equals the item at $number in the first global list
  Object firstMatch() throws Throwable
  {
    // A Package instance stands for an unbound variable and raises the Unbound Variable error
    // before any comparison.
    Object component = (this.staticLink.$component instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit1017), " is not bound in the current context"),
          "Unbound Variable")
      : this.staticLink.$component;
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit327, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object index = (this.$number instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
          "Unbound Variable")
      : this.$number;
    // firstMatch and secondMatch differ only in which list they read and in the Lit values passed
    // to each primitive call.
    Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index),
        Screen2.Lit1018, "select list item");
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, item), Screen2.Lit1019, "=");
  }

  // Checks whether the component equals the item at $number in the second global list
  Object secondMatch() throws Throwable
  {
    Object component = (this.staticLink.$component instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit1017), " is not bound in the current context"),
          "Unbound Variable")
      : this.staticLink.$component;
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object index = (this.$number instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
          "Unbound Variable")
      : this.$number;
    Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index),
        Screen2.Lit1020, "select list item");
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, item), Screen2.Lit1021, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 19:
      return firstMatch();
    // Case 20 falls out of the switch to secondMatch below. Unknown selectors have already
    // returned through default.
    case 20:
    }
    return secondMatch();
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 19:
      // Recording the method with pc 0 and returning 0 marks a matched no-argument call, which the
      // runtime then completes through apply0.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
