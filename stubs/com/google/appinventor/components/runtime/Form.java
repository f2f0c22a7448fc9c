// Stand-in for App Inventor's Form: a screen of the app, an Android activity that holds its
// components in its layout. On create it becomes the active form and builds itself through $define.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent extra that carries a screen's start value. */
  public static final String ARGUMENT_NAME = "APP_INVENTOR_START";

  private static Form activeForm;

  /** The components initialized on this form, in the order they were. */
  public final List<Component> components = new ArrayList<>();
  /** Designer-only properties (AppName, Icon, Sizing, VersionCode, VersionName), kept as set. */
  public final Map<String, Object> designerProperties = new LinkedHashMap<>();

  private LinearLayout root;
  private TextView titleBar;
  private ScrollView scroller;
  private LinearLayout content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    titleBar = new TextView(this);
    scroller = new ScrollView(this);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    root.addView(titleBar);
    root.addView(content);
    setContentView(root);
    $define();
  }

  /** A destroyed form, as on rotation or after Back, handles no more events. */
  @Override
  protected void onDestroy() {
    EventDispatcher.unregisterForm(this);
    super.onDestroy();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the form: its properties, components, handlers and events. */
  public abstract void $define();

  /** The object bound to the name in this form's environment, or Boolean.FALSE. */
  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  public void callInitialize(Object component) {
    components.add((Component) component);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    content.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Back raises BackPressed; with no handler for it, Back does what Android does. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Starts the app's screen of that name with the start value. */
  public static void switchFormWithStartValue(String formName, Object startValue) {
    Intent intent = new Intent().setClassName(activeForm, activeForm.getPackageName() + "." + formName);
    activeForm.startActivity(intent.putExtra(ARGUMENT_NAME, String.valueOf(startValue)));
  }

  public static void finishApplication() {
    activeForm.finish();
  }

  public void AppName(String appName) {
    designerProperties.put("AppName", appName);
  }

  public void Icon(String icon) {
    designerProperties.put("Icon", icon);
  }

  public void Sizing(String sizing) {
    designerProperties.put("Sizing", sizing);
  }

  public void VersionCode(int versionCode) {
    designerProperties.put("VersionCode", versionCode);
  }

  public void VersionName(String versionName) {
    designerProperties.put("VersionName", versionName);
  }

  public void ScreenOrientation(String orientation) {
    // This stub knows only four orientations and quietly treats anything else as unspecified; App
    // Inventor's Form also accepts others, such as behind and nosensor, and reports an error for
    // unknown values.
    switch (orientation) {
      case "portrait": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); break;
      case "landscape": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); break;
      case "sensor": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); break;
      case "user": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER); break;
      default: setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  /** A scrollable form holds its components in a scroll view. */
  public void Scrollable(boolean scrollable) {
    root.removeView(scroller);
    root.removeView(content);
    scroller.removeView(content);
    if (scrollable) {
      scroller.addView(content);
      root.addView(scroller);
    } else {
      root.addView(content);
    }
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Title(String title) {
    setTitle(title);
    titleBar.setText(title);
  }

  public void TitleVisible(boolean visible) {
    titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
