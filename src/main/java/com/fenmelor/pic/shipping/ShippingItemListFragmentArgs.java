/*
 * Unpacks the shipping item list screen's arguments from a Bundle: subTitleDataPDV plus the
 * shipping, order and order item ids. These are the same four keys that the historical shipping
 * list action writes. fromBundle reads them in that order and throws IllegalArgumentException at
 * the first missing key or null string, so a returned object starts with all four entries in its
 * map. The getters read back from that map, and equals, hashCode and toString are built on the
 * getters.
 */
package com.fenmelor.pic.shipping;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ShippingItemListFragmentArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static ShippingItemListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShippingItemListFragmentArgs __result = new ShippingItemListFragmentArgs();
        // Set before reading, so parcelled content resolves with this app's class loader.
        bundle.setClassLoader(ShippingItemListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("subTitleDataPDV")) {
            String subTitleDataPDV;
            subTitleDataPDV = bundle.getString("subTitleDataPDV");
            // A present key can still give null from getString, for example when it was stored
            // with a null value. That case is rejected separately from an absent key.
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("subTitleDataPDV", subTitleDataPDV);
        } else {
            throw new IllegalArgumentException("Required argument \"subTitleDataPDV\" is missing and does not have an android:defaultValue");
        }
        // For the ids only the key's presence is checked, so a stored 0 passes as a real id.
        if (bundle.containsKey("shippingID")) {
            long shippingID;
            shippingID = bundle.getLong("shippingID");
            __result.values.put("shippingID", shippingID);
        } else {
            throw new IllegalArgumentException("Required argument \"shippingID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderID")) {
            long orderID;
            orderID = bundle.getLong("orderID");
            __result.values.put("orderID", orderID);
        } else {
            throw new IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderItemID")) {
            long orderItemID;
            orderItemID = bundle.getLong("orderItemID");
            __result.values.put("orderItemID", orderItemID);
        } else {
            throw new IllegalArgumentException("Required argument \"orderItemID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getOrderID() {
        // Unboxes the stored Long. On an instance made with the plain constructor the map is empty
        // and this throws NullPointerException.
        return (long) values.get("orderID");
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemID() {
        return (long) values.get("orderItemID");
    }

    @SuppressWarnings("unchecked")
    public long getShippingID() {
        return (long) values.get("shippingID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
        return (String) values.get("subTitleDataPDV");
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
        ShippingItemListFragmentArgs that = (ShippingItemListFragmentArgs) object;
        // For each field, the keys' presence must match before the values are compared. The string
        // uses a null-safe equals, and the ids use == on unboxed values.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With subtitle hash h and ids 1, 2 and 3, the result is ((31 * (31 + h) + 1) * 31 + 2) *
        // 31 + 3, with int overflow wrapping.
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        result = 31 * result + (int) (getShippingID() ^ (getShippingID() >>> 32));
        result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
        result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Goes through the getters, so it needs all three ids present in the map.
        return "ShippingItemListFragmentArgs{"
                + "subTitleDataPDV=" + getSubTitleDataPDV()
                + ", shippingID=" + getShippingID()
                + ", orderID=" + getOrderID()
                + ", orderItemID=" + getOrderItemID()
                + "}";
    }
}
