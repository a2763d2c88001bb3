/*
 * Navigation actions from the email login screen. One goes to the update screen, carrying a
 * previousFragment string and an optional keepData flag. The other goes to the role-change screen,
 * carrying email and password plus an isCalledFromHome flag. Each action keeps its values in a
 * name-keyed map, and getArguments copies that map into a Bundle, writing false for any flag that
 * is unset. The getters, equals, hashCode and toString read the same map, and the static methods
 * pass a null marker to reach the constructors.
 */
package com.fenmelor.pic.login;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentWithEmailDirections {

    public static ActionLoginFragmentWithEmailToUpdateFragment actionToUpdateFragment(String previousFragment) {
        // keepData starts unset here; chain setKeepData on the result to send true.
        return new ActionLoginFragmentWithEmailToUpdateFragment(previousFragment, null);
    }

    public static ActionLoginFragmentWithEmailToRoleChangeFragment actionToRoleChangeFragment(String email, String password) {
        // Email and password are stored as given, null included; isCalledFromHome stays unset.
        return new ActionLoginFragmentWithEmailToRoleChangeFragment(email, password, null);
    }

    public static class ActionLoginFragmentWithEmailToUpdateFragment implements NavDirections {
        /**
         * Boxed values keyed by argument name; a key can be present with a null value.
         */
        public final HashMap arguments = new HashMap();

        public ActionLoginFragmentWithEmailToUpdateFragment(String previousFragment, LoginFragmentWithEmailDirectionsMarker marker) {
            this(previousFragment);
        }

        public ActionLoginFragmentWithEmailToUpdateFragment(String previousFragment) {
            // The key is stored even for null, so getArguments then writes previousFragment as a
            // null string.
            this.arguments.put("previousFragment", previousFragment);
        }

        /**
         * Returns this for chaining; calling it again replaces the earlier value.
         */
        public ActionLoginFragmentWithEmailToUpdateFragment setKeepData(boolean keepData) {
            this.arguments.put("keepData", keepData);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_loginFragmentWithEmail_to_updateFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor puts this key, so it is written unless the key has been removed from
            // the public map.
            if (arguments.containsKey("previousFragment")) {
                String previousFragment = (String) arguments.get("previousFragment");
                __result.putString("previousFragment", previousFragment);
            }
            if (arguments.containsKey("keepData")) {
                boolean keepData = (Boolean) arguments.get("keepData");
                __result.putBoolean("keepData", keepData);
            } else {
                // An unset flag reaches the target screen as false.
                __result.putBoolean("keepData", false);
            }
            return __result;
        }

        public String getPreviousFragment() {
            return (String) arguments.get("previousFragment");
        }

        public boolean getKeepData() {
            // Boolean.TRUE.equals returns false for a missing key or a null value, so no unboxing
            // can fail here.
            return Boolean.TRUE.equals(arguments.get("keepData"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentWithEmailToUpdateFragment that = (ActionLoginFragmentWithEmailToUpdateFragment) object;
            // Presence is checked first, then the value, with null treated as equal only to null.
            if (arguments.containsKey("previousFragment") != that.arguments.containsKey("previousFragment")) {
                return false;
            }
            if (getPreviousFragment() != null ? !getPreviousFragment().equals(that.getPreviousFragment()) : that.getPreviousFragment() != null) {
                return false;
            }
            // A set keepData and an unset one are unequal, even when getArguments() writes the same false.
            if (arguments.containsKey("keepData") != that.arguments.containsKey("keepData")) {
                return false;
            }
            if (getKeepData() != that.getKeepData()) {
                return false;
            }
            // The same class implies the same constant id, so this holds once the arguments match.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null previousFragment contributes 0. Example with previousFragment null and
            // keepData unset: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 + getActionId().
            result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
            result = 31 * result + (getKeepData() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentWithEmailToUpdateFragment(actionId=" + getActionId() + "){"
                    + "previousFragment=" + getPreviousFragment()
                    + ", keepData=" + getKeepData()
                    + "}";
        }
    }

    public static class ActionLoginFragmentWithEmailToRoleChangeFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionLoginFragmentWithEmailToRoleChangeFragment(String email, String password, LoginFragmentWithEmailDirectionsMarker marker) {
            // The marker is discarded; email and password go to the two-argument constructor in
            // the same order.
            this(email, password);
        }

        /**
         * "isCalledFromHome" is never set here and no setter exists in this class, so getArguments() always
         * writes false for it.
         */
        public ActionLoginFragmentWithEmailToRoleChangeFragment(String email, String password) {
            // A null email or password is stored with its key present, so getArguments writes null
            // strings rather than leaving them out.
            this.arguments.put("email", email);
            this.arguments.put("password", password);
        }

        @Override
        public int getActionId() {
            return R.id.action_loginFragmentWithEmail_to_roleChangeFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("email")) {
                String email = (String) arguments.get("email");
                __result.putString("email", email);
            }
            if (arguments.containsKey("password")) {
                String password = (String) arguments.get("password");
                __result.putString("password", password);
            }
            if (arguments.containsKey("isCalledFromHome")) {
                boolean isCalledFromHome = (Boolean) arguments.get("isCalledFromHome");
                __result.putBoolean("isCalledFromHome", isCalledFromHome);
            } else {
                __result.putBoolean("isCalledFromHome", false);
            }
            return __result;
        }

        public String getEmail() {
            return (String) arguments.get("email");
        }

        public String getPassword() {
            return (String) arguments.get("password");
        }

        public boolean getIsCalledFromHome() {
            // Boolean.TRUE.equals makes an absent or null value read as false.
            return Boolean.TRUE.equals(arguments.get("isCalledFromHome"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentWithEmailToRoleChangeFragment that = (ActionLoginFragmentWithEmailToRoleChangeFragment) object;
            // Arguments are compared in declaration order, each first by key presence and then by
            // value; null strings match only null.
            if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
                return false;
            }
            if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
                return false;
            }
            if (arguments.containsKey("isCalledFromHome") != that.arguments.containsKey("isCalledFromHome")) {
                return false;
            }
            if (getIsCalledFromHome() != that.getIsCalledFromHome()) {
                return false;
            }
            // Reached only when every argument matches; the id is a constant of the class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Null fields contribute 0. The fields are mixed in the order email, password, flag,
            // then getActionId().
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
            result = 31 * result + (getIsCalledFromHome() ? 1 : 0);
            // Example with email "a" (hash 97), password null and the flag false: 31+97 = 128,
            // 128*31 = 3968, 3968*31 = 123008, then 3813248 + getActionId(). Larger string hashes
            // wrap around in int arithmetic.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Null strings print as null, and an unset flag prints as false.
            return "ActionLoginFragmentWithEmailToRoleChangeFragment(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + ", password=" + getPassword()
                    + ", isCalledFromHome=" + getIsCalledFromHome()
                    + "}";
        }
    }
}
