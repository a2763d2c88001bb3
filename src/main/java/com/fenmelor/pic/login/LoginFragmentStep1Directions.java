/*
 * Describes the single navigation action from LoginFragmentStep1 to LoginFragmentStep2 as a
 * NavDirections object. actionToLoginFragmentStep2 wraps the required downloadSettings flag in an
 * action instance. That instance stores the flag in a map and, when the navigation library asks
 * for arguments, copies it into a Bundle under the same key, next to the action id taken from R.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentStep1Directions {
  @NonNull
  public static ActionLoginFragmentStep1ToLoginFragmentStep2 actionToLoginFragmentStep2(
      boolean downloadSettings) {
    return new ActionLoginFragmentStep1ToLoginFragmentStep2(downloadSettings);
  }

  public static class ActionLoginFragmentStep1ToLoginFragmentStep2 implements NavDirections {
    /**
     * Keys here are also the Bundle keys; the constructor fills downloadSettings, so the getter
     * can unbox it.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentStep1ToLoginFragmentStep2(boolean downloadSettings) {
      this.arguments.put("downloadSettings", downloadSettings);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The check leaves the key out of the Bundle if it has been removed from the public map.
      if (arguments.containsKey("downloadSettings")) {
        boolean downloadSettings = (boolean) arguments.get("downloadSettings");
        __result.putBoolean("downloadSettings", downloadSettings);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragmentStep1_to_loginFragmentStep2;
    }

    @SuppressWarnings("unchecked")
    public boolean isDownloadSettings() {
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
      ActionLoginFragmentStep1ToLoginFragmentStep2 that = (ActionLoginFragmentStep1ToLoginFragmentStep2) object;
      if (arguments.containsKey("downloadSettings") != that.arguments.containsKey("downloadSettings")) {
        return false;
      }
      if (isDownloadSettings() != that.isDownloadSettings()) {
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
      // With downloadSettings true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; with
      // false the result is 961 + actionId.
      result = 31 * result + (isDownloadSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentStep1ToLoginFragmentStep2(actionId=" + getActionId() + "){"
          + "downloadSettings=" + isDownloadSettings()
          + "}";
    }
  }
}
