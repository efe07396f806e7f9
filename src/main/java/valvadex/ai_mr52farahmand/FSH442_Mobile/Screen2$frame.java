/*
 * Runs the relay screen's procedures and event handlers as Kawa ModuleMethods. Each field pairs a
 * selector with a name and an argument count. A call reaches apply0, apply1 or apply2 by its
 * number of arguments, and that method then switches on the selector. The methods share state only
 * through the form environment: send stores the message and number on Texting1 before sendSMS
 * sends them, and makeCommand leaves its result in g$command instead of returning it. Incoming
 * texts go to messageReceived, which either shows them or hands them to readData.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen's own frame: its procedures and event handlers, which Screen2.$define() registers under
 * their names. Selectors 1 to 8 must stay in step with the apply methods below.
 */
public class Screen2$frame extends ModuleBody
{
  /**
   * numArgs allows only one argument, so a call always reaches apply1, and selector 1 must be
   * handled there and nowhere else.
   */
  final ModuleMethod p$send = new ModuleMethod(this, 1, Screen2.Lit22, 4097);
  /**
   * numArgs 0 takes no argument, so only apply0 can reach selector 2.
   */
  final ModuleMethod p$sendSMS = new ModuleMethod(this, 2, Screen2.Lit983, 0);
  /**
   * 8194 is 2 | (2 << 12), exactly two arguments.
   */
  final ModuleMethod p$setColor = new ModuleMethod(this, 3, Screen2.Lit930, 8194);
  final ModuleMethod p$makeCommand = new ModuleMethod(this, 4, Screen2.Lit1027, 8194);
  final ModuleMethod p$readData = new ModuleMethod(this, 5, Screen2.Lit4007, 4097);
  final ModuleMethod any$Button$Click = new ModuleMethod(this, 6, Screen2.Lit4008, 8194);
  final ModuleMethod any$Button$LongClick = new ModuleMethod(this, 7, Screen2.Lit4009, 8194);
  /**
   * Takes the sender's number and the message text, in that order.
   */
  final ModuleMethod Texting1$MessageReceived = new ModuleMethod(this, 8, Screen2.Lit4010, 8194);

  // Sends the text by SMS to the number typed into TextBox1
  Object send(Object text) throws Throwable
  {
    // Both values are coerced as text, so the message is sent in its display form. The number is
    // read from TextBox1 at every send, so a new number in the box applies to the next message.
    runtime.setAndCoerceProperty$Ex(Screen2.Lit984, Screen2.Lit1076, text, Screen2.Lit16);
    runtime.setAndCoerceProperty$Ex(Screen2.Lit984, Screen2.Lit1077,
        runtime.get$Mnproperty.apply2(Screen2.Lit81, Screen2.Lit15), Screen2.Lit16);
    // sendSMS is found through the global p$sendSMS and called with no arguments, so $define must
    // have registered it before send runs.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit983,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  Object sendSMS() throws Throwable
  {
    // Empty argument and type lists, so SendMessage uses whatever Message and PhoneNumber send
    // stored last.
    return runtime.callComponentMethod(Screen2.Lit984, Screen2.Lit4006, new LList(), new LList());
  }

  // Colours the relay button at the given 1-based number
  Object setColor(Object number, Object color) throws Throwable
  {
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
    // A number outside 1..length fails here with an Invalid list operation error before any colour
    // changes, for example 3 with two switches.
    Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, number),
        Screen2.Lit4011, "select list item");
    // The item must be a Button, or a Problem with property error is signalled. The colour goes
    // through number coercion.
    return runtime.setAndCoercePropertyAndCheck$Ex(item, Screen2.Lit322, Screen2.Lit63, color, Screen2.Lit317);
  }

  // The command is the prefix, the state and the number joined, such as "1234on1"
  Object makeCommand(Object number, Object state) throws Throwable
  {
    // All three parts are coerced to text first: prefix "1234", state "off" and number 2 give
    // "1234off2". The result lands in g$command and the method returns nothing, so the value has
    // to be read from that global afterwards.
    runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1028, runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1022, runtime.$Stthe$Mnnull$Mnvalue$St),
            state, number),
        Screen2.Lit4012, "join"));
    return Values.empty;
  }

  // The label shows a reply of the device; any other text changes nothing
  Object readData(Object data) throws Throwable
  {
    Screen2$frame13 frame = new Screen2$frame13();
    frame.$Data = data;
    // processOrDelayed runs the two checks in order and stops at the first result that is not
    // FALSE, so the second check runs only when the first fails.
    if (runtime.processOrDelayed$V(new Object[] { frame.lambda$Fn1242, frame.lambda$Fn1243 }) == Boolean.FALSE)
      return Values.empty;
    // Reached only when a check passed; the reply is shown unchanged.
    return runtime.setAndCoerceProperty$Ex(Screen2.Lit14, Screen2.Lit15, data, Screen2.Lit16);
  }

  // A tap on a relay button or its icon toggles that relay
  Object buttonClick(Object component) throws Throwable
  {
    Screen2$frame10 frame = new Screen2$frame10();
    frame.$component = component;
    // The body is called once per relay number and reads the tapped component from its frame.
    return forEachSwitch(frame.lambda$Fn156);
  }

  // A long press on a relay button or its icon sends that relay's state again
  Object buttonLongClick(Object component) throws Throwable
  {
    Screen2$frame8 frame = new Screen2$frame8();
    frame.$component = component;
    return forEachSwitch(frame.lambda$Fn142);
  }

  // Calls the body with each number from 1 to the length of the switches list
  static Object forEachSwitch(Object body) throws Throwable
  {
    Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit320, runtime.$Stthe$Mnnull$Mnvalue$St);
    // The length is computed once, before the loop. With an empty g$switches it is 0 and the body
    // never runs.
    return runtime.yailForRange(body, 1, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list),
        Screen2.Lit4013, "length of list"), 1);
  }

  // An alarm shows in the label; any other message is read as the device's data
  Object messageReceived(Object messageText) throws Throwable
  {
    Screen2$frame12 frame = new Screen2$frame12();
    frame.$messageText = messageText;
    // If either check gives a non-FALSE result, the message is shown as it is and readData is
    // never called.
    if (runtime.processOrDelayed$V(new Object[] { frame.lambda$Fn1231, frame.lambda$Fn1232 }) != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Screen2.Lit14, Screen2.Lit15, messageText, Screen2.Lit16);
    // readData is looked up as the global p$readData and given the whole message text.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit4007,
        runtime.$Stthe$Mnnull$Mnvalue$St), messageText);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    return method.selector == 2 ? sendSMS() : super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      return send(value);
    case 5:
      return readData(value);
    default:
      return super.apply1(method, value);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    switch (method.selector)
    {
    case 3:
      return setColor(value1, value2);
    case 4:
      return makeCommand(value1, value2);
    case 6:
      // The second argument, the flag that generic dispatch supplies, is dropped; the same holds
      // for the long click.
      return buttonClick(value1);
    case 7:
      return buttonLongClick(value1);
    case 8:
      // value1 is the sender's number, which this handler does not use.
      return messageReceived(value2);
    default:
      return super.apply2(method, value1, value2);
    }
  }
}
