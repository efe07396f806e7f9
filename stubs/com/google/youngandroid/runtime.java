// Stand-in for the App Inventor runtime (com.google.youngandroid.runtime): the members the screen calls.
// One environment of the current form, keyed by symbol name, holds its globals, procedures, event
// handlers and components. A property is the component's method of that name: no argument reads it,
// one argument sets it.
package com.google.youngandroid;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import kawa.lib.strings;

public class runtime
{
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final Map<String, Object> environment = new HashMap<>();

  /** A runtime error of the screen: its message and the type of error. */
  public static class YailRuntimeError extends RuntimeException
  {
    public final String errorType;

    public YailRuntimeError(String message, String errorType)
    {
      super(message);
      this.errorType = errorType;
    }
  }

  private interface Body
  {
    Object apply(Object[] args) throws Throwable;
  }

  private static Procedure primitive(Body body)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args) throws Throwable
      {
        return body.apply(args);
      }
    };
  }

  /** Item at a 1-based index. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = primitive(args -> {
    LList list = (LList) args[0];
    int index = ((Number) args[1]).intValue();
    if (index < 1 || index > list.size())
      signalRuntimeError(strings.stringAppend("Select list item: Attempt to get item number ", index,
          " of a list of length ", list.size()), "Invalid list operation");
    return list.get(index - 1);
  });

  /** Appends the items to the list in place. */
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = primitive(args -> {
    for (int i = 1; i < args.length; i++)
      ((LList) args[0]).add(args[i]);
    return Values.empty;
  });

  public static final Procedure yail$Mnlist$Mnlength = primitive(args -> ((LList) args[0]).size());

  /** Equal values; numbers by value. */
  public static final Procedure yail$Mnequal$Qu = primitive(args ->
      args[0] instanceof Number && args[1] instanceof Number
        ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
        : java.util.Objects.equals(args[0], args[1]));

  public static final Procedure string$Mncontains = primitive(args -> ((String) args[0]).contains((String) args[1]));

  /** (componentName, property): the property of the named component. */
  public static final Procedure get$Mnproperty = primitive(args -> invoke(lookupInCurrentFormEnvironment(args[0]), args[1]));

  public static String getDisplayRepresentation(Object value)
  {
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType)
  {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value)
  {
    environment.put(name.toString(), value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue)
  {
    return environment.getOrDefault(name.toString(), defaultValue);
  }

  public static void addToCurrentFormEnvironment(Object name, Object component)
  {
    addGlobalVarToCurrentFormEnvironment(name, component);
  }

  public static Object lookupInCurrentFormEnvironment(Object name)
  {
    return lookupGlobalVarInCurrentFormEnvironment(name, null);
  }

  /** Coerces each argument to the type in the same place of types, then applies the primitive. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) throws Throwable
  {
    return ((Procedure) primitive).applyN(coerce((LList) args, (LList) types, blockName));
  }

  private static Object[] coerce(LList args, LList types, Object blockName)
  {
    Object[] coerced = new Object[args.size()];
    for (int i = 0; i < coerced.length; i++)
      coerced[i] = coerce(args.get(i), types.get(i), blockName);
    return coerced;
  }

  private static Object coerce(Object value, Object type, Object blockName)
  {
    switch (type.toString())
    {
    case "text":
      return getDisplayRepresentation(value);
    case "number":
      // A numeric string such as "5" is refused here; App Inventor coerces it to the number 5.
      return value instanceof Number ? value
        : signalRuntimeError(strings.stringAppend("Bad arguments to ", blockName), "Runtime Error");
    default:
      return value;
    }
  }

  /** Calls the thunks in order and returns the first result that is not FALSE; FALSE when none. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable
  {
    for (Object thunk : thunks)
    {
      Object result = ((Procedure) thunk).apply0();
      if (result != Boolean.FALSE)
        return result;
    }
    return Boolean.FALSE;
  }

  /** Calls body with each number from start to end. */
  public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable
  {
    // Bounds and step are cut to int and the loop only counts up here; App Inventor's range also
    // takes fractional and negative steps.
    for (int i = ((Number) start).intValue(); i <= ((Number) end).intValue(); i += ((Number) step).intValue())
      ((Procedure) body).apply1(i);
    return Values.empty;
  }

  public static Object getPropertyAndCheck(Object component, Object type, Object property) throws Throwable
  {
    return invoke(checkType(component, type, property), property);
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable
  {
    return invoke(lookupInCurrentFormEnvironment(componentName), property, coerce(value, type, property));
  }

  public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object type, Object property, Object value,
      Object valueType) throws Throwable
  {
    return invoke(checkType(component, type, property), property, coerce(value, valueType, property));
  }

  public static Object callComponentMethod(Object componentName, Object method, Object args, Object types) throws Throwable
  {
    return invoke(lookupInCurrentFormEnvironment(componentName), method, coerce((LList) args, (LList) types, method));
  }

  private static Object checkType(Object component, Object type, Object property)
  {
    if (component == null || !component.getClass().getSimpleName().equals(type.toString()))
      signalRuntimeError(strings.stringAppend("Property ", property, " was expecting a ", type,
          " component but got ", getDisplayRepresentation(component)), "Problem with property");
    return component;
  }

  // Calls the component's method of that name that takes as many arguments as are given.
  private static Object invoke(Object component, Object name, Object... args) throws Throwable
  {
    for (Method method : component.getClass().getMethods())
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length)
        try
        {
          return method.invoke(component, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
    return signalRuntimeError(strings.stringAppend(component.getClass().getSimpleName(), " has no ", name),
        "Runtime Error");
  }
}
