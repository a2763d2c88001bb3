/*
 * Reads twelve dialog arguments, including a string array of options, from a Bundle into one
 * HashMap and serves them back through typed getters. fromBundle validates keys in a fixed order.
 * It throws IllegalArgumentException on the first absent key, or on a null title, options, ok or
 * tag, and returns the holder only when all pass. equals, hashCode and toString go through the
 * getters, so all of them see the same map contents.
 */
package app.dialog.args;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class CustomSelectorDialogFragmentArgs {
  /**
   * Values are String, String[], Integer or Boolean objects under their argument names. The
   * options entry is the array object read from the bundle, not a copy.
   */
  public final HashMap values;

  /**
   * An empty map makes getIcon, getGravity, getColorOk and getCancelable throw
   * NullPointerException on unboxing, while the other getters return null.
   */
  public CustomSelectorDialogFragmentArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static CustomSelectorDialogFragmentArgs fromBundle(Bundle bundle) {
    CustomSelectorDialogFragmentArgs __result = new CustomSelectorDialogFragmentArgs();
    // Applied before reading so unparcelling uses this class's loader.
    bundle.setClassLoader(CustomSelectorDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Bundle.getString returns null both for a stored null and for a value of another type, so
      // either is rejected here.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      // message is not null-checked, so it can be stored as a present key with a null value.
      message = bundle.getString("message");
      __result.values.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("options")) {
      String[] options;
      // getStringArray also returns null when the key holds another type, so the check below
      // rejects that too; an empty array passes and is stored.
      options = bundle.getStringArray("options");
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("options", options);
    } else {
      throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ok")) {
      String ok;
      ok = bundle.getString("ok");
      if (ok == null) {
        throw new IllegalArgumentException("Argument \"ok\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("ok", ok);
    } else {
      throw new IllegalArgumentException("Required argument \"ok\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cancel")) {
      String cancel;
      // cancel may be null and is kept as a present key with a null value.
      cancel = bundle.getString("cancel");
      __result.values.put("cancel", cancel);
    } else {
      throw new IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("icon")) {
      int icon;
      // getInt yields 0 for a missing key, so presence is tested first; a value of another type
      // still reads as 0.
      icon = bundle.getInt("icon");
      __result.values.put("icon", icon);
    } else {
      throw new IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("gravity")) {
      int gravity;
      gravity = bundle.getInt("gravity");
      __result.values.put("gravity", gravity);
    } else {
      throw new IllegalArgumentException("Required argument \"gravity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("html")) {
      String html;
      html = bundle.getString("html");
      __result.values.put("html", html);
    } else {
      throw new IllegalArgumentException("Required argument \"html\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("custom")) {
      String custom;
      custom = bundle.getString("custom");
      __result.values.put("custom", custom);
    } else {
      throw new IllegalArgumentException("Required argument \"custom\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("colorOk")) {
      int colorOk;
      colorOk = bundle.getInt("colorOk");
      __result.values.put("colorOk", colorOk);
    } else {
      throw new IllegalArgumentException("Required argument \"colorOk\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cancelable")) {
      boolean cancelable;
      // A value of another type reads as false instead of failing.
      cancelable = bundle.getBoolean("cancelable");
      __result.values.put("cancelable", cancelable);
    } else {
      throw new IllegalArgumentException("Required argument \"cancelable\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tag")) {
      String tag;
      tag = bundle.getString("tag");
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("tag", tag);
    } else {
      throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
    }
    // All twelve keys are present; message, cancel, html and custom may be null, the rest are
    // non-null or primitives.
    return __result;
  }

  public String getTitle() {
    return (String) values.get("title");
  }

  public String getMessage() {
    return (String) values.get("message");
  }

  /**
   * Returns the array held in the map itself, so writing to its elements changes what this holder
   * reports afterwards.
   */
  public String[] getOptions() {
    return (String[]) values.get("options");
  }

  public String getOk() {
    return (String) values.get("ok");
  }

  public String getCancel() {
    return (String) values.get("cancel");
  }

  public int getIcon() {
    // Unboxes the Integer; a missing key makes this throw NullPointerException.
    return (Integer) values.get("icon");
  }

  public int getGravity() {
    return (Integer) values.get("gravity");
  }

  public String getHtml() {
    return (String) values.get("html");
  }

  public String getCustom() {
    return (String) values.get("custom");
  }

  public int getColorOk() {
    return (Integer) values.get("colorOk");
  }

  public boolean getCancelable() {
    return (Boolean) values.get("cancelable");
  }

  public String getTag() {
    return (String) values.get("tag");
  }

  /**
   * Goes through the twelve keys in fromBundle's order, first checking that both maps agree on
   * whether each key exists, then comparing values, and returns false at the first mismatch. The
   * presence check is needed because a getter reads null for both a missing key and a stored null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomSelectorDialogFragmentArgs that = (CustomSelectorDialogFragmentArgs) object;
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("message") != that.values.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (values.containsKey("options") != that.values.containsKey("options")) {
      return false;
    }
    if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
      return false;
    }
    if (values.containsKey("ok") != that.values.containsKey("ok")) {
      return false;
    }
    if (getOk() != null ? !getOk().equals(that.getOk()) : that.getOk() != null) {
      return false;
    }
    if (values.containsKey("cancel") != that.values.containsKey("cancel")) {
      return false;
    }
    if (getCancel() != null ? !getCancel().equals(that.getCancel()) : that.getCancel() != null) {
      return false;
    }
    if (values.containsKey("icon") != that.values.containsKey("icon")) {
      return false;
    }
    // Plain int comparison once both sides are known to hold or both to lack the key.
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (values.containsKey("gravity") != that.values.containsKey("gravity")) {
      return false;
    }
    if (getGravity() != that.getGravity()) {
      return false;
    }
    if (values.containsKey("html") != that.values.containsKey("html")) {
      return false;
    }
    if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
      return false;
    }
    if (values.containsKey("custom") != that.values.containsKey("custom")) {
      return false;
    }
    if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
      return false;
    }
    if (values.containsKey("colorOk") != that.values.containsKey("colorOk")) {
      return false;
    }
    if (getColorOk() != that.getColorOk()) {
      return false;
    }
    if (values.containsKey("cancelable") != that.values.containsKey("cancelable")) {
      return false;
    }
    if (getCancelable() != that.getCancelable()) {
      return false;
    }
    if (values.containsKey("tag") != that.values.containsKey("tag")) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    return true;
  }

  /**
   * 31-based fold in fromBundle's order; nulls count as 0 and overflow wraps. Example: title "a",
   * message null, options {"a"}: 31*1 + 97 = 128, then 31*128 + 0 = 3968, then 31*3968 + 128 =
   * 123136.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    // Arrays.hashCode hashes the elements with the same 31 rule and gives 0 for a null array, so
    // {"a"} contributes 128.
    result = 31 * result + Arrays.hashCode(getOptions());
    result = 31 * result + (getOk() != null ? getOk().hashCode() : 0);
    result = 31 * result + (getCancel() != null ? getCancel().hashCode() : 0);
    result = 31 * result + getIcon();
    result = 31 * result + getGravity();
    result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
    result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
    result = 31 * result + getColorOk();
    // true adds 1, false adds 0.
    result = 31 * result + (getCancelable() ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  /**
   * Strings print as their text or the word null; the unboxing getters throw if their key is
   * missing.
   */
  @Override
  public String toString() {
    return "CustomSelectorDialogFragmentArgs{"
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
