/*
 * Reads the orders screen's three required arguments, clientCode, sectionType and chart, from a
 * Bundle and stores them in a map behind typed getters. Any missing key, or a null clientCode,
 * makes fromBundle throw IllegalArgumentException instead of using a default. equals, hashCode and
 * toString use all three values. An instance made with plain new has an empty map, so its int
 * getters throw NullPointerException on unboxing.
 */
package com.fenmelor.masuno.marketplace.pedidos;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MarketplacePedidosFragmentArgs {
    /**
     * Keyed by argument name; sectionType and chart are stored boxed as Integer values.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static MarketplacePedidosFragmentArgs fromBundle(Bundle bundle) {
        MarketplacePedidosFragmentArgs __result = new MarketplacePedidosFragmentArgs();
        bundle.setClassLoader(MarketplacePedidosFragmentArgs.class.getClassLoader());
        // No argument has a default value, so each absent key throws instead of falling back.
        if (bundle.containsKey("clientCode")) {
            String clientCode;
            // getString also returns null for a key stored with a null value, which the following
            // check rejects.
            clientCode = bundle.getString("clientCode");
            if (clientCode == null) {
                throw new IllegalArgumentException("Argument \"clientCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("clientCode", clientCode);
        } else {
            throw new IllegalArgumentException("Required argument \"clientCode\" is missing and does not have an android:defaultValue");
        }
        // getInt returns 0 for a missing key, so presence is checked first; a stored sectionType
        // of 0 is still accepted as a real value.
        if (bundle.containsKey("sectionType")) {
            int sectionType;
            sectionType = bundle.getInt("sectionType");
            __result.arguments.put("sectionType", sectionType);
        } else {
            throw new IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue");
        }
        // The same presence check applies here, so a chart of 0 is valid only when the key is
        // actually present.
        if (bundle.containsKey("chart")) {
            int chart;
            chart = bundle.getInt("chart");
            __result.arguments.put("chart", chart);
        } else {
            throw new IllegalArgumentException("Required argument \"chart\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChart() {
        return (int) arguments.get("chart");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientCode() {
        return (String) arguments.get("clientCode");
    }

    @SuppressWarnings("unchecked")
    public int getSectionType() {
        // This unboxes the stored Integer and relies on fromBundle having put the key.
        return (int) arguments.get("sectionType");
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
        MarketplacePedidosFragmentArgs that = (MarketplacePedidosFragmentArgs) object;
        // Key presence is compared before values, so an instance holding an argument never equals
        // one that lacks it.
        if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
            return false;
        }
        if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
            return false;
        }
        if (arguments.containsKey("sectionType") != that.arguments.containsKey("sectionType")) {
            return false;
        }
        if (getSectionType() != that.getSectionType()) {
            return false;
        }
        if (arguments.containsKey("chart") != that.arguments.containsKey("chart")) {
            return false;
        }
        if (getChart() != that.getChart()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a clientCode hash of c, sectionType 3 and chart 5 give 29889 + 961c, with int
        // overflow wrapping.
        result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
        result = 31 * result + getSectionType();
        result = 31 * result + getChart();
        return result;
    }

    @Override
    public String toString() {
        // Lists all three arguments in the same order as hashCode combines them.
        return "MarketplacePedidosFragmentArgs{"
            + "clientCode=" + getClientCode()
            + ", sectionType=" + getSectionType()
            + ", chart=" + getChart()
            + "}";
    }
}
