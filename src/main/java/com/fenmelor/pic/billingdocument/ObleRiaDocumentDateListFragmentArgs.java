/*
 * Reads the single subTitleDataPDV argument of ObleRiaDocumentDateListFragment from a Bundle into
 * a map keyed by name. fromBundle throws IllegalArgumentException if the key is missing or its
 * value is null or not a String, so a returned instance always holds a non-null value. equals,
 * hashCode and toString all go through getSubTitleDataPDV.
 */
package com.fenmelor.pic.billingdocument;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ObleRiaDocumentDateListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ObleRiaDocumentDateListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ObleRiaDocumentDateListFragmentArgs result = new ObleRiaDocumentDateListFragmentArgs();
        // The class loader is set before reading so the Bundle unpacks with this app's classes.
        bundle.setClassLoader(ObleRiaDocumentDateListFragmentArgs.class.getClassLoader());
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
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
        return (String) arguments.get("subTitleDataPDV");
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
        ObleRiaDocumentDateListFragmentArgs that = (ObleRiaDocumentDateListFragmentArgs) object;
        // The map is public and can be changed from outside, so key presence is compared before
        // the values.
        if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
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
        // The result is 31 plus the string's hash; for "AB" (hash 2081) that gives 2112.
        result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObleRiaDocumentDateListFragmentArgs{"
                + "subTitleDataPDV=" + getSubTitleDataPDV()
                + "}";
    }
}
