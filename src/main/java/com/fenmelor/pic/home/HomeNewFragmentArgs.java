/*
 * Reads the home screen's navigation arguments out of a Bundle into a key-to-value map and exposes
 * them through typed getters, with value-based equals, hashCode and toString. Instances are meant
 * to come from fromBundle, which fills all four keys: three fall back to defaults and a missing
 * clientecheckinactual aborts. The getters rely on that because they unbox whatever the map
 * returns.
 */
package com.fenmelor.pic.home;

import android.os.Bundle;

import java.util.HashMap;

public class HomeNewFragmentArgs {
  /**
   * Keyed by the bundle key strings and holding boxed Integer, String and Boolean values. The
   * field is public and mutable, so later writes change what the getters, equals and hashCode see.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static HomeNewFragmentArgs fromBundle(Bundle bundle) {
    HomeNewFragmentArgs __result = new HomeNewFragmentArgs();
    // Set before the first read so the Bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(HomeNewFragmentArgs.class.getClassLoader());
    // A key that is present but holds a non-int value makes getInt return 0, not the -1 default
    // used below.
    if (bundle.containsKey("notificationid")) {
      int notificationid;
      notificationid = bundle.getInt("notificationid");
      __result.values.put("notificationid", notificationid);
    } else {
      __result.values.put("notificationid", -1);
    }
    // The only required argument, since it has no default. A missing key throws
    // IllegalArgumentException, while a key present with a null value is accepted and stored as
    // null.
    if (bundle.containsKey("clientecheckinactual")) {
      String clientecheckinactual;
      clientecheckinactual = bundle.getString("clientecheckinactual");
      __result.values.put("clientecheckinactual", clientecheckinactual);
    } else {
      throw new IllegalArgumentException("Required argument \"clientecheckinactual\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("previous_fragment")) {
      String previousFragment;
      previousFragment = bundle.getString("previous_fragment");
      __result.values.put("previous_fragment", previousFragment);
    } else {
      __result.values.put("previous_fragment", "none");
    }
    if (bundle.containsKey("mustUpdatePlanning")) {
      boolean mustUpdatePlanning;
      mustUpdatePlanning = bundle.getBoolean("mustUpdatePlanning");
      __result.values.put("mustUpdatePlanning", mustUpdatePlanning);
    } else {
      __result.values.put("mustUpdatePlanning", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNotificationid() {
    // Unboxes the stored Integer, which fromBundle always puts in the map.
    return (int) values.get("notificationid");
  }

  @SuppressWarnings("unchecked")
  public String getClientecheckinactual() {
    return (String) values.get("clientecheckinactual");
  }

  @SuppressWarnings("unchecked")
  public String getPreviousFragment() {
    return (String) values.get("previous_fragment");
  }

  @SuppressWarnings("unchecked")
  public boolean getMustUpdatePlanning() {
    return (boolean) values.get("mustUpdatePlanning");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HomeNewFragmentArgs that = (HomeNewFragmentArgs) object;
    // After fromBundle both sides hold all four keys, so in practice only the value comparisons
    // can tell two instances apart.
    if (values.containsKey("notificationid") != that.values.containsKey("notificationid")) {
      return false;
    }
    if (getNotificationid() != that.getNotificationid()) {
      return false;
    }
    if (values.containsKey("clientecheckinactual") != that.values.containsKey("clientecheckinactual")) {
      return false;
    }
    // Null-safe string comparison: two nulls are equal, and null against a non-null string is not.
    if (getClientecheckinactual() != null ? !getClientecheckinactual().equals(that.getClientecheckinactual()) : that.getClientecheckinactual() != null) {
      return false;
    }
    if (values.containsKey("previous_fragment") != that.values.containsKey("previous_fragment")) {
      return false;
    }
    if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
      return false;
    }
    if (values.containsKey("mustUpdatePlanning") != that.values.containsKey("mustUpdatePlanning")) {
      return false;
    }
    if (getMustUpdatePlanning() != that.getMustUpdatePlanning()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four fields with the multiplier 31. With the default notificationid of -1, the
    // first step gives 31*1 + (-1) = 30.
    int result = 1;
    result = 31 * result + getNotificationid();
    result = 31 * result + (getClientecheckinactual() != null ? getClientecheckinactual().hashCode() : 0);
    result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
    result = 31 * result + (getMustUpdatePlanning() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeNewFragmentArgs{"
        + "notificationid=" + getNotificationid()
        + ", clientecheckinactual=" + getClientecheckinactual()
        + ", previousFragment=" + getPreviousFragment()
        + ", mustUpdatePlanning=" + getMustUpdatePlanning()
        + "}";
  }
}
