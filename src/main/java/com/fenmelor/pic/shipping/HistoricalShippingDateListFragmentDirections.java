/*
 * Builds the navigation action from the historical shipping date list to the historical shipping
 * list. The action carries a selected date, subTitleDataPDV, an order id and an order item id. The
 * static factory hands these values to the action object, which null-checks the two strings and
 * stores all four in a map. When asked, the action copies them into a Bundle under the same keys
 * that HistoricalShippingListFragmentArgs.fromBundle requires, alongside its resource action id.
 * Equality and hashing cover the four values plus the action id.
 */
package com.fenmelor.pic.shipping;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class HistoricalShippingDateListFragmentDirections {
    @NonNull
    public static ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment actionToHistoricalShippingList(
            @NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID,
            long orderItemID) {
        // The trailing null selects the constructor overload that takes the marker type. The
        // marker argument is never read, so passing null is fine.
        return new ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment(
                dateSelected, subTitleDataPDV, orderID, orderItemID, null);
    }

    public static class ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment implements NavDirections {
        /**
         * A public, mutable map: entries that other code adds or removes change what getArguments,
         * the getters, equals and hashCode see.
         */
        public final HashMap values;

        public ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment(
                @NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID,
                long orderItemID, HistoricalShippingDateDefaultMarker marker) {
            // Delegates unchanged, so both constructors validate and store the values the same
            // way.
            this(dateSelected, subTitleDataPDV, orderID, orderItemID);
        }

        public ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment(
                @NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID,
                long orderItemID) {
            values = new HashMap();
            // The strings are checked in parameter order. If both are null, the exception names
            // dateSelected and nothing is stored beyond that point.
            if (dateSelected == null) {
                throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
            }
            values.put("dateSelected", dateSelected);
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            values.put("subTitleDataPDV", subTitleDataPDV);
            // The long ids are boxed as Long in the map. The (long) casts in the getters and in
            // getArguments unbox them.
            values.put("orderID", orderID);
            values.put("orderItemID", orderItemID);
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of this action in the navigation graph. The navigation library uses it
            // to choose the destination, and it also takes part in equals and hashCode.
            return R.id.action_historicalShippingDateListFragment_to_historicalShippingListFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Each entry is copied only if its key is present. A key removed from values is left
            // out of the bundle rather than written as null or 0.
            Bundle __result = new Bundle();
            if (values.containsKey("dateSelected")) {
                String dateSelected = (String) values.get("dateSelected");
                __result.putString("dateSelected", dateSelected);
            }
            if (values.containsKey("subTitleDataPDV")) {
                String subTitleDataPDV = (String) values.get("subTitleDataPDV");
                __result.putString("subTitleDataPDV", subTitleDataPDV);
            }
            if (values.containsKey("orderID")) {
                long orderID = (long) values.get("orderID");
                __result.putLong("orderID", orderID);
            }
            if (values.containsKey("orderItemID")) {
                long orderItemID = (long) values.get("orderItemID");
                __result.putLong("orderItemID", orderItemID);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDateSelected() {
            return (String) values.get("dateSelected");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDataPDV() {
            return (String) values.get("subTitleDataPDV");
        }

        @SuppressWarnings("unchecked")
        public long getOrderID() {
            // Unboxing throws NullPointerException if orderID has been removed from values.
            return (long) values.get("orderID");
        }

        @SuppressWarnings("unchecked")
        public long getOrderItemID() {
            return (long) values.get("orderItemID");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment that = (ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment) object;
            // For each field, presence in both maps is compared first and then the value. Strings
            // are compared null-safely with equals, and ids with == after unboxing.
            if (values.containsKey("dateSelected") != that.values.containsKey("dateSelected")) {
                return false;
            }
            if (getDateSelected() != null ? !getDateSelected().equals(that.getDateSelected()) : that.getDateSelected() != null) {
                return false;
            }
            if (values.containsKey("subTitleDataPDV") != that.values.containsKey("subTitleDataPDV")) {
                return false;
            }
            if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
                return false;
            }
            if (values.containsKey("orderID") != that.values.containsKey("orderID")) {
                return false;
            }
            if (getOrderID() != that.getOrderID()) {
                return false;
            }
            if (values.containsKey("orderItemID") != that.values.containsKey("orderItemID")) {
                return false;
            }
            if (getOrderItemID() != that.getOrderItemID()) {
                return false;
            }
            // The action id is compared last. It is the same resource id for every instance of
            // this class.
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
            // Folds the 64-bit id into an int by xor-ing its high and low halves. For example,
            // orderID 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
            result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
            result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id first, then the values in constructor order.
            return "ActionHistoricalShippingDateListFragmentToHistoricalShippingListFragment(actionId=" + getActionId() + "){"
                    + "dateSelected=" + getDateSelected()
                    + ", subTitleDataPDV=" + getSubTitleDataPDV()
                    + ", orderID=" + getOrderID()
                    + ", orderItemID=" + getOrderItemID()
                    + "}";
        }
    }
}
