/*
 * Reads the six arguments the transfer entry dialog needs from an Android Bundle. It uses the same
 * keys and key order as the deposit reader, and only the type of the entry being edited differs.
 * fromBundle checks presence for all six keys and non-null for the balance and bank list, then
 * stores them in one untyped map. The typed getters cast back out of that map, and equals,
 * hashCode and toString are built on the getters. The primitive getters therefore need an instance
 * that fromBundle produced, or they throw NullPointerException when they unbox.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCargaTransferenciaDialogFragmentArgs {
    /**
     * Keys are argument names. editPosition and referenciaEntidad are stored as Integer and
     * soloACuenta as Boolean. The map is public and mutable, so the getters reflect any later put
     * or remove.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasCargaTransferenciaDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasCargaTransferenciaDialogFragmentArgs __result = new CobranzasCargaTransferenciaDialogFragmentArgs();
        // Setting the class loader first is needed so Parcelable values of app classes, such as
        // the entry and the balance, can be rebuilt when they are read.
        bundle.setClassLoader(CobranzasCargaTransferenciaDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toEdit")) {
            // This checks the declared class once per call, not the stored value. A value of
            // another type under toEdit fails at the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(CobranzasCargaTransferenciaAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaTransferenciaAdapter.class)) {
                CobranzasCargaTransferenciaAdapter toEdit = (CobranzasCargaTransferenciaAdapter) bundle.get("toEdit");
                // A null toEdit is stored as-is, with no check, so getToEdit can return null.
                __result.arguments.put("toEdit", toEdit);
            } else {
                throw new UnsupportedOperationException(
                        CobranzasCargaTransferenciaAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            // getInt yields 0 for a value of the wrong type, so only a missing key is rejected.
            int editPosition = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", editPosition);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
                // A null balance is refused even when the key is present, because the getter
                // result is used without a null test in equals and hashCode only through guarded
                // calls.
                if (saldoDoubleArgument == null) {
                    throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
            } else {
                throw new UnsupportedOperationException(
                        ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"saldoDoubleArgument\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bancoList")) {
            // getStringArray returns null for a stored null and for a value that is not a String
            // array, so both raise the exception below.
            String[] bancoList = bundle.getStringArray("bancoList");
            if (bancoList == null) {
                throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bancoList", bancoList);
        } else {
            throw new IllegalArgumentException("Required argument \"bancoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            // A present key holding a non-boolean reads as false and passes.
            boolean soloACuenta = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", soloACuenta);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("referenciaEntidad")) {
            int referenciaEntidad = bundle.getInt("referenciaEntidad");
            // Like editPosition, a wrongly typed value here reads as 0 instead of failing.
            __result.arguments.put("referenciaEntidad", referenciaEntidad);
        } else {
            throw new IllegalArgumentException("Required argument \"referenciaEntidad\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaTransferenciaAdapter getToEdit() {
        return (CobranzasCargaTransferenciaAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public String[] getBancoList() {
        return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        return (boolean) arguments.get("soloACuenta");
    }

    @SuppressWarnings("unchecked")
    public int getReferenciaEntidad() {
        // Unboxes the stored Integer; an instance whose map lacks this key throws
        // NullPointerException here.
        return (int) arguments.get("referenciaEntidad");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass, so equality holds only between instances of exactly this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasCargaTransferenciaDialogFragmentArgs that = (CobranzasCargaTransferenciaDialogFragmentArgs) object;
        // Key presence is compared before each value, so a hand-removed entry makes two instances
        // unequal even where both getters would return null.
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
        if (arguments.containsKey("referenciaEntidad") != that.arguments.containsKey("referenciaEntidad")) {
            return false;
        }
        return getReferenciaEntidad() == that.getReferenciaEntidad();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiplies by 31 before adding each field, in the same order as equals, with int
        // overflow wrapping. Example: toEdit null, editPosition 0, a balance hashing to 0, an
        // empty bancoList (Arrays.hashCode gives 1), soloACuenta false and referenciaEntidad 5
        // give 1, 31, 961, 29791, 923522, 28629182, 887504647.
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        // Hashes the bank names by content and order, so the same names in a different order
        // usually change the result.
        result = 31 * result + Arrays.hashCode(getBancoList());
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        result = 31 * result + getReferenciaEntidad();
        return result;
    }

    @Override
    public String toString() {
        // Reads all six values through the getters, so it needs the same fully filled map that
        // fromBundle produces.
        return "CobranzasCargaTransferenciaDialogFragmentArgs{"
                + "toEdit=" + getToEdit()
                + ", editPosition=" + getEditPosition()
                + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
                + ", bancoList=" + getBancoList()
                + ", soloACuenta=" + getSoloACuenta()
                + ", referenciaEntidad=" + getReferenciaEntidad()
                + "}";
    }
}
