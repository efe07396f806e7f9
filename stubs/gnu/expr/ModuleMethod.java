// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module (a frame), told apart by its
// selector. A call asks the module's matchK; when it accepts, ctx.pc routes the call to its applyK.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** min | (max << 12): 4097 takes exactly one argument, 0 none. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    // More than two arguments always fail here; Kawa's ModuleMethod passes them on through matchN
    // and applyN.
    int match = args.length == 0 ? module.match0(this, ctx)
      : args.length == 1 ? module.match1(this, args[0], ctx)
      : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
      : -1;
    if (match != 0)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    switch (ctx.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    default:
      return module.apply2(this, ctx.value1, ctx.value2);
    }
  }
}
