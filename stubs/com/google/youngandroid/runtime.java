// Stand-in for App Inventor's YAIL runtime, the Scheme module that compiled screens call: it finds
// components in the current form's environment, coerces values to their types and calls the
// components' property setters and methods, adds components at once in the companion (REPL), and
// gives the primitives that open another screen and close the application.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Boolean.FALSE in the app; the companion sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment names the components. */
  public static Object $Stthis$Mnform$St;

  public static final Procedure close$Mnapplication = new ProcedureN("close-application") {
    @Override
    public Object applyN(Object[] args) {
      Form.finishApplication();
      return Values.empty;
    }
  };

  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ProcedureN("open-another-screen-with-start-value") {
    @Override
    public Object applyN(Object[] args) {
      Form.switchFormWithStartValue(args[0].toString(), args[1]);
      return Values.empty;
    }
  };

  /** The module body: the runtime serves the form that is running. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object object) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, object);
  }

  /** Builds the component in its container on the current form, binds it and applies its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object propertiesThunk) throws Throwable {
    Object container = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) containerName);
    if (!(container instanceof ComponentContainer)) {
      throw new YailRuntimeError("No container named " + containerName, "Component Not Found");
    }
    Object component = Invoke.make.apply2(typeName, container);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(propertiesThunk);
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type)
      throws Throwable {
    return call(componentName, property.toString(), "Property Not Found", coerce(value, type));
  }

  public static Object callComponentMethod(Object componentName, Object method, Object args, Object types)
      throws Throwable {
    return call(componentName, method.toString(), "Method Not Found", coerceArgs(args, types).toArray());
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    // The name argument is ignored, and a value that cannot be coerced fails inside coerce; App
    // Inventor's runtime uses the name in the error it raises for such arguments.
    return Scheme.apply.apply2(procedure, LList.makeList(coerceArgs(args, types)));
  }

  /** Calls the named member of the component, which the current form's environment binds. */
  private static Object call(Object componentName, String member, String missing, Object... values)
      throws Throwable {
    // Only a symbol name is accepted here; App Inventor's runtime also takes the component object
    // itself.
    Object component = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) componentName);
    if (!(component instanceof Component)) {
      throw new YailRuntimeError("No component named " + componentName, "Component Not Found");
    }
    for (Method method : component.getClass().getMethods()) {
      // The first public method with this name and argument count wins, in getMethods order, which
      // the JDK leaves unspecified; Kawa's invoke in App Inventor picks an overload by argument
      // types.
      if (method.getName().equals(member) && method.getParameterCount() == values.length) {
        Class<?>[] parameters = method.getParameterTypes();
        for (int i = 0; i < values.length; i++) {
          values[i] = toJava(values[i], parameters[i]);
        }
        try {
          Object result = method.invoke(component, values);
          return result == null ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(componentName + " has no " + member, missing);
  }

  private static List<Object> coerceArgs(Object args, Object types) {
    List<Object> values = new ArrayList<>();
    for (Object arg = args, type = types; arg instanceof Pair;
        arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      values.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
    }
    return values;
  }

  /** Coerces a value to a YAIL type: text, number, boolean or any. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          // Text such as "5" becomes the Double 5.0 here, while App Inventor's coercion yields the
          // exact integer 5.
          return Double.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        // Every other type name passes the value through unchanged, unlike App Inventor, which
        // also coerces lists, components and other types.
        return value;
    }
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Coercion Failure");
  }

  private static Object toJava(Object value, Class<?> type) {
    if (type == int.class) {
      return ((Number) value).intValue();
    } else if (type == float.class) {
      return ((Number) value).floatValue();
    } else if (type == double.class) {
      return ((Number) value).doubleValue();
    }
    return value;
  }
}
