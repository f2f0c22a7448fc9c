// Stand-in for App Inventor's Component: what a form's components are, and what raises an event.
package com.google.appinventor.components.runtime;

/**
 * This interface is empty here; App Inventor's Component declares constants and
 * getDispatchDelegate.
 */
public interface Component {
}
