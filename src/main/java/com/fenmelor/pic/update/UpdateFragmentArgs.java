/*
 * Reads the update fragment's arguments out of a Bundle into a map and exposes them through typed
 * getters, with value-based equals, hashCode and toString.
 */
package com.fenmelor.pic.update;

import android.os.Bundle;

import java.util.HashMap;

public class UpdateFragmentArgs {
  /**
   * Filled only by fromBundle. An instance made with the implicit constructor has no entries, and
   * getKeepData on it throws NullPointerException when unboxing.
   */
  public final HashMap values = new HashMap();

  /**
   * previousFragment must be present or an IllegalArgumentException is thrown, but only its
   * presence is checked, so a null string is accepted. keepData falls back to false, so after this
   * method both keys are always in values and the getters never unbox a missing entry.
   */
  public static UpdateFragmentArgs fromBundle(Bundle bundle) {
    UpdateFragmentArgs __result = new UpdateFragmentArgs();
    bundle.setClassLoader(UpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previousFragment")) {
      String previousFragment;
      previousFragment = bundle.getString("previousFragment");
      __result.values.put("previousFragment", previousFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("keepData")) {
      boolean keepData;
      keepData = bundle.getBoolean("keepData");
      __result.values.put("keepData", keepData);
    } else {
      __result.values.put("keepData", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getKeepData() {
    return (boolean) values.get("keepData");
  }

  @SuppressWarnings("unchecked")
  public String getPreviousFragment() {
    return (String) values.get("previousFragment");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpdateFragmentArgs that = (UpdateFragmentArgs) object;
    if (values.containsKey("previousFragment") != that.values.containsKey("previousFragment")) {
      return false;
    }
    // Null-aware comparison, needed because fromBundle accepts a null previousFragment.
    if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
      return false;
    }
    if (values.containsKey("keepData") != that.values.containsKey("keepData")) {
      return false;
    }
    if (getKeepData() != that.getKeepData()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null previousFragment counts as 0; e.g. null with keepData true gives 31*(31*1+0)+1 = 962.
    result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
    result = 31 * result + (getKeepData() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpdateFragmentArgs{"
        + "previousFragment=" + getPreviousFragment()
        + ", keepData=" + getKeepData()
        + "}";
  }
}
