/*
 * Defines one one-argument procedure, lambda$Fn142, which runs resendState on a number. A fresh
 * frame is gated through runtime.processOrDelayed. When that returns anything but false, a list
 * item picked by the number is compared with a constant, and a global procedure gets the number
 * with "on" or "off". Another global procedure is then called, and a global value is appended to a
 * global list. match1 and apply1 route selector 21 to resendState and leave other selectors to
 * ModuleBody.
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

public class Screen2$frame8 extends ModuleBody {
    Object $component;
    /**
     * Selector 21 links this procedure to resendState through apply1 and match1. 4097 is 1 | (1 <<
     * 12), so the procedure takes exactly one argument.
     */
    final ModuleMethod lambda$Fn142 = new ModuleMethod(this, 21, null, 4097);

    /**
     * A new frame per call lets the two frame procedures reach this call's number through
     * staticLink and $number. Returns Values.empty when the gate yields false, else the result of
     * the list append.
     */
    Object resendState(Object number) throws Throwable {
        Screen2$frame8$1frame9 frame = new Screen2$frame8$1frame9();
        frame.staticLink = this;
        frame.$number = number;
        if (runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn143, frame.lambda$Fn144}) != Boolean.FALSE) {
            // Lit1022 takes the current value of Lit1023 before the comparison runs.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1022, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1023, runtime.$Stthe$Mnnull$Mnvalue$St));
            // The number indexes the list held in global Lit320. If $number holds a Package, an
            // "Unbound Variable" runtime error is signalled instead of indexing.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1024, "select list item"), Screen2.Lit322, Screen2.Lit63), Screen2.Lit1025), Screen2.Lit1026, "=") != Boolean.FALSE) {
                Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1027, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"), "Unbound Variable") : frame.$number, "on");
            } else {
                // Same call as the true branch, but with "off".
                Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1027, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit317), " is not bound in the current context"), "Unbound Variable") : frame.$number, "off");
            }
            // Lit1028 is looked up again on the next line, so the append sees any change this call
            // makes to it.
            Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1028, runtime.$Stthe$Mnnull$Mnvalue$St));
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1009, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1028, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen2.Lit1029, "add items to list");
        }
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod method, Object value) throws Throwable {
        return method.selector == 21 ? resendState(value) : super.apply1(method, value);
    }

    @Override
    public int match1(ModuleMethod method, Object value, CallContext context) {
        if (method.selector != 21) {
            return super.match1(method, value, context);
        }
        // With pc set to 1 and a return of 0, the match succeeds and the call is later dispatched
        // to apply1 with the stored value.
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
