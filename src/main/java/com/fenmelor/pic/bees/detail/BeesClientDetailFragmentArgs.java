/*
 * Reads the arguments of the BeesClientDetailFragment screen out of an Android Bundle and keeps
 * them in a map keyed by argument name. fromBundle is the only way shown to fill the map. It
 * checks that both "section" and "chart" are present, rejects a null section, and throws before
 * returning if either one is missing. The getters cast map values back to their types, and equals,
 * hashCode and toString are built from those getters, so two instances compare equal when they
 * carry the same section and chart.
 */
package com.fenmelor.pic.bees.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.pic.util.enums.BeesSectionType;

import java.io.Serializable;
import java.util.HashMap;

public class BeesClientDetailFragmentArgs {
    /**
     * Keyed by the argument name used in the Bundle; values are boxed, so chart is held as an
     * Integer.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static BeesClientDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BeesClientDetailFragmentArgs result = new BeesClientDetailFragmentArgs();
        // The class loader is set before reading so the Bundle can rebuild the section value,
        // which is stored as an object, from this app's classes.
        bundle.setClassLoader(BeesClientDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("section")) {
            // This check runs at runtime: if BeesSectionType implements neither Parcelable nor
            // Serializable, reading is refused with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BeesSectionType.class) || Serializable.class.isAssignableFrom(BeesSectionType.class)) {
                // bundle.get returns whatever object sits under the key, so a value of another
                // type fails this cast with ClassCastException.
                BeesSectionType section = (BeesSectionType) bundle.get("section");
                if (section == null) {
                    throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("section", section);
            } else {
                throw new UnsupportedOperationException(BeesSectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("chart")) {
            // getInt returns 0 when the key maps to something other than an int, so only the key's
            // presence is checked, not its type.
            int chart = bundle.getInt("chart");
            result.arguments.put("chart", chart);
        } else {
            throw new IllegalArgumentException("Required argument \"chart\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BeesSectionType getSection() {
        return (BeesSectionType) arguments.get("section");
    }

    public int getChart() {
        // Unboxes the stored Integer; fromBundle always stores chart, so an instance it built
        // never meets a null here.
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
        BeesClientDetailFragmentArgs that = (BeesClientDetailFragmentArgs) object;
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
        // Folds section and then chart with the factor 31: with a section hash of h and chart 3,
        // the result is 31 * (31 + h) + 3.
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        result = 31 * result + getChart();
        return result;
    }

    @Override
    public String toString() {
        return "BeesClientDetailFragmentArgs{"
                + "section=" + getSection()
                + ", chart=" + getChart()
                + "}";
    }
}
