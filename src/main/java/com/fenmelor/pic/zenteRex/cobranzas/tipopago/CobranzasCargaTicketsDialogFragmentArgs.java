/*
 * Turns a navigation argument Bundle into a typed holder for the tickets dialog. fromBundle checks
 * four required keys in order and places each value in the shared arguments map; every getter and
 * the equals, hashCode and toString overrides read back from it. A missing key, or a null
 * saldoDoubleArgument, throws IllegalArgumentException before the holder is returned.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasCargaTicketsDialogFragmentArgs {

    /**
     * Shared store for all accessors, keyed by the Bundle key strings. Each getter casts its
     * entry, so a mismatched type fails only when it is read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CobranzasCargaTicketsDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CobranzasCargaTicketsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CobranzasCargaTicketsDialogFragmentArgs __result = new CobranzasCargaTicketsDialogFragmentArgs();
        // Must come before bundle.get, so that toEdit and saldoDoubleArgument can be rebuilt with
        // a loader that sees the app's classes.
        bundle.setClassLoader(CobranzasCargaTicketsDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toEdit")) {
            if (Parcelable.class.isAssignableFrom(CobranzasCargaTicketsAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaTicketsAdapter.class)) {
                CobranzasCargaTicketsAdapter value;
                // Throws ClassCastException if the key holds another type. A null is stored as-is,
                // so getToEdit may return null.
                value = (CobranzasCargaTicketsAdapter) bundle.get("toEdit");
                __result.arguments.put("toEdit", value);
            } else {
                throw new UnsupportedOperationException(CobranzasCargaTicketsAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            int value;
            // getInt yields 0 for a non-int value under this present key.
            value = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", value);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument value;
                // Rejected just below when null, unlike toEdit, so getSaldoDoubleArgument is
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
        if (bundle.containsKey("soloACuenta")) {
            boolean value;
            // A non-boolean value under this key reads as false.
            value = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", value);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CobranzasCargaTicketsAdapter getToEdit() {
        return (CobranzasCargaTicketsAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // Unboxes the Integer, and throws NullPointerException on a holder whose map was never
        // filled by fromBundle.
        return (int) arguments.get("editPosition");
    }

    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        // Same unboxing rule as getEditPosition, applied to the stored Boolean.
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
        CobranzasCargaTicketsDialogFragmentArgs that = (CobranzasCargaTicketsDialogFragmentArgs) object;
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
        // Combines the arguments in fromBundle order as 31 * result + part, with 0 for a null
        // reference and 1 or 0 for soloACuenta. Example: toEdit null, editPosition 2, saldo null,
        // soloACuenta true gives 1, 31, 963, 29853, 925444.
        int result = 1;
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Lists the four fields in fromBundle order through their getters, so a null toEdit prints
        // as null.
        return "CobranzasCargaTicketsDialogFragmentArgs{"
            + "toEdit=" + getToEdit()
            + ", editPosition=" + getEditPosition()
            + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
            + ", soloACuenta=" + getSoloACuenta()
            + "}";
    }
}
