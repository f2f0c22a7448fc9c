// Stand-in for App Inventor's HandlesEventDispatching: a form that EventDispatcher hands events to.
package com.google.appinventor.components.runtime;

/**
 * Declares only dispatchEvent; App Inventor's interface also declares canDispatchEvent.
 */
public interface HandlesEventDispatching {
  /** Runs the handler bound for the event of the component registered as componentName. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
