/*
 * Builds the navigation actions that leave the update screen. Each static factory returns a nested
 * action whose public HashMap holds the values the caller supplied. getArguments() turns that map
 * into a fresh Bundle at call time and fills in defaults for keys that were never stored. The
 * getters, equals, hashCode and toString all read the same map, so setters must be called before
 * the action is handed to navigation. Equality checks whether each key is stored, then its
 * resolved value, then the action id.
 */
package com.fenmelor.pic.update;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation actions leaving the update screen; each action pairs a destination id from getActionId() with
 * the argument Bundle from getArguments().
 */
public class UpdateFragmentDirections {

  /**
   * Hands the string straight to the constructor, so the returned action has clientecheckinactual
   * as its only stored key.
   */
  @NonNull
  public static ActionUpdateFragmentToHomeFragment actionUpdateFragmentToHomeFragment(
      @NonNull String clientecheckinactual) {
    return new ActionUpdateFragmentToHomeFragment(clientecheckinactual);
  }

  /**
   * Returns an action with an empty map. Every value in its Bundle then comes from the defaults in
   * getArguments() unless a setter is chained on first.
   */
  @NonNull
  public static ActionUpdateFragmentToUpdateSuccessfulFragment actionUpdateFragmentToUpdateSuccessfulFragment(
      ) {
    return new ActionUpdateFragmentToUpdateSuccessfulFragment();
  }

  /**
   * Action from the update screen to home. There is no setter here, so clientecheckinactual is the
   * only key ever stored and the other three Bundle entries always take their defaults.
   */
  public static class ActionUpdateFragmentToHomeFragment implements NavDirections {
    /**
     * Raw, untyped map from argument key to boxed value. It is public and final, so outside code
     * can change its contents. Each read casts the value, so a value of the wrong type stored
     * under a key fails with ClassCastException when it is read, not when it is put.
     */
    public final HashMap arguments = new HashMap();

    public ActionUpdateFragmentToHomeFragment(@NonNull String clientecheckinactual) {
      this.arguments.put("clientecheckinactual", clientecheckinactual);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. It always gets notificationid, previous_fragment and
      // mustUpdatePlanning, with defaults for any that are absent.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationid")) {
        int notificationid = (int) arguments.get("notificationid");
        __result.putInt("notificationid", notificationid);
      } else {
        __result.putInt("notificationid", -1);
      }
      // This is the only key with no default. It is present whenever the constructor ran, even if
      // the value passed in was null.
      if (arguments.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) arguments.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      }
      if (arguments.containsKey("previous_fragment")) {
        String previousFragment = (String) arguments.get("previous_fragment");
        __result.putString("previous_fragment", previousFragment);
      } else {
        // The Bundle carries "none" here, but getPreviousFragment() reads the map with no default,
        // so it returns null for this action.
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
      // The NavController matches this resource id against the navigation graph to choose the
      // destination.
      return R.id.action_updateFragment_to_homeFragment;
    }

    /**
     * notificationid is never put into arguments, so this returns -1, the same default that
     * getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getNotificationId() {
      return arguments.containsKey("notificationid") ? (int) arguments.get("notificationid") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientecheckinactual() {
      // Returns the value given to the constructor, cast from the raw map.
      return (String) arguments.get("clientecheckinactual");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviousFragment() {
      // Always null for this class, because nothing stores previous_fragment.
      return (String) arguments.get("previous_fragment");
    }

    /**
     * Returns false for the same reason, since mustUpdatePlanning is never stored in arguments.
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
      // Each key is compared twice: first whether it is stored, then its resolved value. A key
      // stored with its default value is therefore not equal to the same key left absent.
      ActionUpdateFragmentToHomeFragment that = (ActionUpdateFragmentToHomeFragment) object;
      if (arguments.containsKey("notificationid") != that.arguments.containsKey("notificationid")) {
        return false;
      }
      if (getNotificationId() != that.getNotificationId()) {
        return false;
      }
      if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
        return false;
      }
      // This is a null-safe string comparison, since the constructor stores whatever it was given,
      // including null.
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
      // Folds the resolved values in order with the multiplier 31 and lets overflow wrap. Starting
      // from 1, the default notificationid of -1 gives 31*1 + (-1) = 30 as the first step. Equal
      // actions resolve to equal values, which keeps this consistent with equals.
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
      // Prints resolved values, so an unset notificationid shows as -1 and previousFragment shows
      // as null.
      return "ActionUpdateFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "notificationid=" + getNotificationId()
          + ", clientecheckinactual=" + getClientecheckinactual()
          + ", previousFragment=" + getPreviousFragment()
          + ", mustUpdatePlanning=" + getMustUpdatePlanning()
          + "}";
    }
  }

  /**
   * Action to the success screen. All three Bundle keys have defaults, so a bare instance
   * navigates with update=true, fromHome=true and error_update=false.
   */
  public static class ActionUpdateFragmentToUpdateSuccessfulFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionUpdateFragmentToUpdateSuccessfulFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFragmentToUpdateSuccessfulFragment setFromHome(boolean fromHome) {
      // Stores the boxed flag and returns this so calls can be chained. A second call overwrites
      // the first value.
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFragmentToUpdateSuccessfulFragment setErrorUpdate(boolean errorUpdate) {
      this.arguments.put("error_update", errorUpdate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Nothing in this class stores "update", so this branch always writes true.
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
    @IdRes
    public int getActionId() {
      // Resource id for the success-screen action in the navigation graph.
      return R.id.action_updateFragment_to_updateSuccessfulFragment;
    }

    /**
     * "update" is never put into arguments, so this returns true, the same default that
     * getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getUpdate() {
      return arguments.containsKey("update") ? (boolean) arguments.get("update") : true;
    }

    /**
     * Returns true, the getArguments default, unless setFromHome was called first, since only the
     * setter stores this key.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getErrorUpdate() {
      // Returns false unless setErrorUpdate was called, and the default matches what
      // getArguments() writes.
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
      ActionUpdateFragmentToUpdateSuccessfulFragment that = (ActionUpdateFragmentToUpdateSuccessfulFragment) object;
      // Stored-key checks come before value checks. setFromHome(true) therefore makes an action
      // unequal to a bare one, even though both resolve fromHome to true.
      if (arguments.containsKey("update") != that.arguments.containsKey("update")) {
        return false;
      }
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With every default, the result goes 1 → 31+1=32 → 31*32+1=993 → 31*993+0=30783. It ends as
      // 31*30783 + actionId, which is 954273 + actionId.
      result = 31 * result + (getUpdate() ? 1 : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getErrorUpdate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the resolved values, so it reflects the defaults as well as any stored values.
      return "ActionUpdateFragmentToUpdateSuccessfulFragment(actionId=" + getActionId() + "){"
          + "update=" + getUpdate()
          + ", fromHome=" + getFromHome()
          + ", errorUpdate=" + getErrorUpdate()
          + "}";
    }
  }
}
