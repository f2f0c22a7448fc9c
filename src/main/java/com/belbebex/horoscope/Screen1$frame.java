/*
 * Routes each call on one of Screen1's ModuleMethods to the Screen1 member that its selector
 * number names. applyN switches on method.selector, casts the argument array to the types that
 * member takes, and returns the member's result, or Values.empty where the member returns nothing.
 * Instance members run on $main, so $main must be set before any such case is applied; the static
 * properties builders need no instance. From selector 23 on, each sign button has three selectors
 * in a row: its REPL properties, its properties, then its Click handler.
 */
package com.belbebex.horoscope;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module frame: each of Screen1's ModuleMethods runs, through here, the member of
 * Screen1 that its selector names.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 that every non-static case acts on; while it is null, those cases throw
   * NullPointerException and only the static cases work.
   */
  public Screen1 $main;

  /**
   * Each case reads only the array positions its member takes. A shorter array throws
   * ArrayIndexOutOfBoundsException, and an element of the wrong type throws ClassCastException
   * before the member runs.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return Values.empty;
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      // One selector serves both lookup overloads, told apart by the argument count: one argument
      // looks the symbol up alone, and two pass the second argument along to the two-argument
      // overload.
      case 3:
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: $main.sendError(args[0]); return Values.empty;
      case 12: $main.processException(args[0]); return Values.empty;
      case 13:
        // The component and event names may arrive as any object and are turned into strings by
        // toString; the handler arguments must already be an Object[].
        return $main.dispatchEvent((Component) args[0], args[1].toString(), args[2].toString(), (Object[]) args[3]);
      case 14: return $main.lookupHandler(args[0], args[1]);
      case 15: return Screen1.nullValue();
      // Void members such as $define give back Values.empty, Kawa's empty multiple-values result,
      // so every case returns something.
      case 16: $main.$define(); return Values.empty;
      case 17: return Screen1.formProperties();
      case 18: return $main.Screen1$BackPressed();
      case 19: return Screen1.label1ReplProperties();
      case 20: return Screen1.label1Properties();
      case 21: return Screen1.tableArrangementReplProperties();
      case 22: return Screen1.tableArrangementProperties();
      case 23: return Screen1.ariesReplProperties();
      case 24: return Screen1.ariesProperties();
      case 25: return $main.Aries$Click();
      case 26: return Screen1.taurusReplProperties();
      case 27: return Screen1.taurusProperties();
      case 28: return $main.Taurus$Click();
      case 29: return Screen1.geminiReplProperties();
      case 30: return Screen1.geminiProperties();
      case 31: return $main.Gemini$Click();
      case 32: return Screen1.cancerReplProperties();
      case 33: return Screen1.cancerProperties();
      case 34: return $main.Cancer$Click();
      case 35: return Screen1.leoReplProperties();
      case 36: return Screen1.leoProperties();
      case 37: return $main.Leo$Click();
      case 38: return Screen1.virgoReplProperties();
      case 39: return Screen1.virgoProperties();
      case 40: return $main.virgo$Click();
      case 41: return Screen1.libraReplProperties();
      case 42: return Screen1.libraProperties();
      case 43: return $main.Libra$Click();
      case 44: return Screen1.scorpioReplProperties();
      case 45: return Screen1.scorpioProperties();
      case 46: return $main.scorpio$Click();
      case 47: return Screen1.sagittariusReplProperties();
      case 48: return Screen1.sagittariusProperties();
      case 49: return $main.sagittarius$Click();
      case 50: return Screen1.capricornReplProperties();
      case 51: return Screen1.capricornProperties();
      case 52: return $main.Capricorn$Click();
      case 53: return Screen1.aquariusReplProperties();
      case 54: return Screen1.aquariusProperties();
      case 55: return $main.aquarius$Click();
      case 56: return Screen1.piscesReplProperties();
      case 57: return Screen1.piscesProperties();
      case 58: return $main.pisces$Click();
      case 59: return Screen1.adMobReplProperties();
      case 60: return Screen1.adMobProperties();
      // Every selector without a case ends here, including 4 and anything above 60.
      default: throw new IllegalArgumentException("no member of Screen1 has selector " + method.selector);
    }
  }
}
