/*
 * Builds the navigation action from the authentication-code login screen to the update screen. The
 * action requires a previousFragment string, stored by the constructor, and offers an optional
 * keepData flag set through a chainable setter. getArguments always writes keepData, using false
 * when it was never set. previousFragment is written only if its key is present.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentSendAuthenticationCodeDirections {
	public static ActionLoginFragmentSendAuthenticationCodeToUpdateFragment actionToUpdateFragment(
			String previousFragment) {
		// The null marker argument only selects the overload; the one-argument constructor does
		// the work.
		return new ActionLoginFragmentSendAuthenticationCodeToUpdateFragment(previousFragment, null);
	}

	public static class ActionLoginFragmentSendAuthenticationCodeToUpdateFragment implements NavDirections {
		public final HashMap arguments = new HashMap();

		public ActionLoginFragmentSendAuthenticationCodeToUpdateFragment(String previousFragment,
				LoginFragmentSendAuthenticationCodeDirectionsMarker marker) {
			this(previousFragment);
		}

		public ActionLoginFragmentSendAuthenticationCodeToUpdateFragment(String previousFragment) {
			// A null string is still stored under the key, so the key stays present and
			// getArguments writes a null string.
			this.arguments.put("previousFragment", previousFragment);
		}

		/**
		 * Returns this so callers can chain it, for example
		 * actionToUpdateFragment(x).setKeepData(true).
		 */
		public ActionLoginFragmentSendAuthenticationCodeToUpdateFragment setKeepData(boolean keepData) {
			this.arguments.put("keepData", keepData);
			return this;
		}

		@Override
		public int getActionId() {
			return R.id.action_loginFragmentSendAuthenticationCode_to_updateFragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("previousFragment")) {
				String previousFragment = (String) arguments.get("previousFragment");
				__result.putString("previousFragment", previousFragment);
			}
			if (arguments.containsKey("keepData")) {
				boolean keepData = (Boolean) arguments.get("keepData");
				__result.putBoolean("keepData", keepData);
			} else {
				// Default for an unset flag: the receiving screen gets keepData false.
				__result.putBoolean("keepData", false);
			}
			return __result;
		}

		public String getPreviousFragment() {
			return (String) arguments.get("previousFragment");
		}

		public boolean getKeepData() {
			// The key check comes first, so an unset flag yields false without unboxing a missing
			// value.
			return arguments.containsKey("keepData") && (boolean) arguments.get("keepData");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionLoginFragmentSendAuthenticationCodeToUpdateFragment that = (ActionLoginFragmentSendAuthenticationCodeToUpdateFragment) object;
			if (arguments.containsKey("previousFragment") != that.arguments.containsKey("previousFragment")) {
				return false;
			}
			// Null-aware comparison: a null previousFragment matches only another null, and two
			// nulls count as equal.
			if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
				return false;
			}
			// A flag set explicitly to false and a flag never set compare unequal, even though
			// both produce the same Bundle.
			if (arguments.containsKey("keepData") != that.arguments.containsKey("keepData")) {
				return false;
			}
			if (getKeepData() != that.getKeepData()) {
				return false;
			}
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			// A null previousFragment contributes 0. Example with null and keepData true:
			// (31*1+0)=31, then 31*31+1 = 962, then 962*31 + getActionId().
			result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
			result = 31 * result + (getKeepData() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionLoginFragmentSendAuthenticationCodeToUpdateFragment(actionId=" + getActionId() + "){"
					+ "previousFragment=" + getPreviousFragment()
					+ ", keepData=" + getKeepData()
					+ "}";
		}
	}
}
