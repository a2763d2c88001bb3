/*
 * Reads the four arguments of ObleRiaDocumentListFragment, dateSelected, subTitleDataPDV, orderID
 * and orderItemID, from a Bundle into a name-keyed map. These are the same keys and types that
 * ObleRiaDocumentDateListFragmentDirections writes, so the two classes must change together.
 * fromBundle checks the keys in that order and throws IllegalArgumentException at the first
 * missing one, or when either string is null, so a returned instance holds all four. The getters
 * cast values back, and equals, hashCode and toString are built from them.
 */
package com.fenmelor.pic.billingdocument;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ObleRiaDocumentListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ObleRiaDocumentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ObleRiaDocumentListFragmentArgs result = new ObleRiaDocumentListFragmentArgs();
        // Setting the class loader first lets the Bundle unpack with this app's classes.
        bundle.setClassLoader(ObleRiaDocumentListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateSelected")) {
            String dateSelected;
            // getString returns null for a stored null and for a non-String value, so both end in
            // the exception below.
            dateSelected = bundle.getString("dateSelected");
            if (dateSelected == null) {
                throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("dateSelected", dateSelected);
        } else {
            throw new IllegalArgumentException("Required argument \"dateSelected\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subTitleDataPDV")) {
            String subTitleDataPDV;
            subTitleDataPDV = bundle.getString("subTitleDataPDV");
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("subTitleDataPDV", subTitleDataPDV);
        } else {
            throw new IllegalArgumentException("Required argument \"subTitleDataPDV\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderID")) {
            // getLong returns 0 if the key holds another type; only the key's presence is checked.
            long orderID = bundle.getLong("orderID");
            result.arguments.put("orderID", orderID);
        } else {
            throw new IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderItemID")) {
            long orderItemID = bundle.getLong("orderItemID");
            result.arguments.put("orderItemID", orderItemID);
        } else {
            throw new IllegalArgumentException("Required argument \"orderItemID\" is missing and does not have an android:defaultValue");
        }
        return result;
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
        // Unboxes the stored Long; fromBundle always puts orderID, so instances it returns never
        // meet a null here.
        return (long) arguments.get("orderID");
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemID() {
        return (long) arguments.get("orderItemID");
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
        ObleRiaDocumentListFragmentArgs that = (ObleRiaDocumentListFragmentArgs) object;
        // The containsKey comparisons guard against changes to the public map. For instances from
        // fromBundle every key is present on both sides, so only the values decide.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the factor 31, with ids folded by XOR of their 32-bit halves. A dateSelected of
        // "AB" (hash 2081) gives 2112 after this step, and a subTitleDataPDV hash s then gives
        // 2112 * 31 + s.
        result = 31 * result + (getDateSelected() != null ? getDateSelected().hashCode() : 0);
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        // An orderID of -1 folds to 0 here, the same contribution as an orderID of 0.
        result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
        result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ObleRiaDocumentListFragmentArgs{"
                + "dateSelected=" + getDateSelected()
                + ", subTitleDataPDV=" + getSubTitleDataPDV()
                + ", orderID=" + getOrderID()
                + ", orderItemID=" + getOrderItemID()
                + "}";
    }
}
