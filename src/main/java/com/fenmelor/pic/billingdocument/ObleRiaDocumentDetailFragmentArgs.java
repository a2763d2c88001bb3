/*
 * Reads the four arguments of ObleRiaDocumentDetailFragment, billingDocumentId, subTitleDataPDV,
 * orderID and orderItemID, from a Bundle into a map keyed by name. fromBundle checks them in that
 * order and throws IllegalArgumentException at the first missing key, or if subTitleDataPDV is
 * null, so a returned instance holds all four. The three ids are read as longs and stored boxed as
 * Long. The getters unbox them, and equals, hashCode and toString are built from the getters.
 */
package com.fenmelor.pic.billingdocument;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ObleRiaDocumentDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ObleRiaDocumentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ObleRiaDocumentDetailFragmentArgs result = new ObleRiaDocumentDetailFragmentArgs();
        // The class loader is set before any read, so the Bundle unpacks with this app's classes.
        bundle.setClassLoader(ObleRiaDocumentDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("billingDocumentId")) {
            // getLong returns 0 when the key holds a value of another type, so a present but
            // mistyped id becomes 0 rather than an error.
            long billingDocumentId = bundle.getLong("billingDocumentId");
            result.arguments.put("billingDocumentId", billingDocumentId);
        } else {
            throw new IllegalArgumentException("Required argument \"billingDocumentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subTitleDataPDV")) {
            String subTitleDataPDV;
            // getString gives null both for a stored null and for a non-String value; both cases
            // fail the check below.
            subTitleDataPDV = bundle.getString("subTitleDataPDV");
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("subTitleDataPDV", subTitleDataPDV);
        } else {
            throw new IllegalArgumentException("Required argument \"subTitleDataPDV\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderID")) {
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
    public long getBillingDocumentId() {
        // The cast to long unboxes the stored Long; fromBundle always stores this key, so
        // instances it returns never meet a null here.
        return (long) arguments.get("billingDocumentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
        return (String) arguments.get("subTitleDataPDV");
    }

    @SuppressWarnings("unchecked")
    public long getOrderID() {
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
        ObleRiaDocumentDetailFragmentArgs that = (ObleRiaDocumentDetailFragmentArgs) object;
        // Since the map is public and mutable, key presence is compared first. For instances built
        // by fromBundle, both sides hold every key and only the values decide.
        if (arguments.containsKey("billingDocumentId") != that.arguments.containsKey("billingDocumentId")) {
            return false;
        }
        if (getBillingDocumentId() != that.getBillingDocumentId()) {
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
        // Each long is folded by XOR of its high and low 32 bits. A billingDocumentId of 7
        // contributes 7, so this first step gives 31 + 7 = 38.
        result = 31 * result + (int) (getBillingDocumentId() ^ (getBillingDocumentId() >>> 32));
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
        result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ObleRiaDocumentDetailFragmentArgs{"
                + "billingDocumentId=" + getBillingDocumentId()
                + ", subTitleDataPDV=" + getSubTitleDataPDV()
                + ", orderID=" + getOrderID()
                + ", orderItemID=" + getOrderItemID()
                + "}";
    }
}
