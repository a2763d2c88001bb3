/*
 * Builds the navigation actions that leave the splash screen: each static method returns a
 * NavDirections object naming one action id, which the caller hands to the navigation controller.
 * Three actions carry no arguments and use ActionOnlyNavDirections. The home and step-2 login
 * actions are nested classes that keep their arguments boxed in a public HashMap and turn it into
 * a Bundle in getArguments. The getters cast each entry back, so an entry written straight into
 * the map with another type fails with ClassCastException on read.
 */
package com.fenmelor.pic.splash;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  /**
   * Returns directions holding only this action id and no arguments; the next two factory methods
   * work the same way.
   */
  public static NavDirections actionToLoginFragmentStep1() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragmentStep1);
  }

  public static NavDirections actionToLoginFragmentSendAuthenticationCode(
      ) {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragmentSendAuthenticationCode);
  }

  public static NavDirections actionToLoginFragmentAreYouSeller() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragmentAreYouSeller);
  }

  /**
   * The string is stored as given, null included. The notification id and update flag start unset
   * and are added through the chained setters, e.g. actionToHomeFragment(id).setNotificationid(7).
   */
  public static ActionToHomeFragment actionToHomeFragment(String clientecheckinactual) {
    return new ActionToHomeFragment(clientecheckinactual);
  }

  public static ActionToLoginFragmentStep2 actionToLoginFragmentStep2(boolean downloadSettings) {
    return new ActionToLoginFragmentStep2(downloadSettings);
  }

  /**
   * Directions for the step-2 login action. Its only argument, downloadSettings, is fixed at
   * construction and has no setter.
   */
  public static class ActionToLoginFragmentStep2 implements NavDirections {
    /**
     * Keyed by argument name. The constructor always fills "downloadSettings", so the containsKey
     * checks below fail only if a caller removes the entry from this public map.
     */
    public final HashMap arguments = new HashMap();

    public ActionToLoginFragmentStep2(boolean downloadSettings) {
      arguments.put("downloadSettings", downloadSettings);
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_loginFragmentStep2;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("downloadSettings")) {
        boolean downloadSettings = (boolean) arguments.get("downloadSettings");
        __result.putBoolean("downloadSettings", downloadSettings);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadSettings() {
      return (boolean) arguments.get("downloadSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToLoginFragmentStep2 that = (ActionToLoginFragmentStep2) object;
      // Presence is compared first, so when only one side has the entry the method returns false
      // before the getters unbox it.
      if (arguments.containsKey("downloadSettings") != that.arguments.containsKey("downloadSettings")) {
        return false;
      }
      if (getDownloadSettings() != that.getDownloadSettings()) {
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
      // The boolean maps to 1 or 0 and is folded with the action id in the multiply-by-31 scheme,
      // e.g. true gives 31*(31*1+1)+actionId = 992+actionId.
      result = 31 * result + (getDownloadSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text uses the name ActionSplashFragmentToLoginFragmentStep2, not the class name, which
      // matters when searching logs.
      return "ActionSplashFragmentToLoginFragmentStep2(actionId=" + getActionId() + "){"
          + "downloadSettings=" + getDownloadSettings()
          + "}";
    }
  }

  /**
   * Directions for the home action. clientecheckinactual is set in the constructor and
   * notificationid and mustUpdatePlanning by chained setters; previous_fragment has no setter, so
   * it can only come from a direct write to arguments.
   */
  public static class ActionToHomeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToHomeFragment(String clientecheckinactual) {
      arguments.put("clientecheckinactual", clientecheckinactual);
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_homeFragment;
    }

    @Override
    public Bundle getArguments() {
      // Writes all four keys on every call and fills defaults for the three that may be absent,
      // e.g. new ActionToHomeFragment("A").setNotificationid(7) yields notificationid=7,
      // clientecheckinactual="A", previous_fragment="none", mustUpdatePlanning=false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationid")) {
        int notificationid = (int) arguments.get("notificationid");
        __result.putInt("notificationid", notificationid);
      } else {
        __result.putInt("notificationid", -1);
      }
      if (arguments.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) arguments.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      }
      if (arguments.containsKey("previous_fragment")) {
        String previousFragment = (String) arguments.get("previous_fragment");
        __result.putString("previous_fragment", previousFragment);
      } else {
        __result.putString("previous_fragment", "none");
      }
      if (arguments.containsKey("mustUpdatePlanning")) {
        boolean mustUpdatePlanning = (boolean) arguments.get("mustUpdatePlanning");
        __result.putBoolean("mustUpdatePlanning", mustUpdatePlanning);
      } else {
        __result.putBoolean("mustUpdatePlanning", false);
      }
      return __result;
    }

    /**
     * Returns this so calls can chain; a later call overwrites the earlier value under the same
     * key.
     */
    public ActionToHomeFragment setNotificationid(int notificationid) {
      this.arguments.put("notificationid", notificationid);
      return this;
    }

    public ActionToHomeFragment setMustUpdatePlanning(boolean mustUpdatePlanning) {
      this.arguments.put("mustUpdatePlanning", mustUpdatePlanning);
      return this;
    }

    /**
     * Unboxes the stored Integer. If setNotificationid was never called this returns -1, the same
     * default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getNotificationid() {
      return arguments.containsKey("notificationid") ? (int) arguments.get("notificationid") : -1;
    }

    @SuppressWarnings("unchecked")
    public String getClientecheckinactual() {
      return (String) arguments.get("clientecheckinactual");
    }

    /**
     * Unlike the two getters with defaults, this returns null when "previous_fragment" is absent,
     * while getArguments writes "none" for the same case, so toString and the Bundle can show
     * different values.
     */
    @SuppressWarnings("unchecked")
    public String getPreviousFragment() {
      return (String) arguments.get("previous_fragment");
    }

    /**
     * Has the same rule as getNotificationid: without setMustUpdatePlanning this returns false,
     * the default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getMustUpdatePlanning() {
      return arguments.containsKey("mustUpdatePlanning") ? (boolean) arguments.get("mustUpdatePlanning") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToHomeFragment that = (ActionToHomeFragment) object;
      // Each key is checked for presence and then for value. An action whose notification id was
      // set to -1 therefore differs from one where it was never set, even though both getters
      // return -1 and both hash alike.
      if (arguments.containsKey("notificationid") != that.arguments.containsKey("notificationid")) {
        return false;
      }
      if (getNotificationid() != that.getNotificationid()) {
        return false;
      }
      if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
        return false;
      }
      if (getClientecheckinactual() != null ? !getClientecheckinactual().equals(that.getClientecheckinactual()) : that.getClientecheckinactual() != null) {
        return false;
      }
      if (arguments.containsKey("previous_fragment") != that.arguments.containsKey("previous_fragment")) {
        return false;
      }
      if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
        return false;
      }
      if (arguments.containsKey("mustUpdatePlanning") != that.arguments.containsKey("mustUpdatePlanning")) {
        return false;
      }
      if (getMustUpdatePlanning() != that.getMustUpdatePlanning()) {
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
      // Hashes through the getters, so unset entries contribute their defaults: -1, null as 0, and
      // false as 0. Equal objects always share getter values and therefore hashes.
      result = 31 * result + getNotificationid();
      result = 31 * result + (getClientecheckinactual() != null ? getClientecheckinactual().hashCode() : 0);
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      result = 31 * result + (getMustUpdatePlanning() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "notificationid=" + getNotificationid()
          + ", clientecheckinactual=" + getClientecheckinactual()
          + ", previousFragment=" + getPreviousFragment()
          + ", mustUpdatePlanning=" + getMustUpdatePlanning()
          + "}";
    }
  }
}
