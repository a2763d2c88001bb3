/*
 * Builds the navigation actions that screens pass to the Android Navigation component, each
 * pairing a fixed action id from R.id with the values its destination needs. The static factories
 * only forward their parameters to the nested action constructors. Each action keeps its values in
 * a public raw HashMap keyed by argument name: constructors and setters fill it, typed getters
 * read it back with casts, and getArguments copies it into a fresh Bundle under the same keys
 * whenever it is called. Required references are checked for null in the constructors, and some
 * optional values get defaults when the Bundle is built. equals, hashCode and toString walk the
 * same keys plus the action id, so two actions match only when they target the same action and
 * hold the same keys with equal values.
 */
package app.databinding2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument;
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Has no fields of its own; all state lives in the arguments map of each action object that the
 * factories return.
 */
public class NavigationDirections {
  /**
   * Returns the plain NavDirections type, so callers get no typed getters or setters for this
   * action, unlike the factories below that return the nested action classes.
   */
  @NonNull
  public static NavDirections toolsFragment() {
    // The action id from R.id is handed to ActionToolsFragment, and no arguments are passed
    // here.
    return new ActionOnlyNavDirections(R.id.action_tools_fragment);
  }

  /**
   * Forwards to the ActionUpdateFragment constructor. keepData is not a parameter here, so a
   * caller who wants it true must call setKeepData on the returned object before navigating.
   */
  @NonNull
  public static ActionUpdateFragment updateFragment(String previousFragment) {
    return new ActionUpdateFragment(previousFragment);
  }

  /**
   * All eleven values go straight to the ActionCustomDialog constructor in the same order. A null
   * title, ok or tag makes that constructor throw IllegalArgumentException, while message, cancel,
   * html and custom may be null.
   */
  @NonNull
  public static ActionCustomDialog customDialog(@NonNull String title, String message,
      @NonNull String ok, String cancel, int icon, int gravity, String html, String custom,
      int colorOk, boolean cancelable, @NonNull String tag) {
    return new ActionCustomDialog(title, message, ok, cancel, icon, gravity, html, custom, colorOk, cancelable, tag);
  }

  /**
   * Same shape as customDialog with an options array inserted after message; options joins title,
   * ok and tag as values the constructor rejects when null.
   */
  @NonNull
  public static ActionCustomSelectorDialog customSelectorDialog(@NonNull String title,
      String message, @NonNull String[] options, @NonNull String ok, String cancel, int icon,
      int gravity, String html, String custom, int colorOk, boolean cancelable,
      @NonNull String tag) {
    return new ActionCustomSelectorDialog(title, message, options, ok, cancel, icon, gravity, html, custom, colorOk, cancelable, tag);
  }

  /**
   * Takes an int view where customDialog takes message, and has neither gravity nor html; the nine
   * values are passed through unchanged.
   */
  @NonNull
  public static ActionCustomViewDialog customViewDialog(@NonNull String title, int view,
      @NonNull String ok, String cancel, int icon, String custom, int colorOk, boolean cancelable,
      @NonNull String tag) {
    return new ActionCustomViewDialog(title, view, ok, cancel, icon, custom, colorOk, cancelable, tag);
  }

  /**
   * Like customDialog without message: ten values, with title, ok and tag required to be non-null
   * by the constructor.
   */
  @NonNull
  public static ActionCustomViewDialogSuccess customViewDialogSuccess(@NonNull String title,
      @NonNull String ok, String cancel, int icon, int gravity, String html, String custom,
      int colorOk, boolean cancelable, @NonNull String tag) {
    return new ActionCustomViewDialogSuccess(title, ok, cancel, icon, gravity, html, custom, colorOk, cancelable, tag);
  }

  /**
   * All four values are primitives, so nothing can be null and the constructor performs no checks;
   * they are stored boxed in the action's map.
   */
  @NonNull
  public static ActionRateMyAppDialog rateMyAppDialog(boolean isAnwerListEmpty, int countAnswer,
      int countQuestions, int countQuestionsWithConditions) {
    return new ActionRateMyAppDialog(isAnwerListEmpty, countAnswer, countQuestions, countQuestionsWithConditions);
  }

  /**
   * Returns an action with an empty map; checkinnotificationid and clientecheckinactual are
   * optional and are added through the returned object's setters, which can be chained because
   * each returns this.
   */
  @NonNull
  public static ActionClientListFragment clientListFragment() {
    return new ActionClientListFragment();
  }

  /**
   * clientCode may be null. The three boolean flags the resulting Bundle carries are not
   * parameters here and come from defaults in the action's getArguments.
   */
  @NonNull
  public static ActionSendFragment sendFragment(String clientCode) {
    return new ActionSendFragment(clientCode);
  }

  /**
   * The map ends up holding the caller's array itself, not a copy, so element changes made before
   * the Bundle is built show up in it.
   */
  @NonNull
  public static ActionCobranzasCustomSpinnerTipoPagoDialog cobranzasCustomSpinnerTipoPagoDialog(
      @NonNull CobranzaValorDescripcionEntidadArgument[] items) {
    return new ActionCobranzasCustomSpinnerTipoPagoDialog(items);
  }

  /**
   * Both values are required; the constructor checks items first, so a call with both null reports
   * items in its exception message.
   */
  @NonNull
  public static ActionCobranzasCustomSpinnerBancoDialog cobranzasCustomSpinnerBancoDialog(
      @NonNull String[] items, @NonNull CobranzasRetencionesEnum retencionesEnum) {
    return new ActionCobranzasCustomSpinnerBancoDialog(items, retencionesEnum);
  }

  /**
   * fechaDesde and fechaHasta are stored as given; nothing here checks their order or range.
   */
  @NonNull
  public static ActionCobranzasReportesFechasDialog cobranzasReportesFechasDialog(long fechaDesde,
      long fechaHasta) {
    return new ActionCobranzasReportesFechasDialog(fechaDesde, fechaHasta);
  }

