// Stand-in for App Inventor's EventDispatcher: keeps which forms handle which component's events, and
// raises a component's event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventDispatcher {
  /** Each entry is (form, component name, event name). */
  private static final Set<List<Object>> registrations = new LinkedHashSet<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.add(List.of(form, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registrations.remove(List.of(form, componentName, eventName));
  }

  /** Drops every registration of the form, so that a destroyed form is neither kept nor offered events. */
  public static void unregisterForm(HandlesEventDispatching form) {
    registrations.removeIf(registration -> registration.get(0) == form);
  }

  /**
   * Offers the event to each form under each component name registered for it; the form decides
   * whether that name stands for this component. True if a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (List<Object> registration : new ArrayList<>(registrations)) {
      if (registration.get(2).equals(eventName)) {
        handled |= ((HandlesEventDispatching) registration.get(0)).dispatchEvent(component,
            (String) registration.get(1), eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
