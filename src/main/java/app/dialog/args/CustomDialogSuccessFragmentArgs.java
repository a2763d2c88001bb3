/*
 * Builds a typed holder of ten dialog arguments from a Bundle and exposes them through getters.
 * fromBundle checks the keys in the order title, ok, cancel, icon, gravity, html, custom, colorOk,
 * cancelable, tag. It throws IllegalArgumentException on the first absent key, or on a null title,
 * ok or tag, and otherwise fills one HashMap. The getters, equals, hashCode and toString all read
 * that map, so they agree with whatever it holds.
 */
package app.dialog.args;

import android.os.Bundle;

import java.util.HashMap;

public class CustomDialogSuccessFragmentArgs {
  /**
   * Maps each argument name to its boxed value; public and mutable, and read by every getter with
   * a cast, so a wrongly typed entry fails with ClassCastException at the getter.
   */
  public final HashMap values;

  /**
   * Starts with an empty map; until keys are added, the int and boolean getters throw
   * NullPointerException on unboxing and the string getters return null.
   */
  public CustomDialogSuccessFragmentArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static CustomDialogSuccessFragmentArgs fromBundle(Bundle bundle) {
    CustomDialogSuccessFragmentArgs __result = new CustomDialogSuccessFragmentArgs();
    // Done before the first read so unparcelling uses this class's loader.
    bundle.setClassLoader(CustomDialogSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Catches both an explicit null and a non-string value, since Bundle.getString returns null
      // for either.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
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
      // cancel may be null and is stored as such; the key is then present with a null value.
      cancel = bundle.getString("cancel");
      __result.values.put("cancel", cancel);
    } else {
      throw new IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("icon")) {
      int icon;
      // The presence test comes first because getInt would otherwise silently yield 0 for a
      // missing key.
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
      // A present key of another type reads as false rather than failing.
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
    // The map now holds all ten keys; cancel, html and custom may be null.
    return __result;
  }

  public String getTitle() {
    return (String) values.get("title");
  }

  public String getOk() {
    return (String) values.get("ok");
  }

  public String getCancel() {
    return (String) values.get("cancel");
  }

  public int getIcon() {
    // Casts and unboxes; null from a missing key turns into NullPointerException.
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
    // Unboxes a Boolean, so it needs the key present just like the int getters.
    return (Boolean) values.get("cancelable");
  }

  public String getTag() {
    return (String) values.get("tag");
  }

  /**
   * Walks the ten keys in fromBundle's order, first checking that both maps agree on whether the
   * key exists, then comparing values. That split matters because a missing key and a stored null
   * both read as null through the getters.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomDialogSuccessFragmentArgs that = (CustomDialogSuccessFragmentArgs) object;
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
    // Compared as ints after unboxing; both sides already agree on presence from the check above.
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
   * Standard 31-based fold over the ten fields, null strings counting as 0. Example: title "a" and
   * ok "b" give 31*(31*1 + 97) + 98 = 4066 before cancel is added.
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
    // true adds 1, false adds 0.
    result = 31 * result + (getCancelable() ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  /**
   * Null strings appear as the word null; a missing int or boolean key makes this throw while
   * unboxing.
   */
  @Override
  public String toString() {
    return "CustomDialogSuccessFragmentArgs{"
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
