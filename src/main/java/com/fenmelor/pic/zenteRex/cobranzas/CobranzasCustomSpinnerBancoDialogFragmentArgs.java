/*
 * Reads two required arguments out of a Bundle with fromBundle: a string array under "items" and a
 * CobranzasRetencionesEnum under "retencionesEnum". It keeps them in a key-to-value map, and the
 * typed getters cast the values back. fromBundle throws IllegalArgumentException when either key
 * is missing or holds null, so any instance it returns holds both values. equals, hashCode and
 * toString all work from the same map contents.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCustomSpinnerBancoDialogFragmentArgs {
    /**
     * Keyed by the argument names used in the Bundle; because this is a raw HashMap, each getter
     * casts its value back to the declared type.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasCustomSpinnerBancoDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasCustomSpinnerBancoDialogFragmentArgs __result = new CobranzasCustomSpinnerBancoDialogFragmentArgs();
        // Sets this class's loader on the Bundle so that custom Parcelable or Serializable values,
        // such as the enum read below, can be resolved when the Bundle is unpacked.
        bundle.setClassLoader(CobranzasCustomSpinnerBancoDialogFragmentArgs.class.getClassLoader());
        // Items are checked first, so a Bundle missing both keys reports items.
        if (bundle.containsKey("items")) {
            String[] items;
            items = bundle.getStringArray("items");
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("items", items);
        } else {
            throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("retencionesEnum")) {
            // The value is fetched with the untyped bundle.get and then cast, which needs a
            // Parcelable or Serializable type; any other type throws UnsupportedOperationException
            // even when the key is present.
            if (Parcelable.class.isAssignableFrom(CobranzasRetencionesEnum.class) || Serializable.class.isAssignableFrom(CobranzasRetencionesEnum.class)) {
                CobranzasRetencionesEnum retencionesEnum = (CobranzasRetencionesEnum) bundle.get("retencionesEnum");
                if (retencionesEnum == null) {
                    throw new IllegalArgumentException("Argument \"retencionesEnum\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("retencionesEnum", retencionesEnum);
            } else {
                throw new UnsupportedOperationException(CobranzasRetencionesEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"retencionesEnum\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String[] getItems() {
        return (String[]) arguments.get("items");
    }

    @SuppressWarnings("unchecked")
    public CobranzasRetencionesEnum getRetencionesEnum() {
        return (CobranzasRetencionesEnum) arguments.get("retencionesEnum");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasCustomSpinnerBancoDialogFragmentArgs that = (CobranzasCustomSpinnerBancoDialogFragmentArgs) object;
        if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
            return false;
        }
        if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
            return false;
        }
        if (arguments.containsKey("retencionesEnum") != that.arguments.containsKey("retencionesEnum")) {
            return false;
        }
        if (getRetencionesEnum() != null ? !getRetencionesEnum().equals(that.getRetencionesEnum()) : that.getRetencionesEnum() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the array's elements and gives 0 for null; with an items hash of
        // 0 and an enum hash of 0, the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + java.util.Arrays.hashCode(getItems());
        result = 31 * result + (getRetencionesEnum() != null ? getRetencionesEnum().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasCustomSpinnerBancoDialogFragmentArgs{"
            + "items=" + getItems()
            + ", retencionesEnum=" + getRetencionesEnum()
            + "}";
    }
}
