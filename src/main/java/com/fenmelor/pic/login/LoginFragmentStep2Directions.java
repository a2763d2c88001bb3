/*
 * Describes the two navigation actions out of LoginFragmentStep2. actionToSendAuthenticationCode
 * carries no arguments, so it is an ActionOnlyNavDirections holding just an id.
 * actionToUpdateFragment returns a chainable object that keeps a required previousFragment string
 * and an optional keepData flag in a map. getArguments copies that map into a Bundle for the
 * navigation library, and equals, hashCode and toString read the same map through the getters.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentStep2Directions {
  @NonNull
  public static NavDirections actionToSendAuthenticationCode() {
    // Only the action id from R is needed; the returned directions carry an empty argument set.
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_loginFragmentStep2_to_loginFragmentSendAuthenticationCode);
    return _result;
  }

  @NonNull
  public static ActionLoginFragmentStep2ToUpdateFragment actionToUpdateFragment(
      @NonNull String previousFragment) {
    return new ActionLoginFragmentStep2ToUpdateFragment(previousFragment);
  }

  public static class ActionLoginFragmentStep2ToUpdateFragment implements NavDirections {
    /**
     * Holds previousFragment from the constructor, and keepData only after setKeepData runs; keys
     * match the Bundle keys.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentStep2ToUpdateFragment(@NonNull String previousFragment) {
      this.arguments.put("previousFragment", previousFragment);
    }

    @NonNull
    public ActionLoginFragmentStep2ToUpdateFragment setKeepData(boolean keepData) {
      this.arguments.put("keepData", keepData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("previousFragment")) {
        String previousFragment = (String) arguments.get("previousFragment");
        __result.putString("previousFragment", previousFragment);
      }
      // An unset keepData is still written to the Bundle as false, so the receiving side always
      // finds the key.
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
      return R.id.action_loginFragmentStep2_to_updateFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean isKeepData() {
      // A missing key yields null, which reads as false instead of failing to unbox.
      Object keepData = arguments.get("keepData");
      return keepData != null && (boolean) keepData;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentStep2ToUpdateFragment that = (ActionLoginFragmentStep2ToUpdateFragment) object;
      if (arguments.containsKey("previousFragment") != that.arguments.containsKey("previousFragment")) {
        return false;
      }
      // Compares the strings null-safely: two nulls match, while a null against a value does not.
      if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
        return false;
      }
      if (arguments.containsKey("keepData") != that.arguments.containsKey("keepData")) {
        return false;
      }
      // Reached only when both maps agree on keepData presence; if both lack it, each side reads
      // false.
      if (isKeepData() != that.isKeepData()) {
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
      // For previousFragment null and keepData unset: 31*1+0 = 31, then 31*31+0 = 961, then 31*961
      // + actionId = 29791 + actionId.
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      // Calls isKeepData, which reads false until setKeepData has run.
      result = 31 * result + (isKeepData() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreviousFragment() {
      return (String) arguments.get("previousFragment");
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentStep2ToUpdateFragment(actionId=" + getActionId() + "){"
          + "previousFragment=" + getPreviousFragment()
          + ", keepData=" + isKeepData()
          + "}";
    }
  }
}
