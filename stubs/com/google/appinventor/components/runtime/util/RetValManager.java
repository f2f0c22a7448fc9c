// Stand-in for App Inventor's RetValManager: the channel that hands errors to the companion.
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.CompanionForm;
import com.google.appinventor.components.runtime.Form;

public final class RetValManager {
  private RetValManager() {
  }

  /** Hands the error to the companion when the app runs in it; an app on its own has no channel. */
  public static void sendError(String error) {
    if (Form.getActiveForm() instanceof CompanionForm) {
      ((CompanionForm) Form.getActiveForm()).errorReceived(error);
    }
  }
}
