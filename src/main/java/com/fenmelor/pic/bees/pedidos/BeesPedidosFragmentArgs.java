/*
 * Reads the three arguments of the BeesPedidos screen, clientCode, sectionType and chart, out of a
 * Bundle into a map keyed by name. fromBundle checks each key in turn and throws
 * IllegalArgumentException at the first missing one, or if clientCode is present but null, so a
 * returned instance always holds all three. The keys and types match what
 * BeesClientDetailFragmentDirections puts into its Bundle. The getters cast map values back, and
 * equals, hashCode and toString build on the getters.
 */
package com.fenmelor.pic.bees.pedidos;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class BeesPedidosFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static BeesPedidosFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BeesPedidosFragmentArgs result = new BeesPedidosFragmentArgs();
        // Setting the class loader first lets the Bundle unpack its contents with this app's
        // classes.
        bundle.setClassLoader(BeesPedidosFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("clientCode")) {
            String clientCode;
            // getString returns null both for a stored null and for a value that is not a String,
            // and the check below rejects either case.
            clientCode = bundle.getString("clientCode");
            if (clientCode == null) {
                throw new IllegalArgumentException("Argument \"clientCode\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("clientCode", clientCode);
        } else {
            throw new IllegalArgumentException("Required argument \"clientCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sectionType")) {
            int sectionType;
            // getInt yields 0 if the key holds a non-int value, so a wrong type is not detected
            // here.
            sectionType = bundle.getInt("sectionType");
            result.arguments.put("sectionType", sectionType);
        } else {
            throw new IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("chart")) {
            int chart;
            chart = bundle.getInt("chart");
            result.arguments.put("chart", chart);
        } else {
            throw new IllegalArgumentException("Required argument \"chart\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientCode() {
        return (String) arguments.get("clientCode");
    }

    @SuppressWarnings("unchecked")
    public int getSectionType() {
        // Unboxes the stored Integer; fromBundle always puts sectionType, so an instance it
        // returned never meets a null here.
        return (int) arguments.get("sectionType");
    }

    @SuppressWarnings("unchecked")
    public int getChart() {
        return (int) arguments.get("chart");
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
        BeesPedidosFragmentArgs that = (BeesPedidosFragmentArgs) object;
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
        // Folds the values with the factor 31. For example, clientCode "A" (hash 65), sectionType
        // 2 and chart 3 take the result from 1 to 96, then 2978, then 92321.
        result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
        result = 31 * result + getSectionType();
        result = 31 * result + getChart();
        return result;
    }

    @Override
    public String toString() {
        return "BeesPedidosFragmentArgs{"
                + "clientCode=" + getClientCode()
                + ", sectionType=" + getSectionType()
                + ", chart=" + getChart()
                + "}";
    }
}
