/*
 * Builds the app's first screen: a title label, a six-row table whose twelve image buttons sit in
 * columns zero and one, and an interstitial ad component. Each button's Click handler opens
 * another screen, passing "horoscope" and the sign's name, and BackPressed loads an ad and then
 * closes the application. run(CallContext) acts as the module body. In the companion REPL it
 * applies properties, components and event registrations at once through the runtime; otherwise it
 * only queues them into four lists kept in instance fields. $define calls run() and then drains
 * those lists in a fixed order: event delegations, global variables, after-creation thunks,
 * component construction, per-component property thunks, and finally Initialize. Components and
 * handlers are bound by symbol in a form environment, which dispatchEvent later searches to route
 * each event.
 */
package com.belbebex.horoscope;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also Runnable, so that run() can execute the module body from $define. The public
 * component fields are filled by reflection through SlotSet using each component's symbol name, so
 * a field name must match its symbol exactly, for example field aquarius for the symbol aquarius
 * and Table_Arrangement1 for the symbol Table_Arrangement1.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds the live screen instance. run(CallContext) resets it to null, and $define assigns this
   * right after run() returns or fails, before any component is created.
   */
  public static Screen1 Screen1;

  /**
   * These thunk fields are static, but every constructor call assigns them new ModuleMethods bound
   * to that instance's frame, so the most recently constructed Screen1 owns them. In each
   * Repl/plain pair, run(CallContext) passes the Repl one to addComponentWithinRepl and the other
   * to addToComponents.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod tableArrangementReplThunk = null;
  static ModuleMethod tableArrangementThunk = null;
  static ModuleMethod ariesReplThunk = null;
  static ModuleMethod ariesThunk = null;
  static ModuleMethod taurusReplThunk = null;
  static ModuleMethod taurusThunk = null;
  static ModuleMethod geminiReplThunk = null;
  static ModuleMethod geminiThunk = null;
  static ModuleMethod cancerReplThunk = null;
  static ModuleMethod cancerThunk = null;
  static ModuleMethod leoReplThunk = null;
  static ModuleMethod leoThunk = null;
  static ModuleMethod virgoReplThunk = null;
  static ModuleMethod virgoThunk = null;
  static ModuleMethod libraReplThunk = null;
  static ModuleMethod libraThunk = null;
  static ModuleMethod scorpioReplThunk = null;
  static ModuleMethod scorpioThunk = null;
  static ModuleMethod sagittariusReplThunk = null;
  static ModuleMethod sagittariusThunk = null;
  static ModuleMethod capricornReplThunk = null;
  static ModuleMethod capricornThunk = null;
  static ModuleMethod aquariusReplThunk = null;
  static ModuleMethod aquariusThunk = null;
  static ModuleMethod piscesReplThunk = null;
  static ModuleMethod piscesThunk = null;
  static ModuleMethod adMobReplThunk = null;
  static ModuleMethod adMobThunk = null;

  /**
   * Symbols and strings built once in the static block; the registration calls and property
   * setters pass these shared objects rather than making new names at each call.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Fully qualified class names used as component types; in $define Invoke.make receives one of
   * these with the container object to construct the component. adMobType and adMobReplType hold
   * the same class name, one for each branch of run(CallContext).
   */
  static final FString adMobType;
  static final SimpleSymbol testModeProperty;
  static final SimpleSymbol adUnitIdProperty;
  static final FString adMobReplType;
  static final SimpleSymbol piscesClickName;
  static final SimpleSymbol textType;
  /**
   * A two-element type list, text then any, handed to callYailPrimitive alongside the two
   * arguments of pisces$Click ("horoscope" and "pisces"); each link of the list also records a
   * position number.
   */
  static final PairWithPosition piscesClickArgTypes;
  static final FString piscesType;
  static final SimpleSymbol piscesName;
  static final FString piscesReplType;
  static final SimpleSymbol aquariusClickName;
  static final PairWithPosition aquariusClickArgTypes;
  static final FString aquariusType;
  /**
   * The IntNum constants zero through five are the Row and Column indexes in the table, so rows
   * run from zero to five, six in all, matching the Rows value six. two doubles as the form's
   * VersionCode.
   */
  static final IntNum five;
  static final SimpleSymbol aquariusName;
  static final FString aquariusReplType;
  static final SimpleSymbol capricornClickName;
  static final PairWithPosition capricornClickArgTypes;
  static final FString capricornType;
  static final SimpleSymbol capricornName;
  static final FString capricornReplType;
  static final SimpleSymbol sagittariusClickName;
  static final PairWithPosition sagittariusClickArgTypes;
  static final FString sagittariusType;
  static final IntNum four;
  static final SimpleSymbol sagittariusName;
  static final FString sagittariusReplType;
  static final SimpleSymbol scorpioClickName;
  static final PairWithPosition scorpioClickArgTypes;
  static final FString scorpioType;
  static final SimpleSymbol scorpioName;
  static final FString scorpioReplType;
  static final SimpleSymbol libraClickName;
  static final PairWithPosition libraClickArgTypes;
  static final FString libraType;
  static final IntNum three;
  static final SimpleSymbol libraName;
  static final FString libraReplType;
  static final SimpleSymbol virgoClickName;
  static final PairWithPosition virgoClickArgTypes;
  static final FString virgoType;
  static final SimpleSymbol virgoName;
  static final FString virgoReplType;
  static final SimpleSymbol leoClickName;
  static final PairWithPosition leoClickArgTypes;
  static final FString leoType;
  static final SimpleSymbol leoName;
  static final FString leoReplType;
  static final SimpleSymbol cancerClickName;
  static final PairWithPosition cancerClickArgTypes;
  static final FString cancerType;
  static final SimpleSymbol cancerName;
  static final FString cancerReplType;
  static final SimpleSymbol geminiClickName;
  static final PairWithPosition geminiClickArgTypes;
  static final FString geminiType;
  static final SimpleSymbol geminiName;
  static final FString geminiReplType;
  static final SimpleSymbol taurusClickName;
  static final PairWithPosition taurusClickArgTypes;
  static final FString taurusType;
  static final SimpleSymbol taurusName;
  static final FString taurusReplType;
  /**
   * Shared by all twelve button registrations in the queued path, so each entry in
   * events$Mnto$Mnregister pairs a button symbol with this Click symbol.
   */
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol ariesClickName;
  static final PairWithPosition ariesClickArgTypes;
  static final FString ariesType;
  static final SimpleSymbol rowProperty;
  static final SimpleSymbol imageProperty;
  static final SimpleSymbol fontItalicProperty;
  static final IntNum zero;
  static final SimpleSymbol columnProperty;
  static final SimpleSymbol ariesName;
  static final FString ariesReplType;
  static final FString tableArrangement1Type;
  static final IntNum six;
  static final SimpleSymbol rowsProperty;
  static final SimpleSymbol heightProperty;
  static final SimpleSymbol tableArrangement1Name;
  static final FString tableArrangement1ReplType;
  static final FString label1Type;
  static final IntNum labelTextColor;
  static final SimpleSymbol textColorProperty;
  static final IntNum one;
  static final SimpleSymbol textAlignmentProperty;
  static final SimpleSymbol textProperty;
  static final IntNum fillParent;
  /**
   * Used for the label's width and for the table's width and height; the named constant keeps the
   * negative length value in one place.
   */
  static final SimpleSymbol widthProperty;
  static final IntNum twenty;
  static final SimpleSymbol fontSizeProperty;
  static final SimpleSymbol fontBoldProperty;
  static final IntNum labelBackgroundColor;
  static final SimpleSymbol backgroundColorProperty;
  static final SimpleSymbol label1Name;
  static final FString label1ReplType;
  static final SimpleSymbol backPressedEvent;
  static final SimpleSymbol backPressedHandlerName;
  static final SimpleSymbol loadAdMethod;
  static final SimpleSymbol adMobName;
  static final SimpleSymbol versionNameProperty;
  static final SimpleSymbol numberType;
  static final IntNum two;
  static final SimpleSymbol versionCodeProperty;
  static final SimpleSymbol titleVisibleProperty;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol sizingProperty;
  static final SimpleSymbol showStatusBarProperty;
  /**
   * Type tags passed with each property value; setAndCoerceProperty$Ex receives the tag that
   * belongs to the value, such as booleanType for TRUE or FALSE and numberType for an IntNum.
   */
  static final SimpleSymbol booleanType;
  static final SimpleSymbol scrollableProperty;
  static final SimpleSymbol screenOrientationProperty;
  static final SimpleSymbol iconProperty;
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol theNullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol screen1Name;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null through run(CallContext); the creation loop in $define sets each
   * one via SlotSet after constructing it, so nothing may read them before $define reaches that
   * loop.
   */
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Aries;
  public Button Cancer;
  public Button Capricorn;
  public Button Gemini;
  public Label Label1;
  public Button Leo;
  public Button Libra;
  public TableArrangement Table_Arrangement1;
  public Button Taurus;
  public Button aquarius;
  /**
   * Newest-first list of four-element descriptors (container symbol, type, component symbol, init
   * thunk); $define reverses it so components are built in the order they were queued.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Newest-first list of (component . event) pairs. $define walks it without reversing, so
   * registration happens newest first; with the queue built here, pisces/Click is registered first
   * and Screen1/BackPressed last.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Newest-first list of promises or thunks that $define forces, in the order they were queued,
   * after global variables are set and before any component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects and handler ModuleMethods; dispatchEvent, lookupHandler and
   * the component-creation loop all read it, so it must exist before any of them runs.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for global variables, named after the form with -global-vars appended.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Newest-first list of (variable thunk) pairs; $define reverses it and stores each thunk's
   * result under its variable.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Button pisces;
  public Button sagittarius;
  public Button scorpio;
  public Button virgo;
  /**
   * ModuleMethods exposing this form's operations under their Scheme names; the constructor builds
   * each one over the same frame with its own selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Aries$Click;
  public final ModuleMethod Taurus$Click;
  public final ModuleMethod Gemini$Click;
  public final ModuleMethod Cancer$Click;
  public final ModuleMethod Leo$Click;
  public final ModuleMethod virgo$Click;
  public final ModuleMethod Libra$Click;
  public final ModuleMethod scorpio$Click;
  public final ModuleMethod sagittarius$Click;
  public final ModuleMethod Capricorn$Click;
  public final ModuleMethod aquarius$Click;
  public final ModuleMethod pisces$Click;

  static {
    // If any symbol or constant fails to build, rethrow raises the throwable unchecked and class
    // initialization fails.
    try {
      // readResolve returns the interned symbol for the name, so these symbols are identical to
      // those the runtime makes from the same string and identity comparisons and environment
      // lookups match.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      // The names from here to androidLogFormName label the ModuleMethods created in the
      // constructor.
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      adMobType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      testModeProperty = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMobReplType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      // Handler names use the component$Event form, so the full event name built for pisces and
      // Click finds the handler bound under this symbol.
      piscesClickName = (SimpleSymbol) new SimpleSymbol("pisces$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The inner link holds anyType and ends the list with LList.Empty; the outer link puts
      // textType in front, giving (text any).
      piscesClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          954480),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          954474);
      piscesType = new FString("com.google.appinventor.components.runtime.Button");
      piscesName = (SimpleSymbol) new SimpleSymbol("pisces").readResolve();
      piscesReplType = new FString("com.google.appinventor.components.runtime.Button");
      aquariusClickName = (SimpleSymbol) new SimpleSymbol("aquarius$Click").readResolve();
      aquariusClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          893042),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          893036);
      aquariusType = new FString("com.google.appinventor.components.runtime.Button");
      five = IntNum.make(5);
      aquariusName = (SimpleSymbol) new SimpleSymbol("aquarius").readResolve();
      aquariusReplType = new FString("com.google.appinventor.components.runtime.Button");
      capricornClickName = (SimpleSymbol) new SimpleSymbol("Capricorn$Click").readResolve();
      capricornClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          831603),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          831597);
      capricornType = new FString("com.google.appinventor.components.runtime.Button");
      capricornName = (SimpleSymbol) new SimpleSymbol("Capricorn").readResolve();
      capricornReplType = new FString("com.google.appinventor.components.runtime.Button");
      sagittariusClickName = (SimpleSymbol) new SimpleSymbol("sagittarius$Click").readResolve();
      sagittariusClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          770165),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          770159);
      sagittariusType = new FString("com.google.appinventor.components.runtime.Button");
      four = IntNum.make(4);
      sagittariusName = (SimpleSymbol) new SimpleSymbol("sagittarius").readResolve();
      sagittariusReplType = new FString("com.google.appinventor.components.runtime.Button");
      scorpioClickName = (SimpleSymbol) new SimpleSymbol("scorpio$Click").readResolve();
      scorpioClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          708721),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          708715);
      scorpioType = new FString("com.google.appinventor.components.runtime.Button");
      scorpioName = (SimpleSymbol) new SimpleSymbol("scorpio").readResolve();
      scorpioReplType = new FString("com.google.appinventor.components.runtime.Button");
      libraClickName = (SimpleSymbol) new SimpleSymbol("Libra$Click").readResolve();
      libraClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          647279),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          647273);
      libraType = new FString("com.google.appinventor.components.runtime.Button");
      three = IntNum.make(3);
      libraName = (SimpleSymbol) new SimpleSymbol("Libra").readResolve();
      libraReplType = new FString("com.google.appinventor.components.runtime.Button");
      virgoClickName = (SimpleSymbol) new SimpleSymbol("virgo$Click").readResolve();
      virgoClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          585839),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          585833);
      virgoType = new FString("com.google.appinventor.components.runtime.Button");
      virgoName = (SimpleSymbol) new SimpleSymbol("virgo").readResolve();
      virgoReplType = new FString("com.google.appinventor.components.runtime.Button");
      leoClickName = (SimpleSymbol) new SimpleSymbol("Leo$Click").readResolve();
      leoClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          524397),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          524391);
      leoType = new FString("com.google.appinventor.components.runtime.Button");
      leoName = (SimpleSymbol) new SimpleSymbol("Leo").readResolve();
      leoReplType = new FString("com.google.appinventor.components.runtime.Button");
      cancerClickName = (SimpleSymbol) new SimpleSymbol("Cancer$Click").readResolve();
      cancerClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          462960),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          462954);
      cancerType = new FString("com.google.appinventor.components.runtime.Button");
      cancerName = (SimpleSymbol) new SimpleSymbol("Cancer").readResolve();
      cancerReplType = new FString("com.google.appinventor.components.runtime.Button");
      geminiClickName = (SimpleSymbol) new SimpleSymbol("Gemini$Click").readResolve();
      geminiClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          409712),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          409706);
      geminiType = new FString("com.google.appinventor.components.runtime.Button");
      geminiName = (SimpleSymbol) new SimpleSymbol("Gemini").readResolve();
      geminiReplType = new FString("com.google.appinventor.components.runtime.Button");
      taurusClickName = (SimpleSymbol) new SimpleSymbol("Taurus$Click").readResolve();
      taurusClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          356464),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          356458);
      taurusType = new FString("com.google.appinventor.components.runtime.Button");
      taurusName = (SimpleSymbol) new SimpleSymbol("Taurus").readResolve();
      taurusReplType = new FString("com.google.appinventor.components.runtime.Button");
      // Event symbol paired with every button name in the queued path.
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      ariesClickName = (SimpleSymbol) new SimpleSymbol("Aries$Click").readResolve();
      ariesClickArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          286831),
          "/tmp/1521367284642_0.7832981396513226-0/youngandroidproject/../src/com/exampleuser/horoscope/Screen1.yail",
          286825);
      ariesType = new FString("com.google.appinventor.components.runtime.Button");
      // Row and Column place a button in the table; each button's property methods set both.
      rowProperty = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      imageProperty = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      fontItalicProperty = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      // Row and Column index zero, the first row or column.
      zero = IntNum.make(0);
      columnProperty = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      ariesName = (SimpleSymbol) new SimpleSymbol("Aries").readResolve();
      ariesReplType = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangement1Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
      // Rows value for the table; with rows indexed zero to five it leaves no empty row.
      six = IntNum.make(6);
      rowsProperty = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      tableArrangement1Name = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
      tableArrangement1ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      // ARGB colors are kept as non-negative two-word IntNums
      labelTextColor = IntNum.make(new int[] {-43230, 0});
      textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      one = IntNum.make(1);
      textAlignmentProperty = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      // Width and height value shared by the label and the table.
      fillParent = IntNum.make(-2);
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      twenty = IntNum.make(20);
      fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      labelBackgroundColor = IntNum.make(new int[] {-3355444, 0});
      backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerName = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      // Method invoked on AdMob_Interstitial1 by the BackPressed handler.
      loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobName = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      versionNameProperty = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      two = IntNum.make(2);
      versionCodeProperty = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingProperty = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarProperty = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      scrollableProperty = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      screenOrientationProperty = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      iconProperty = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // The one global variable $define always adds, paired with nullValueThunk before the
      // global-variable loop runs.
      theNullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Name of the method that processException fetches from an exception object through
      // GetNamedPart.
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Names the form in property setters, serves as the container symbol for Label1,
      // Table_Arrangement1 and AdMob_Interstitial1, and is bound to this in $define so those
      // containers resolve.
      screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers this module with ModuleInfo, then builds every ModuleMethod over one frame object.
   * Selector numbers run from 1 to 60 without 4, and each one is distinct, so a number identifies
   * one operation.
   */
  public Screen1() {
    ModuleInfo.register(this);

    Screen1$frame frame = new Screen1$frame();
    // Gives the frame a back reference to this instance so that calls routed through it can reach
    // instance methods and fields.
    frame.$main = this;

    // The last argument packs the argument count as maximum times 4096 plus minimum; 4097 is
    // 1*4096+1, exactly one argument, matching androidLogForm(Object).
    this.android$Mnlog$Mnform =
    new ModuleMethod(frame, 1, androidLogFormName, 4097);

    // 8194 is 2*4096+2: exactly two arguments, matching addToFormEnvironment(Symbol, Object).
    this.add$Mnto$Mnform$Mnenvironment =
    new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);

    // 8193 is 2*4096+1, one or two arguments, which matches the one- and two-argument overloads of
    // lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment =
    new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment =
    new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment =
    new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);

    this.add$Mnto$Mnevents =
    new ModuleMethod(frame, 7, addToEventsName, 8194);

    // 16388 is 4*4096+4, exactly four arguments: container, type, name and init thunk.
    this.add$Mnto$Mncomponents =
    new ModuleMethod(frame, 8, addToComponentsName, 16388);

    this.add$Mnto$Mnglobal$Mnvars =
    new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation =
    new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);

    this.send$Mnerror =
    new ModuleMethod(frame, 11, sendErrorName, 4097);

    this.process$Mnexception =
    new ModuleMethod(frame, 12, "process-exception", 4097);

    // Also 16388, four arguments, matching dispatchEvent's component, name, event and argument
    // array.
    this.dispatchEvent =
    new ModuleMethod(frame, 13, dispatchEventName, 16388);

    this.lookup$Mnhandler =
    new ModuleMethod(frame, 14, lookupHandlerName, 8194);

    // Unnamed zero-argument thunk; the source-location property attaches a file:line label to it.
    // $define registers it as the value thunk of *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6898612378317843010.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);

    // Wrapped in a Promise by run(CallContext) when not in the REPL, so the form's properties are
    // applied when $define forces the after-creation list.
    formPropertiesThunk =
    new ModuleMethod(frame, 17, null, 0);

    // Zero arguments (code 0), as Screen1$BackPressed() takes none; it is bound under
    // backPressedHandlerName so that event lookup finds it.
    this.Screen1$BackPressed =
    new ModuleMethod(frame, 18, backPressedHandlerName, 0);

    label1ReplThunk =
    new ModuleMethod(frame, 19, null, 0);

    label1Thunk =
    new ModuleMethod(frame, 20, null, 0);

    tableArrangementReplThunk =
    new ModuleMethod(frame, 21, null, 0);

    tableArrangementThunk =
    new ModuleMethod(frame, 22, null, 0);

    ariesReplThunk =
    new ModuleMethod(frame, 23, null, 0);

    ariesThunk =
    new ModuleMethod(frame, 24, null, 0);

    // Bound under ariesClickName in the form environment so dispatchEvent's lookup for Aries and
    // Click finds it; the other Click handlers follow the same pattern.
    this.Aries$Click =
    new ModuleMethod(frame, 25, ariesClickName, 0);

    taurusReplThunk =
    new ModuleMethod(frame, 26, null, 0);

    taurusThunk =
    new ModuleMethod(frame, 27, null, 0);

    this.Taurus$Click =
    new ModuleMethod(frame, 28, taurusClickName, 0);

    geminiReplThunk =
    new ModuleMethod(frame, 29, null, 0);

    geminiThunk =
    new ModuleMethod(frame, 30, null, 0);

    this.Gemini$Click =
    new ModuleMethod(frame, 31, geminiClickName, 0);

    cancerReplThunk =
    new ModuleMethod(frame, 32, null, 0);

    cancerThunk =
    new ModuleMethod(frame, 33, null, 0);

    this.Cancer$Click =
    new ModuleMethod(frame, 34, cancerClickName, 0);

    leoReplThunk =
    new ModuleMethod(frame, 35, null, 0);

    leoThunk =
    new ModuleMethod(frame, 36, null, 0);

    this.Leo$Click =
    new ModuleMethod(frame, 37, leoClickName, 0);

    virgoReplThunk =
    new ModuleMethod(frame, 38, null, 0);

    virgoThunk =
    new ModuleMethod(frame, 39, null, 0);

    this.virgo$Click =
    new ModuleMethod(frame, 40, virgoClickName, 0);

    libraReplThunk =
    new ModuleMethod(frame, 41, null, 0);

    libraThunk =
    new ModuleMethod(frame, 42, null, 0);

    this.Libra$Click =
    new ModuleMethod(frame, 43, libraClickName, 0);

    scorpioReplThunk =
    new ModuleMethod(frame, 44, null, 0);

    scorpioThunk =
    new ModuleMethod(frame, 45, null, 0);

    this.scorpio$Click =
    new ModuleMethod(frame, 46, scorpioClickName, 0);

    sagittariusReplThunk =
    new ModuleMethod(frame, 47, null, 0);

    sagittariusThunk =
    new ModuleMethod(frame, 48, null, 0);

    this.sagittarius$Click =
    new ModuleMethod(frame, 49, sagittariusClickName, 0);

    capricornReplThunk =
    new ModuleMethod(frame, 50, null, 0);

    capricornThunk =
    new ModuleMethod(frame, 51, null, 0);

    this.Capricorn$Click =
    new ModuleMethod(frame, 52, capricornClickName, 0);

    aquariusReplThunk =
    new ModuleMethod(frame, 53, null, 0);

    aquariusThunk =
    new ModuleMethod(frame, 54, null, 0);

    this.aquarius$Click =
    new ModuleMethod(frame, 55, aquariusClickName, 0);

    piscesReplThunk =
    new ModuleMethod(frame, 56, null, 0);

    piscesThunk =
    new ModuleMethod(frame, 57, null, 0);

    this.pisces$Click =
    new ModuleMethod(frame, 58, piscesClickName, 0);

    // Ad component thunks; no Click-style handler is built for AdMob_Interstitial1, as no event of
    // it is registered.
    adMobReplThunk =
    new ModuleMethod(frame, 59, null, 0);

    adMobThunk =
    new ModuleMethod(frame, 60, null, 0);
  }

  /**
   * Module body, run once through run() from $define. It resets the form state, then for each item
   * either applies it at once in the REPL or appends it to the queues. Items are handled in order:
   * form properties, the BackPressed handler, Label1, the table, the twelve buttons each with its
   * handler and Click event, and the ad component.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // Requires the runtime module and runs it so its globals, such as the REPL flag read below,
    // hold values before use; a module that is not Runnable raises WrongType naming
    // Runnable.run().
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Starts the form with its debug flag FALSE.
    $Stdebug$Mnform$St = Boolean.FALSE;
    // screen1Name gives a form environment named Screen1 and a global one named
    // Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Name).toString());
    global$Mnvar$Mnenvironment = Environment.make(
        mstrings.stringAppend(misc.symbol$To$String(screen1Name), "-global-vars").toString());
    // Cleared here and set by $define, so code running during the module body sees no current
    // screen through this field.
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1Name;
    // Each queue restarts empty, so running the body again rebuilds the lists rather than
    // appending to old entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // In the companion REPL everything is applied at once; otherwise it is queued until $define runs
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Name, appNameProperty, "horoscope", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, iconProperty, "Horoscope.jpg", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProperty, "sensor", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, scrollableProperty, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(screen1Name, showStatusBarProperty, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(screen1Name, sizingProperty, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, titleProperty, "Screen1", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, titleVisibleProperty, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProperty, two, numberType);
      // Only this last setter's value is written to the consumer; the earlier calls' results are
      // dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProperty, "1.1", textType), result);
    } else {
      // The Promise defers formPropertiesThunk until $define forces it, after the form environment
      // holds this form under screen1Name.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the handler goes into the runtime's current form environment; otherwise into
      // this form's own environment.
      runtime.addToCurrentFormEnvironment(backPressedHandlerName, Screen1$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerName, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL registers delegation at once against the runtime's current form, cast to
      // HandlesEventDispatching; the queued path leaves registration to $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "BackPressed");
    } else {
      // Queues (Screen1 . BackPressed); being added first, it sits last in the newest-first list.
      addToEvents(screen1Name, backPressedEvent);
    }
    // The field stays null until the creation loop constructs Label1 and stores it here.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, label1ReplType, label1Name, label1ReplThunk), result);
    } else {
      // Screen1 is the container, and $define binds it before creating any component, so this
      // lookup succeeds.
      addToComponents(screen1Name, label1Type, label1Name, label1Thunk);
    }
    Table_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, tableArrangement1ReplType, tableArrangement1Name,
          tableArrangementReplThunk), result);
    } else {
      // Queued before the buttons, so after reversal the table is created before any button asks
      // for it as its container.
      addToComponents(screen1Name, tableArrangement1Type, tableArrangement1Name, tableArrangementThunk);
    }
    Aries = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, ariesReplType, ariesName, ariesReplThunk),
          result);
    } else {
      // The container is the table symbol; lookupInFormEnvironment finds the table object only
      // because it was created earlier in the same loop.
      addToComponents(tableArrangement1Name, ariesType, ariesName, ariesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ariesClickName, Aries$Click);
    } else {
      // Bound under Aries$Click, the name dispatchEvent's handler lookup expects for Aries and
      // Click.
      addToFormEnvironment(ariesClickName, Aries$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Aries",
          "Click");
    } else {
      // Queues (Aries . Click) for delegation in $define.
      addToEvents(ariesName, clickEvent);
    }
    Taurus = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, taurusReplType, taurusName,
          taurusReplThunk), result);
    } else {
      // Taurus goes into the same table; its grid cell comes from taurusProperties, column one and
      // row zero.
      addToComponents(tableArrangement1Name, taurusType, taurusName, taurusThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(taurusClickName, Taurus$Click);
    } else {
      addToFormEnvironment(taurusClickName, Taurus$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Taurus",
          "Click");
    } else {
      addToEvents(taurusName, clickEvent);
    }
    Gemini = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, geminiReplType, geminiName,
          geminiReplThunk), result);
    } else {
      // Gemini is queued third among the buttons and later placed at column zero, row one.
      addToComponents(tableArrangement1Name, geminiType, geminiName, geminiThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(geminiClickName, Gemini$Click);
    } else {
      addToFormEnvironment(geminiClickName, Gemini$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Gemini",
          "Click");
    } else {
      addToEvents(geminiName, clickEvent);
    }
    Cancer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, cancerReplType, cancerName,
          cancerReplThunk), result);
    } else {
      // Cancer is placed at column one, row one by its property thunk.
      addToComponents(tableArrangement1Name, cancerType, cancerName, cancerThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cancerClickName, Cancer$Click);
    } else {
      addToFormEnvironment(cancerClickName, Cancer$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Cancer",
          "Click");
    } else {
      addToEvents(cancerName, clickEvent);
    }
    Leo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, leoReplType, leoName, leoReplThunk),
          result);
    } else {
      // Leo is placed at column zero, row two.
      addToComponents(tableArrangement1Name, leoType, leoName, leoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(leoClickName, Leo$Click);
    } else {
      addToFormEnvironment(leoClickName, Leo$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Leo",
          "Click");
    } else {
      addToEvents(leoName, clickEvent);
    }
    virgo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, virgoReplType, virgoName,
          virgoReplThunk), result);
    } else {
      // virgo, in lower case, matches the field name virgo that SlotSet fills.
      addToComponents(tableArrangement1Name, virgoType, virgoName, virgoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(virgoClickName, virgo$Click);
    } else {
      addToFormEnvironment(virgoClickName, virgo$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "virgo",
          "Click");
    } else {
      addToEvents(virgoName, clickEvent);
    }
    Libra = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, libraReplType, libraName,
          libraReplThunk), result);
    } else {
      // Libra is placed at column zero, row three.
      addToComponents(tableArrangement1Name, libraType, libraName, libraThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(libraClickName, Libra$Click);
    } else {
      addToFormEnvironment(libraClickName, Libra$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Libra",
          "Click");
    } else {
      addToEvents(libraName, clickEvent);
    }
    scorpio = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, scorpioReplType, scorpioName,
          scorpioReplThunk), result);
    } else {
      // scorpio is placed at column one, row three.
      addToComponents(tableArrangement1Name, scorpioType, scorpioName, scorpioThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(scorpioClickName, scorpio$Click);
    } else {
      addToFormEnvironment(scorpioClickName, scorpio$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "scorpio",
          "Click");
    } else {
      addToEvents(scorpioName, clickEvent);
    }
    sagittarius = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, sagittariusReplType, sagittariusName,
          sagittariusReplThunk), result);
    } else {
      // sagittarius is placed at column zero, row four.
      addToComponents(tableArrangement1Name, sagittariusType, sagittariusName, sagittariusThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(sagittariusClickName, sagittarius$Click);
    } else {
      addToFormEnvironment(sagittariusClickName, sagittarius$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "sagittarius", "Click");
    } else {
      addToEvents(sagittariusName, clickEvent);
    }
    Capricorn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, capricornReplType, capricornName,
          capricornReplThunk), result);
    } else {
      // Capricorn is placed at column one, row four.
      addToComponents(tableArrangement1Name, capricornType, capricornName, capricornThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(capricornClickName, Capricorn$Click);
    } else {
      addToFormEnvironment(capricornClickName, Capricorn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Capricorn",
          "Click");
    } else {
      addToEvents(capricornName, clickEvent);
    }
    aquarius = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, aquariusReplType, aquariusName,
          aquariusReplThunk), result);
    } else {
      // aquarius is placed at column zero, row five.
      addToComponents(tableArrangement1Name, aquariusType, aquariusName, aquariusThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(aquariusClickName, aquarius$Click);
    } else {
      addToFormEnvironment(aquariusClickName, aquarius$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "aquarius",
          "Click");
    } else {
      addToEvents(aquariusName, clickEvent);
    }
    pisces = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, piscesReplType, piscesName,
          piscesReplThunk), result);
    } else {
      // pisces is placed at column one, row five, the last cell of the six-by-two grid.
      addToComponents(tableArrangement1Name, piscesType, piscesName, piscesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(piscesClickName, pisces$Click);
    } else {
      addToFormEnvironment(piscesClickName, pisces$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pisces",
          "Click");
    } else {
      addToEvents(piscesName, clickEvent);
    }
    AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, adMobReplType, adMobName, adMobReplThunk), result);
    } else {
      // The ad component is queued last with the screen as its container; only the BackPressed
      // handler uses it.
      addToComponents(screen1Name, adMobType, adMobName, adMobThunk);
    }
    // Runs after everything has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the form's properties (name, icon, orientation, scrolling, status bar, sizing, title,
   * version) by screen symbol and returns the last setter's result; the REPL branch of
   * run(CallContext) makes the same ten calls inline.
   */
  static Object formProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screen1Name, appNameProperty, "horoscope", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, iconProperty, "Horoscope.jpg", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProperty, "sensor", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, scrollableProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(screen1Name, showStatusBarProperty, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(screen1Name, sizingProperty, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, titleProperty, "Screen1", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, titleVisibleProperty, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProperty, "1.1", textType);
  }

  /**
   * Back handler: sets this form as the runtime's current form so both calls act on it, asks the
   * ad component to load an ad, then closes the application. Its return value is the close
   * primitive's result.
   */
  public Object Screen1$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    // No arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(adMobName, loadAdMethod, LList.Empty, LList.Empty);
    // The last string is a description label for the primitive call.
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Label1 properties for the REPL path: bold, size twenty, full width, the heading text,
   * alignment one and two colour values. Each setter names the label by symbol, so the runtime
   * resolves the component when the call runs.
   */
  static Object label1ReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, labelBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, twenty, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Your Horoscope", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, one, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, labelTextColor, numberType);
  }

  /**
   * Same settings as label1ReplProperties, for the queued path.
   */
  static Object label1Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, labelBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, twenty, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Your Horoscope", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, one, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, labelTextColor, numberType);
  }

  /**
   * Table sized to its parent in both directions with six rows, enough for row indexes zero to
   * five.
   */
  static Object tableArrangementReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, heightProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, widthProperty, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsProperty, six, numberType);
  }

  /**
   * Same settings as tableArrangementReplProperties, for the queued path.
   */
  static Object tableArrangementProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, heightProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, widthProperty, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsProperty, six, numberType);
  }

  /**
   * Aries is the top-left cell: column zero, row zero, with bold italic text and the aries.png
   * image.
   */
  static Object ariesReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ariesName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(ariesName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(ariesName, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(ariesName, imageProperty, "aries.png", textType);
    return runtime.setAndCoerceProperty$Ex(ariesName, rowProperty, zero, numberType);
  }

  /**
   * Same settings as ariesReplProperties, for the queued path.
   */
  static Object ariesProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ariesName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(ariesName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(ariesName, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(ariesName, imageProperty, "aries.png", textType);
    return runtime.setAndCoerceProperty$Ex(ariesName, rowProperty, zero, numberType);
  }

  /**
   * Sets this as the runtime's current form, then calls open-another-screen-with-start-value with
   * ("horoscope", "aries") checked against (text any); its result is the handler's return value.
   */
  public Object Aries$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "aries"), ariesClickArgTypes, "open another screen with start value");
  }

  /**
   * Taurus is the top-right cell: column one, row zero, bold italic, taurus.png.
   */
  static Object taurusReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(taurusName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(taurusName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(taurusName, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(taurusName, imageProperty, "taurus.png", textType);
    return runtime.setAndCoerceProperty$Ex(taurusName, rowProperty, zero, numberType);
  }

  /**
   * Same settings as taurusReplProperties, for the queued path.
   */
  static Object taurusProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(taurusName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(taurusName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(taurusName, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(taurusName, imageProperty, "taurus.png", textType);
    return runtime.setAndCoerceProperty$Ex(taurusName, rowProperty, zero, numberType);
  }

  /**
   * Same call as Aries$Click with start value "taurus".
   */
  public Object Taurus$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "taurus"), taurusClickArgTypes, "open another screen with start value");
  }

  /**
   * Gemini sits at column zero, row one, with gemini.png; its font properties keep their defaults.
   */
  static Object geminiReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(geminiName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(geminiName, imageProperty, "gemini.png", textType);
    return runtime.setAndCoerceProperty$Ex(geminiName, rowProperty, one, numberType);
  }

  /**
   * Same settings as geminiReplProperties, for the queued path.
   */
  static Object geminiProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(geminiName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(geminiName, imageProperty, "gemini.png", textType);
    return runtime.setAndCoerceProperty$Ex(geminiName, rowProperty, one, numberType);
  }

  /**
   * Opens with start value "gemini".
   */
  public Object Gemini$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "gemini"), geminiClickArgTypes, "open another screen with start value");
  }

  /**
   * Cancer sits at column one, row one, with cancer.png.
   */
  static Object cancerReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(cancerName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(cancerName, imageProperty, "cancer.png", textType);
    return runtime.setAndCoerceProperty$Ex(cancerName, rowProperty, one, numberType);
  }

  /**
   * Same settings as cancerReplProperties, for the queued path.
   */
  static Object cancerProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(cancerName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(cancerName, imageProperty, "cancer.png", textType);
    return runtime.setAndCoerceProperty$Ex(cancerName, rowProperty, one, numberType);
  }

  /**
   * Opens with start value "cancer".
   */
  public Object Cancer$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "cancer"), cancerClickArgTypes, "open another screen with start value");
  }

  /**
   * Leo sits at column zero, row two, with leo.png; it also sets Text, unlike the four buttons
   * above.
   */
  static Object leoReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(leoName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(leoName, imageProperty, "leo.png", textType);
    runtime.setAndCoerceProperty$Ex(leoName, rowProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(leoName, textProperty, "Button5", textType);
  }

  /**
   * Same settings as leoReplProperties, for the queued path.
   */
  static Object leoProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(leoName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(leoName, imageProperty, "leo.png", textType);
    runtime.setAndCoerceProperty$Ex(leoName, rowProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(leoName, textProperty, "Button5", textType);
  }

  /**
   * Opens with start value "leo".
   */
  public Object Leo$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "leo"), leoClickArgTypes, "open another screen with start value");
  }

  /**
   * virgo sits at column one, row two, with virgo.png and a Text value.
   */
  static Object virgoReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(virgoName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(virgoName, imageProperty, "virgo.png", textType);
    runtime.setAndCoerceProperty$Ex(virgoName, rowProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(virgoName, textProperty, "Button6", textType);
  }

  /**
   * Same settings as virgoReplProperties, for the queued path.
   */
  static Object virgoProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(virgoName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(virgoName, imageProperty, "virgo.png", textType);
    runtime.setAndCoerceProperty$Ex(virgoName, rowProperty, two, numberType);
    return runtime.setAndCoerceProperty$Ex(virgoName, textProperty, "Button6", textType);
  }

  /**
   * Opens with start value "virgo".
   */
  public Object virgo$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "virgo"), virgoClickArgTypes, "open another screen with start value");
  }

  /**
   * Libra sits at column zero, row three, with libra.png.
   */
  static Object libraReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(libraName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(libraName, imageProperty, "libra.png", textType);
    runtime.setAndCoerceProperty$Ex(libraName, rowProperty, three, numberType);
    return runtime.setAndCoerceProperty$Ex(libraName, textProperty, "Button7", textType);
  }

  /**
   * Same settings as libraReplProperties, for the queued path.
   */
  static Object libraProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(libraName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(libraName, imageProperty, "libra.png", textType);
    runtime.setAndCoerceProperty$Ex(libraName, rowProperty, three, numberType);
    return runtime.setAndCoerceProperty$Ex(libraName, textProperty, "Button7", textType);
  }

  /**
   * Opens with start value "libra".
   */
  public Object Libra$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "libra"), libraClickArgTypes, "open another screen with start value");
  }

  /**
   * scorpio sits at column one, row three; its image is a .jpg file.
   */
  static Object scorpioReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(scorpioName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(scorpioName, imageProperty, "scorpio.jpg", textType);
    runtime.setAndCoerceProperty$Ex(scorpioName, rowProperty, three, numberType);
    return runtime.setAndCoerceProperty$Ex(scorpioName, textProperty, "Button8", textType);
  }

  /**
   * Same settings as scorpioReplProperties, for the queued path.
   */
  static Object scorpioProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(scorpioName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(scorpioName, imageProperty, "scorpio.jpg", textType);
    runtime.setAndCoerceProperty$Ex(scorpioName, rowProperty, three, numberType);
    return runtime.setAndCoerceProperty$Ex(scorpioName, textProperty, "Button8", textType);
  }

  /**
   * Opens with start value "scorpio".
   */
  public Object scorpio$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "scorpio"), scorpioClickArgTypes, "open another screen with start value");
  }

  /**
   * sagittarius sits at column zero, row four, with sagittarius.jpg.
   */
  static Object sagittariusReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(sagittariusName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(sagittariusName, imageProperty, "sagittarius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(sagittariusName, rowProperty, four, numberType);
    return runtime.setAndCoerceProperty$Ex(sagittariusName, textProperty, "Button9", textType);
  }

  /**
   * Same settings as sagittariusReplProperties, for the queued path.
   */
  static Object sagittariusProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(sagittariusName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(sagittariusName, imageProperty, "sagittarius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(sagittariusName, rowProperty, four, numberType);
    return runtime.setAndCoerceProperty$Ex(sagittariusName, textProperty, "Button9", textType);
  }

  /**
   * Opens with start value "sagittarius".
   */
  public Object sagittarius$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "sagittarius"), sagittariusClickArgTypes, "open another screen with start value");
  }

  /**
   * Capricorn sits at column one, row four, with capricorn.jpg.
   */
  static Object capricornReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(capricornName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(capricornName, imageProperty, "capricorn.jpg", textType);
    runtime.setAndCoerceProperty$Ex(capricornName, rowProperty, four, numberType);
    return runtime.setAndCoerceProperty$Ex(capricornName, textProperty, "Button10", textType);
  }

  /**
   * Same settings as capricornReplProperties, for the queued path.
   */
  static Object capricornProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(capricornName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(capricornName, imageProperty, "capricorn.jpg", textType);
    runtime.setAndCoerceProperty$Ex(capricornName, rowProperty, four, numberType);
    return runtime.setAndCoerceProperty$Ex(capricornName, textProperty, "Button10", textType);
  }

  /**
   * Opens with start value "capricorn".
   */
  public Object Capricorn$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "capricorn"), capricornClickArgTypes, "open another screen with start value");
  }

  /**
   * aquarius sits at column zero, row five, with aquarius.jpg.
   */
  static Object aquariusReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(aquariusName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(aquariusName, imageProperty, "aquarius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(aquariusName, rowProperty, five, numberType);
    return runtime.setAndCoerceProperty$Ex(aquariusName, textProperty, "Button11", textType);
  }

  /**
   * Same settings as aquariusReplProperties, for the queued path.
   */
  static Object aquariusProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(aquariusName, columnProperty, zero, numberType);
    runtime.setAndCoerceProperty$Ex(aquariusName, imageProperty, "aquarius.jpg", textType);
    runtime.setAndCoerceProperty$Ex(aquariusName, rowProperty, five, numberType);
    return runtime.setAndCoerceProperty$Ex(aquariusName, textProperty, "Button11", textType);
  }

  /**
   * Opens with start value "aquarius".
   */
  public Object aquarius$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "aquarius"), aquariusClickArgTypes, "open another screen with start value");
  }

  /**
   * pisces sits at column one, row five, completing the grid.
   */
  static Object piscesReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(piscesName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(piscesName, imageProperty, "pisces.jpg", textType);
    runtime.setAndCoerceProperty$Ex(piscesName, rowProperty, five, numberType);
    return runtime.setAndCoerceProperty$Ex(piscesName, textProperty, "Button12", textType);
  }

  /**
   * Same settings as piscesReplProperties, for the queued path.
   */
  static Object piscesProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(piscesName, columnProperty, one, numberType);
    runtime.setAndCoerceProperty$Ex(piscesName, imageProperty, "pisces.jpg", textType);
    runtime.setAndCoerceProperty$Ex(piscesName, rowProperty, five, numberType);
    return runtime.setAndCoerceProperty$Ex(piscesName, textProperty, "Button12", textType);
  }

  /**
   * Opens with start value "pisces".
   */
  public Object pisces$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("horoscope", "pisces"), piscesClickArgTypes, "open another screen with start value");
  }

  /**
   * Sets the ad component's unit ID text and turns TestMode off.
   */
  static Object adMobReplProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobName, adUnitIdProperty, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textType);
    return runtime.setAndCoerceProperty$Ex(adMobName, testModeProperty, Boolean.FALSE, booleanType);
  }

  /**
   * Same settings as adMobReplProperties, for the queued path.
   */
  static Object adMobProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobName, adUnitIdProperty, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textType);
    return runtime.setAndCoerceProperty$Ex(adMobName, testModeProperty, Boolean.FALSE, booleanType);
  }

  /**
   * Log hook called with formatted messages by the environment adders and with exception messages
   * by dispatchEvent and $define; the body is empty, so a call does nothing beyond evaluating its
   * argument.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds name to object in the form environment; a second put under the same symbol replaces the
   * earlier binding.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    // The message is built with the environment's own printed form, whatever happens to the string
    // afterwards.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));

    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is not yet created or the symbol is unbound, so
   * callers can test the result against their default instead of catching a lookup failure.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(name))
        ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Expects run(CallContext) to have created form$Mnenvironment; before that the field is null and
   * this call throws NullPointerException.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but for the global-variable environment; $define calls it with
   * each variable's computed value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));

    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Prepends a (component . event) pair; adding Aries then Taurus gives ((Taurus . Click) (Aries
    // . Click) ...).
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Prepends a four-element descriptor; $define reads it with car, cadr, caddr and cadddr as
    // container, type, name and init thunk.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    // Prepends a (variable thunk) pair; the thunk is called later, not here.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Prepends; $define reverses the list before forcing, so the first one queued runs first.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's string form, or null for a null error, through RetValManager.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the exception's message by invoking getMessage through Kawa's named-part lookup and
   * shows a runtime error alert on this form. A YailRuntimeError supplies its own error type as
   * the title; any other object gets "Runtime Error". A failure inside this path is rethrown
   * unchecked.
   */
  public void processException(Object ex)
  {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Receives events delegated by EventDispatcher and returns true only when a handler ran without
   * throwing. A name with no binding means the component is no longer known here, so delegation
   * for that name and event is withdrawn and false returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args)
  {
    boolean handled = false;
    // Converts the registered name to an interned symbol so it matches the symbols used as
    // environment keys.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);

    if (isBoundInFormEnvironment(registeredSymbol))
    {

      // The handler runs only if the object bound under the name is this very event source
      // (identity, not equality); for any other object the event is left unhandled and nothing is
      // unregistered.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        // If no handler is bound, this is Boolean.FALSE, and applying it throws, which the catch
        // below turns into an error alert.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // Passes the event's arguments as a Scheme list; the Click handlers here take none, so a
          // Click must arrive with an empty argument array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));

          handled = true;
        }
        catch (Throwable exception)
        {
          // A failing handler is logged, its stack trace printed, and the error shown through
          // processException; handled stays false.
          androidLogForm(exception.getMessage());

          exception.printStackTrace();

          processException(exception);
        }
      }
    }
    else
    {
      // Unregisters this name and event so later events from that component stop reaching this
      // form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the full event name from the component and event strings, with null passed through
    // for a null part, and looks that symbol up; the result is Boolean.FALSE when nothing is
    // bound, for example for an event no handler was written for.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen: runs the module body to fill the queues, binds the form under screen1Name,
   * registers events, creates global variables, forces after-creation thunks, then in three passes
   * over the same descriptor list constructs components, applies their property thunks, and calls
   * Initialize. The passes are separate so every component exists before any property thunk runs.
   */
  @Override
  public void $define()
  {
    try {
      // Scheme must be the default language before the module body and thunks run, since they use
      // Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        // An Exception from the body is logged and shown, but construction continues with whatever
        // was queued before the failure.
        this.androidLogForm(exception.getMessage());

        this.processException(exception);
      }
      // Set before component creation so the form can be found while components are built.
      Screen1 = this;
      // Must precede the creation loop: Label1, Table_Arrangement1 and AdMob_Interstitial1 name
      // screen1Name as their container.
      addToFormEnvironment(screen1Name, this);

      LList events = events$Mnto$Mnregister;
      Pair eventPair;
      // Walks the list as built, newest first; a list element that is not a Pair raises WrongType.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        // car is the component symbol and cdr the event symbol; both go to EventDispatcher as
        // strings.
        Object componentPart = lists.car.apply1(eventInfo);
        String componentName = componentPart == null ? null : componentPart.toString();

        Object eventPart = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName, eventPart == null ? null : eventPart.toString());
      }
      try
      {
        // Adds *the-null-value* last to the newest-first list, so after reversal it is set after
        // any variables queued earlier.
        addToGlobalVars(theNullValueName, nullValueThunk);

        LList varValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValuePairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }

          // Calls the thunk now and stores its result, so global variables hold values, not
          // thunks.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // force runs a promise's thunk once and passes other values through; here the queued
          // form-properties promise applies the screen's properties.
          misc.force(thunkPair.getCar());
        }

        // Reversed once and reused by the next three loops, so creation, properties and Initialize
        // all run in the queue order: Label1, table, the twelve buttons, then the ad component.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Descriptor layout is (container type name thunk): car, cadr, caddr.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }

          // An unbound container yields Boolean.FALSE, which is then passed to the constructor;
          // that is why the table must be created before the buttons.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component into the public field named by the symbol, for example field
          // Aries for symbol Aries.
          SlotSet.setField.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }

          // Binding the component lets later descriptors use it as a container and lets
          // dispatchEvent match event sources by identity.
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);

          // A descriptor whose thunk is Boolean.FALSE is skipped; any other value is called with
          // no arguments.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }

        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field by name and hands it to the form's Initialize
          // step.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // The successful path ends here; a YailRuntimeError from any of the loops is shown
        // instead, and any other throwable is rethrown unchecked by the outer catch.
        return;

      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }

    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols and interns the result. For example, the symbols Aries
   * and $Click give the symbol Aries$Click. Any argument that is not a Symbol raises WrongType
   * naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);

    // Fetches Scheme's string-append procedure so all names can be joined in one apply.
    Procedure stringAppend = (Procedure) Scheme.getInstance().lookup("string-append");
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }

      rest = pair.getCdr();

      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending builds the names in reverse, and reverseInPlace restores the argument order
      // before joining.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      // Guards the string-append result before it is turned back into a symbol.
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns null; the null-value thunk's name suggests it yields this, but the wiring goes through
   * the frame.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * One-argument form: an unbound symbol yields Boolean.FALSE, which callers test or pass on.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the module body with output sent to VoidConsumer, so values written by the REPL branch
   * are discarded on this path. Any throwable is caught rather than propagated, and runCleanup
   * receives it along with the saved consumer.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casts to an unchecked type parameter so any Throwable, checked or not, leaves without a
    // throws clause; the RuntimeException return type lets callers write throw rethrow(x), though
    // the method never returns.
    throw (T) thrown;
  }
}
