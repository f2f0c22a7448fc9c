/*
 * Drives Screen1 on Robolectric. The tests open it as the app's launcher screen, check its design
 * through the objects bound in its form environment, and exercise taps, Back, rotation, refused
 * dispatches and error alerts by what Android records: started intents, log lines, dialogs and
 * finishing. assertDesign and bound are shared with CompanionTest, which runs the same checks on
 * the companion form.
 */
package com.belbebex.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Each row holds a button's component name, its image asset and its text, in table order: index
   * i sits at column i % 2 and row i / 2. For example, Gemini at index 2 is at column 0, row 1.
   * Names keep the case the design gave them (virgo, scorpio), because lookups match the symbol
   * exactly.
   */
  static final String[][] SIGNS = {
    {"Aries", "aries.png", ""}, {"Taurus", "taurus.png", ""}, {"Gemini", "gemini.png", ""},
    {"Cancer", "cancer.png", ""}, {"Leo", "leo.png", "Button5"}, {"virgo", "virgo.png", "Button6"},
    {"Libra", "libra.png", "Button7"}, {"scorpio", "scorpio.jpg", "Button8"},
    {"sagittarius", "sagittarius.jpg", "Button9"}, {"Capricorn", "capricorn.jpg", "Button10"},
    {"aquarius", "aquarius.jpg", "Button11"}, {"pisces", "pisces.jpg", "Button12"}};

  /**
   * The cast only succeeds while the manifest's launcher activity is Screen1.
   */
  static Screen1 open() throws Exception {
    return (Screen1) Start.launch();
  }

  static Object bound(Form form, String name) {
    // Gives Boolean.FALSE for a name that is not bound, so a misspelt name fails at the caller's
    // cast rather than here.
    return form.lookupInFormEnvironment(misc.string$To$Symbol(name));
  }

  /** Screen1's design, as the form shows it. */
  static void assertDesign(Form form) {
    assertEquals("Screen1", form.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, form.getRequestedOrientation());
    // designerProperties is a LinkedHashMap, so its toString lists the keys in the order the
    // design set them.
    assertEquals("{AppName=horoscope, Icon=Horoscope.jpg, Sizing=Responsive, VersionCode=2, VersionName=1.1}",
        form.designerProperties.toString());
    TextView label = (TextView) ((Label) bound(form, "Label1")).getView();
    assertEquals("Your Horoscope", label.getText().toString());
    assertEquals(0xFFFF5722, label.getCurrentTextColor());
    assertEquals(0xFFCCCCCC, ((ColorDrawable) label.getBackground()).getColor());
    assertEquals(20f, label.getTextSize(), 0.01f);
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    GridLayout table = (GridLayout) ((TableArrangement) bound(form, "Table_Arrangement1")).getView();
    // Twelve buttons in two columns fill six rows.
    assertEquals(6, table.getRowCount());
    for (int i = 0; i < SIGNS.length; i++) {
      Button button = (Button) bound(form, SIGNS[i][0]);
      assertSame(table, button.getView().getParent());
      // The sign name is the assertion message, so a failure names the button.
      assertEquals(SIGNS[i][0], SIGNS[i][1], button.Image());
      // The first four signs have empty text and the rest have a caption, as listed in SIGNS.
      assertEquals(SIGNS[i][2], ((TextView) button.getView()).getText().toString());
      assertEquals(SIGNS[i][0], i % 2, button.Column());
      assertEquals(SIGNS[i][0], i / 2, button.Row());
    }
    TextView taurus = (TextView) ((Button) bound(form, "Taurus")).getView();
    assertEquals(Typeface.BOLD_ITALIC, taurus.getTypeface().getStyle());
    assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        ((ThunkableAdMobInterstitial) bound(form, "AdMob_Interstitial1")).AdUnitID());
  }

  @Test
  public void opensWithItsDesign() throws Exception {
    Screen1 screen = open();
    assertDesign(screen);
    assertSame(screen.Aries, bound(screen, "Aries"));
    // The 15 components are Label1, the table, the twelve buttons and the ad, kept in initialize
    // order, so Label1 comes first and the ad last.
    assertEquals(15, screen.components.size());
    assertSame(screen.Label1, screen.components.get(0));
    assertSame(screen.AdMob_Interstitial1, screen.components.get(14));
  }

  @Test
  public void aSignTapOpensTheHoroscopeScreenWithThatSign() throws Exception {
    Screen1 screen = open();
    // The click goes through the Button's listener, then Click, then EventDispatcher, and finally
    // Screen1's Leo handler, which starts the next screen.
    screen.Leo.getView().performClick();
    Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
    assertEquals(horoscope.class.getName(), next.getComponent().getClassName());
    // start runs the horoscope activity from the intent, and shows reads the text that activity
    // displays.
    assertEquals("leo", Start.shows(Start.start(next)));
  }

  @Test
  public void backLoadsTheAdThenClosesTheApp() throws Exception {
    Screen1 screen = open();
    // ShadowLog keeps lines from the launch, so clearing it makes get(0) the ad line caused by
    // this Back press.
    ShadowLog.clear();
    screen.onBackPressed();
    assertEquals("LoadAd ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").get(0).msg);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void dispatchEventRunsOnlyTheHandlerOfTheBoundObject() throws Exception {
    Screen1 screen = open();
    // An event from another object under a bound name is ignored.
    assertFalse(screen.dispatchEvent(screen.Taurus, "Aries", "Click", new Object[0]));
    assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    // A registered name that the form does not bind is unregistered: binding it later runs nothing.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Aries, "Ghost", "Click", new Object[0]));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Aries);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Taurus$Click);
    // This is true because the Aries registration still runs the Aries handler. The Ghost
    // registration, now bound to the Taurus handler, would start a second activity, and the null
    // check two lines down rules that out.
    assertTrue(EventDispatcher.dispatchEvent(screen.Aries, "Click"));
    assertEquals("aries", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra(Form.ARGUMENT_NAME));
    assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void aScreenRecreatedOnRotationLeavesTheOldOneNoEvents() {
    // setup takes the activity through create, start and resume, so its components are built and
    // registered.
    ActivityController<Screen1> screen = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 old = screen.get();
    screen.recreate();
    // recreate destroyed the old form, whose onDestroy dropped its registrations. The new form is
    // offered the event but refuses it, because its own Aries is a different object.
    assertFalse(EventDispatcher.dispatchEvent(old.Aries, "Click"));
    screen.get().Aries.getView().performClick();
    assertEquals("aries", Shadows.shadowOf(screen.get()).getNextStartedActivity().getStringExtra(Form.ARGUMENT_NAME));
  }

  @Test
  public void aTapWhoseHandlerFailsShowsAnAlertWhoseButtonEndsTheApp() throws Exception {
    Screen1 screen = open();
    // Binding the Aries Click handler's name to a string leaves nothing callable, so the tap fails
    // and shows the Runtime Error alert instead of opening a screen.
    screen.addToFormEnvironment(Screen1.ariesClickName, "no handler");
    screen.Aries.getView().performClick();
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", Shadows.shadowOf(alert).getTitle().toString());
    // Showing the alert does not close the app; only its button does.
    assertFalse(screen.isFinishing());
    android.widget.Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // Idles the main looper so that any work the button posted runs before isFinishing is checked.
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aPropertyThatCannotBeSetIsShownTitledWithItsErrorType() throws Exception {
    Screen1 screen = open();
    YailRuntimeError error = assertThrows(YailRuntimeError.class,
        () -> runtime.setAndCoerceProperty$Ex(Screen1.label1Name, Screen1.fontSizeProperty, "big", Screen1.numberType));
    // processException titles the alert with the error's type and uses its message as the body.
    screen.processException(error);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Coercion Failure", Shadows.shadowOf(alert).getTitle().toString());
    assertEquals("Cannot coerce big to number", Shadows.shadowOf(alert).getMessage().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRefusesOthers() throws Throwable {
    // assertSame holds because symbols with the same name are interned: joining ariesName with the
    // $Click symbol yields the very object ariesClickName.
    assertSame(Screen1.ariesClickName,
        Screen1.symbolAppend(new Object[] {Screen1.ariesName, misc.string$To$Symbol("$Click")}));
    // A plain string in place of a symbol is refused with WrongType rather than joined.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {Screen1.ariesName, "$Click"}));
  }
}
