/*
 * Unpacks the required CobranzasEmpresaListEnum argument from a Bundle under the key
 * "empresaListEnum" and holds it in a map for getEmpresaListEnum. fromBundle throws
 * IllegalArgumentException when the key is absent or its value is null. It throws
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable, so any
 * instance it returns holds a non-null value.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasEmpresaListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasEmpresaListFragmentArgs fromBundle(Bundle bundle) {
        CobranzasEmpresaListFragmentArgs __result = new CobranzasEmpresaListFragmentArgs();
        // The class loader must be set before bundle.get so that the Bundle can rebuild the stored
        // Serializable or Parcelable value.
        bundle.setClassLoader(CobranzasEmpresaListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("empresaListEnum")) {
            if (Parcelable.class.isAssignableFrom(CobranzasEmpresaListEnum.class) || Serializable.class.isAssignableFrom(CobranzasEmpresaListEnum.class)) {
                // bundle.get returns Object; a value of another type under this key makes the cast
                // throw ClassCastException.
                CobranzasEmpresaListEnum empresaListEnum = (CobranzasEmpresaListEnum) bundle.get("empresaListEnum");
                if (empresaListEnum == null) {
                    throw new IllegalArgumentException("Argument \"empresaListEnum\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("empresaListEnum", empresaListEnum);
            } else {
                throw new UnsupportedOperationException(CobranzasEmpresaListEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"empresaListEnum\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasEmpresaListEnum getEmpresaListEnum() {
        return (CobranzasEmpresaListEnum) arguments.get("empresaListEnum");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasEmpresaListFragmentArgs that = (CobranzasEmpresaListFragmentArgs) object;
        // Presence of the key is compared before the value, so an instance missing the key never
        // equals one that holds it, even if the stored value is null.
        if (arguments.containsKey("empresaListEnum") != that.arguments.containsKey("empresaListEnum")) {
            return false;
        }
        if (getEmpresaListEnum() != null ? !getEmpresaListEnum().equals(that.getEmpresaListEnum()) : that.getEmpresaListEnum() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An enum value whose hashCode is 7 gives 31 * 1 + 7 = 38; a null value gives 31.
        result = 31 * result + (getEmpresaListEnum() != null ? getEmpresaListEnum().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasEmpresaListFragmentArgs{"
            + "empresaListEnum=" + getEmpresaListEnum()
            + "}";
    }
}
