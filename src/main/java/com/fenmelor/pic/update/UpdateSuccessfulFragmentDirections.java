/*
 * Builds the single navigation action from the success screen back to home. The factory wraps the
 * required clientecheckinactual in an action, and setPreviousFragment can be chained on before
 * navigating. getArguments() builds a fresh Bundle from the map each time it is called, with fixed
 * defaults for absent keys. equals and hashCode use presence, resolved values and the action id in
 * the same way as the update screen's home action.
 */
package com.fenmelor.pic.update;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class UpdateSuccessfulFragmentDirections {

  @NonNull
  public static ActionUpdateSuccessfulFragmentToHomeFragment actionUpdateSuccessfulFragmentToHomeFragment(
      String clientecheckinactual) {
    return new ActionUpdateSuccessfulFragmentToHomeFragment(clientecheckinactual);
  }

  /**
   * clientecheckinactual comes from the constructor and previous_fragment from the setter;
   * notificationid and mustUpdatePlanning are never stored, so getArguments() writes their defaults.
   */
  public static class ActionUpdateSuccessfulFragmentToHomeFragment implements NavDirections {
    /**
     * Public raw map shared by the setter, getArguments() and all getters. Values are cast on
     * read, so a wrongly typed entry fails only when it is read.
     */
    public final HashMap arguments = new HashMap();

    public ActionUpdateSuccessfulFragmentToHomeFragment(@NonNull String clientecheckinactual) {
      this.arguments.put("clientecheckinactual", clientecheckinactual);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateSuccessfulFragmentToHomeFragment setPreviousFragment(
        @NonNull String previousFragment) {
      // Stores the name and returns this for chaining. Calling it again replaces the earlier
      // value.
      this.arguments.put("previous_fragment", previousFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationid")) {
        int notificationid = (int) arguments.get("notificationid");
        __result.putInt("notificationid", notificationid);
      } else {
        __result.putInt("notificationid", -1);
      }
      // No default is written here. The key is absent from the Bundle only if the map entry was
      // removed after construction.
      if (arguments.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) arguments.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      }
      if (arguments.containsKey("previous_fragment")) {
        String previousFragment = (String) arguments.get("previous_fragment");
        __result.putString("previous_fragment", previousFragment);
      } else {
        // Only when setPreviousFragment was not called does the Bundle get "none" instead of the
        // caller's name.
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
    @IdRes
    public int getActionId() {
      // The NavController looks this id up in the navigation graph to reach home.
      return R.id.action_updateSuccessfulFragment_to_homeFragment;
    }

    /**
     * notificationid is never put, so this returns -1, the same default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getNotificationId() {
      return arguments.containsKey("notificationid") ? (int) arguments.get("notificationid") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientecheckinactual() {
      // Returns the constructor's value cast from the map, and null if null was passed in.
      return (String) arguments.get("clientecheckinactual");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviousFragment() {
      // Reads the map without a default, so it returns null until setPreviousFragment is called,
      // while the Bundle uses "none" in that case.
      return (String) arguments.get("previous_fragment");
    }

    /**
     * mustUpdatePlanning is never stored in arguments, so this returns false, the getArguments
     * default.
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
      ActionUpdateSuccessfulFragmentToHomeFragment that = (ActionUpdateSuccessfulFragmentToHomeFragment) object;
      // Presence is compared before value for each key. An action with setPreviousFragment("none")
      // therefore differs from one without it, even though both produce the same Bundle.
      if (arguments.containsKey("notificationid") != that.arguments.containsKey("notificationid")) {
        return false;
      }
      if (getNotificationId() != that.getNotificationId()) {
        return false;
      }
      if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
        return false;
      }
      // Null-safe comparison, because the factory's parameter is not annotated and may carry null.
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Combines the resolved values with 31 in order and then adds the action id. With defaults,
      // the first step is 31*1 + (-1) = 30.
      int result = 1;
      result = 31 * result + getNotificationId();
      result = 31 * result + (getClientecheckinactual() != null ? getClientecheckinactual().hashCode() : 0);
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      result = 31 * result + (getMustUpdatePlanning() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints resolved values, so an unset previous fragment appears as null, not "none".
      return "ActionUpdateSuccessfulFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "notificationid=" + getNotificationId()
          + ", clientecheckinactual=" + getClientecheckinactual()
          + ", previousFragment=" + getPreviousFragment()
          + ", mustUpdatePlanning=" + getMustUpdatePlanning()
          + "}";
    }
  }
}
