/*
 * Holds the two zero-argument checks that Screen2$frame10.toggleItem builds a new frame for on
 * each call. Each check reads the component from the enclosing frame through staticLink and the
 * index from $number. It then selects the item at that index from one of two global lists and
 * compares the two with the YAIL = primitive. toggleItem sets staticLink and $number before it
 * hands lambda$Fn157 and lambda$Fn158 to the runtime. The runtime then reaches the checks through
 * match0 and apply0, which route by selector number.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame10$1frame11 extends ModuleBody
{
  /**
   * Selector 22 with argument code 0 means a no-argument call that runs firstMatch. The selectors
   * here must agree with the cases in apply0 and match0, or the wrong check runs.
   */
  final ModuleMethod lambda$Fn157 = new ModuleMethod(this, 22, null, 0);
  final ModuleMethod lambda$Fn158 = new ModuleMethod(this, 23, null, 0);
  /**
   * The enclosing frame that owns $component. It must be set before either check runs, because
   * both checks dereference it, and a null link throws NullPointerException.
   */
  Screen2$frame10 staticLink;
  Object $number;

  // Checks whether the component equals the item at $number in the first global list
  Object firstMatch() throws Throwable
  {
    // A Package instance marks an unbound variable. In that case the check raises the runtime's
    // Unbound Variable error instead of comparing.
    Object component = (this.staticLink.$component instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit1017), " is not bound in the current context"),
          "Unbound Variable")
      : this.staticLink.$component;
    // If the global Lit327 is not defined, the lookup yields the runtime's null value, and that
    // value is what gets passed to select list item.
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit327, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object index = (this.$number instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
          "Unbound Variable")
      : this.$number;
    Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index),
        Screen2.Lit1064, "select list item");
    // The result is the boolean from the YAIL = test, which toggleItem combines with the other
    // check.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, item), Screen2.Lit1065, "=");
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
        Screen2.Lit1066, "select list item");
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, item), Screen2.Lit1067, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 22:
      return firstMatch();
    // Case 23 has no body, so it falls out of the switch to the return below. Every other selector
    // is caught by default, so only 23 reaches secondMatch.
    case 23:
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
    case 22:
      // Recording the method with pc 0 marks a matched no-argument call. Returning 0 tells the
      // runtime the match succeeded, so it goes on to apply0.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
