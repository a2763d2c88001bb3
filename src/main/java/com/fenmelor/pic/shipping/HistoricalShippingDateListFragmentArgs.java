/*
 * Reads the single required string argument subTitleDataPDV from a Bundle into a map-backed value
 * object. A bundle where the key is absent, or present with a null value, is rejected with
 * IllegalArgumentException. The class also provides value equality, hashing and a readable string
 * over that one entry.
 */
package com.fenmelor.pic.shipping;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HistoricalShippingDateListFragmentArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static HistoricalShippingDateListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HistoricalShippingDateListFragmentArgs __result = new HistoricalShippingDateListFragmentArgs();
        // The class loader is set before any read, so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(HistoricalShippingDateListFragmentArgs.class.getClassLoader());
        // An absent key and a present-but-null value are both errors, each with its own message.
        // After this check the getter can rely on a non-null string for objects built here.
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
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
        // Returns null for an instance made with the plain constructor, because only fromBundle
        // fills the map.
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
        HistoricalShippingDateListFragmentArgs that = (HistoricalShippingDateListFragmentArgs) object;
        // A key present in one map but not the other makes the objects unequal before the values
        // are compared.
        if (values.containsKey("subTitleDataPDV") != that.values.containsKey("subTitleDataPDV")) {
            return false;
        }
        if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null subtitle the result is 31 * 1 + 0 = 31. Otherwise it is 31 plus the string's
        // hash, with int overflow wrapping.
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HistoricalShippingDateListFragmentArgs{"
                + "subTitleDataPDV=" + getSubTitleDataPDV()
                + "}";
    }
}
