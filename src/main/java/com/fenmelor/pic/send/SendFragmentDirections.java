/*
 * Builds the two navigation actions that leave the send/sync screen: one leads toward the home
 * screen and one toward the update-result screen. Each action keeps only the arguments a caller
 * actually stored in its map. getArguments turns that map into a Bundle and fills a fixed default
 * for most missing keys, so the destination gets a full set of inputs. The getters, equals,
 * hashCode and toString read values through the same defaults. Each action implements
 * NavDirections: getActionId names the navigation route and getArguments carries its inputs.
 */
package com.fenmelor.pic.send;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class SendFragmentDirections {

  /**
   * The check-in value is the only input this factory takes, and it is stored as given, even when
   * it is null.
   */
  public static ActionSendSyncFragmentToHomeFragment actionSendSyncFragmentToHomeFragment(
      String clientecheckinactual) {
    return new ActionSendSyncFragmentToHomeFragment(clientecheckinactual);
  }

  /**
   * Starts with an empty map, so if no setter is called, update and fromHome resolve to true and
   * error_update resolves to false.
   */
  public static ActionSendSyncFragmentToUpdateSuccessfulFragment actionSendSyncFragmentToUpdateSuccessfulFragment(
      ) {
    return new ActionSendSyncFragmentToUpdateSuccessfulFragment();
  }

  /**
   * Home action with four possible keys, of which only clientecheckinactual is put by the code
   * shown here.
   */
  public static class ActionSendSyncFragmentToHomeFragment implements NavDirections {
    // Only explicitly set arguments are stored; defaults are applied in getArguments()
    public final HashMap arguments = new HashMap();

    public ActionSendSyncFragmentToHomeFragment(String clientecheckinactual) {
      // The key is put even when the value is null, so getArguments writes a null string under it
      // instead of skipping it.
      this.arguments.put("clientecheckinactual", clientecheckinactual);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: with only the check-in value stored, the bundle holds notificationid -1,
      // previous_fragment "none", mustUpdatePlanning false and the given clientecheckinactual.
      if (arguments.containsKey("notificationid")) {
        // Unboxes the stored Integer; a value of another type under this key would throw
        // ClassCastException here.
        int notificationid = (int) arguments.get("notificationid");
        __result.putInt("notificationid", notificationid);
      } else {
        __result.putInt("notificationid", -1);
      }
      // This key has no default, so if it were absent the bundle would simply lack it.
      if (arguments.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) arguments.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      }
      if (arguments.containsKey("previous_fragment")) {
        String previousFragment = (String) arguments.get("previous_fragment");
        __result.putString("previous_fragment", previousFragment);
      } else {
        // getPreviousFragment has no default and returns null when the key is unset, so equals and
        // toString see null while the destination receives "none".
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

    @Override
    public int getActionId() {
      // Resource id of the navigation route; equals and hashCode both include it.
      return R.id.action_sendSyncFragment_to_homeFragment;
    }

    /**
     * Returns the -1 default when notificationid is absent from the map, which is always the case
     * for this class.
     */
    @SuppressWarnings("unchecked")
    public int getNotificationid() {
      return arguments.containsKey("notificationid") ? (int) arguments.get("notificationid") : -1;
    }

    @SuppressWarnings("unchecked")
    public String getClientecheckinactual() {
      // Returns null both when the key is absent and when null was stored; equals tells these
      // cases apart with its containsKey check.
      return (String) arguments.get("clientecheckinactual");
    }

    @SuppressWarnings("unchecked")
    public String getPreviousFragment() {
      return (String) arguments.get("previous_fragment");
    }

    /**
     * Returns the false default when mustUpdatePlanning was never stored, which is always the case
     * here.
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
      ActionSendSyncFragmentToHomeFragment that = (ActionSendSyncFragmentToHomeFragment) object;
      // Presence is checked before value, so an action with an explicit -1 is not equal to one
      // left unset, although both resolve to -1.
      if (arguments.containsKey("notificationid") != that.arguments.containsKey("notificationid")) {
        return false;
      }
      // When the value is absent on both sides, the getter returns the same -1 default for each.
      if (getNotificationid() != that.getNotificationid()) {
        return false;
      }
      if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null against a non-null does not.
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
      // Like equals, unset arguments contribute their defaults through the getters; toString does
      // the same.
      result = 31 * result + getNotificationid();
      result = 31 * result + (getClientecheckinactual() != null ? getClientecheckinactual().hashCode() : 0);
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      // Booleans add 1 for true and 0 for false. hashCode ignores key presence, and equal objects
      // still get the same hash.
      result = 31 * result + (getMustUpdatePlanning() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSendSyncFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "notificationid=" + getNotificationid()
          + ", clientecheckinactual=" + getClientecheckinactual()
          + ", previousFragment=" + getPreviousFragment()
          + ", mustUpdatePlanning=" + getMustUpdatePlanning()
          + "}";
    }
  }

  /**
   * Update-result action with no constructor input; the two flags are optional and set through
   * chained setters.
   */
  public static class ActionSendSyncFragmentToUpdateSuccessfulFragment implements NavDirections {
    // Only explicitly set arguments are stored; defaults are applied in getArguments()
    public final HashMap arguments = new HashMap();

    public ActionSendSyncFragmentToUpdateSuccessfulFragment() {
    }

    public ActionSendSyncFragmentToUpdateSuccessfulFragment setUpdate(boolean update) {
      // Returns this so calls can chain, as in new
      // ActionSendSyncFragmentToUpdateSuccessfulFragment().setUpdate(false).setFromHome(false); a
      // second call for the same key overwrites the first.
      this.arguments.put("update", update);
      return this;
    }

    public ActionSendSyncFragmentToUpdateSuccessfulFragment setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: after setUpdate(false) alone, the bundle holds update false, fromHome true and
      // error_update false.
      if (arguments.containsKey("update")) {
        boolean update = (boolean) arguments.get("update");
        __result.putBoolean("update", update);
      } else {
        __result.putBoolean("update", true);
      }
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        __result.putBoolean("fromHome", true);
      }
      if (arguments.containsKey("error_update")) {
        boolean errorUpdate = (boolean) arguments.get("error_update");
        __result.putBoolean("error_update", errorUpdate);
      } else {
        __result.putBoolean("error_update", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sendSyncFragment_to_updateSuccessfulFragment;
    }

    /**
     * Returns the true default if setUpdate was not called, matching the bundle.
     */
    @SuppressWarnings("unchecked")
    public boolean getUpdate() {
      return arguments.containsKey("update") ? (boolean) arguments.get("update") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
    }

    /**
     * No setter stores error_update, so this always returns the false default.
     */
    @SuppressWarnings("unchecked")
    public boolean getErrorUpdate() {
      return arguments.containsKey("error_update") ? (boolean) arguments.get("error_update") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSendSyncFragmentToUpdateSuccessfulFragment that = (ActionSendSyncFragmentToUpdateSuccessfulFragment) object;
      // setUpdate(true) makes an action unequal to one with update unset, even though both resolve
      // to true.
      if (arguments.containsKey("update") != that.arguments.containsKey("update")) {
        return false;
      }
      // Unset flags compare through the defaults returned by the getters.
      if (getUpdate() != that.getUpdate()) {
        return false;
      }
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (arguments.containsKey("error_update") != that.arguments.containsKey("error_update")) {
        return false;
      }
      if (getErrorUpdate() != that.getErrorUpdate()) {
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
      // hashCode and toString use the getter defaults for any unset flag, and error_update is
      // always unset.
      result = 31 * result + (getUpdate() ? 1 : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getErrorUpdate() ? 1 : 0);
      // With no flags set: 31+1=32, then 32*31+1=993, then 993*31+0=30783, and finally 30783*31
      // plus the action id, where int overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSendSyncFragmentToUpdateSuccessfulFragment(actionId=" + getActionId() + "){"
          + "update=" + getUpdate()
          + ", fromHome=" + getFromHome()
          + ", errorUpdate=" + getErrorUpdate()
          + "}";
    }
  }
}
