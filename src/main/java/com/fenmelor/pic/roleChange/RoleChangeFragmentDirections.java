/*
 * Describes the single navigation action out of the role-change screen. It carries a required
 * previousFragment string passed to the factory and an optional keepData flag. previousFragment is
 * stored by the constructor, so it is in the map and in the Bundle even when it is null. keepData
 * is written as false unless setKeepData was called. The getters, equals and hashCode follow the
 * same rules.
 */
package com.fenmelor.pic.roleChange;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class RoleChangeFragmentDirections {
  public RoleChangeFragmentDirections() {
  }

  /**
   * previousFragment has no default, so it must be given here; whatever is passed, null included,
   * is stored unchanged.
   */
  @NonNull
  public static ActionRoleChangeToUpdateAction actionRoleChangeFragmentToUpdateFragment(
      String previousFragment) {
    return new ActionRoleChangeToUpdateAction(previousFragment);
  }

  public static class ActionRoleChangeToUpdateAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionRoleChangeToUpdateAction(String previousFragment) {
      this.arguments.put("previousFragment", previousFragment);
    }

    /**
     * Overwrites any earlier keepData value and returns this so the call can chain after the
     * factory.
     */
    @NonNull
    public ActionRoleChangeToUpdateAction setKeepData(boolean keepData) {
      this.arguments.put("keepData", keepData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true for actions made through the constructor, since it puts previousFragment into
      // the map before anything else.
      if (arguments.containsKey("previousFragment")) {
        String previousFragment = (String) arguments.get("previousFragment");
        __outBundle.putString("previousFragment", previousFragment);
      }
      if (arguments.containsKey("keepData")) {
        boolean keepData = (boolean) arguments.get("keepData");
        __outBundle.putBoolean("keepData", keepData);
      } else {
        __outBundle.putBoolean("keepData", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_roleChangeFragment_to_updateFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getKeepData() {
      // The && short-circuits, so an unset keepData returns false without casting a missing value.
      return arguments.containsKey("keepData") && (boolean) arguments.get("keepData");
    }

    @SuppressWarnings("unchecked")
    public String getPreviousFragment() {
      return (String) arguments.get("previousFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRoleChangeToUpdateAction that = (ActionRoleChangeToUpdateAction) object;
      // Presence and value are compared for each argument, so setKeepData(false) makes an action
      // unequal to one that never set keepData, though both bundle keepData=false.
      if (arguments.containsKey("previousFragment") != that.arguments.containsKey("previousFragment")) {
        return false;
      }
      if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
        return false;
      }
      if (arguments.containsKey("keepData") != that.arguments.containsKey("keepData")) {
        return false;
      }
      if (getKeepData() != that.getKeepData()) {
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
      // Null previousFragment hashes as 0; presence of keepData is not hashed, only its value
      // through getKeepData.
      result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
      result = 31 * result + (getKeepData() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRoleChangeFragmentToUpdateFragment(actionId=" + getActionId() + "){"
          + "previousFragment=" + getPreviousFragment()
          + ", keepData=" + getKeepData()
          + "}";
    }
  }
}
