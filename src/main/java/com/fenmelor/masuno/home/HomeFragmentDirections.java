/*
 * Builds the navigation requests that leave the home screen for the Android Navigation component.
 * Factory methods return either a library ActionOnlyNavDirections, which carries only a
 * destination action ID, or one of four nested NavDirections classes that also carry arguments.
 * Each nested class keeps its arguments in a public HashMap keyed by bundle name. Constructors and
 * setters fill that map, getters read it with fallbacks, and getArguments copies it into a new
 * Bundle with a fixed default for each optional key that was never put. equals, hashCode and
 * toString are built on the same getters, so requests compare by action ID, argument values and
 * which keys are present.
 */
package com.fenmelor.masuno.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

/**
 * Navigation actions that start from the home fragment.
 */
public class HomeFragmentDirections {

    /**
     * Both credentials go straight into the request's map. The flag isCalledFromHome stays unset
     * until setCalledFromHome is chained on the returned object, so a caller that wants true must
     * make that call before passing the request to the navigator.
     */
    public static ActionHomeFragmentToRoleChangeFragment actionToRoleChange(String email,
            String password) {
        return new ActionHomeFragmentToRoleChangeFragment(email, password);
    }

    public static NavDirections actionToMarketPlace() {
        // ActionOnlyNavDirections carries only the action ID and an empty argument bundle, so the
        // destination sees nothing but its own declared defaults; the same holds for each factory
        // below that returns it.
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_marketPlaceFragment);
    }

    /**
     * Only clientCode is set here. The three flags have no setter, so the bundle carries fromHome
     * true, fromProfilePdv false and fromClient false unless the public map is edited directly.
     */
    public static ActionHomeFragmentToSendFragment actionToSend(String clientCode) {
        return new ActionHomeFragmentToSendFragment(clientCode);
    }

    /**
     * Nothing is put in the map, so getArguments fills every key with its default: three false
     * flags, the text "null", operacion_id -1 and is_devolucion false.
     */
    public static ActionHomeFragmentToArticleListSimpleFragment actionToArticleListSimple() {
        return new ActionHomeFragmentToArticleListSimpleFragment();
    }

    public static NavDirections actionToProductivity() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_productivityFragment);
    }

    /**
     * No arguments are put, so the bundle carries checkinnotificationid 0 and clientecheckinactual
     * as a single space.
     */
    public static ActionHomeFragmentToClientListFragment actionToClientList() {
        return new ActionHomeFragmentToClientListFragment();
    }

    public static NavDirections actionToGestionVentasListaPedidos() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_gestionVentasListaPedidosFragment);
    }

    public static NavDirections actionToGestionVentasSelector() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_gestionVentasSelectorFragment);
    }

    public static NavDirections actionToQuariNia() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_quariniaFragment);
    }

    public static NavDirections actionToBees() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_beesFragment);
    }

    public static NavDirections actionToDorveTia() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_dorveTiaFragment);
    }

    public static NavDirections actionToGarneTorIncentivos() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_garneTorIncentivosFragment);
    }

    public static class ActionHomeFragmentToRoleChangeFragment implements NavDirections {
        /**
         * Raw map from bundle key to boxed value. The final modifier fixes only the reference; any
         * caller can still add or remove entries. The getters, getArguments, equals and hashCode
         * read it on each call, so such edits show up in all of them.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Both keys are put even when a value is null, so containsKey is true for them and
         * getArguments writes both strings, possibly as null.
         */
        public ActionHomeFragmentToRoleChangeFragment(String email,
                String password) {
            this.arguments.put("email", email);
            this.arguments.put("password", password);
        }

        /**
         * The primitive is autoboxed into a Boolean and later unboxed by the readers. Returning
         * this lets the call chain onto actionToRoleChange, and a second call overwrites the first
         * value.
         */
        @SuppressWarnings("unchecked")
        public ActionHomeFragmentToRoleChangeFragment setCalledFromHome(
                boolean isCalledFromHome) {
            this.arguments.put("isCalledFromHome", isCalledFromHome);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes a receiver makes to it do not reach
            // the map.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("email")) {
                String email = (String) this.arguments.get("email");
                __result.putString("email", email);
            }
            if (this.arguments.containsKey("password")) {
                String password = (String) this.arguments.get("password");
                __result.putString("password", password);
            }
            if (this.arguments.containsKey("isCalledFromHome")) {
                boolean isCalledFromHome = (boolean) this.arguments.get("isCalledFromHome");
                __result.putBoolean("isCalledFromHome", isCalledFromHome);
            } else {
                // Writing false for a missing flag means the destination always finds the
                // isCalledFromHome key in its bundle.
                __result.putBoolean("isCalledFromHome", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action ID selects the edge in the navigation graph. equals and hashCode include
            // it, so requests with the same arguments but different classes can never match.
            return R.id.action_homeFragment_to_roleChangeFragment;
        }

        @SuppressWarnings("unchecked")
        public String getEmail() {
            // Plain lookup with no fallback: a missing key and a stored null both give null. The
            // cast assumes only a String was ever stored under this key.
            return (String) arguments.get("email");
        }

        @SuppressWarnings("unchecked")
        public boolean isCalledFromHome() {
            // The key is only present after setCalledFromHome has run. When it is absent this
            // returns false, the same default that getArguments writes.
            return arguments.containsKey("isCalledFromHome") ? (boolean) arguments.get("isCalledFromHome") : false;
        }

        @SuppressWarnings("unchecked")
        public String getPassword() {
            return (String) arguments.get("password");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass rather than using instanceof means an instance of a subclass
            // never equals an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeFragmentToRoleChangeFragment that = (ActionHomeFragmentToRoleChangeFragment) object;
            // Presence is compared before each value. A request on which setCalledFromHome(false)
            // ran is therefore unequal to one on which it never ran, even though both report false
            // and both produce the same Bundle.
            if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            // Null-safe string comparison, so two null emails count as equal and a null never
            // equals a non-null.
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
                return false;
            }
            if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
                return false;
            }
            // The boolean is compared only after presence matches.
            if (arguments.containsKey("isCalledFromHome") != that.arguments.containsKey("isCalledFromHome")) {
                return false;
            }
            if (isCalledFromHome() != that.isCalledFromHome()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Accumulates getter values with the usual multiplier 31, ignoring key presence. An
            // unset flag and an explicit false therefore hash alike, which is allowed because
            // equals only adds distinctions. Example: email "a" (hash 97), null password and false
            // flag give 31+97=128, then 3968, then 123008, and finally 3813248 plus the action ID.
            int result = 1;
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
            result = 31 * result + (isCalledFromHome() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text shows getter values, so a flag that was never set prints as false. It does
            // not reveal the key presence that equals relies on.
            return "ActionHomeFragmentToRoleChangeFragment(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + ", password=" + getPassword()
                    + ", isCalledFromHome=" + isCalledFromHome()
                    + "}";
        }
    }

    public static class ActionHomeFragmentToSendFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only clientCode is stored. A null argument is still stored as a key with a null value,
         * so getArguments writes a null string under clientCode.
         */
        public ActionHomeFragmentToSendFragment(String clientCode) {
            this.arguments.put("clientCode", clientCode);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("fromHome")) {
                boolean fromHome = (boolean) this.arguments.get("fromHome");
                __result.putBoolean("fromHome", fromHome);
            } else {
                // fromHome is the only flag here whose default is true. A request built by
                // actionToSend therefore tells the destination that it came from home.
                __result.putBoolean("fromHome", true);
            }
            if (this.arguments.containsKey("fromProfilePdv")) {
                boolean fromProfilePdv = (boolean) this.arguments.get("fromProfilePdv");
                __result.putBoolean("fromProfilePdv", fromProfilePdv);
            } else {
                __result.putBoolean("fromProfilePdv", false);
            }
            if (this.arguments.containsKey("fromClient")) {
                boolean fromClient = (boolean) this.arguments.get("fromClient");
                __result.putBoolean("fromClient", fromClient);
            } else {
                __result.putBoolean("fromClient", false);
            }
            // clientCode has no else branch. If the key is removed from the public map, the bundle
            // lacks it entirely rather than holding a default.
            if (this.arguments.containsKey("clientCode")) {
                String clientCode = (String) this.arguments.get("clientCode");
                __result.putString("clientCode", clientCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_sendFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromHome() {
            // The three boolean getters here have no setter in this class, so their keys are never
            // put. A missing value yields the same default that getArguments writes.
            return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromProfilePdv() {
            return arguments.containsKey("fromProfilePdv") ? (boolean) arguments.get("fromProfilePdv") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromClient() {
            return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
        }

        @SuppressWarnings("unchecked")
        public String getClientCode() {
            // Plain lookup with no fallback; the cast assumes a String value.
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
            ActionHomeFragmentToSendFragment that = (ActionHomeFragmentToSendFragment) object;
            // Each argument is checked for presence first and then for value, and the comparison
            // stops at the first mismatch. Because no setter exists, in practice only clientCode
            // and the action ID can differ between instances.
            if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (isFromHome() != that.isFromHome()) {
                return false;
            }
            if (arguments.containsKey("fromProfilePdv") != that.arguments.containsKey("fromProfilePdv")) {
                return false;
            }
            if (isFromProfilePdv() != that.isFromProfilePdv()) {
                return false;
            }
            if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
                return false;
            }
            if (isFromClient() != that.isFromClient()) {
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
            // Worked with the defaults true, false, false: 1 becomes 32, then 992, then 30752. The
            // clientCode hash and the action ID are then folded in the same way.
            result = 31 * result + (isFromHome() ? 1 : 0);
            result = 31 * result + (isFromProfilePdv() ? 1 : 0);
            result = 31 * result + (isFromClient() ? 1 : 0);
            result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToSendFragment(actionId=" + getActionId() + "){"
                    + "fromHome=" + isFromHome()
                    + ", fromProfilePdv=" + isFromProfilePdv()
                    + ", fromClient=" + isFromClient()
                    + ", clientCode=" + getClientCode()
                    + "}";
        }
    }

    public static class ActionHomeFragmentToArticleListSimpleFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * No constructor arguments and no setters, so every request built here is equal to every
         * other one and yields the same default bundle.
         */
        public ActionHomeFragmentToArticleListSimpleFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each read casts to the primitive type. A value of another boxed type stored under
            // one of these keys would fail with ClassCastException when the bundle is built.
            if (this.arguments.containsKey("elegirCodArt")) {
                boolean elegirCodArt = (boolean) this.arguments.get("elegirCodArt");
                __result.putBoolean("elegirCodArt", elegirCodArt);
            } else {
                __result.putBoolean("elegirCodArt", false);
            }
            if (this.arguments.containsKey("mostrarSugeridos")) {
                boolean mostrarSugeridos = (boolean) this.arguments.get("mostrarSugeridos");
                __result.putBoolean("mostrarSugeridos", mostrarSugeridos);
            } else {
                __result.putBoolean("mostrarSugeridos", false);
            }
            if (this.arguments.containsKey("tieneSugeridosElCliente")) {
                boolean tieneSugeridosElCliente = (boolean) this.arguments.get("tieneSugeridosElCliente");
                __result.putBoolean("tieneSugeridosElCliente", tieneSugeridosElCliente);
            } else {
                __result.putBoolean("tieneSugeridosElCliente", false);
            }
            if (this.arguments.containsKey("codigoArticuloEscritoEnCarga")) {
                String codigoArticuloEscritoEnCarga = (String) this.arguments.get("codigoArticuloEscritoEnCarga");
                __result.putString("codigoArticuloEscritoEnCarga", codigoArticuloEscritoEnCarga);
            } else {
                // An absent code is written as the four-letter text "null" rather than a null
                // reference, so the destination receives a non-null string.
                __result.putString("codigoArticuloEscritoEnCarga", "null");
            }
            if (this.arguments.containsKey("operacion_id")) {
                long operacionId = (long) this.arguments.get("operacion_id");
                __result.putLong("operacion_id", operacionId);
            } else {
                // -1 is the fallback operation ID, matching getOperacionId, so a receiver can read
                // it as no operation given.
                __result.putLong("operacion_id", -1L);
            }
            if (this.arguments.containsKey("is_devolucion")) {
                boolean isDevolucion = (boolean) this.arguments.get("is_devolucion");
                __result.putBoolean("is_devolucion", isDevolucion);
            } else {
                __result.putBoolean("is_devolucion", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_articleListSimpleFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean isElegirCodArt() {
            // None of the keys read by this class's getters are put anywhere here. A missing
            // boolean or long yields the same default that getArguments would have supplied.
            return arguments.containsKey("elegirCodArt") ? (boolean) arguments.get("elegirCodArt") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isMostrarSugeridos() {
            return arguments.containsKey("mostrarSugeridos") ? (boolean) arguments.get("mostrarSugeridos") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isTieneSugeridosElCliente() {
            return arguments.containsKey("tieneSugeridosElCliente") ? (boolean) arguments.get("tieneSugeridosElCliente") : false;
        }

        @SuppressWarnings("unchecked")
        public String getCodigoArticuloEscritoEnCarga() {
            // Plain lookup with no fallback, so an absent key gives a null reference here.
            return (String) arguments.get("codigoArticuloEscritoEnCarga");
        }

        @SuppressWarnings("unchecked")
        public long getOperacionId() {
            // The cast unboxes the stored value, so it must be a Long. An Integer stored under
            // this key would throw ClassCastException.
            return arguments.containsKey("operacion_id") ? (long) arguments.get("operacion_id") : -1L;
        }

        @SuppressWarnings("unchecked")
        public boolean isDevolucion() {
            return arguments.containsKey("is_devolucion") ? (boolean) arguments.get("is_devolucion") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeFragmentToArticleListSimpleFragment that = (ActionHomeFragmentToArticleListSimpleFragment) object;
            if (arguments.containsKey("elegirCodArt") != that.arguments.containsKey("elegirCodArt")) {
                return false;
            }
            if (isElegirCodArt() != that.isElegirCodArt()) {
                return false;
            }
            if (arguments.containsKey("mostrarSugeridos") != that.arguments.containsKey("mostrarSugeridos")) {
                return false;
            }
            if (isMostrarSugeridos() != that.isMostrarSugeridos()) {
                return false;
            }
            if (arguments.containsKey("tieneSugeridosElCliente") != that.arguments.containsKey("tieneSugeridosElCliente")) {
                return false;
            }
            if (isTieneSugeridosElCliente() != that.isTieneSugeridosElCliente()) {
                return false;
            }
            if (arguments.containsKey("codigoArticuloEscritoEnCarga") != that.arguments.containsKey("codigoArticuloEscritoEnCarga")) {
                return false;
            }
            // Null-safe comparison: two absent codes are equal, and presence was already checked
            // just above.
            if (getCodigoArticuloEscritoEnCarga() != null ? !getCodigoArticuloEscritoEnCarga().equals(that.getCodigoArticuloEscritoEnCarga()) : that.getCodigoArticuloEscritoEnCarga() != null) {
                return false;
            }
            if (arguments.containsKey("operacion_id") != that.arguments.containsKey("operacion_id")) {
                return false;
            }
            if (getOperacionId() != that.getOperacionId()) {
                return false;
            }
            if (arguments.containsKey("is_devolucion") != that.arguments.containsKey("is_devolucion")) {
                return false;
            }
            if (isDevolucion() != that.isDevolucion()) {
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
            result = 31 * result + (isElegirCodArt() ? 1 : 0);
            result = 31 * result + (isMostrarSugeridos() ? 1 : 0);
            result = 31 * result + (isTieneSugeridosElCliente() ? 1 : 0);
            result = 31 * result + (getCodigoArticuloEscritoEnCarga() != null ? getCodigoArticuloEscritoEnCarga().hashCode() : 0);
            // Folds the 64-bit ID into an int by XOR-ing its high half into its low half. Example:
            // the default -1 gives all-ones XOR the low 32 ones, which leaves only the high bits
            // set, so the int cast yields 0.
            result = 31 * result + (int) (getOperacionId() ^ (getOperacionId() >>> 32));
            result = 31 * result + (isDevolucion() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToArticleListSimpleFragment(actionId=" + getActionId() + "){"
                    + "elegirCodArt=" + isElegirCodArt()
                    + ", mostrarSugeridos=" + isMostrarSugeridos()
                    + ", tieneSugeridosElCliente=" + isTieneSugeridosElCliente()
                    + ", codigoArticuloEscritoEnCarga=" + getCodigoArticuloEscritoEnCarga()
                    + ", operacionId=" + getOperacionId()
                    + ", isDevolucion=" + isDevolucion()
                    + "}";
        }
    }

    public static class ActionHomeFragmentToClientListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * No arguments are taken and no setters exist, so the request always carries the two
         * bundle defaults.
         */
        public ActionHomeFragmentToClientListFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("checkinnotificationid")) {
                // Unboxes an Integer. Any other stored type under this key fails with
                // ClassCastException when the bundle is built.
                int checkinnotificationid = (int) this.arguments.get("checkinnotificationid");
                __result.putInt("checkinnotificationid", checkinnotificationid);
            } else {
                __result.putInt("checkinnotificationid", 0);
            }
            if (this.arguments.containsKey("clientecheckinactual")) {
                String clientecheckinactual = (String) this.arguments.get("clientecheckinactual");
                __result.putString("clientecheckinactual", clientecheckinactual);
            } else {
                // An absent client code is written as a single space rather than null or an empty
                // string.
                __result.putString("clientecheckinactual", " ");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_clientListFragment;
        }

        @SuppressWarnings("unchecked")
        public int getCheckinNotificationId() {
            // checkinnotificationid is never put, so this falls back to 0, as the bundle itself
            // does.
            return arguments.containsKey("checkinnotificationid") ? (int) arguments.get("checkinnotificationid") : 0;
        }

        @SuppressWarnings("unchecked")
        public String getClienteCheckinActual() {
            // Plain lookup with no fallback, so an absent key returns a null reference here.
            return (String) arguments.get("clientecheckinactual");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeFragmentToClientListFragment that = (ActionHomeFragmentToClientListFragment) object;
            if (arguments.containsKey("checkinnotificationid") != that.arguments.containsKey("checkinnotificationid")) {
                return false;
            }
            if (getCheckinNotificationId() != that.getCheckinNotificationId()) {
                return false;
            }
            if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
                return false;
            }
            if (getClienteCheckinActual() != null ? !getClienteCheckinActual().equals(that.getClienteCheckinActual()) : that.getClienteCheckinActual() != null) {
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
            // The int is added directly without a hash call. With the defaults, 1 becomes 31, then
            // 961 after the null code, and finally 29791 plus the action ID.
            result = 31 * result + (getCheckinNotificationId());
            result = 31 * result + (getClienteCheckinActual() != null ? getClienteCheckinActual().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows getter values, so an unset ID prints as 0 and an unset client code prints as
            // null.
            return "ActionHomeFragmentToClientListFragment(actionId=" + getActionId() + "){"
                    + "checkinnotificationid=" + getCheckinNotificationId()
                    + ", clientecheckinactual=" + getClienteCheckinActual()
                    + "}";
        }
    }
}
