/*
 * Unpacks the four arguments of the historical shipping list screen from a Bundle: the
 * dateSelected and subTitleDataPDV strings, and the order and order item ids. fromBundle checks
 * them one at a time in that order. It throws IllegalArgumentException at the first missing key or
 * null string, so a returned object starts out holding all four entries. These keys match the ones
 * written by the date list action's getArguments. Equality, hashing and toString all read through
 * the getters over the shared values map.
 */
package com.fenmelor.pic.shipping;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HistoricalShippingListFragmentArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static HistoricalShippingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HistoricalShippingListFragmentArgs __result = new HistoricalShippingListFragmentArgs();
        // Set before any read, so parcelled content is resolved with this app's class loader.
        bundle.setClassLoader(HistoricalShippingListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateSelected")) {
            String dateSelected;
            // getString can still return null for a key that is present, for example one stored
            // with a null value or with a non-string value. That is why the null check follows.
            dateSelected = bundle.getString("dateSelected");
            if (dateSelected == null) {
                throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("dateSelected", dateSelected);
        } else {
            throw new IllegalArgumentException("Required argument \"dateSelected\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subTitleDataPDV")) {
            String subTitleDataPDV;
            subTitleDataPDV = bundle.getString("subTitleDataPDV");
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("subTitleDataPDV", subTitleDataPDV);
        } else {
            throw new IllegalArgumentException("Required argument \"subTitleDataPDV\" is missing and does not have an android:defaultValue");
        }
        // For the ids, only presence is checked. getLong returns whatever long is stored,
        // including 0 or a negative number, and it returns 0 when the key maps to a value of
        // another type.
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
        // Reaching this point means all four entries were put, in the order they were read.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDateSelected() {
        // Returns null on an instance made with the plain constructor, since its map is empty.
        return (String) values.get("dateSelected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
        return (String) values.get("subTitleDataPDV");
    }

    @SuppressWarnings("unchecked")
    public long getOrderID() {
        // Unboxes the stored Long. On an instance not built by fromBundle the map is empty, so
        // this throws NullPointerException, whereas the string getters just return null.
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
        HistoricalShippingListFragmentArgs that = (HistoricalShippingListFragmentArgs) object;
        // Presence of each key is compared before its value. An object lacking a key therefore
        // differs from one holding it, even if the held value would otherwise match.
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
        // The ids are primitives after unboxing, so == compares their values.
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
        // Combines the fields in declaration order with multiplier 31, starting from 1.
        result = 31 * result + (getDateSelected() != null ? getDateSelected().hashCode() : 0);
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        // The xor of the high and low halves means some distinct ids share a hash. For example, -1
        // gives (int)(0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF) = (int)0xFFFFFFFF00000000 = 0, the
        // same as id 0.
        result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
        result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so on an empty map the id getters throw
        // NullPointerException here too.
        return "HistoricalShippingListFragmentArgs{"
                + "dateSelected=" + getDateSelected()
                + ", subTitleDataPDV=" + getSubTitleDataPDV()
                + ", orderID=" + getOrderID()
                + ", orderItemID=" + getOrderItemID()
                + "}";
    }
}
