// Stand-in for the companion, App Inventor's REPL host program, which is not rebuilt: a form that
// tells the YAIL runtime that this is the REPL, binds the screen's name to itself, loads the
// screen's compiled class (named by the intent extra SCREEN) and runs its body, so that the screen's
// design is added to this form at once. Events raised on it run the handlers bound in its own
// environment; errors sent to it are written to its log.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.util.Log;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class CompanionForm extends Form {
  public static final String SCREEN = "SCREEN";

  public final Environment environment = Environment.make("companion");

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    super.onCreate(savedInstanceState);
  }

  @Override
  public void $define() {
    Language.setDefaults(Scheme.getInstance());
    String screen = getIntent().getStringExtra(SCREEN);
    addToFormEnvironment(misc.string$To$Symbol(screen.substring(screen.lastIndexOf('.') + 1)), this);
    try {
      ((Runnable) Class.forName(screen).getConstructor().newInstance()).run();
    } catch (ReflectiveOperationException e) {
      RetValManager.sendError(e.toString());
    }
  }

  @Override
  public Object lookupInFormEnvironment(Symbol name) {
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  @Override
  public void addToFormEnvironment(Symbol name, Object object) {
    environment.put(name, object);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) != component) {
      return false;
    }
    try {
      Scheme.apply.apply2(lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
          componentName, eventName))), LList.makeList(args, 0));
      return true;
    } catch (Throwable e) {
      RetValManager.sendError(String.valueOf(e.getMessage()));
      return false;
    }
  }

  public void errorReceived(String error) {
    Log.e("CompanionForm", error);
  }
}
