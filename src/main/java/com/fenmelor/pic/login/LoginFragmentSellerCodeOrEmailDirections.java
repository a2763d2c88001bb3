/*
 * Navigation actions from the seller code-or-email login screen. One is an argument-free action to
 * the step-one screen; the other goes to the email login screen and carries a boolean isSeller.
 * The argument action keeps its values in a name-keyed map. getArguments, the getter, equals,
 * hashCode and toString all read from that map, so anything placed in it shows up in each of them.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentSellerCodeOrEmailDirections {
    public static NavDirections actionLoginFragmentSellerCodeOrEmailToStep1() {
        // This action takes no arguments; its Bundle is empty, so the step-one screen receives
        // nothing from here.
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_loginFragmentSellerCodeOrEmail_to_loginFragmentStep1);
    }

    public static ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail actionLoginFragmentSellerCodeOrEmailToWithEmail(boolean isSeller) {
        // Passing null for the marker selects the two-argument constructor, which discards it.
        return new ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail(isSeller, null);
    }

    public static class ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail implements NavDirections {
        /**
         * Holds boxed values keyed by argument name; getIsSeller unboxes the value on each read.
         */
        public final HashMap arguments = new HashMap();

        public ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail(boolean isSeller, LoginFragmentSellerCodeOrEmailDirectionsMarker marker) {
            this(isSeller);
        }

        public ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail(boolean isSeller) {
            // Always stored, so every Bundle from getArguments() carries "isSeller".
            this.arguments.put("isSeller", isSeller);
        }

        @Override
        public int getActionId() {
            return R.id.action_loginFragmentSellerCodeOrEmail_to_loginFragmentWithEmail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isSeller")) {
                // The value is read back as Boolean and unboxed, since the raw map returns Object.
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
            ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail that = (ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail) object;
            // Key presence is compared before the values, so two actions differ if only one of
            // their maps holds isSeller.
            if (arguments.containsKey("isSeller") != that.arguments.containsKey("isSeller")) {
                return false;
            }
            if (getIsSeller() != that.getIsSeller()) {
                return false;
            }
            // Both sides return the same constant id, so once the flag matches, this comparison is
            // true.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: isSeller false gives 31*1+0 = 31, then 31*31 + getActionId() = 961 + getActionId().
            result = 31 * result + (getIsSeller() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentSellerCodeOrEmailToLoginFragmentWithEmail(actionId=" + getActionId() + "){"
                    + "isSeller=" + getIsSeller()
                    + "}";
        }
    }
}
