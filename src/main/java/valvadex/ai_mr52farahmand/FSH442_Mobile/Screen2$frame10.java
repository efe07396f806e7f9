/*
 * Runs the toggle handler for one list index. It creates a child frame holding the index and
 * evaluates that frame's two match checks as an or, returning empty Values when the result is
 * Boolean.FALSE. Otherwise it copies global Lit1023 into Lit1022 and reads the item at the index
 * in global list Lit320. Depending on whether a property of that item equals Lit1069, it calls two
 * global procedures with the index and an on or off argument, and sets Lit14's Lit15 property to
 * the item's text plus a fixed suffix. It ends by setting two properties of Lit984 and returning
 * the result of the global procedure Lit983.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen2$frame10 extends ModuleBody
{
  /**
   * 4097 is 0x1001, meaning exactly one argument as both minimum and maximum. That is why only
   * apply1 and match1 handle selector 24, which routes to toggleItem.
   */
  final ModuleMethod lambda$Fn156 = new ModuleMethod(this, 24, null, 4097);
  /**
   * Read by each child frame created in toggleItem through its staticLink. A Package value there
   * is treated as unbound.
   */
  Object $component;

  // Toggles the item at the given index when the component matches one of the two lists
  Object toggleItem(Object number) throws Throwable
  {
    // A fresh frame per call gives each index its own $number. As a result, a nested call cannot
    // change the index that an earlier call's checks read.
    Screen2$frame10$1frame11 frame = new Screen2$frame10$1frame11();
    frame.staticLink = this;
    frame.$number = number;
    // The two thunks are evaluated as an or. Only a Boolean.FALSE result ends the handler early,
    // so any other value, even a non-boolean one, lets the toggle continue.
    if (runtime.processOrDelayed$V(new Object[] { frame.lambda$Fn157, frame.lambda$Fn158 }) == Boolean.FALSE)
      return Values.empty;
    // This runs before the branch, so the procedures called in either branch already see Lit1022
    // holding Lit1023's value.
    runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1022,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1023, runtime.$Stthe$Mnnull$Mnvalue$St));
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object index = (frame.$number instanceof Package)
      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
          "Unbound Variable")
      : frame.$number;
    Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index),
        Screen2.Lit1068, "select list item");
    // The branch depends on the item's property compared with Lit1069. If they are equal, the on
    // path runs. Any other value, including the null default from a missing global, takes the off
    // path.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getPropertyAndCheck(item, Screen2.Lit322, Screen2.Lit63), Screen2.Lit1069),
        Screen2.Lit1070, "=") != Boolean.FALSE)
    {
      // Both branches call the same global procedures Lit930 and Lit1027 with the index and differ
      // only in the second argument: Lit56 versus Lit1073, and "on" versus "off".
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit930, runtime.$Stthe$Mnnull$Mnvalue$St),
          (frame.$number instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
                "Unbound Variable")
            : frame.$number,
          Screen2.Lit56);
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1027, runtime.$Stthe$Mnnull$Mnvalue$St),
          (frame.$number instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
                "Unbound Variable")
            : frame.$number,
          "on");
      // The item is looked up again after those calls rather than reusing item. This way any
      // change the calls made to global list Lit320 is reflected in the text shown.
      Object onList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object onIndex = (frame.$number instanceof Package)
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
            "Unbound Variable")
        : frame.$number;
      Object onItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(onList, onIndex),
          Screen2.Lit1071, "select list item");
      // Lit14's Lit15 property becomes the item's Lit15 text joined with a fixed suffix. The off
      // branch follows the same pattern with a different suffix.
      runtime.setAndCoerceProperty$Ex(Screen2.Lit14, Screen2.Lit15,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2(runtime.getPropertyAndCheck(onItem, Screen2.Lit322, Screen2.Lit15), "  \u0631\u0648\u0634\u0646"),
              Screen2.Lit1072, "join"),
          Screen2.Lit16);
    }
    else
    {
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit930, runtime.$Stthe$Mnnull$Mnvalue$St),
          (frame.$number instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
                "Unbound Variable")
            : frame.$number,
          Screen2.Lit1073);
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1027, runtime.$Stthe$Mnnull$Mnvalue$St),
          (frame.$number instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
                "Unbound Variable")
            : frame.$number,
          "off");
      Object offList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object offIndex = (frame.$number instanceof Package)
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"),
            "Unbound Variable")
        : frame.$number;
      // This mirrors the on branch, so the text assigned below comes from the list as it stands
      // after the off calls.
      Object offItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(offList, offIndex),
          Screen2.Lit1074, "select list item");
      runtime.setAndCoerceProperty$Ex(Screen2.Lit14, Screen2.Lit15,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2(runtime.getPropertyAndCheck(offItem, Screen2.Lit322, Screen2.Lit15), " \u062e\u0627\u0645\u0648\u0634"),
              Screen2.Lit1075, "join"),
          Screen2.Lit16);
    }
    // After either branch, Lit984 gets Lit1076 from global Lit1028 and Lit1077 from Lit81's
    // current Lit15 property. This means Lit1077 also picks up the text just set when Lit81 is the
    // same component as Lit14.
    runtime.setAndCoerceProperty$Ex(Screen2.Lit984, Screen2.Lit1076,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1028, runtime.$Stthe$Mnnull$Mnvalue$St),
        Screen2.Lit16);
    runtime.setAndCoerceProperty$Ex(Screen2.Lit984, Screen2.Lit1077,
        runtime.get$Mnproperty.apply2(Screen2.Lit81, Screen2.Lit15), Screen2.Lit16);
    // On this path the handler returns the result of procedure Lit983. The early exit above
    // returns Values.empty instead.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit983,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    if (method.selector == 24)
      return toggleItem(value);
    return super.apply1(method, value);
  }

  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    if (method.selector == 24)
    {
      // The single argument is kept in value1 with pc 1, so the runtime can later pass it to
      // apply1 and on to toggleItem.
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
}
