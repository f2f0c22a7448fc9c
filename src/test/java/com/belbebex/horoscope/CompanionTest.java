/*
 * Checks Screen1 as the companion loads it: the same design appears on the CompanionForm, a Leo
 * tap starts the horoscope activity with "leo", and a sent error reaches the companion's log.
 * CompanionForm sets the runtime's static REPL flag when it is created, so the @After step resets
 * it before later tests in the same JVM run.
 */
package com.belbebex.horoscope;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.CompanionForm;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompanionTest {
  @After
  public void leaveTheRepl() {
    // Without this reset, a later test would run with the REPL flag still true, because the flag
    // is a static field that outlives this test.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void screen1LoadedInTheCompanionShowsItsDesignAndTapsWork() {
    CompanionForm companion = Start.loadInCompanion(Screen1.class.getName());
    Screen1Test.assertDesign(companion);
    ((AndroidViewComponent) Screen1Test.bound(companion, "Leo")).getView().performClick();
    Intent next = Shadows.shadowOf(companion).getNextStartedActivity();
    assertEquals(horoscope.class.getName(), next.getComponent().getClassName());
    assertEquals("leo", next.getStringExtra(Form.ARGUMENT_NAME));
  }

  @Test
  public void sendErrorReachesTheCompanion() {
    Start.loadInCompanion(Screen1.class.getName());
    // A Screen1 built with new, with no activity lifecycle, is enough here: the test checks only
    // that the message appears under the CompanionForm log tag.
    new Screen1().sendError("bad block");
    assertEquals("bad block", ShadowLog.getLogsForTag("CompanionForm").get(0).msg);
  }
}
