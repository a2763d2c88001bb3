/*
 * Reads a single required argument out of a Bundle with fromBundle: an array of
 * CobranzaValorDescripcionEntidadArgument under "items". It stores the array in a map that
 * getItems reads back. A missing key or a null array ends in IllegalArgumentException, so a
 * returned instance always holds a non-null array.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument;

import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCustomSpinnerTipoPagoDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasCustomSpinnerTipoPagoDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasCustomSpinnerTipoPagoDialogFragmentArgs __result = new CobranzasCustomSpinnerTipoPagoDialogFragmentArgs();
        bundle.setClassLoader(CobranzasCustomSpinnerTipoPagoDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("items")) {
            CobranzaValorDescripcionEntidadArgument[] items;
            // getParcelableArray returns a Parcelable[], which cannot be cast to the element
            // type's array, so Arrays.copyOf builds a new typed array of the same length; an
            // element of another type makes it throw ArrayStoreException.
            Parcelable[] __array = bundle.getParcelableArray("items");
            if (__array != null) {
                items = Arrays.copyOf(__array, __array.length, CobranzaValorDescripcionEntidadArgument[].class);
            } else {
                // A null array falls through to the null check below, giving the same error as a
                // null value.
                items = null;
            }
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("items", items);
        } else {
            throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzaValorDescripcionEntidadArgument[] getItems() {
        return (CobranzaValorDescripcionEntidadArgument[]) arguments.get("items");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasCustomSpinnerTipoPagoDialogFragmentArgs that = (CobranzasCustomSpinnerTipoPagoDialogFragmentArgs) object;
        if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
            return false;
        }
        if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 + Arrays.hashCode(items), a content-based hash; for
        // example, an empty array hashes to 1, which gives 32.
        result = 31 * result + java.util.Arrays.hashCode(getItems());
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasCustomSpinnerTipoPagoDialogFragmentArgs{"
            + "items=" + getItems()
            + "}";
    }
}
