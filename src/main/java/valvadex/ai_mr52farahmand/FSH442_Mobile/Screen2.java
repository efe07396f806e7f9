/*
 * Builds the relay screen. It defines the symbols and constants its code refers to, and $define(),
 * which creates the components and fills the form environment with globals, procedures and
 * handlers. The frame's methods find each other and the components only by these symbols in the
 * environment, so a renamed symbol breaks a lookup at run time, not at compile time. $define()
 * must run before any event is delivered. Its steps run in a set order because the switch and icon
 * lists are built from components already added.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Texting;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The screen: its literals and $define(). A types list holds the argument types of its block, as
 * callYailPrimitive coerces them.
 */
public class Screen2 extends Form
{
  static final SimpleSymbol Lit14 = new SimpleSymbol("Label1");
  static final SimpleSymbol Lit15 = new SimpleSymbol("Text");
  static final SimpleSymbol Lit16 = new SimpleSymbol("text");
  static final SimpleSymbol Lit22 = new SimpleSymbol("p$send");
  /**
   * Has the same value as Lit1025 and as the colour the test calls ON.
   */
  static final Integer Lit56 = 0xFF00FF00;
  static final SimpleSymbol Lit63 = new SimpleSymbol("BackgroundColor");
  static final SimpleSymbol Lit81 = new SimpleSymbol("TextBox1");
  static final SimpleSymbol Lit317 = new SimpleSymbol("number");
  /**
   * Names the global list of relay buttons. A button's 1-based position in it is the relay number
   * that setColor takes and that ends each command.
   */
  static final SimpleSymbol Lit320 = new SimpleSymbol("g$switches");
  static final SimpleSymbol Lit322 = new SimpleSymbol("Button");
  /**
   * Names the global list of icons, kept in the same order as g$switches, so Button4 at index 2
   * stands for relay 2, as the test expects.
   */
  static final SimpleSymbol Lit327 = new SimpleSymbol("g$icons");
  static final SimpleSymbol Lit930 = new SimpleSymbol("p$setColor");
  static final SimpleSymbol Lit983 = new SimpleSymbol("p$sendSMS");
  static final SimpleSymbol Lit984 = new SimpleSymbol("Texting1");
  /**
   * The test expects this list to collect, in order, the commands sent by long presses.
   */
  static final SimpleSymbol Lit1009 = new SimpleSymbol("g$log");
  static final SimpleSymbol Lit1017 = new SimpleSymbol("component");
  static final SimpleSymbol Lit1022 = new SimpleSymbol("g$prefix");
  static final SimpleSymbol Lit1023 = new SimpleSymbol("g$password");
  static final Integer Lit1025 = 0xFF00FF00;
  static final SimpleSymbol Lit1027 = new SimpleSymbol("p$makeCommand");
  static final SimpleSymbol Lit1028 = new SimpleSymbol("g$command");
  /**
   * The colour $define gives both relay buttons at the start, which the test treats as off.
   * Lit1073 holds the same value.
   */
  static final Integer Lit1069 = 0xFFFF0000;
  static final Integer Lit1073 = 0xFFFF0000;
  static final SimpleSymbol Lit1076 = new SimpleSymbol("Message");
  static final SimpleSymbol Lit1077 = new SimpleSymbol("PhoneNumber");
  static final SimpleSymbol Lit3628 = new SimpleSymbol("messageText");
  static final SimpleSymbol Lit3770 = new SimpleSymbol("Data");
  static final SimpleSymbol Lit4000 = new SimpleSymbol("list");
  static final SimpleSymbol Lit4001 = new SimpleSymbol("any");
  /**
   * Button1 and Button2 are the relay switches and Button3 and Button4 their icons; $define places
   * them in g$switches and g$icons in that role.
   */
  static final SimpleSymbol Lit4002 = new SimpleSymbol("Button1");
  static final SimpleSymbol Lit4003 = new SimpleSymbol("Button2");
  static final SimpleSymbol Lit4004 = new SimpleSymbol("Button3");
  static final SimpleSymbol Lit4005 = new SimpleSymbol("Button4");
  static final SimpleSymbol Lit4006 = new SimpleSymbol("SendMessage");
  static final SimpleSymbol Lit4007 = new SimpleSymbol("p$readData");
  static final SimpleSymbol Lit4008 = new SimpleSymbol("any$Button$Click");
  static final SimpleSymbol Lit4009 = new SimpleSymbol("any$Button$LongClick");
  static final SimpleSymbol Lit4010 = new SimpleSymbol("Texting1$MessageReceived");

