/*
 * Holds the one required subtitle argument of the historical operation date list screen, read from
 * a Bundle by fromBundle. fromBundle throws IllegalArgumentException when the key is missing or
 * maps to null, so every instance it returns carries a non-null subtitle. equals, hashCode and
 * toString all read that subtitle back from the public map.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class HistoricalOperationDateListFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static HistoricalOperationDateListFragmentArgs fromBundle(Bundle bundle) {
        HistoricalOperationDateListFragmentArgs historicalOperationDateListFragmentArgs = new HistoricalOperationDateListFragmentArgs();
        // Set before the first read, since reading the bundle may unparcel its contents with the
        // loader then in place.
        bundle.setClassLoader(HistoricalOperationDateListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("subTitleDatosPDV")) {
            String str = bundle.getString("subTitleDatosPDV");
            // A present key with a null value gets a different message from a missing key.
            if (str != null) {
                historicalOperationDateListFragmentArgs.arguments.put("subTitleDatosPDV", str);
                return historicalOperationDateListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"subTitleDatosPDV\" is missing and does not have an android:defaultValue");
    }

    public String getSubTitleDatosPDV() {
        return (String)this.arguments.get("subTitleDatosPDV");
    }

    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        HistoricalOperationDateListFragmentArgs historicalOperationDateListFragmentArgs = (HistoricalOperationDateListFragmentArgs)object;
        // Presence is compared first, so a map with no subtitle and one with a subtitle are told
        // apart before the null-aware value check.
        if (this.arguments.containsKey("subTitleDatosPDV") != historicalOperationDateListFragmentArgs.arguments.containsKey("subTitleDatosPDV"))
            return false;
        if (getSubTitleDatosPDV() != null) {
            if (!getSubTitleDatosPDV().equals(historicalOperationDateListFragmentArgs.getSubTitleDatosPDV()))
                bool = false;
        } else if (historicalOperationDateListFragmentArgs.getSubTitleDatosPDV() != null) {
            bool = false;
        }
        return bool;
    }

    public int hashCode() {
        int i;
        if (getSubTitleDatosPDV() != null) {
            i = getSubTitleDatosPDV().hashCode();
        } else {
            i = 0;
        }
        // With no subtitle the result is just 31. Otherwise it is 31 plus the string's hash,
        // wrapping on overflow as int arithmetic does.
        return 31 + i;
    }

    public String toString() {
        return "HistoricalOperationDateListFragmentArgs{subTitleDatosPDV=" + getSubTitleDatosPDV() + "}";
    }
}
