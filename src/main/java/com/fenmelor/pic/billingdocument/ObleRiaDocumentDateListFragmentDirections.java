/*
 * Builds the navigation request from ObleRiaDocumentDateListFragment to
 * ObleRiaDocumentListFragment. actionToObleRiaDocumentListFragment wraps the constructor, which
 * checks the two strings for null and stores all four values in a name-keyed map. getArguments
 * copies them into a new Bundle, and getActionId names the action.
 * ObleRiaDocumentListFragmentArgs.fromBundle reads back exactly these four keys with the same
 * String and long types, so a rename or type change here must be matched there.
 */
package com.fenmelor.pic.billingdocument;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ObleRiaDocumentDateListFragmentDirections {
    @NonNull
    public static ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment actionToObleRiaDocumentListFragment(@NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID, long orderItemID) {
        return new ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment(dateSelected, subTitleDataPDV, orderID, orderItemID);
    }

    public static class ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment implements NavDirections {
        /**
         * Holds all four keys once the constructor returns; orderID and orderItemID are boxed as
         * Long.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment(@NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID, long orderItemID) {
            // dateSelected is checked and stored before subTitleDataPDV is checked. A null
            // subTitleDataPDV therefore throws after the map already holds dateSelected, but the
            // partly built object is never returned.
            if (dateSelected == null) {
                throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateSelected", dateSelected);
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDataPDV", subTitleDataPDV);
            // The long parameters are boxed to Long; the getters below cast back with (long),
            // which unboxes them.
            this.arguments.put("orderID", orderID);
            this.arguments.put("orderItemID", orderItemID);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, and each key is copied only if it is present
            // in the map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("dateSelected")) {
                String dateSelected = (String) arguments.get("dateSelected");
                __result.putString("dateSelected", dateSelected);
            }
            if (arguments.containsKey("subTitleDataPDV")) {
                String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
                __result.putString("subTitleDataPDV", subTitleDataPDV);
            }
            if (arguments.containsKey("orderID")) {
                long orderID = (long) arguments.get("orderID");
                // putLong keeps the full 64 bits. The receiving screen,
                // ObleRiaDocumentListFragmentArgs, reads these values with getLong.
                __result.putLong("orderID", orderID);
            }
            if (arguments.containsKey("orderItemID")) {
                long orderItemID = (long) arguments.get("orderItemID");
                __result.putLong("orderItemID", orderItemID);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Returns the resource id of the action to ObleRiaDocumentListFragment; navigation
            // uses it together with the Bundle from getArguments.
            return R.id.action_obleRiaDocumentDateListFragment_to_obleRiaDocumentListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDateSelected() {
            return (String) arguments.get("dateSelected");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDataPDV() {
            return (String) arguments.get("subTitleDataPDV");
        }

        @SuppressWarnings("unchecked")
        public long getOrderID() {
            // The (long) cast unboxes the stored Long; the constructor always stores this key.
            return (long) arguments.get("orderID");
        }

        @SuppressWarnings("unchecked")
        public long getOrderItemID() {
            return (long) arguments.get("orderItemID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment that = (ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment) object;
            if (arguments.containsKey("dateSelected") != that.arguments.containsKey("dateSelected")) {
                return false;
            }
            if (getDateSelected() != null ? !getDateSelected().equals(that.getDateSelected()) : that.getDateSelected() != null) {
                return false;
            }
            if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
                return false;
            }
            if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
                return false;
            }
            if (arguments.containsKey("orderID") != that.arguments.containsKey("orderID")) {
                return false;
            }
            if (getOrderID() != that.getOrderID()) {
                return false;
            }
            if (arguments.containsKey("orderItemID") != that.arguments.containsKey("orderItemID")) {
                return false;
            }
            if (getOrderItemID() != that.getOrderItemID()) {
                return false;
            }
            // getActionId returns one constant for every instance, so this check never decides the
            // result between two objects of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getDateSelected() != null ? getDateSelected().hashCode() : 0);
            result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
            // Folds the 64-bit id into 32 bits by XOR of its high and low halves. An orderID of 5
            // gives 5 and -1 gives 0, while 4294967296 (2 to the 32) gives 1, the same as orderID
            // 1.
            result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
            result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionObleRiaDocumentDateListFragmentToObleRiaDocumentListFragment(actionId=" + getActionId() + "){"
                    + "dateSelected=" + getDateSelected()
                    + ", subTitleDataPDV=" + getSubTitleDataPDV()
                    + ", orderID=" + getOrderID()
                    + ", orderItemID=" + getOrderItemID()
                    + "}";
        }
    }
}
