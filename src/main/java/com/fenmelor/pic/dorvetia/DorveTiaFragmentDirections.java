/*
 * Builds the navigation actions that leave the DorveTia screen. Each static factory method returns
 * a NavDirections object that supplies an action id and an argument Bundle. Of the three actions,
 * one goes to the profilePdv destination with two required strings and two optional flags. One
 * goes to the scouting map dialog and takes no arguments. One goes to the nearby-clients dialog
 * with latitud and longitud strings. The two actions that take arguments keep them in a public
 * HashMap, filled by the constructor and setters, and copy them into a Bundle only when
 * getArguments() runs, so setters must be called before then for their values to travel.
 */
package com.fenmelor.pic.dorvetia;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DorveTiaFragmentDirections {


    /**
     * A null for either string throws IllegalArgumentException. Both flags start unset and read as
     * false; chain setFromDialog or setFromClient on the result to change them.
     */
    public static ActionDorveTiaFragmentToProfilePdvFragment actionDorveTiaFragmentToProfilePdvFragment(String observaciones, String codCliente) {

        return new ActionDorveTiaFragmentToProfilePdvFragment(observaciones, codCliente);
    }


    /**
     * Takes no arguments, so a plain ActionOnlyNavDirections holding only the action id is enough.
     */
    public static NavDirections actionMapClientsScoutingDialogFragment() {

        return new ActionOnlyNavDirections(R.id.action_mapClientsScoutingDialogFragment);
    }


    /**
     * Neither string is parsed or range-checked here; any non-null text is accepted and put into
     * the Bundle as a String.
     */
    public static ActionNearbyClientsDialogFragment actionNearbyClientsDialogFragment(String latitud, String longitud) {

        return new ActionNearbyClientsDialogFragment(latitud, longitud);
    }


    /**
     * Same argument rules as the profile action in the nearby-clients directions, but getActionId() returns
     * a different action id.
     */
    public static class ActionDorveTiaFragmentToProfilePdvFragment implements NavDirections {

        /**
         * Maps argument names to values: Strings for observaciones and codCliente, Booleans for
         * the two flags. The map is raw-typed, so each getter casts on read. A flag key exists
         * only after its setter is called, which lets equals tell an unset flag from an explicit
         * false.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores one argument at a time, so a null codCliente throws after
         * observaciones is already in the map. The half-built object is never returned, because
         * the exception leaves the constructor.
         */
        @SuppressWarnings("unused")
        public ActionDorveTiaFragmentToProfilePdvFragment(String observaciones, String codCliente) {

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

            return R.id.action_dorveTiaFragment_to_profilePdvFragment;
        }

        /**
         * Builds a new Bundle on each call from the map as it is at that moment, so later setter
         * calls are not seen by Bundles already returned.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {

            Bundle result = new Bundle();

            // The constructor puts both strings, so these checks fail only if the public map was
            // edited afterwards.
            if (arguments.containsKey("observaciones")) {

                result.putString("observaciones", (String) arguments.get("observaciones"));
            }

            if (arguments.containsKey("codCliente")) {

                result.putString("codCliente", (String) arguments.get("codCliente"));
            }

            // An absent flag is written as false rather than skipped, so the destination always
            // receives both boolean keys. For example, after only setFromClient(true) the Bundle
            // holds fromDialog=false and fromClient=true.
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
         * Stores the flag and returns this so calls can chain from the factory method; a second
         * call overwrites the first. Even setFromDialog(false) marks the key as present, which
         * changes equals but not hashCode or the Bundle.
         */
        @SuppressWarnings("unchecked")
        public ActionDorveTiaFragmentToProfilePdvFragment setFromDialog(boolean fromDialog) {

            this.arguments.put("fromDialog", fromDialog);
            return this;
        }

        /**
         * Works like setFromDialog, but for fromClient.
         */
        @SuppressWarnings("unchecked")
        public ActionDorveTiaFragmentToProfilePdvFragment setFromClient(boolean fromClient) {

            this.arguments.put("fromClient", fromClient);
            return this;
        }

        /**
         * Returns false if fromDialog is absent, matching the default that getArguments() writes
         * into the Bundle.
         */
        public boolean getFromDialog() {

            return arguments.containsKey("fromDialog") && (boolean) arguments.get("fromDialog");
        }

        /**
         * Returns false when fromClient was never set, the same default getArguments() writes.
         */
        public boolean getFromClient() {

            return arguments.containsKey("fromClient") && (boolean) arguments.get("fromClient");
        }

        /**
         * For each argument, compares key presence before the value. So an action with
         * setFromDialog(false) is not equal to one where fromDialog was never set, even though
         * both getters return false.
         */
        @Override
        public boolean equals(Object object) {

            if (this == object) {
                return true;
            }

            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionDorveTiaFragmentToProfilePdvFragment that = (ActionDorveTiaFragmentToProfilePdvFragment) object;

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

            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Starts from 1 and multiplies by 31 before adding each part: both strings (null counts as
         * 0), each flag as 1 or 0, and the action id. Key presence is not hashed. That is allowed,
         * because presence only ever makes two objects unequal, never equal.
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
         * Prints the action id in parentheses and the argument values in braces; unset flags print
         * as false.
         */
        @Override
        public String toString() {

            return "ActionDorveTiaFragmentToProfilePdvFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "observaciones=" + getObservaciones()
                    + ", codCliente=" + getCodCliente()
                    + ", fromDialog=" + getFromDialog()
                    + ", fromClient=" + getFromClient()
                    + "}";
        }
    }


    /**
     * Carries two required strings to the nearby-clients dialog. It has no optional flags, so its
     * Bundle holds only the keys the constructor put.
     */
    public static class ActionNearbyClientsDialogFragment implements NavDirections {

        public final HashMap arguments = new HashMap();

        /**
         * Same null rule and order as the profile action: latitud is stored before longitud is
         * checked.
         */
        @SuppressWarnings("unused")
        public ActionNearbyClientsDialogFragment(String latitud, String longitud) {

            if (latitud == null) {
                throw new IllegalArgumentException("Argument \"latitud\" is marked as non-null but was passed a null value.");
            }

            arguments.put("latitud", latitud);

            if (longitud == null) {
                throw new IllegalArgumentException("Argument \"longitud\" is marked as non-null but was passed a null value.");
            }

            arguments.put("longitud", longitud);
        }

        @Override
        public int getActionId() {

            return R.id.action_nearby_clients_dialog_fragment;
        }

        /**
         * Copies only keys present in the map and adds no defaults.
         * NearbyClientsDialogFragmentArgs.fromBundle throws if either key is missing or null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {

            Bundle result = new Bundle();

            if (arguments.containsKey("latitud")) {

                result.putString("latitud", (String) arguments.get("latitud"));
            }

            if (arguments.containsKey("longitud")) {

                result.putString("longitud", (String) arguments.get("longitud"));
            }

            return result;
        }

        public String getLatitud() {

            return (String) arguments.get("latitud");
        }

        public String getLongitud() {

            return (String) arguments.get("longitud");
        }

        /**
         * For each string, compares key presence and then the value, then compares the action id.
         */
        @Override
        public boolean equals(Object object) {

            if (this == object) {
                return true;
            }

            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionNearbyClientsDialogFragment that = (ActionNearbyClientsDialogFragment) object;

            if (arguments.containsKey("latitud") != that.arguments.containsKey("latitud")) {
                return false;
            }

            if (getLatitud() != null ? !getLatitud().equals(that.getLatitud()) : that.getLatitud() != null) {
                return false;
            }

            if (arguments.containsKey("longitud") != that.arguments.containsKey("longitud")) {
                return false;
            }

            if (getLongitud() != null ? !getLongitud().equals(that.getLongitud()) : that.getLongitud() != null) {
                return false;
            }

            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * With latitud "1" and longitud "2" (hash codes 49 and 50), this gives 31*1+49=80, then
         * 31*80+50=2530, then 31*2530 plus the action id, which is 78430 plus the id.
         */
        @Override
        public int hashCode() {

            int result = 1;
            result = 31 * result + (getLatitud() != null ? getLatitud().hashCode() : 0);
            result = 31 * result + (getLongitud() != null ? getLongitud().hashCode() : 0);
            result = 31 * result + getActionId();

            return result;
        }

        /**
         * Prints the action id, then both coordinate strings exactly as stored.
         */
        @Override
        public String toString() {

            return "ActionNearbyClientsDialogFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "latitud=" + getLatitud()
                    + ", longitud=" + getLongitud()
                    + "}";
        }
    }
}
