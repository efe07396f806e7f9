package valvadex.ai_mr52farahmand.FSH442_Mobile;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The screen: its literals. A types list holds the argument types of its block, as callYailPrimitive
 * coerces them.
 */
public class Screen2
{
  static final SimpleSymbol Lit14 = new SimpleSymbol("Label1");
  static final SimpleSymbol Lit15 = new SimpleSymbol("Text");
  static final SimpleSymbol Lit16 = new SimpleSymbol("text");
  static final SimpleSymbol Lit22 = new SimpleSymbol("p$send");
  static final Integer Lit56 = 0xFF00FF00;
  static final SimpleSymbol Lit63 = new SimpleSymbol("BackgroundColor");
  static final SimpleSymbol Lit81 = new SimpleSymbol("TextBox1");
  static final SimpleSymbol Lit317 = new SimpleSymbol("number");
  static final SimpleSymbol Lit320 = new SimpleSymbol("g$switches");
  static final SimpleSymbol Lit322 = new SimpleSymbol("Button");
  static final SimpleSymbol Lit327 = new SimpleSymbol("g$icons");
  static final SimpleSymbol Lit930 = new SimpleSymbol("p$setColor");
  static final SimpleSymbol Lit983 = new SimpleSymbol("p$sendSMS");
  static final SimpleSymbol Lit984 = new SimpleSymbol("Texting1");
  static final SimpleSymbol Lit1009 = new SimpleSymbol("g$log");
  static final SimpleSymbol Lit1017 = new SimpleSymbol("component");
  static final SimpleSymbol Lit1022 = new SimpleSymbol("g$prefix");
  static final SimpleSymbol Lit1023 = new SimpleSymbol("g$password");
  static final Integer Lit1025 = 0xFF00FF00;
  static final SimpleSymbol Lit1027 = new SimpleSymbol("p$makeCommand");
  static final SimpleSymbol Lit1028 = new SimpleSymbol("g$command");
  static final Integer Lit1069 = 0xFFFF0000;
  static final Integer Lit1073 = 0xFFFF0000;
  static final SimpleSymbol Lit1076 = new SimpleSymbol("Message");
  static final SimpleSymbol Lit1077 = new SimpleSymbol("PhoneNumber");
  static final SimpleSymbol Lit3628 = new SimpleSymbol("messageText");
  static final SimpleSymbol Lit3770 = new SimpleSymbol("Data");
  static final SimpleSymbol Lit4000 = new SimpleSymbol("list");
  static final SimpleSymbol Lit4001 = new SimpleSymbol("any");

  // "select list item"
  static final LList Lit1018 = LList.list2(Lit4000, Lit317);
  static final LList Lit1020 = LList.list2(Lit4000, Lit317);
  static final LList Lit1024 = LList.list2(Lit4000, Lit317);
  static final LList Lit1064 = LList.list2(Lit4000, Lit317);
  static final LList Lit1066 = LList.list2(Lit4000, Lit317);
  static final LList Lit1068 = LList.list2(Lit4000, Lit317);
  static final LList Lit1071 = LList.list2(Lit4000, Lit317);
  static final LList Lit1074 = LList.list2(Lit4000, Lit317);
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
  // "string contains"
  static final LList Lit3640 = LList.list2(Lit16, Lit16);
  static final LList Lit3641 = LList.list2(Lit16, Lit16);
  static final LList Lit3771 = LList.list2(Lit16, Lit16);
  static final LList Lit3772 = LList.list2(Lit16, Lit16);
  static final LList Lit3773 = LList.list2(Lit16, Lit16);
  static final LList Lit3774 = LList.list2(Lit16, Lit16);
  // "add items to list"
  static final LList Lit1029 = LList.list2(Lit4000, Lit4001);
}
