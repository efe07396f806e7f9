/*
 * Drives the relay screen as a user would. Each test defines the screen afresh, fires events
 * through Form.dispatchEvent, and checks the button colours, the label text and the SMS lines
 * printed to the captured standard output. start must run before each test because the form
 * environment is static and shared; rerunning $define resets globals such as g$log and the switch
 * lists. The phone number typed into TextBox1 makes every SMS go to the same number. ON and OFF
 * are the two colours a relay button shows.
 */
package valvadex.ai_mr52farahmand.FSH442_Mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The screen's four jobs, through $define() and the Form's event delivery.
 */
public class Screen2Test
{
  private static final int ON = 0xFF00FF00;
  private static final int OFF = 0xFFFF0000;

  /**
   * Kept so stop can restore standard output, which start redirects for the whole JVM.
   */
  private final PrintStream console = System.out;
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  private final Screen2 screen = new Screen2();

  @Before
  public void start() throws Throwable
  {
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    screen.$define();
    // Set through the runtime as if typed; send reads it back for every SMS.
    runtime.setAndCoerceProperty$Ex("TextBox1", "Text", "09120000000", "text");
  }

  @After
  public void stop()
  {
    System.setOut(console);
  }

  private static int color(String button)
  {
    return ((Button) runtime.lookupInCurrentFormEnvironment(button)).BackgroundColor();
  }

  private static String label()
  {
    return ((Label) runtime.lookupInCurrentFormEnvironment("Label1")).Text();
  }

  // The SMS sent since the last call
  private String sms()
  {
    // Reading also clears the buffer, so each call sees only what happened since the last one.
    // Colour and label lines are dropped and SMS lines are joined with no separator, so each check
    // expects exactly one SMS.
    String text = printed.toString(StandardCharsets.UTF_8);
    printed.reset();
    return text.lines().filter(line -> line.startsWith("SMS to ")).reduce("", (a, b) -> a + b);
  }

  @Test
  public void tapTogglesItsRelayAndSendsTheCommand() throws Throwable
  {
    screen.dispatchEvent("Button1", "Click");
    assertEquals(ON, color("Button1"));
    assertEquals(OFF, color("Button2"));
    assertEquals("Relay 1  \u0631\u0648\u0634\u0646", label());
    assertEquals("SMS to 09120000000: 1234on1", sms());

    screen.dispatchEvent("Button1", "Click");
    assertEquals(OFF, color("Button1"));
    assertEquals("Relay 1 \u062e\u0627\u0645\u0648\u0634", label());
    assertEquals("SMS to 09120000000: 1234off1", sms());

    // Button4 is the second icon, so it toggles relay 2 and leaves relay 1 off.
    screen.dispatchEvent("Button4", "Click");
    assertEquals(ON, color("Button2"));
    assertEquals(OFF, color("Button1"));
    assertEquals("SMS to 09120000000: 1234on2", sms());
  }

  @Test
  public void longPressResendsTheStateAndLogsTheCommand() throws Throwable
  {
    // Button3 is the first icon; a long press while relay 1 is off resends off1 and keeps its
    // colour.
    screen.dispatchEvent("Button3", "LongClick");
    assertEquals(OFF, color("Button1"));
    assertEquals("SMS to 09120000000: 1234off1", sms());

    // The click's own SMS is drained so that the next check sees only the long press.
    screen.dispatchEvent("Button2", "Click");
    sms();
    screen.dispatchEvent("Button2", "LongClick");
    assertEquals(ON, color("Button2"));
    assertEquals("SMS to 09120000000: 1234on2", sms());
    // Only the long presses' commands appear in the log, in the order sent; the click's command
    // does not.
    assertEquals(List.of("1234off1", "1234on2"), runtime.lookupGlobalVarInCurrentFormEnvironment("g$log", null));
  }

  @Test
  public void alarmShowsInTheLabel() throws Throwable
  {
    // Texting1 has its own handler, so dispatch passes the sender's number and the text straight
    // through.
    screen.dispatchEvent("Texting1", "MessageReceived", "09120000000", "*ALARM* zone 2");
    assertEquals("*ALARM* zone 2", label());
    screen.dispatchEvent("Texting1", "MessageReceived", "09120000000", "PIR_ON");
    assertEquals("PIR_ON", label());
  }

  @Test
  public void deviceReplyShowsInTheLabelAndOtherTextChangesNothing() throws Throwable
  {
    for (String reply : new String[] { "hi", "go", "w,5", "p,3" })
    {
      screen.dispatchEvent("Texting1", "MessageReceived", "09120000000", reply);
      assertEquals(reply, label());
    }
    // Neither messageReceived nor readData shows this text, so the label keeps the last reply.
    screen.dispatchEvent("Texting1", "MessageReceived", "09120000000", "w5 ALARM");
    assertEquals("p,3", label());
  }

  @Test
  public void unboundVariableIsARuntimeError()
  {
    Screen2$frame13 frame = new Screen2$frame13();
    frame.$Data = Object.class.getPackage();
    // Calls readData's first check on its own, outside processOrDelayed, with a Package as $Data.
    // The error carries both a message and an error type.
    runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class, frame.lambda$Fn1242::apply0);
    assertEquals("The variable Data is not bound in the current context", error.getMessage());
    assertEquals("Unbound Variable", error.errorType);
  }
}
