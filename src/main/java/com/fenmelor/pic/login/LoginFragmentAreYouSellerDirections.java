/*
 * Navigation actions that leave the are-you-seller login screen. One action takes no arguments and
 * goes to the code-or-email screen. The other carries a required isSeller flag to the email login
 * screen. That flag is stored in a map by name and copied into a Bundle by getArguments, and
 * equals, hashCode and toString are derived from the same map.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentAreYouSellerDirections {
	/**
	 * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
	 */
	public static NavDirections actionLoginFragmentAreYouSellerToCodeOrEmail() {
		return new androidx.navigation.ActionOnlyNavDirections(R.id.action_loginFragmentAreYouSeller_to_loginFragmentCodeOrEmail);
	}

	public static ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail actionLoginFragmentAreYouSellerToWithEmail(
			boolean isSeller) {
		// The null second argument selects the LoginModule overload, which ignores it and defers
		// to the one-argument constructor.
		return new ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail(isSeller, null);
	}

	public static class ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail implements NavDirections {
		/**
		 * Keys are argument names and values are boxed; because the map is raw, the getters cast
		 * on every read.
		 */
		public final HashMap arguments = new HashMap();

		public ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail(boolean isSeller, LoginModule marker) {
			this(isSeller);
		}

		public ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail(boolean isSeller) {
			// Always set here, so "isSeller" is present in every instance and in every Bundle
			// built by getArguments().
			this.arguments.put("isSeller", isSeller);
		}

		@Override
		public int getActionId() {
			return R.id.action_loginFragmentAreYouSeller_to_loginFragmentWithEmail;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("isSeller")) {
				boolean isSeller = (Boolean) arguments.get("isSeller");
				__result.putBoolean("isSeller", isSeller);
			}
			return __result;
		}

		public boolean getIsSeller() {
			return (boolean) arguments.get("isSeller");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail that = (ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail) object;
			// With isSeller put by the constructor into both maps, this check passes, and the flag
			// comparison below decides the result.
			if (arguments.containsKey("isSeller") != that.arguments.containsKey("isSeller")) {
				return false;
			}
			if (getIsSeller() != that.getIsSeller()) {
				return false;
			}
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Example: isSeller true gives 31*1+1 = 32, then 32*31 + getActionId() = 992 + getActionId().
			result = 31 * result + (getIsSeller() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionLoginFragmentAreYouSellerToLoginFragmentWithEmail(actionId=" + getActionId() + "){"
					+ "isSeller=" + getIsSeller()
					+ "}";
		}
	}
}
