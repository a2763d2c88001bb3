/*
 * Builds the navigation action from the historical shipping list to the shipping item list. The
 * action carries subTitleDataPDV, a shipping id, an order id and an order item id. The static
 * factory passes these to the action object, which rejects a null subtitle, stores all four in a
 * map, and on request converts them into a Bundle under the keys that
 * ShippingItemListFragmentArgs.fromBundle reads. Equality and hashing take in the four values and
 * the action id, so two actions built from equal values compare equal.
 */
package com.fenmelor.pic.shipping;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class HistoricalShippingListFragmentDirections {
    @NonNull
    public static ActionHistoricalShippingListFragmentToShippingItemListFragment actionToShippingItemList(
            @NonNull String subTitleDataPDV, long shippingID, long orderID,
            long orderItemID) {
        // The trailing null selects the overload that takes ShippingItemListDefaultMarker. That
        // argument is ignored.
        return new ActionHistoricalShippingListFragmentToShippingItemListFragment(
                subTitleDataPDV, shippingID, orderID, orderItemID, null);
    }

    public static class ActionHistoricalShippingListFragmentToShippingItemListFragment implements NavDirections {
        public final HashMap values;

        public ActionHistoricalShippingListFragmentToShippingItemListFragment(
                @NonNull String subTitleDataPDV, long shippingID, long orderID, long orderItemID,
                ShippingItemListDefaultMarker marker) {
            // Delegating keeps validation and storage in the single constructor below.
            this(subTitleDataPDV, shippingID, orderID, orderItemID);
        }

        public ActionHistoricalShippingListFragmentToShippingItemListFragment(
                @NonNull String subTitleDataPDV, long shippingID, long orderID, long orderItemID) {
            values = new HashMap();
            // Only the string needs a null check, because the three ids are primitives and cannot
            // be null.
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            values.put("subTitleDataPDV", subTitleDataPDV);
            // Stored boxed as Long. The getters and getArguments unbox them with (long) casts.
            values.put("shippingID", shippingID);
            values.put("orderID", orderID);
            values.put("orderItemID", orderItemID);
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of the action in the navigation graph. The navigation library navigates
            // by this id with the bundle from getArguments.
            return R.id.action_historicalShippingListFragment_to_shippingItemListFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Keys are copied only when present. Both constructors put all four, so the bundle has
            // four entries unless values was changed from outside.
            if (values.containsKey("subTitleDataPDV")) {
                String subTitleDataPDV = (String) values.get("subTitleDataPDV");
                __result.putString("subTitleDataPDV", subTitleDataPDV);
            }
            if (values.containsKey("shippingID")) {
                long shippingID = (long) values.get("shippingID");
                __result.putLong("shippingID", shippingID);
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
        public String getSubTitleDataPDV() {
            return (String) values.get("subTitleDataPDV");
        }

        @SuppressWarnings("unchecked")
        public long getShippingID() {
            // Unboxing throws NullPointerException if shippingID has been removed from values.
            return (long) values.get("shippingID");
        }

        @SuppressWarnings("unchecked")
        public long getOrderID() {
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
            ActionHistoricalShippingListFragmentToShippingItemListFragment that = (ActionHistoricalShippingListFragmentToShippingItemListFragment) object;
            // Presence of each key must match in both maps before its value is compared. The
            // subtitle is compared null-safely, and the ids with == on their unboxed values.
            if (values.containsKey("subTitleDataPDV") != that.values.containsKey("subTitleDataPDV")) {
                return false;
            }
            if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
                return false;
            }
            if (values.containsKey("shippingID") != that.values.containsKey("shippingID")) {
                return false;
            }
            if (getShippingID() != that.getShippingID()) {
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
            // The action id is compared last. It is the same constant for every instance of this
            // class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
            // Folds the 64-bit id into 32 bits by xor-ing its halves. For example, shippingID
            // 4294967296 (2^32) gives 2^32 ^ 1 = 4294967297, whose low 32 bits are 1.
            result = 31 * result + (int) (getShippingID() ^ (getShippingID() >>> 32));
            result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
            result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id first, then the four values in constructor order.
            return "ActionHistoricalShippingListFragmentToShippingItemListFragment(actionId=" + getActionId() + "){"
                    + "subTitleDataPDV=" + getSubTitleDataPDV()
                    + ", shippingID=" + getShippingID()
                    + ", orderID=" + getOrderID()
                    + ", orderItemID=" + getOrderItemID()
                    + "}";
        }
    }
}
