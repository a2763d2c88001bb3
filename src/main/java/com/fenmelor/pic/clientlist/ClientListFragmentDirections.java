/*
 * Builds the navigation actions that leave the client list screen, going to a map screen, a send
 * screen, a profile screen and an update screen. The map action carries only its id, while the
 * other three keep their arguments in a raw map filled by a private constructor and, in two of
 * them, a chained setter. getArguments turns that map into a Bundle and writes a default for each
 * optional boolean that was never set. The getters apply the same defaults, so equals, hashCode
 * and toString reflect the values the destination will receive, except that equals also compares
 * which keys were set explicitly.
 */
package com.fenmelor.pic.clientlist;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ClientListFragmentDirections {
    /**
     * Has no arguments, so ActionOnlyNavDirections holding just the action id is enough.
     */
    public static NavDirections actionClientListFragmentToClientsMapFragment() {
        return new ActionOnlyNavDirections(R.id.action_clientListFragment_to_clientsMapFragment);
    }

    /**
     * Unlike the profile action, this does not check clientCode for null; a null code is stored
     * and later passed on as a null string.
     */
    public static ActionClientListFragmentToSendFragment actionClientListFragmentToSendFragment(
            String clientCode) {
        return new ActionClientListFragmentToSendFragment(clientCode);
    }

    /**
     * Both strings are required: the constructor throws IllegalArgumentException if either one is
     * null.
     */
    public static ActionClientListFragmentToProfilePdvFragment actionClientListFragmentToProfilePdvFragment(
            String observaciones, String codCliente) {
        return new ActionClientListFragmentToProfilePdvFragment(observaciones, codCliente);
    }

    /**
     * previousFragment is not checked for null; a null value is stored as is and placed into the
     * Bundle.
     */
    public static ActionClientListFragmentToUpdateFragment actionClientListFragmentToUpdateFragment(
            String previousFragment) {
        return new ActionClientListFragmentToUpdateFragment(previousFragment);
    }

    public static class ActionClientListFragmentToSendFragment implements NavDirections {
        /**
         * Holds the explicitly given values only. The defaults for fromHome, fromProfilePdv and
         * fromClient are not stored here but supplied by getArguments and the getters.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
        private ActionClientListFragmentToSendFragment(String clientCode) {
            // Always stores the key, even for a null code, so getArguments always writes
            // clientCode, possibly as null.
            arguments.put("clientCode", clientCode);
        }

        /**
         * Returns this so calls can chain, for example
         * actionClientListFragmentToSendFragment("C1").setFromHome(false), and it overwrites any
         * earlier value.
         */
        public ActionClientListFragmentToSendFragment setFromHome(boolean fromHome) {
            this.arguments.put("fromHome", fromHome);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // fromHome defaults to true when it was never set, while the two other flags default
            // to false.
            if (arguments.containsKey("fromHome")) {
                boolean fromHome = (boolean) arguments.get("fromHome");
                __outResult.putBoolean("fromHome", fromHome);
            } else {
                __outResult.putBoolean("fromHome", true);
            }
            // This class has no setter for fromProfilePdv, so the false default applies unless the
            // public map is written directly. The same holds for fromClient below.
            if (arguments.containsKey("fromProfilePdv")) {
                boolean fromProfilePdv = (boolean) arguments.get("fromProfilePdv");
                __outResult.putBoolean("fromProfilePdv", fromProfilePdv);
            } else {
                __outResult.putBoolean("fromProfilePdv", false);
            }
            if (arguments.containsKey("fromClient")) {
                boolean fromClient = (boolean) arguments.get("fromClient");
                __outResult.putBoolean("fromClient", fromClient);
            } else {
                __outResult.putBoolean("fromClient", false);
            }
            if (arguments.containsKey("clientCode")) {
                String clientCode = (String) arguments.get("clientCode");
                __outResult.putString("clientCode", clientCode);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.action_clientListFragment_to_sendFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromHome() {
            // Reads the raw map rather than the defaulted Bundle. It returns the stored value for
            // a flag set through setFromHome, and otherwise the same default as getArguments.
            return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromProfilePdv() {
            // Falls back to the same false default that getArguments writes, so this getter and
            // the Bundle agree.
            return arguments.containsKey("fromProfilePdv") ? (boolean) arguments.get("fromProfilePdv") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromClient() {
            return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
        }

        @SuppressWarnings("unchecked")
        public String getClientCode() {
            return (String) arguments.get("clientCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientListFragmentToSendFragment that = (ActionClientListFragmentToSendFragment) object;
            // Key presence is compared before values. So an action given setFromHome(true) is not
            // equal to one left at the default true, even though both produce identical Bundles.
            if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (getFromHome() != that.getFromHome()) {
                return false;
            }
            if (arguments.containsKey("fromProfilePdv") != that.arguments.containsKey("fromProfilePdv")) {
                return false;
            }
            if (getFromProfilePdv() != that.getFromProfilePdv()) {
                return false;
            }
            if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
                return false;
            }
            if (getFromClient() != that.getFromClient()) {
                return false;
            }
            if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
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
            // Hashes the getter values with their defaults applied. The two actions in the example
            // above therefore share a hash while being unequal, which the hashCode contract
            // allows.
            result = 31 * result + (getFromHome() ? 1 : 0);
            result = 31 * result + (getFromProfilePdv() ? 1 : 0);
            result = 31 * result + (getFromClient() ? 1 : 0);
            result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientListFragmentToSendFragment(actionId=" + getActionId() + "){"
                    + "fromHome=" + getFromHome()
                    + ", fromProfilePdv=" + getFromProfilePdv()
                    + ", fromClient=" + getFromClient()
                    + ", clientCode=" + getClientCode()
                    + "}";
        }
    }

    public static class ActionClientListFragmentToProfilePdvFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
        private ActionClientListFragmentToProfilePdvFragment(String observaciones,
                                                             String codCliente) {
            // observaciones is checked and stored before codCliente is checked. If the second
            // check throws, the partly filled object is never returned.
            if (observaciones == null) {
                throw new IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.");
            }
            arguments.put("observaciones", observaciones);
            if (codCliente == null) {
                throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
            }
            arguments.put("codCliente", codCliente);
        }

        /**
         * Chained setter and the only way here to make fromClient true; it overwrites any earlier
         * value.
         */
        public ActionClientListFragmentToProfilePdvFragment setFromClient(boolean fromClient) {
            this.arguments.put("fromClient", fromClient);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("observaciones")) {
                String observaciones = (String) arguments.get("observaciones");
                __outResult.putString("observaciones", observaciones);
            }
            if (arguments.containsKey("codCliente")) {
                String codCliente = (String) arguments.get("codCliente");
                __outResult.putString("codCliente", codCliente);
            }
            // No setter exists for fromDialog in this class, so it reaches the destination as
            // false unless the public map is changed.
            if (arguments.containsKey("fromDialog")) {
                boolean fromDialog = (boolean) arguments.get("fromDialog");
                __outResult.putBoolean("fromDialog", fromDialog);
            } else {
                __outResult.putBoolean("fromDialog", false);
            }
            if (arguments.containsKey("fromClient")) {
                boolean fromClient = (boolean) arguments.get("fromClient");
                __outResult.putBoolean("fromClient", fromClient);
            } else {
                __outResult.putBoolean("fromClient", false);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.action_clientListFragment_to_profilePdvFragment;
        }

        @SuppressWarnings("unchecked")
        public String getObservaciones() {
            return (String) arguments.get("observaciones");
        }

        @SuppressWarnings("unchecked")
        public String getCodCliente() {
            return (String) arguments.get("codCliente");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromDialog() {
            return arguments.containsKey("fromDialog") ? (boolean) arguments.get("fromDialog") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromClient() {
            return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientListFragmentToProfilePdvFragment that = (ActionClientListFragmentToProfilePdvFragment) object;
            if (arguments.containsKey("observaciones") != that.arguments.containsKey("observaciones")) {
                return false;
            }
            if (getObservaciones() != null ? !getObservaciones().equals(that.getObservaciones()) : that.getObservaciones() != null) {
                return false;
            }
            if (arguments.containsKey("codCliente") != that.arguments.containsKey("codCliente")) {
                return false;
            }
            if (getCodCliente() != null ? !getCodCliente().equals(that.getCodCliente()) : that.getCodCliente() != null) {
                return false;
            }
            // As in the other actions, an explicitly stored false and an unset flag with default
            // false make two actions unequal.
            if (arguments.containsKey("fromDialog") != that.arguments.containsKey("fromDialog")) {
                return false;
            }
            if (getFromDialog() != that.getFromDialog()) {
                return false;
            }
            if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
                return false;
            }
            if (getFromClient() != that.getFromClient()) {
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
            // Null strings contribute 0. With both strings null, both flags false and action id A,
            // the result is ((31 * 31 * 31) * 31) + A, because each step multiplies the previous
            // result by 31.
            result = 31 * result + (getObservaciones() != null ? getObservaciones().hashCode() : 0);
            result = 31 * result + (getCodCliente() != null ? getCodCliente().hashCode() : 0);
            result = 31 * result + (getFromDialog() ? 1 : 0);
            result = 31 * result + (getFromClient() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientListFragmentToProfilePdvFragment(actionId=" + getActionId() + "){"
                    + "observaciones=" + getObservaciones()
                    + ", codCliente=" + getCodCliente()
                    + ", fromDialog=" + getFromDialog()
                    + ", fromClient=" + getFromClient()
                    + "}";
        }
    }

    public static class ActionClientListFragmentToUpdateFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
        private ActionClientListFragmentToUpdateFragment(String previousFragment) {
            // Stores the key even for a null value, so getArguments always writes
            // previousFragment.
            arguments.put("previousFragment", previousFragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("previousFragment")) {
                String previousFragment = (String) arguments.get("previousFragment");
                __outResult.putString("previousFragment", previousFragment);
            }
            // keepData has no setter here and falls back to false.
            if (arguments.containsKey("keepData")) {
                boolean keepData = (boolean) arguments.get("keepData");
                __outResult.putBoolean("keepData", keepData);
            } else {
                __outResult.putBoolean("keepData", false);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.action_clientListFragment_to_updateFragment;
        }

        @SuppressWarnings("unchecked")
        public String getPreviousFragment() {
            return (String) arguments.get("previousFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getKeepData() {
            // Uses the same false default as getArguments.
            return arguments.containsKey("keepData") ? (boolean) arguments.get("keepData") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientListFragmentToUpdateFragment that = (ActionClientListFragmentToUpdateFragment) object;
            // Two actions with null previousFragment are equal on this argument, since both maps
            // hold the key.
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
            // With previousFragment null and keepData false, the result is 31 after the first step
            // and 961 after the second, and the action id is then added to 961 * 31.
            result = 31 * result + (getPreviousFragment() != null ? getPreviousFragment().hashCode() : 0);
            result = 31 * result + (getKeepData() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the values the getters return, with defaults applied, not the raw map
            // contents.
            return "ActionClientListFragmentToUpdateFragment(actionId=" + getActionId() + "){"
                    + "previousFragment=" + getPreviousFragment()
                    + ", keepData=" + getKeepData()
                    + "}";
        }
    }
}
