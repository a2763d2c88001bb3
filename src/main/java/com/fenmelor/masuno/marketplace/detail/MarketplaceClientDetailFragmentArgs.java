/*
 * Reads the required navigation arguments section and chart out of an Android Bundle and keeps
 * them in a map behind typed getters. fromBundle is the only code that fills the map, so an
 * instance made with plain new holds no values. equals, hashCode and toString all work from the
 * two stored values.
 */
package com.fenmelor.masuno.marketplace.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.util.enums.MKTPlaceSectionType;

import java.io.Serializable;
import java.util.HashMap;

public class MarketplaceClientDetailFragmentArgs {
    /**
     * Keyed by argument name, with chart stored boxed as an Integer; the getters cast and unbox
     * what they find here.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static MarketplaceClientDetailFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceClientDetailFragmentArgs __result = new MarketplaceClientDetailFragmentArgs();
        // The class loader is set before any read so that bundle.get can rebuild the section value
        // using this app's classes.
        bundle.setClassLoader(MarketplaceClientDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("section")) {
            // This tests the MKTPlaceSectionType class, not the stored value, so it throws only if
            // that type implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(MKTPlaceSectionType.class) && !Serializable.class.isAssignableFrom(MKTPlaceSectionType.class)) {
                throw new UnsupportedOperationException(MKTPlaceSectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the bundle holds some other type under
            // "section".
            MKTPlaceSectionType section = (MKTPlaceSectionType) bundle.get("section");
            // A present key holding null is rejected here, separately from the missing-key case
            // below.
            if (section == null) {
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("section", section);
        } else {
            throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
        }
        // containsKey is needed because getInt returns 0 for a missing key, which would look the
        // same as a real chart of 0.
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
        // On an instance not built by fromBundle the map is empty, so unboxing the null result
        // throws NullPointerException.
        return (int) arguments.get("chart");
    }

    @SuppressWarnings("unchecked")
    public MKTPlaceSectionType getSection() {
        return (MKTPlaceSectionType) arguments.get("section");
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
        MarketplaceClientDetailFragmentArgs that = (MarketplaceClientDetailFragmentArgs) object;
        if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
            return false;
        }
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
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
        // Example: a section hash of h and chart 2 gives 31 * (31 * 1 + h) + 2 = 963 + 31h, with
        // int overflow wrapping.
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        result = 31 * result + getChart();
        return result;
    }

    @Override
    public String toString() {
        return "MarketplaceClientDetailFragmentArgs{"
            + "section=" + getSection()
            + ", chart=" + getChart()
            + "}";
    }
}
