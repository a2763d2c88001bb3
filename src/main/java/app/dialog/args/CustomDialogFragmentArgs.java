/*
 * Turns a Bundle of dialog arguments into a typed holder and hands them back through getters.
 * fromBundle reads eleven keys in a fixed order. It throws IllegalArgumentException at the first
 * key that is absent, or at title, ok or tag if it is null. Otherwise it stores each value under
 * its key name in one HashMap. Every getter, plus equals, hashCode and toString, reads that same
 * map, so a value put there directly is seen by all of them.
 */
package app.dialog.args;

import android.os.Bundle;

import java.util.HashMap;

public class CustomDialogFragmentArgs {
  /**
   * Keyed by argument name; holds String, Integer or Boolean objects as fromBundle puts them. The
   * map is public and mutable, and each getter casts what it finds, so a value of another type
   * under a known key makes that getter throw ClassCastException.
   */
  public final HashMap values;

  /**
   * Leaves the map empty: string getters then return null, while getIcon, getGravity, getColorOk
   * and getCancelable throw NullPointerException when unboxing the missing value.
   */
  public CustomDialogFragmentArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static CustomDialogFragmentArgs fromBundle(Bundle bundle) {
    CustomDialogFragmentArgs __result = new CustomDialogFragmentArgs();
    // Set before any read, so the bundle's contents are unparcelled with this class's loader.
    bundle.setClassLoader(CustomDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // Bundle.getString also returns null when the key holds a non-string value, so the check
      // below rejects that case as well as an explicit null.
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      // No null check here: a null message is stored, so the key exists with a null value and
      // getMessage returns null.
      message = bundle.getString("message");
      __result.values.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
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
      cancel = bundle.getString("cancel");
      __result.values.put("cancel", cancel);
    } else {
      throw new IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("icon")) {
      int icon;
      // Bundle.getInt returns 0 for a missing key or one of another type, which is why presence is
      // tested first; a wrong-typed value still reads as 0 and is accepted.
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
      // getBoolean likewise gives false for a value of another type.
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
    // All eleven keys are now in the map, with only message, cancel, html and custom allowed to be
    // null.
    return __result;
  }

  public String getTitle() {
    return (String) values.get("title");
  }

  public String getMessage() {
    return (String) values.get("message");
  }

  public String getOk() {
    return (String) values.get("ok");
  }

  public String getCancel() {
    return (String) values.get("cancel");
  }

  public int getIcon() {
    // Unboxes the stored Integer, so the key must be present, as fromBundle ensures.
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
   * Compares key by key in fromBundle's order and returns false at the first difference. Each
   * containsKey check runs before the value check because a getter returns null both for a missing
   * key and for a stored null, and only presence tells those apart.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomDialogFragmentArgs that = (CustomDialogFragmentArgs) object;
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
    // Primitive comparison after unboxing; if neither map holds the key, the getters throw
    // NullPointerException.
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
   * Folds fields in fromBundle's order with the multiplier 31, null strings adding 0 and ints
   * added as they are; int overflow simply wraps. Example: title "a" (hash 97) gives 31*1 + 97 =
   * 128 before message is folded in.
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
    // A boolean adds 1 for true and 0 for false.
    result = 31 * result + (getCancelable() ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  /**
   * Concatenation prints absent or null strings as the word null; the unboxing getters throw if
   * their key is missing.
   */
  @Override
  public String toString() {
    return "CustomDialogFragmentArgs{"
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
