/*
 * Runs the app as a command-line program on Robolectric. main passes its arguments to the Phone
 * test through a system property and runs Phone with JUnitCore. Phone opens either the launcher
 * activity or the companion with Screen1 loaded, prints the form and each component as they
 * appear, prints any alert, and then replays the taps one by one. The tests reuse launch, start,
 * loadInCompanion and shows so that they open screens the same way.
 */
package com.belbebex.horoscope;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CompanionForm;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import gnu.mapping.Environment;
import gnu.mapping.LocationEnumeration;
import gnu.mapping.NamedLocation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, not a test: runs the app on Robolectric as a phone would, starting the
 * manifest's launcher activity, and prints what the screen shows; then takes the taps given
 * (a component's name, or back) and prints what followed each.
 */
public class Start {
  public static void main(String[] args) {
    // JUnitCore creates Phone itself and cannot pass it arguments, so the taps travel as a system
    // property.
    System.setProperty("taps", String.join(" ", args));
    Result result = new JUnitCore().run(Phone.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    // Failure traces are printed first; the exit code is then 0 if the run passed and 1 otherwise.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  public static class Phone {
    @Test
    public void run() throws Exception {
      // With no arguments the property is "", and splitting it gives [""]; that is not
      // "--companion", and tap skips the empty entry, so the app just opens and prints.
      String[] taps = System.getProperty("taps").trim().split("\\s+");
      // "--companion" counts only as the first word; all the words after it are taps.
      boolean companion = taps[0].equals("--companion");
      Form form = companion ? loadInCompanion(Screen1.class.getName()) : (Form) launch();
      System.out.println(companion ? "Started the companion with Screen1" : "Started " + form.getClass().getName());
      // Names are read from the environment that binds them: the companion keeps its own, and
      // Screen1 keeps form$Mnenvironment.
      Environment environment = companion ? ((CompanionForm) form).environment : ((Screen1) form).form$Mnenvironment;
      print(form, environment);
      printAlert();
      // In companion mode the flag is dropped, so that it is never tapped as a component name.
      tap(form, companion ? Arrays.copyOfRange(taps, 1, taps.length) : taps);
    }
  }

  /** Starts the manifest's launcher activity, as Android does when the app is opened. */
  static Activity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The launch intent comes from the manifest's launcher entry, just as the home screen would
    // use it.
    return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
  }

  /** Starts the activity that the intent names, through onResume. */
  static Activity start(Intent intent) throws Exception {
    // setup runs the activity through create, start and resume and makes it visible, so its views
    // are laid out when it is returned.
    return Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  /** Starts the companion with the compiled screen of that class loaded. */
  static CompanionForm loadInCompanion(String screen) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanionForm.class);
    return Robolectric.buildActivity(CompanionForm.class, intent.putExtra(CompanionForm.SCREEN, screen)).setup().get();
  }

  static void print(Form form, Environment environment) {
    // Builds a reverse map from each bound object to its name. If two names bind the same object,
    // the one enumerated last wins, and an object with no name prints as null.
    Map<Object, String> names = new HashMap<>();
    for (LocationEnumeration e = environment.enumerateLocations(); e.hasMoreElements(); ) {
      NamedLocation location = e.nextLocation();
      names.put(location.get(null), location.getKeySymbol().getName());
    }
    // In Form's layout, content's first child is the root LinearLayout, and the root's first child
    // is the title bar.
    View titleBar = ((ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    System.out.printf("%s: title \"%s\" %s, status bar %s, %s, orientation %d, %s%n", names.get(form),
        form.getTitle(), titleBar.getVisibility() == View.VISIBLE ? "shown" : "hidden",
        (form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0 ? "shown" : "hidden",
        scrolls(form.getWindow().getDecorView()) ? "scrolls" : "does not scroll", form.getRequestedOrientation(),
        form.designerProperties);
    for (Component component : form.components) {
      StringBuilder line = new StringBuilder(
          "  " + names.get(component) + " (" + component.getClass().getSimpleName() + ")");
      if (component instanceof AndroidViewComponent) {
        AndroidViewComponent placed = (AndroidViewComponent) component;
        View view = placed.getView();
        // The checks below are independent, so a view may add several fields. A Button is a
        // TextView, so it prints its text and image, plus its cell when it sits in the table.
        if (view instanceof TextView) {
          TextView text = (TextView) view;
          line.append(String.format(" text \"%s\" colour #%08X", text.getText(), text.getCurrentTextColor()));
        }
        // A button with an image has a bitmap background rather than a ColorDrawable, so no
        // background colour is printed for it.
        if (view.getBackground() instanceof ColorDrawable) {
          line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
        }
        if (component instanceof Button) {
          line.append(" image " + ((Button) component).Image());
        }
        if (view instanceof GridLayout) {
          line.append(" rows " + ((GridLayout) view).getRowCount());
        }
        if (view.getParent() instanceof GridLayout) {
          line.append(" column " + placed.Column() + " row " + placed.Row());
        }
      }
      if (component instanceof ThunkableAdMobInterstitial) {
        line.append(" ad unit " + ((ThunkableAdMobInterstitial) component).AdUnitID());
      }
      System.out.println(line);
    }
  }

  /** Taps each named component, or presses Back, and prints what followed. */
  static void tap(Form form, String[] taps) throws Exception {
    // ShadowLog accumulates across taps, so adLoads counts the ad lines already printed and each
    // tap prints only the new ones.
    int adLoads = 0;
    for (String tap : taps) {
      if (tap.isEmpty()) {
        continue;
      }
      System.out.println("> " + tap);
      if (tap.equals("back")) {
        form.onBackPressed();
      } else {
        ((AndroidViewComponent) form.lookupInFormEnvironment(misc.string$To$Symbol(tap))).getView().performClick();
      }
      // getNextStartedActivity removes the intent it returns, so each started screen is reported
      // only once.
      Intent next = Shadows.shadowOf(form).getNextStartedActivity();
      if (next != null) {
        System.out.printf("  opened %s with start value %s; it shows \"%s\"%n",
            next.getComponent().getShortClassName(), next.getStringExtra(Form.ARGUMENT_NAME), shows(start(next)));
      }
      printAlert();
      List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("ThunkableAdMobInterstitial");
      for (; adLoads < ads.size(); adLoads++) {
        System.out.println("  ad: " + ads.get(adLoads).msg);
      }
      // Once the app closes, any remaining taps are ignored.
      if (form.isFinishing()) {
        System.out.println("  the app closes");
        return;
      }
    }
  }

  /** An alert that the app shows, as the user sees it. */
  static void printAlert() {
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null && alert.isShowing()) {
      System.out.printf("  alert \"%s\": %s [%s]%n", Shadows.shadowOf(alert).getTitle(),
          Shadows.shadowOf(alert).getMessage(), alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
      // Resetting the dialogs keeps the same alert from being printed again after the next tap.
      ShadowAlertDialog.reset();
    }
  }

  static String shows(Activity screen) {
    // Reads the first child of the content view as a TextView, as horoscope lays it out; a screen
    // laid out differently would throw ClassCastException.
    return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
  }

  /**
   * Searches the view tree depth-first and returns true at the first ScrollView found;
   * Scrollable(true) moves the content under one.
   */
  static boolean scrolls(View view) {
    if (view instanceof ScrollView) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (scrolls(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
