// Stand-in for Kawa's gnu.mapping.CallContext: what a module's matchK stores for the call that follows.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  /** The number of arguments stored, which picks the module's applyK. */
  public int pc;
  public Object value1;
  public Object value2;
}
