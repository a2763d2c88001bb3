/*
 * Turns a navigation argument Bundle into a typed holder for the dialog that loads other payment
 * values. fromBundle checks six required keys, one at a time, and copies each accepted value into
 * the shared arguments map; the getters, equals, hashCode and toString all read back from that
 * map. An absent key, or a null in a non-null slot, throws IllegalArgumentException and no holder
 * is produced. The public constructor leaves the map empty, so usable instances come from
 * fromBundle.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasCargaOtrosDialogFragmentArgs {

    /**
     * Map shared by every accessor; its keys are exactly the Bundle keys read in fromBundle. A
     * value stored under the wrong type surfaces only later, as a ClassCastException in the
     * matching getter.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CobranzasCargaOtrosDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CobranzasCargaOtrosDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CobranzasCargaOtrosDialogFragmentArgs __result = new CobranzasCargaOtrosDialogFragmentArgs();
        // Must run before bundle.get below, so that the Parcelable or Serializable
        // saldoDoubleArgument and toEdit can be rebuilt with a loader that sees the app's classes.
        bundle.setClassLoader(CobranzasCargaOtrosDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("saldoDoubleArgument")) {
            // Depends only on ValueDoubleArgument's declared interfaces, so every call takes the
            // same branch whatever the Bundle holds.
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument value;
                // The cast throws ClassCastException if the key holds an object of an unrelated
                // type.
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
        if (bundle.containsKey("toEdit")) {
            if (Parcelable.class.isAssignableFrom(CobranzasCargaOtrosAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaOtrosAdapter.class)) {
                CobranzasCargaOtrosAdapter value;
                // Stored without a null check, so getToEdit may return null while the other
                // reference getters cannot after a successful parse.
                value = (CobranzasCargaOtrosAdapter) bundle.get("toEdit");
                __result.arguments.put("toEdit", value);
            } else {
                throw new UnsupportedOperationException(CobranzasCargaOtrosAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            int value;
            // getInt returns 0 for a non-int value under a present key, so such a Bundle parses
            // instead of failing.
            value = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", value);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("codigoValor")) {
            String value;
            // getString returns null for a stored null and for a non-String value alike, and both
            // are rejected by the check below.
            value = bundle.getString("codigoValor");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"codigoValor\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("codigoValor", value);
        } else {
            throw new IllegalArgumentException("Required argument \"codigoValor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("descripcionValor")) {
            String value;
            // Same rule as codigoValor: descripcionValor must be a non-null String, or parsing
            // fails here.
            value = bundle.getString("descripcionValor");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"descripcionValor\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("descripcionValor", value);
        } else {
            throw new IllegalArgumentException("Required argument \"descripcionValor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            boolean value;
            // A non-boolean value under this key is read as false.
            value = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", value);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    public CobranzasCargaOtrosAdapter getToEdit() {
        return (CobranzasCargaOtrosAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // The cast unboxes an Integer. It throws NullPointerException only when editPosition was
        // never stored, as on a holder from the bare constructor.
        return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodigoValor() {
        // Non-null whenever the holder came from fromBundle, which rejected a null codigoValor.
        return (String) arguments.get("codigoValor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescripcionValor() {
        return (String) arguments.get("descripcionValor");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        // Unboxes the stored Boolean, with the same empty-map rule as getEditPosition.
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
        CobranzasCargaOtrosDialogFragmentArgs that = (CobranzasCargaOtrosDialogFragmentArgs) object;
        if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
            return false;
        }
        if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
            return false;
        }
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
        if (arguments.containsKey("codigoValor") != that.arguments.containsKey("codigoValor")) {
            return false;
        }
        if (getCodigoValor() != null ? !getCodigoValor().equals(that.getCodigoValor()) : that.getCodigoValor() != null) {
            return false;
        }
        if (arguments.containsKey("descripcionValor") != that.arguments.containsKey("descripcionValor")) {
            return false;
        }
        if (getDescripcionValor() != null ? !getDescripcionValor().equals(that.getDescripcionValor()) : that.getDescripcionValor() != null) {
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
        // Folds the arguments in fromBundle order with the 31 multiplier; nulls contribute 0, and
        // soloACuenta contributes 1 or 0. Example: saldo null, toEdit null, editPosition 1,
        // codigoValor "A" (hash 65), descripcionValor "B" (hash 66), soloACuenta true gives 1, 31,
        // 961, 29792, 923617, 28632193, 887597984.
        int result = 1;
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getCodigoValor() != null ? getCodigoValor().hashCode() : 0);
        result = 31 * result + (getDescripcionValor() != null ? getDescripcionValor().hashCode() : 0);
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Renders the fields in fromBundle order through their getters, so the strings appear as
        // stored and a null toEdit shows as null.
        return "CobranzasCargaOtrosDialogFragmentArgs{"
            + "saldoDoubleArgument=" + getSaldoDoubleArgument()
            + ", toEdit=" + getToEdit()
            + ", editPosition=" + getEditPosition()
            + ", codigoValor=" + getCodigoValor()
            + ", descripcionValor=" + getDescripcionValor()
            + ", soloACuenta=" + getSoloACuenta()
            + "}";
    }
}
