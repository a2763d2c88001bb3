/*
 * Turns a navigation argument Bundle into a typed holder for the withholdings dialog. fromBundle
 * validates five required keys in order and stores each value in the shared arguments map; the
 * getters and the equals, hashCode and toString overrides read only from that map. Parsing throws
 * IllegalArgumentException at the first absent key, or at a null in a non-null slot. Instances
 * made with the public constructor start with an empty map.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCargaRetencionesDialogFragmentArgs {

    /**
     * Every accessor reads this map by Bundle key and casts the entry. The entry's runtime type
     * must match the getter, or a ClassCastException appears at read time.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CobranzasCargaRetencionesDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CobranzasCargaRetencionesDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CobranzasCargaRetencionesDialogFragmentArgs __result = new CobranzasCargaRetencionesDialogFragmentArgs();
        // Sets the loader before any bundle.get, because the Parcelable or Serializable toEdit and
        // saldoDoubleArgument are rebuilt when first read.
        bundle.setClassLoader(CobranzasCargaRetencionesDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toEdit")) {
            // The result depends only on the declared adapter class, so it is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(CobranzasCargaRetencionesAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaRetencionesAdapter.class)) {
                CobranzasCargaRetencionesAdapter value;
                value = (CobranzasCargaRetencionesAdapter) bundle.get("toEdit");
                // Accepted even when null, so getToEdit may return null.
                __result.arguments.put("toEdit", value);
            } else {
                throw new UnsupportedOperationException(CobranzasCargaRetencionesAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            int value;
            // A present key holding a non-int value reads as 0 here.
            value = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", value);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument value;
                // A present key with a null value fails just below, so getSaldoDoubleArgument is
                // non-null after a successful parse.
                value = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("saldoDoubleArgument", value);
            } else {
                throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"saldoDoubleArgument\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bancoList")) {
            String[] value;
            // Null here covers both a stored null and a value that is not a String array, and the
            // next check rejects both.
            value = bundle.getStringArray("bancoList");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bancoList", value);
        } else {
            throw new IllegalArgumentException("Required argument \"bancoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            boolean value;
            // Reads false when the key holds a non-boolean value.
            value = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", value);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CobranzasCargaRetencionesAdapter getToEdit() {
        return (CobranzasCargaRetencionesAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // Unboxes the stored Integer, and throws NullPointerException only if editPosition was
        // never put into the map.
        return (int) arguments.get("editPosition");
    }

    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getBancoList() {
        return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        return (boolean) arguments.get("soloACuenta");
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
        CobranzasCargaRetencionesDialogFragmentArgs that = (CobranzasCargaRetencionesDialogFragmentArgs) object;
        if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
            return false;
        }
        if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
            return false;
        }
        if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
            return false;
        }
        if (getEditPosition() != that.getEditPosition()) {
            return false;
        }
        if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
            return false;
        }
        if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
            return false;
        }
        if (arguments.containsKey("bancoList") != that.arguments.containsKey("bancoList")) {
            return false;
        }
        if (getBancoList() != null ? !getBancoList().equals(that.getBancoList()) : that.getBancoList() != null) {
            return false;
        }
        if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
            return false;
        }
        if (getSoloACuenta() != that.getSoloACuenta()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Combines the arguments in fromBundle order as 31 * result + part, with bancoList hashed
        // by Arrays.hashCode. Example: toEdit null, editPosition 0, saldo null, bancoList {"A"}
        // (Arrays.hashCode 31 + 65 = 96), soloACuenta true gives 1, 31, 961, 29791, 923617,
        // 28632128.
        int result = 1;
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getBancoList());
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Builds the text in fromBundle order through the getters, so an empty map fails when it
        // reaches editPosition.
        return "CobranzasCargaRetencionesDialogFragmentArgs{"
            + "toEdit=" + getToEdit()
            + ", editPosition=" + getEditPosition()
            + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
            + ", bancoList=" + getBancoList()
            + ", soloACuenta=" + getSoloACuenta()
            + "}";
    }
}
