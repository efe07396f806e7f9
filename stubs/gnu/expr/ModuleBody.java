// Stand-in for Kawa's gnu.expr.ModuleBody: the frame that owns ModuleMethods. A frame overrides applyK
// for its selectors; matchK accepts a call whose argument count fits the method's numArgs.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalStateException("no procedure of 0 arguments at selector " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw new IllegalStateException("no procedure of 1 argument at selector " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalStateException("no procedure of 2 arguments at selector " + method.selector);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return match(method, 0, null, null, context);
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    return match(method, 1, arg1, null, context);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return match(method, 2, arg1, arg2, context);
  }

  // 0 accepts the call and stores it; -1 refuses a count outside min..max of numArgs.
  private static int match(ModuleMethod method, int count, Object arg1, Object arg2, CallContext context)
  {
    // A max of -1, which Kawa reads as no upper limit, refuses every call here.
    if (count < (method.numArgs & 0xFFF) || count > method.numArgs >> 12)
      return -1;
    context.proc = method;
    context.pc = count;
    context.value1 = arg1;
    context.value2 = arg2;
    return 0;
  }
}