  // "select list item"
  static final LList Lit1018 = LList.list2(Lit4000, Lit317);
  static final LList Lit1020 = LList.list2(Lit4000, Lit317);
  static final LList Lit1024 = LList.list2(Lit4000, Lit317);
  static final LList Lit1064 = LList.list2(Lit4000, Lit317);
  static final LList Lit1066 = LList.list2(Lit4000, Lit317);
  static final LList Lit1068 = LList.list2(Lit4000, Lit317);
  static final LList Lit1071 = LList.list2(Lit4000, Lit317);
  static final LList Lit1074 = LList.list2(Lit4000, Lit317);
  /**
   * Used by setColor: the switches list, then the relay number.
   */
  static final LList Lit4011 = LList.list2(Lit4000, Lit317);
  // "="
  static final LList Lit1019 = LList.list2(Lit4001, Lit4001);
  static final LList Lit1021 = LList.list2(Lit4001, Lit4001);
  static final LList Lit1026 = LList.list2(Lit4001, Lit4001);
  static final LList Lit1065 = LList.list2(Lit4001, Lit4001);
  static final LList Lit1067 = LList.list2(Lit4001, Lit4001);
  static final LList Lit1070 = LList.list2(Lit4001, Lit4001);
  // "join"
  static final LList Lit1072 = LList.list2(Lit16, Lit16);
  static final LList Lit1075 = LList.list2(Lit16, Lit16);
  /**
   * Three text slots for makeCommand's join of prefix, state and number.
   */
  static final LList Lit4012 = LList.list3(Lit16, Lit16, Lit16);
  // "string contains"
  static final LList Lit3640 = LList.list2(Lit16, Lit16);
  static final LList Lit3641 = LList.list2(Lit16, Lit16);
  static final LList Lit3771 = LList.list2(Lit16, Lit16);
  static final LList Lit3772 = LList.list2(Lit16, Lit16);
  static final LList Lit3773 = LList.list2(Lit16, Lit16);
  static final LList Lit3774 = LList.list2(Lit16, Lit16);
  // "add items to list"
  static final LList Lit1029 = LList.list2(Lit4000, Lit4001);
  // "length of list"
  static final LList Lit4013 = LList.list1(Lit4000);

  /**
   * The components: the status label, the phone number box, the SMS, the two relay buttons (off at the
   * start) and their icons; then the globals, procedures and handlers.
   */
  @Override
  public void $define() throws Throwable
  {
    // The frame is created first so that its ModuleMethods exist to be registered at the end.
    Screen2$frame frame = new Screen2$frame();
    // Components are registered under their symbols before any property is set or list is built,
    // because both look the components up by name.
    runtime.addToCurrentFormEnvironment(Lit14, new Label());
    runtime.addToCurrentFormEnvironment(Lit81, new TextBox());
    runtime.addToCurrentFormEnvironment(Lit984, new Texting());
    // All four are plain Buttons, so the generic any$Button$ handlers receive taps on relays and
    // icons alike.
    for (SimpleSymbol button : new SimpleSymbol[] { Lit4002, Lit4003, Lit4004, Lit4005 })
      runtime.addToCurrentFormEnvironment(button, new Button());
    // Only the relay buttons get a text and the starting colour; the icons keep whatever a new
    // Button has.
    runtime.setAndCoerceProperty$Ex(Lit4002, Lit15, "Relay 1", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit4002, Lit63, Lit1069, Lit317);
    runtime.setAndCoerceProperty$Ex(Lit4003, Lit15, "Relay 2", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit4003, Lit63, Lit1069, Lit317);
    // The lists hold the component objects themselves, not their names, so setColor can set a
    // property on a list item directly.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit320, LList.list2(runtime.lookupInCurrentFormEnvironment(Lit4002),
        runtime.lookupInCurrentFormEnvironment(Lit4003)));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit327, LList.list2(runtime.lookupInCurrentFormEnvironment(Lit4004),
        runtime.lookupInCurrentFormEnvironment(Lit4005)));
    // Globals are set on every run, so calling $define again resets the password, prefix and
    // command.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit1023, "1234");
    runtime.addGlobalVarToCurrentFormEnvironment(Lit1022, "");
    runtime.addGlobalVarToCurrentFormEnvironment(Lit1028, "");
    // A new list on every run, so log entries never carry over from an earlier definition.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit1009, new LList());
    // Procedures are globals found later by name, such as p$sendSMS in send and p$readData in
    // messageReceived.
    for (ModuleMethod procedure : new ModuleMethod[] { frame.p$send, frame.p$sendSMS, frame.p$setColor,
        frame.p$makeCommand, frame.p$readData })
      runtime.addGlobalVarToCurrentFormEnvironment(procedure.name, procedure);
    // Handlers are stored under the names event dispatch builds: Texting1$MessageReceived for its
    // own component, and any$Button$Click or any$Button$LongClick for every Button.
    for (ModuleMethod handler : new ModuleMethod[] { frame.any$Button$Click, frame.any$Button$LongClick,
        frame.Texting1$MessageReceived })
      runtime.addToCurrentFormEnvironment(handler.name, handler);
  }
}
