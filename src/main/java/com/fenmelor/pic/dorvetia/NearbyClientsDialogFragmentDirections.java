/*
 * Builds the one navigation action out of the nearby-clients dialog, to the profilePdv
 * destination. The action takes observaciones and codCliente as required non-null strings and may
 * also carry fromDialog and fromClient. All four live in a public map until getArguments() copies
 * them into a Bundle, where an unset flag becomes false. The Bundle has the same keys as the
 * profile action in DorveTiaFragmentDirections. Unlike that action, this one has a different
 * action id and no setters for the flags.
 */
package com.fenmelor.pic.dorvetia;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NearbyClientsDialogFragmentDirections {


    /**
     * Throws IllegalArgumentException if either string is null. The returned action has no flag
     * setters, so its Bundle carries both flags as false unless the public map is written to
     * directly.
     */
    public static ActionNearbyClientsDialogFragmentToProfilePdvFragment actionNearbyClientsDialogFragmentToProfilePdvFragment(String observaciones, String codCliente) {

        return new ActionNearbyClientsDialogFragmentToProfilePdvFragment(observaciones, codCliente);
    }


    /**
     * Action object: getActionId() gives the destination action id and getArguments() gives the argument Bundle.
     */
    public static class ActionNearbyClientsDialogFragmentToProfilePdvFragment implements NavDirections {

        /**
         * Holds observaciones and codCliente from the constructor. fromDialog and fromClient
         * appear only if put into this public map directly, and must then be Booleans, or the
         * casts in getArguments() and the getters throw ClassCastException.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores in order, so a null codCliente throws after observaciones is already
         * in the map; the object is never returned.
         */
        @SuppressWarnings("unused")
        public ActionNearbyClientsDialogFragmentToProfilePdvFragment(String observaciones, String codCliente) {

            if (observaciones == null) {
                throw new IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.");
            }

            arguments.put("observaciones", observaciones);

            if (codCliente == null) {
                throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
            }

            arguments.put("codCliente", codCliente);
        }

        @Override
        public int getActionId() {

            return R.id.action_nearbyClientsDialogFragment_to_profilePdvFragment;
        }

        /**
         * Builds a new Bundle on each call. With neither flag put, it holds observaciones,
         * codCliente, fromDialog=false and fromClient=false.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {

            Bundle result = new Bundle();

            if (arguments.containsKey("observaciones")) {

                result.putString("observaciones", (String) arguments.get("observaciones"));
            }

            if (arguments.containsKey("codCliente")) {

                result.putString("codCliente", (String) arguments.get("codCliente"));
            }

            if (arguments.containsKey("fromDialog")) {

                result.putBoolean("fromDialog", (boolean) arguments.get("fromDialog"));
            } else {

                result.putBoolean("fromDialog", false);
            }

            if (arguments.containsKey("fromClient")) {

                result.putBoolean("fromClient", (boolean) arguments.get("fromClient"));
            } else {

                result.putBoolean("fromClient", false);
            }

            return result;
        }

        public String getObservaciones() {

            return (String) arguments.get("observaciones");
        }

        public String getCodCliente() {

            return (String) arguments.get("codCliente");
        }

        /**
         * Unboxes the map value, and returns false when fromDialog was never put,
         * like the false default that getArguments() writes.
         */
        public boolean getFromDialog() {

            return arguments.containsKey("fromDialog") && (boolean) arguments.get("fromDialog");
        }

        /**
         * Same rule as getFromDialog: a missing key reads as false.
         */
        public boolean getFromClient() {

            return arguments.containsKey("fromClient") && (boolean) arguments.get("fromClient");
        }

        /**
         * For each argument, compares key presence before the value. So a map holding
         * fromClient=false does not equal one without that key, even though both getters return
         * false.
         */
        @Override
        public boolean equals(Object object) {

            if (this == object) {
                return true;
            }

            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionNearbyClientsDialogFragmentToProfilePdvFragment that = (ActionNearbyClientsDialogFragmentToProfilePdvFragment) object;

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

            // Compares the action ids from getActionId(), so two actions with equal arguments but different
            // destinations are not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * With observaciones "1", codCliente "2" and both flags false: 80, then 2530, then 78430,
         * then 2431330, then 31*2431330 plus the action id, which is 75371230 plus the id,
         * wrapping if the sum passes the int range. Presence is not hashed, so objects that differ
         * only in presence share a hash, which equals allows.
         */
        @Override
        public int hashCode() {

            int result = 1;
            result = 31 * result + (getObservaciones() != null ? getObservaciones().hashCode() : 0);
            result = 31 * result + (getCodCliente() != null ? getCodCliente().hashCode() : 0);
            result = 31 * result + (getFromDialog() ? 1 : 0);
            result = 31 * result + (getFromClient() ? 1 : 0);
            result = 31 * result + getActionId();

            return result;
        }

        /**
         * Prints the action id in parentheses and the four argument values in braces; unset flags
         * print as false.
         */
        @Override
        public String toString() {

            return "ActionNearbyClientsDialogFragmentToProfilePdvFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "observaciones=" + getObservaciones()
                    + ", codCliente=" + getCodCliente()
                    + ", fromDialog=" + getFromDialog()
                    + ", fromClient=" + getFromClient()
                    + "}";
        }
    }
}