  /**
   * Action to R.id.action_update_fragment with one constructor value and one optional flag; the
   * flag falls back to false in both getArguments and getKeepData while it has never been set.
   */
  public static class ActionUpdateFragment implements NavDirections {
    /**
     * Raw HashMap from argument name to boxed value. Its keys are reused as Bundle keys, so
     * renaming one means renaming the matching read on the receiving side. Whether a key is
     * present matters as well as its value, because equals compares containsKey results.
     */
    public final HashMap arguments = new HashMap();

    /**
     * previousFragment is stored even when null, so the key is always present after construction.
     */
    public ActionUpdateFragment(String previousFragment) {
      this.arguments.put("previousFragment", previousFragment);
    }

    /**
     * Returns this so the call can be chained on the result of updateFragment; calling it twice
     * keeps only the later value because HashMap.put replaces the earlier entry.
     */
    @NonNull
    public ActionUpdateFragment setKeepData(boolean keepData) {
      // The boolean is autoboxed to Boolean here, which is what the (boolean) casts in
      // getArguments and getKeepData unbox.
      this.arguments.put("keepData", keepData);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map, so a later setKeepData is reflected
     * the next time this runs but not in a Bundle returned earlier.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since the constructor puts this key; a null value still
      // goes through putString as null.
      if (arguments.containsKey("previousFragment")) {
        String previousFragment = (String) arguments.get("previousFragment");
        __result.putString("previousFragment", previousFragment);
      }
      // When setKeepData was never called the else branch still writes keepData=false, so the
      // receiver always finds the key in the Bundle.
      if (arguments.containsKey("keepData")) {
        boolean keepData = (boolean) arguments.get("keepData");
        __result.putBoolean("keepData", keepData);
      } else {
        __result.putBoolean("keepData", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_update_fragment;
    }

    /**
     * Returns whatever the constructor stored, which may be null.
     */
    @SuppressWarnings("unchecked")
    public String getPreviousFragment() {
      return (String) arguments.get("previousFragment");
    }

    /**
     * Mirrors the default used in getArguments: false until setKeepData stores a value.
     */
    @SuppressWarnings("unchecked")
    public boolean getKeepData() {
      return arguments.containsKey("keepData") ? (boolean) arguments.get("keepData") : false;
    }

    /**
     * Compares key presence and then value for each argument, then the action id. A fresh action
     * and one given setKeepData(false) both report getKeepData() as false but differ in whether
     * keepData is present, so they are not equal although their hash codes match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
      // equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUpdateFragment that = (ActionUpdateFragment) object;
      if (arguments.containsKey("previousFragment") != that.arguments.containsKey("previousFragment")) {
        return false;
      }
      // Null-aware comparison: two null previousFragment values match, while a null and a non-null
      // one do not.
      if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
        return false;
      }
      if (arguments.containsKey("keepData") != that.arguments.containsKey("keepData")) {
        return false;
      }
      if (getKeepData() != that.getKeepData()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same values equals uses with a 31 multiplier. With previousFragment null and
     * keepData true, result goes from 1 to 31*1+0 = 31, then 31*31+1 = 962, then 31*962 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      result = 31 * result + (getKeepData() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so a keepData that was never set prints as false.
     */
    @Override
    public String toString() {
      return "ActionUpdateFragment(actionId=" + getActionId() + "){"
          + "previousFragment=" + getPreviousFragment()
          + ", keepData=" + getKeepData()
          + "}";
    }
  }

  /**
   * Carries eleven dialog values to R.id.action_custom_dialog. Every one is put in the
   * constructor, so all keys are present for the life of the object and the containsKey checks
   * below hold unless the public map is edited from outside.
   */
  public static class ActionCustomDialog implements NavDirections {
    /**
     * Public and mutable: code holding the action can add or remove entries, which changes what
     * getArguments emits and what equals and hashCode compare.
     */
    public final HashMap arguments = new HashMap();

    public ActionCustomDialog(@NonNull String title, String message, @NonNull String ok,
        String cancel, int icon, int gravity, String html, String custom, int colorOk,
        boolean cancelable, @NonNull String tag) {
      // The check sits before the put, so a null title throws before anything is stored; because
      // the constructor does not complete, no partly filled object reaches the caller.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // message is optional and stored even when null, which keeps the key present for
      // getArguments and equals.
      this.arguments.put("message", message);
      if (ok == null) {
        throw new IllegalArgumentException("Argument \"ok\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ok", ok);
      this.arguments.put("cancel", cancel);
      // Primitive ints are boxed to Integer here; the getters unbox them with (int) casts, which
      // would throw NullPointerException if the key were missing from the map.
      this.arguments.put("icon", icon);
      this.arguments.put("gravity", gravity);
      this.arguments.put("html", html);
      this.arguments.put("custom", custom);
      this.arguments.put("colorOk", colorOk);
      this.arguments.put("cancelable", cancelable);
      // tag is checked last, after every other key has been put, matching its position as the
      // final parameter.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each present key into a new Bundle with the put method matching its type: putString
      // for the texts, putInt for icon, gravity and colorOk, and putBoolean for cancelable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // A null message is still written with putString, so the receiver sees the key with a null
      // value rather than a missing key.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("ok")) {
        String ok = (String) arguments.get("ok");
        __result.putString("ok", ok);
      }
      if (arguments.containsKey("cancel")) {
        String cancel = (String) arguments.get("cancel");
        __result.putString("cancel", cancel);
      }
      if (arguments.containsKey("icon")) {
        // Casting the Object to int unboxes the Integer the constructor stored.
        int icon = (int) arguments.get("icon");
        __result.putInt("icon", icon);
      }
      if (arguments.containsKey("gravity")) {
        int gravity = (int) arguments.get("gravity");
        __result.putInt("gravity", gravity);
      }
      if (arguments.containsKey("html")) {
        String html = (String) arguments.get("html");
        __result.putString("html", html);
      }
      if (arguments.containsKey("custom")) {
        String custom = (String) arguments.get("custom");
        __result.putString("custom", custom);
      }
      if (arguments.containsKey("colorOk")) {
        int colorOk = (int) arguments.get("colorOk");
        __result.putInt("colorOk", colorOk);
      }
      if (arguments.containsKey("cancelable")) {
        boolean cancelable = (boolean) arguments.get("cancelable");
        __result.putBoolean("cancelable", cancelable);
      }
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      return __result;
    }

    /**
     * Fixed for the class; getActionId and getArguments together are what the navigation library
     * reads when this object is passed to navigate.
     */
    @Override
    public int getActionId() {
      return R.id.action_custom_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOk() {
      return (String) arguments.get("ok");
    }

    @SuppressWarnings("unchecked")
    public String getCancel() {
      return (String) arguments.get("cancel");
    }

    /**
     * Unboxes directly with no default, unlike the optional getters in ActionUpdateFragment; this
     * works because the constructor always stores icon.
     */
    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getGravity() {
      return (int) arguments.get("gravity");
    }

    @SuppressWarnings("unchecked")
    public String getHtml() {
      return (String) arguments.get("html");
    }

    @SuppressWarnings("unchecked")
    public String getCustom() {
      return (String) arguments.get("custom");
    }

    @SuppressWarnings("unchecked")
    public int getColorOk() {
      return (int) arguments.get("colorOk");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancelable() {
      return (boolean) arguments.get("cancelable");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    /**
     * Walks the eleven arguments in constructor order, returning false at the first mismatch in
     * key presence or value, and compares the action id last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomDialog that = (ActionCustomDialog) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("ok") != that.arguments.containsKey("ok")) {
        return false;
      }
      if (getOk() != null ? !getOk().equals(that.getOk()) : that.getOk() != null) {
        return false;
      }
      if (arguments.containsKey("cancel") != that.arguments.containsKey("cancel")) {
        return false;
      }
      if (getCancel() != null ? !getCancel().equals(that.getCancel()) : that.getCancel() != null) {
        return false;
      }
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      // Primitive values compare with != after unboxing, so they need no null handling.
      if (getIcon() != that.getIcon()) {
        return false;
      }
      if (arguments.containsKey("gravity") != that.arguments.containsKey("gravity")) {
        return false;
      }
      if (getGravity() != that.getGravity()) {
        return false;
      }
      if (arguments.containsKey("html") != that.arguments.containsKey("html")) {
        return false;
      }
      if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
        return false;
      }
      if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
        return false;
      }
      if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
        return false;
      }
      if (arguments.containsKey("colorOk") != that.arguments.containsKey("colorOk")) {
        return false;
      }
      if (getColorOk() != that.getColorOk()) {
        return false;
      }
      if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
        return false;
      }
      if (getCancelable() != that.getCancelable()) {
        return false;
      }
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Eleven argument terms plus the action id, each step computing 31 * result + term; int
     * overflow wraps silently, which does no harm to a hash. Null texts contribute 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getOk() != null ? getOk().hashCode() : 0);
      result = 31 * result + (getCancel() != null ? getCancel().hashCode() : 0);
      result = 31 * result + getIcon();
      result = 31 * result + getGravity();
      result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
      result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
      result = 31 * result + getColorOk();
      // cancelable contributes 1 or 0, so true and false hash differently.
      result = 31 * result + (getCancelable() ? 1 : 0);
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the word null for a missing optional text, since string concatenation renders a null
     * reference that way.
     */
    @Override
    public String toString() {
      return "ActionCustomDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", ok=" + getOk()
          + ", cancel=" + getCancel()
          + ", icon=" + getIcon()
          + ", gravity=" + getGravity()
          + ", html=" + getHtml()
          + ", custom=" + getCustom()
          + ", colorOk=" + getColorOk()
          + ", cancelable=" + getCancelable()
          + ", tag=" + getTag()
          + "}";
    }
  }

  /**
   * Same arguments as ActionCustomDialog plus a required String array of options, sent to
   * R.id.action_custom_selector_dialog.
   */
  public static class ActionCustomSelectorDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCustomSelectorDialog(@NonNull String title, String message,
        @NonNull String[] options, @NonNull String ok, String cancel, int icon, int gravity,
        String html, String custom, int colorOk, boolean cancelable, @NonNull String tag) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("message", message);
      // options is validated before being stored; the array reference itself goes into the map, so
      // later writes to its elements by the caller change what this action sends.
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("options", options);
      if (ok == null) {
        throw new IllegalArgumentException("Argument \"ok\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ok", ok);
      this.arguments.put("cancel", cancel);
      this.arguments.put("icon", icon);
      this.arguments.put("gravity", gravity);
      this.arguments.put("html", html);
      this.arguments.put("custom", custom);
      this.arguments.put("colorOk", colorOk);
      this.arguments.put("cancelable", cancelable);
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      // putStringArray stores the value as a String[], which the receiver must read back with the
      // matching array getter under the key options.
      if (arguments.containsKey("options")) {
        String[] options = (String[]) arguments.get("options");
        __result.putStringArray("options", options);
      }
      if (arguments.containsKey("ok")) {
        String ok = (String) arguments.get("ok");
        __result.putString("ok", ok);
      }
      if (arguments.containsKey("cancel")) {
        String cancel = (String) arguments.get("cancel");
        __result.putString("cancel", cancel);
      }
      if (arguments.containsKey("icon")) {
        int icon = (int) arguments.get("icon");
        __result.putInt("icon", icon);
      }
      if (arguments.containsKey("gravity")) {
        int gravity = (int) arguments.get("gravity");
        __result.putInt("gravity", gravity);
      }
      if (arguments.containsKey("html")) {
        String html = (String) arguments.get("html");
        __result.putString("html", html);
      }
      if (arguments.containsKey("custom")) {
        String custom = (String) arguments.get("custom");
        __result.putString("custom", custom);
      }
      if (arguments.containsKey("colorOk")) {
        int colorOk = (int) arguments.get("colorOk");
        __result.putInt("colorOk", colorOk);
      }
      if (arguments.containsKey("cancelable")) {
        boolean cancelable = (boolean) arguments.get("cancelable");
        __result.putBoolean("cancelable", cancelable);
      }
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_custom_selector_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    /**
     * Returns the stored array itself; changes to its elements affect this action's Bundle and
     * hash code.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getOptions() {
      return (String[]) arguments.get("options");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOk() {
      return (String) arguments.get("ok");
    }

    @SuppressWarnings("unchecked")
    public String getCancel() {
      return (String) arguments.get("cancel");
    }

    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getGravity() {
      return (int) arguments.get("gravity");
    }

    @SuppressWarnings("unchecked")
    public String getHtml() {
      return (String) arguments.get("html");
    }

    @SuppressWarnings("unchecked")
    public String getCustom() {
      return (String) arguments.get("custom");
    }

    @SuppressWarnings("unchecked")
    public int getColorOk() {
      return (int) arguments.get("colorOk");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancelable() {
      return (boolean) arguments.get("cancelable");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    /**
     * Follows the same presence-then-value pattern as ActionCustomDialog, with options checked
     * between message and ok.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomSelectorDialog that = (ActionCustomSelectorDialog) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
        return false;
      }
      if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
        return false;
      }
      if (arguments.containsKey("ok") != that.arguments.containsKey("ok")) {
        return false;
      }
      if (getOk() != null ? !getOk().equals(that.getOk()) : that.getOk() != null) {
        return false;
      }
      if (arguments.containsKey("cancel") != that.arguments.containsKey("cancel")) {
        return false;
      }
      if (getCancel() != null ? !getCancel().equals(that.getCancel()) : that.getCancel() != null) {
        return false;
      }
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      if (getIcon() != that.getIcon()) {
        return false;
      }
      if (arguments.containsKey("gravity") != that.arguments.containsKey("gravity")) {
        return false;
      }
      if (getGravity() != that.getGravity()) {
        return false;
      }
      if (arguments.containsKey("html") != that.arguments.containsKey("html")) {
        return false;
      }
      if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
        return false;
      }
      if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
        return false;
      }
      if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
        return false;
      }
      if (arguments.containsKey("colorOk") != that.arguments.containsKey("colorOk")) {
        return false;
      }
      if (getColorOk() != that.getColorOk()) {
        return false;
      }
      if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
        return false;
      }
      if (getCancelable() != that.getCancelable()) {
        return false;
      }
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      // Arrays.hashCode hashes the options element by element and returns 0 for a null array, so
      // it needs no separate null check.
      result = 31 * result + java.util.Arrays.hashCode(getOptions());
      result = 31 * result + (getOk() != null ? getOk().hashCode() : 0);
      result = 31 * result + (getCancel() != null ? getCancel().hashCode() : 0);
      result = 31 * result + getIcon();
      result = 31 * result + getGravity();
      result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
      result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
      result = 31 * result + getColorOk();
      result = 31 * result + (getCancelable() ? 1 : 0);
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomSelectorDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", options=" + getOptions()
          + ", ok=" + getOk()
          + ", cancel=" + getCancel()
          + ", icon=" + getIcon()
          + ", gravity=" + getGravity()
          + ", html=" + getHtml()
          + ", custom=" + getCustom()
          + ", colorOk=" + getColorOk()
          + ", cancelable=" + getCancelable()
          + ", tag=" + getTag()
          + "}";
    }
  }

  /**
   * Dialog action to R.id.action_custom_view_dialog carrying an int view in place of message,
   * gravity and html; nine values, all stored by the constructor.
   */
  public static class ActionCustomViewDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCustomViewDialog(@NonNull String title, int view, @NonNull String ok,
        String cancel, int icon, String custom, int colorOk, boolean cancelable,
        @NonNull String tag) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // view is a plain int, so any value including 0 is accepted without checks.
      this.arguments.put("view", view);
      // When ok is null the exception is raised after title and view were already put; the
      // constructor never completes, so that map is discarded with the object.
      if (ok == null) {
        throw new IllegalArgumentException("Argument \"ok\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ok", ok);
      this.arguments.put("cancel", cancel);
      this.arguments.put("icon", icon);
      this.arguments.put("custom", custom);
      this.arguments.put("colorOk", colorOk);
      this.arguments.put("cancelable", cancelable);
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Nine puts, one per key, in constructor order; int values use putInt, texts putString and
      // cancelable putBoolean.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("view")) {
        int view = (int) arguments.get("view");
        __result.putInt("view", view);
      }
      if (arguments.containsKey("ok")) {
        String ok = (String) arguments.get("ok");
        __result.putString("ok", ok);
      }
      if (arguments.containsKey("cancel")) {
        String cancel = (String) arguments.get("cancel");
        __result.putString("cancel", cancel);
      }
      if (arguments.containsKey("icon")) {
        int icon = (int) arguments.get("icon");
        __result.putInt("icon", icon);
      }
      if (arguments.containsKey("custom")) {
        String custom = (String) arguments.get("custom");
        __result.putString("custom", custom);
      }
      if (arguments.containsKey("colorOk")) {
        int colorOk = (int) arguments.get("colorOk");
        __result.putInt("colorOk", colorOk);
      }
      if (arguments.containsKey("cancelable")) {
        boolean cancelable = (boolean) arguments.get("cancelable");
        __result.putBoolean("cancelable", cancelable);
      }
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_custom_view_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    /**
     * Unboxes the Integer stored by the constructor; there is no fallback value.
     */
    @SuppressWarnings("unchecked")
    public int getView() {
      return (int) arguments.get("view");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOk() {
      return (String) arguments.get("ok");
    }

    @SuppressWarnings("unchecked")
    public String getCancel() {
      return (String) arguments.get("cancel");
    }

    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public String getCustom() {
      return (String) arguments.get("custom");
    }

    @SuppressWarnings("unchecked")
    public int getColorOk() {
      return (int) arguments.get("colorOk");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancelable() {
      return (boolean) arguments.get("cancelable");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    /**
     * Compares view as an int right after title; the rest follows the presence-then-value pattern
     * used by the other dialog actions.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomViewDialog that = (ActionCustomViewDialog) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("view") != that.arguments.containsKey("view")) {
        return false;
      }
      if (getView() != that.getView()) {
        return false;
      }
      if (arguments.containsKey("ok") != that.arguments.containsKey("ok")) {
        return false;
      }
      if (getOk() != null ? !getOk().equals(that.getOk()) : that.getOk() != null) {
        return false;
      }
      if (arguments.containsKey("cancel") != that.arguments.containsKey("cancel")) {
        return false;
      }
      if (getCancel() != null ? !getCancel().equals(that.getCancel()) : that.getCancel() != null) {
        return false;
      }
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      if (getIcon() != that.getIcon()) {
        return false;
      }
      if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
        return false;
      }
      if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
        return false;
      }
      if (arguments.containsKey("colorOk") != that.arguments.containsKey("colorOk")) {
        return false;
      }
      if (getColorOk() != that.getColorOk()) {
        return false;
      }
      if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
        return false;
      }
      if (getCancelable() != that.getCancelable()) {
        return false;
      }
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * view enters as its raw int value. With a title hash h and view 5, result is 31 + h after the
     * first step and 31*(31+h)+5 after the second.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getView();
      result = 31 * result + (getOk() != null ? getOk().hashCode() : 0);
      result = 31 * result + (getCancel() != null ? getCancel().hashCode() : 0);
      result = 31 * result + getIcon();
      result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
      result = 31 * result + getColorOk();
      result = 31 * result + (getCancelable() ? 1 : 0);
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomViewDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", view=" + getView()
          + ", ok=" + getOk()
          + ", cancel=" + getCancel()
          + ", icon=" + getIcon()
          + ", custom=" + getCustom()
          + ", colorOk=" + getColorOk()
          + ", cancelable=" + getCancelable()
          + ", tag=" + getTag()
          + "}";
    }
  }

  /**
   * Ten-value dialog action to R.id.action_custom_view_dialog_success; its arguments are those of
   * ActionCustomDialog without message.
   */
  public static class ActionCustomViewDialogSuccess implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCustomViewDialogSuccess(@NonNull String title, @NonNull String ok, String cancel,
        int icon, int gravity, String html, String custom, int colorOk, boolean cancelable,
        @NonNull String tag) {
      // title, ok and tag are validated in parameter order, so when several are null the exception
      // names title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (ok == null) {
        throw new IllegalArgumentException("Argument \"ok\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ok", ok);
      this.arguments.put("cancel", cancel);
      this.arguments.put("icon", icon);
      this.arguments.put("gravity", gravity);
      this.arguments.put("html", html);
      this.arguments.put("custom", custom);
      this.arguments.put("colorOk", colorOk);
      this.arguments.put("cancelable", cancelable);
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Ten puts in constructor order; because the constructor stores every key, each branch below
      // runs.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("ok")) {
        String ok = (String) arguments.get("ok");
        __result.putString("ok", ok);
      }
      if (arguments.containsKey("cancel")) {
        String cancel = (String) arguments.get("cancel");
        __result.putString("cancel", cancel);
      }
      if (arguments.containsKey("icon")) {
        int icon = (int) arguments.get("icon");
        __result.putInt("icon", icon);
      }
      if (arguments.containsKey("gravity")) {
        int gravity = (int) arguments.get("gravity");
        __result.putInt("gravity", gravity);
      }
      if (arguments.containsKey("html")) {
        String html = (String) arguments.get("html");
        __result.putString("html", html);
      }
      if (arguments.containsKey("custom")) {
        String custom = (String) arguments.get("custom");
        __result.putString("custom", custom);
      }
      if (arguments.containsKey("colorOk")) {
        int colorOk = (int) arguments.get("colorOk");
        __result.putInt("colorOk", colorOk);
      }
      if (arguments.containsKey("cancelable")) {
        boolean cancelable = (boolean) arguments.get("cancelable");
        __result.putBoolean("cancelable", cancelable);
      }
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_custom_view_dialog_success;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOk() {
      return (String) arguments.get("ok");
    }

    @SuppressWarnings("unchecked")
    public String getCancel() {
      return (String) arguments.get("cancel");
    }

    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getGravity() {
      return (int) arguments.get("gravity");
    }

    @SuppressWarnings("unchecked")
    public String getHtml() {
      return (String) arguments.get("html");
    }

    @SuppressWarnings("unchecked")
    public String getCustom() {
      return (String) arguments.get("custom");
    }

    @SuppressWarnings("unchecked")
    public int getColorOk() {
      return (int) arguments.get("colorOk");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancelable() {
      return (boolean) arguments.get("cancelable");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    /**
     * Same presence-then-value checks as ActionCustomDialog with the message step left out.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomViewDialogSuccess that = (ActionCustomViewDialogSuccess) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("ok") != that.arguments.containsKey("ok")) {
        return false;
      }
      if (getOk() != null ? !getOk().equals(that.getOk()) : that.getOk() != null) {
        return false;
      }
      if (arguments.containsKey("cancel") != that.arguments.containsKey("cancel")) {
        return false;
      }
      if (getCancel() != null ? !getCancel().equals(that.getCancel()) : that.getCancel() != null) {
        return false;
      }
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      if (getIcon() != that.getIcon()) {
        return false;
      }
      if (arguments.containsKey("gravity") != that.arguments.containsKey("gravity")) {
        return false;
      }
      if (getGravity() != that.getGravity()) {
        return false;
      }
      if (arguments.containsKey("html") != that.arguments.containsKey("html")) {
        return false;
      }
      if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
        return false;
      }
      if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
        return false;
      }
      if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
        return false;
      }
      if (arguments.containsKey("colorOk") != that.arguments.containsKey("colorOk")) {
        return false;
      }
      if (getColorOk() != that.getColorOk()) {
        return false;
      }
      if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
        return false;
      }
      if (getCancelable() != that.getCancelable()) {
        return false;
      }
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Ten argument terms plus the action id, folded with the same 31 multiplier as equals' order.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getOk() != null ? getOk().hashCode() : 0);
      result = 31 * result + (getCancel() != null ? getCancel().hashCode() : 0);
      result = 31 * result + getIcon();
      result = 31 * result + getGravity();
      result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
      result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
      result = 31 * result + getColorOk();
      result = 31 * result + (getCancelable() ? 1 : 0);
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomViewDialogSuccess(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", ok=" + getOk()
          + ", cancel=" + getCancel()
          + ", icon=" + getIcon()
          + ", gravity=" + getGravity()
          + ", html=" + getHtml()
          + ", custom=" + getCustom()
          + ", colorOk=" + getColorOk()
          + ", cancelable=" + getCancelable()
          + ", tag=" + getTag()
          + "}";
    }
  }

  /**
   * Carries one boolean and three counts to R.id.action_rate_my_app_dialog; all four are
   * primitives, so there are no null checks and no defaults.
   */
  public static class ActionRateMyAppDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Values are stored as given; negative counts, or one count exceeding another, are not
     * checked.
     */
    public ActionRateMyAppDialog(boolean isAnwerListEmpty, int countAnswer, int countQuestions,
        int countQuestionsWithConditions) {
      this.arguments.put("isAnwerListEmpty", isAnwerListEmpty);
      this.arguments.put("countAnswer", countAnswer);
      this.arguments.put("countQuestions", countQuestions);
      this.arguments.put("countQuestionsWithConditions", countQuestionsWithConditions);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each key is always present after construction, so all four puts happen on every call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAnwerListEmpty")) {
        boolean isAnwerListEmpty = (boolean) arguments.get("isAnwerListEmpty");
        __result.putBoolean("isAnwerListEmpty", isAnwerListEmpty);
      }
      if (arguments.containsKey("countAnswer")) {
        int countAnswer = (int) arguments.get("countAnswer");
        __result.putInt("countAnswer", countAnswer);
      }
      if (arguments.containsKey("countQuestions")) {
        int countQuestions = (int) arguments.get("countQuestions");
        __result.putInt("countQuestions", countQuestions);
      }
      if (arguments.containsKey("countQuestionsWithConditions")) {
        int countQuestionsWithConditions = (int) arguments.get("countQuestionsWithConditions");
        __result.putInt("countQuestionsWithConditions", countQuestionsWithConditions);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rate_my_app_dialog;
    }

    /**
     * Unboxes the stored Boolean; the key spelling here must match the constructor and the
     * receiving side exactly.
     */
    @SuppressWarnings("unchecked")
    public boolean isAnwerListEmpty() {
      return (boolean) arguments.get("isAnwerListEmpty");
    }

    @SuppressWarnings("unchecked")
    public int getCountAnswer() {
      return (int) arguments.get("countAnswer");
    }

    @SuppressWarnings("unchecked")
    public int getCountQuestions() {
      return (int) arguments.get("countQuestions");
    }

    @SuppressWarnings("unchecked")
    public int getCountQuestionsWithConditions() {
      return (int) arguments.get("countQuestionsWithConditions");
    }

    /**
     * Four primitive comparisons, each preceded by a key presence check, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRateMyAppDialog that = (ActionRateMyAppDialog) object;
      if (arguments.containsKey("isAnwerListEmpty") != that.arguments.containsKey("isAnwerListEmpty")) {
        return false;
      }
      if (isAnwerListEmpty() != that.isAnwerListEmpty()) {
        return false;
      }
      if (arguments.containsKey("countAnswer") != that.arguments.containsKey("countAnswer")) {
        return false;
      }
      if (getCountAnswer() != that.getCountAnswer()) {
        return false;
      }
      if (arguments.containsKey("countQuestions") != that.arguments.containsKey("countQuestions")) {
        return false;
      }
      if (getCountQuestions() != that.getCountQuestions()) {
        return false;
      }
      if (arguments.containsKey("countQuestionsWithConditions") != that.arguments.containsKey("countQuestionsWithConditions")) {
        return false;
      }
      if (getCountQuestionsWithConditions() != that.getCountQuestionsWithConditions()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With isAnwerListEmpty false and counts 2, 3 and 0, result goes 1, 31*1+0 = 31, 31*31+2 =
     * 963, 31*963+3 = 29856, 31*29856+0 = 925536, and finally 31*925536 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (isAnwerListEmpty() ? 1 : 0);
      result = 31 * result + getCountAnswer();
      result = 31 * result + getCountQuestions();
      result = 31 * result + getCountQuestionsWithConditions();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRateMyAppDialog(actionId=" + getActionId() + "){"
          + "isAnwerListEmpty=" + isAnwerListEmpty()
          + ", countAnswer=" + getCountAnswer()
          + ", countQuestions=" + getCountQuestions()
          + ", countQuestionsWithConditions=" + getCountQuestionsWithConditions()
          + "}";
    }
  }

  /**
   * Action to R.id.action_clientListFragment with two optional values and no required ones; the
   * Bundle always gets both keys, falling back to 0 and a single space when they were not set.
   */
  public static class ActionClientListFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; until a setter runs, getArguments supplies the defaults.
     */
    public ActionClientListFragment() {
    }

    /**
     * Stores under the all-lowercase key checkinnotificationid, which is also the Bundle key;
     * returns this for chaining.
     */
    @NonNull
    public ActionClientListFragment setCheckinNotificationId(int checkinnotificationid) {
      this.arguments.put("checkinnotificationid", checkinnotificationid);
      return this;
    }

    /**
     * Accepts null; after this call the key is present, so getArguments writes null instead of the
     * single-space default.
     */
    @NonNull
    public ActionClientListFragment setClienteCheckinActual(@Nullable String clientecheckinactual) {
      this.arguments.put("clientecheckinactual", clientecheckinactual);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, either from the map or from a default, so the receiver never
      // finds one missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("checkinnotificationid")) {
        int checkinnotificationid = (int) arguments.get("checkinnotificationid");
        __result.putInt("checkinnotificationid", checkinnotificationid);
      } else {
        // Default 0 when no id was set; getCheckinNotificationId returns the same 0.
        __result.putInt("checkinnotificationid", 0);
      }
      if (arguments.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) arguments.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      } else {
        // The default is a one-character string holding a space, written only when the key is
        // absent.
        __result.putString("clientecheckinactual", " ");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clientListFragment;
    }

    /**
     * Falls back to 0 like getArguments, so reading it never unboxes a missing value.
     */
    @SuppressWarnings("unchecked")
    public int getCheckinNotificationId() {
      return arguments.containsKey("checkinnotificationid") ? (int) arguments.get("checkinnotificationid") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getClienteCheckinActual() {
      // Returns null when the setter was never called or was given null; the map has no fallback.
      return (String) arguments.get("clientecheckinactual");
    }

    /**
     * A fresh action and one given setCheckinNotificationId(0) differ in key presence and are not
     * equal, though both report 0 from the getter.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClientListFragment that = (ActionClientListFragment) object;
      if (arguments.containsKey("checkinnotificationid") != that.arguments.containsKey("checkinnotificationid")) {
        return false;
      }
      if (getCheckinNotificationId() != that.getCheckinNotificationId()) {
        return false;
      }
      if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
        return false;
      }
      if (getClienteCheckinActual() != null ? !getClienteCheckinActual().equals(that.getClienteCheckinActual()) : that.getClienteCheckinActual() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The id enters as its int value and the text as its hash, or 0 when null.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCheckinNotificationId();
      result = 31 * result + (getClienteCheckinActual() != null ? getClienteCheckinActual().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientListFragment(actionId=" + getActionId() + "){"
          + "checkinnotificationid=" + getCheckinNotificationId()
          + ", clientecheckinactual=" + getClienteCheckinActual()
          + "}";
    }
  }

  /**
   * Action to R.id.action_sendFragment carrying a client code and three boolean flags; the
   * constructor stores only clientCode, and each flag falls back to its default in getArguments
   * while absent from the map.
   */
  public static class ActionSendFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * clientCode may be null and is stored either way, so the key is always present.
     */
    public ActionSendFragment(String clientCode) {
      this.arguments.put("clientCode", clientCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes fromHome, fromProfilePdv and fromClient first, each with its own default when
      // absent, then clientCode.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        // fromHome defaults to true, while the other two flags default to false.
        __result.putBoolean("fromHome", true);
      }
      if (arguments.containsKey("fromProfilePdv")) {
        boolean fromProfilePdv = (boolean) arguments.get("fromProfilePdv");
        __result.putBoolean("fromProfilePdv", fromProfilePdv);
      } else {
        __result.putBoolean("fromProfilePdv", false);
      }
      if (arguments.containsKey("fromClient")) {
        boolean fromClient = (boolean) arguments.get("fromClient");
        __result.putBoolean("fromClient", fromClient);
      } else {
        __result.putBoolean("fromClient", false);
      }
      // Always true after construction; a null code is written as a null string value.
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sendFragment;
    }

    /**
     * Returns true when the key is absent, matching the Bundle default.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
    }

    /**
     * Returns false when the key is absent, matching the Bundle default.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromProfilePdv() {
      return arguments.containsKey("fromProfilePdv") ? (boolean) arguments.get("fromProfilePdv") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromClient() {
      return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
    }

    @SuppressWarnings("unchecked")
    public String getClientCode() {
      return (String) arguments.get("clientCode");
    }

    /**
     * Checks the three flags through their defaulting getters and clientCode with a null-aware
     * comparison, each after a key presence check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSendFragment that = (ActionSendFragment) object;
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (arguments.containsKey("fromProfilePdv") != that.arguments.containsKey("fromProfilePdv")) {
        return false;
      }
      if (getFromProfilePdv() != that.getFromProfilePdv()) {
        return false;
      }
      if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
        return false;
      }
      if (getFromClient() != that.getFromClient()) {
        return false;
      }
      if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
        return false;
      }
      if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With none of the flags stored the first three terms are 1, 0 and 0, so result goes 1 to 32
     * to 992 to 30752 before clientCode's hash and the action id are folded in.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getFromProfilePdv() ? 1 : 0);
      result = 31 * result + (getFromClient() ? 1 : 0);
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSendFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + ", fromProfilePdv=" + getFromProfilePdv()
          + ", fromClient=" + getFromClient()
          + ", clientCode=" + getClientCode()
          + "}";
    }
  }

  /**
   * Action to R.id.action_cobranzas_custom_spinner_tipo_pago_dialog with one required array of
   * CobranzaValorDescripcionEntidadArgument items.
   */
  public static class ActionCobranzasCustomSpinnerTipoPagoDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCobranzasCustomSpinnerTipoPagoDialog(
        @NonNull CobranzaValorDescripcionEntidadArgument[] items) {
      // Rejects a null array; an empty array is accepted and stored.
      if (items == null) {
        throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("items", items);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // putParcelableArray takes a Parcelable[], so passing this array compiles only because its
      // element type is a Parcelable subtype.
      Bundle __result = new Bundle();
      if (arguments.containsKey("items")) {
        CobranzaValorDescripcionEntidadArgument[] items = (CobranzaValorDescripcionEntidadArgument[]) arguments.get("items");
        __result.putParcelableArray("items", items);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzas_custom_spinner_tipo_pago_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CobranzaValorDescripcionEntidadArgument[] getItems() {
      return (CobranzaValorDescripcionEntidadArgument[]) arguments.get("items");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasCustomSpinnerTipoPagoDialog that = (ActionCobranzasCustomSpinnerTipoPagoDialog) object;
      if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
        return false;
      }
      if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Arrays.hashCode combines the items' own hashCode results, so the value depends on how
     * CobranzaValorDescripcionEntidadArgument defines hashCode.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + java.util.Arrays.hashCode(getItems());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasCustomSpinnerTipoPagoDialog(actionId=" + getActionId() + "){"
          + "items=" + getItems()
          + "}";
    }
  }

  /**
   * Action to R.id.action_cobranzas_custom_spinner_banco_dialog with a required String array and a
   * required CobranzasRetencionesEnum value.
   */
  public static class ActionCobranzasCustomSpinnerBancoDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * items is checked and stored before retencionesEnum is checked, so a null retencionesEnum
     * throws after items is already in the map.
     */
    public ActionCobranzasCustomSpinnerBancoDialog(@NonNull String[] items,
        @NonNull CobranzasRetencionesEnum retencionesEnum) {
      if (items == null) {
        throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("items", items);
      if (retencionesEnum == null) {
        throw new IllegalArgumentException("Argument \"retencionesEnum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("retencionesEnum", retencionesEnum);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // items goes in with putStringArray; retencionesEnum needs a Bundle method chosen from its
      // type below.
      Bundle __result = new Bundle();
      if (arguments.containsKey("items")) {
        String[] items = (String[]) arguments.get("items");
        __result.putStringArray("items", items);
      }
      if (arguments.containsKey("retencionesEnum")) {
        CobranzasRetencionesEnum retencionesEnum = (CobranzasRetencionesEnum) arguments.get("retencionesEnum");
        // Chooses the Bundle method at run time from the declared type: putParcelable when
        // CobranzasRetencionesEnum implements Parcelable, or when the value is null, since
        // Parcelable.class.cast(null) returns null; otherwise putSerializable when it implements
        // Serializable. The constructor rejects null, so the null case only arises if the map was
        // changed from outside.
        if (Parcelable.class.isAssignableFrom(CobranzasRetencionesEnum.class) || retencionesEnum == null) {
          __result.putParcelable("retencionesEnum", (Parcelable) Parcelable.class.cast(retencionesEnum));
        } else if (Serializable.class.isAssignableFrom(CobranzasRetencionesEnum.class)) {
          __result.putSerializable("retencionesEnum", (Serializable) Serializable.class.cast(retencionesEnum));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the exception then
          // surfaces when the Bundle is built, not at construction.
          throw new UnsupportedOperationException(CobranzasRetencionesEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzas_custom_spinner_banco_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getItems() {
      return (String[]) arguments.get("items");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CobranzasRetencionesEnum getRetencionesEnum() {
      // @NonNull holds because the constructor rejected null.
      return (CobranzasRetencionesEnum) arguments.get("retencionesEnum");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasCustomSpinnerBancoDialog that = (ActionCobranzasCustomSpinnerBancoDialog) object;
      if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
        return false;
      }
      if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
        return false;
      }
      if (arguments.containsKey("retencionesEnum") != that.arguments.containsKey("retencionesEnum")) {
        return false;
      }
      if (getRetencionesEnum() != null ? !getRetencionesEnum().equals(that.getRetencionesEnum()) : that.getRetencionesEnum() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * items are hashed by content through Arrays.hashCode; retencionesEnum contributes its own
     * hashCode or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + java.util.Arrays.hashCode(getItems());
      result = 31 * result + (getRetencionesEnum() != null ? getRetencionesEnum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasCustomSpinnerBancoDialog(actionId=" + getActionId() + "){"
          + "items=" + getItems()
          + ", retencionesEnum=" + getRetencionesEnum()
          + "}";
    }
  }

  /**
   * Action to R.id.action_cobranzas_reportes_fechas_dialog carrying two long values.
   */
  public static class ActionCobranzasReportesFechasDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCobranzasReportesFechasDialog(long fechaDesde, long fechaHasta) {
      // Each long is boxed to Long; the getters unbox with (long) casts, which need a Long in the
      // map and not an Integer.
      this.arguments.put("fechaDesde", fechaDesde);
      this.arguments.put("fechaHasta", fechaHasta);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present after construction, so both putLong calls run.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fechaDesde")) {
        long fechaDesde = (long) arguments.get("fechaDesde");
        __result.putLong("fechaDesde", fechaDesde);
      }
      if (arguments.containsKey("fechaHasta")) {
        long fechaHasta = (long) arguments.get("fechaHasta");
        __result.putLong("fechaHasta", fechaHasta);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzas_reportes_fechas_dialog;
    }

    /**
     * Unboxes the Long stored by the constructor; there is no default.
     */
    @SuppressWarnings("unchecked")
    public long getFechaDesde() {
      return (long) arguments.get("fechaDesde");
    }

    @SuppressWarnings("unchecked")
    public long getFechaHasta() {
      return (long) arguments.get("fechaHasta");
    }

    /**
     * Compares the two longs directly after the key presence checks, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasReportesFechasDialog that = (ActionCobranzasReportesFechasDialog) object;
      if (arguments.containsKey("fechaDesde") != that.arguments.containsKey("fechaDesde")) {
        return false;
      }
      if (getFechaDesde() != that.getFechaDesde()) {
        return false;
      }
      if (arguments.containsKey("fechaHasta") != that.arguments.containsKey("fechaHasta")) {
        return false;
      }
      if (getFechaHasta() != that.getFechaHasta()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the high 32 bits into the low 32 with XOR before truncating, as Long.hashCode does.
      // For 0x0000000100000002L the high word is 1 and the low word 2, giving 1 ^ 2 = 3.
      result = 31 * result + (int) (getFechaDesde() ^ (getFechaDesde() >>> 32));
      result = 31 * result + (int) (getFechaHasta() ^ (getFechaHasta() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the raw long values as stored, with no date formatting.
     */
    @Override
    public String toString() {
      return "ActionCobranzasReportesFechasDialog(actionId=" + getActionId() + "){"
          + "fechaDesde=" + getFechaDesde()
          + ", fechaHasta=" + getFechaHasta()
          + "}";
    }
  }
}
