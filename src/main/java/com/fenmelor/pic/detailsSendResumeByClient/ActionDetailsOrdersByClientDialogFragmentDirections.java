/*
 * Builds the navigation directions for one action, whose id is
 * action_detailsOrdersByClientDialogFragment_to_profilePdvFragment. The static method creates an
 * ActionToProfilePdvFragment that holds the two required strings. An optional setFromDialog call
 * then adds the flag, and the navigation library reads getActionId and getArguments. Every
 * argument lives in one shared map. The getters, equals, hashCode and toString all read the same
 * state that the constructor and setter wrote.
 */
package com.fenmelor.pic.detailsSendResumeByClient;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDetailsOrdersByClientDialogFragmentDirections {
    /**
     * Both strings must be non-null or the constructor throws IllegalArgumentException. fromDialog
     * starts unset and reads as false until setFromDialog is called.
     */
    public static ActionToProfilePdvFragment actionToProfilePdvFragment(String str, String str2) {
        return new ActionToProfilePdvFragment(str, str2);
    }

    /**
     * Holds the action's arguments in a map. getArguments() turns them into a Bundle, and getActionId() gives the
     * destination action id.
     */
    public static class ActionToProfilePdvFragment implements NavDirections {
        /**
         * Keyed by argument name. It holds observaciones and codCliente from the constructor, and
         * fromDialog once setFromDialog has run. getArguments treats any absent flag as false.
         */
        public final HashMap values = new HashMap();

        public ActionToProfilePdvFragment(String str, String str2) {
            // observaciones is checked first, so a call with both arguments null reports
            // observaciones and leaves the map empty.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.");
            }
            this.values.put("observaciones", str);
            if (str2 != null) {
                this.values.put("codCliente", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns this so the call can be chained after actionToProfilePdvFragment. A second call
         * overwrites the earlier value. Storing false still adds the key, and equals takes that
         * into account.
         */
        public ActionToProfilePdvFragment setFromDialog(boolean z) {
            this.values.put("fromDialog", Boolean.valueOf(z));
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call from the current map contents.
            Bundle bundle = new Bundle();
            if (this.values.containsKey("observaciones")) {
                bundle.putString("observaciones", (String) this.values.get("observaciones"));
            }
            if (this.values.containsKey("codCliente")) {
                bundle.putString("codCliente", (String) this.values.get("codCliente"));
            }
            // Both flags are always written, as false when absent, so the receiving side always
            // finds both keys.
            if (this.values.containsKey("fromDialog")) {
                bundle.putBoolean("fromDialog", ((Boolean) this.values.get("fromDialog")).booleanValue());
            } else {
                bundle.putBoolean("fromDialog", false);
            }
            if (this.values.containsKey("fromClient")) {
                bundle.putBoolean("fromClient", ((Boolean) this.values.get("fromClient")).booleanValue());
            } else {
                bundle.putBoolean("fromClient", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_detailsOrdersByClientDialogFragment_to_profilePdvFragment;
        }

        public String getObservaciones() {
            return (String) this.values.get("observaciones");
        }

        public String getCodCliente() {
            return (String) this.values.get("codCliente");
        }

        public boolean getFromDialog() {
            // Returns false unless setFromDialog stored true, matching the default in getArguments.
            return Boolean.TRUE.equals(this.values.get("fromDialog"));
        }

        public boolean getFromClient() {
            // Nothing shown stores fromClient, so this returns the default false used by getArguments.
            return Boolean.TRUE.equals(this.values.get("fromClient"));
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToProfilePdvFragment actionToProfilePdvFragment = (ActionToProfilePdvFragment) obj;
            // Compares key presence and then the value for each argument in turn, and finally the
            // action id. Because key presence counts, an instance after setFromDialog(false) is
            // not equal to one that never called it, even though both produce the same Bundle.
            if (this.values.containsKey("observaciones") != actionToProfilePdvFragment.values.containsKey("observaciones")) {
                return false;
            }
            if (getObservaciones() != null ? !getObservaciones().equals(actionToProfilePdvFragment.getObservaciones()) : actionToProfilePdvFragment.getObservaciones() != null) {
                return false;
            }
            if (this.values.containsKey("codCliente") != actionToProfilePdvFragment.values.containsKey("codCliente")) {
                return false;
            }
            if (getCodCliente() != null ? !getCodCliente().equals(actionToProfilePdvFragment.getCodCliente()) : actionToProfilePdvFragment.getCodCliente() != null) {
                return false;
            }
            if (this.values.containsKey("fromDialog") != actionToProfilePdvFragment.values.containsKey("fromDialog")) {
                return false;
            }
            if (getFromDialog() != actionToProfilePdvFragment.getFromDialog()) {
                return false;
            }
            if (this.values.containsKey("fromClient") != actionToProfilePdvFragment.values.containsKey("fromClient")) {
                return false;
            }
            if (getFromClient() != actionToProfilePdvFragment.getFromClient()) {
                z = false;
            }
            return z && getActionId() == actionToProfilePdvFragment.getActionId();
        }

        @Override
        public int hashCode() {
            int i;
            int i2 = 0;
            // Example: observaciones "a" (hash 97) and codCliente "b" (hash 98) give (97 + 31) *
            // 31 + 98 = 4066, then 4066 * 31 = 126046. With both flags false the next two steps
            // give 3907426 and 121130206, and the action id is added last. The arithmetic wraps on
            // int overflow.
            int hashCode = ((((getObservaciones() != null ? getObservaciones().hashCode() : 0) + 31) * 31) + (getCodCliente() != null ? getCodCliente().hashCode() : 0)) * 31;
            // Calls getFromDialog and getFromClient, which return false when those values are unset.
            // hashCode therefore works on an instance that only went through the constructor.
            if (getFromDialog()) {
                i = 1;
            } else {
                i = 0;
            }
            int i3 = (hashCode + i) * 31;
            if (getFromClient()) {
                i2 = 1;
            }
            return ((i3 + i2) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Reads the flags through their getters, so unset flags print as false.
            return "ActionDetailsOrdersByClientDialogFragmentToProfilePdvFragment(actionId=" + getActionId() + "){observaciones=" + getObservaciones() + ", codCliente=" + getCodCliente() + ", fromDialog=" + getFromDialog() + ", fromClient=" + getFromClient() + "}";
        }
    }
}
