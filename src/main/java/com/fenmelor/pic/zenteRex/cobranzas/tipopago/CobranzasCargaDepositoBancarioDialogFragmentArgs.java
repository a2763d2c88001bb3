/*
 * Reads the six arguments the bank-deposit entry dialog needs from an Android Bundle and keeps
 * them in one untyped map, which the typed getters read back. fromBundle checks that each key is
 * present, and that the balance and bank list are non-null, before it stores anything. fromBundle
 * is the only code here that fills the map. An instance made with the plain constructor therefore
 * has an empty map, and each primitive getter throws NullPointerException when it unboxes the
 * missing value. equals, hashCode and toString all read through the getters, so they share that
 * precondition.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCargaDepositoBancarioDialogFragmentArgs {
    /**
     * Keys are the Bundle argument names. Values for editPosition, soloACuenta and
     * referenciaEntidad are stored boxed as Integer or Boolean. The map is public and mutable, so
     * callers can replace or remove entries after fromBundle returns, and the getters will see the
     * change.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasCargaDepositoBancarioDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasCargaDepositoBancarioDialogFragmentArgs __result = new CobranzasCargaDepositoBancarioDialogFragmentArgs();
        // Parcelable values of app classes can only be rebuilt with a class loader that can see
        // those classes. Setting it before the first get lets toEdit and saldoDoubleArgument be
        // read back.
        bundle.setClassLoader(CobranzasCargaDepositoBancarioDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toEdit")) {
            // The test is made on the declared class, not on the stored value, so it gives the
            // same result on every call. If the Bundle holds some other type under this key, the
            // cast below throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(CobranzasCargaDepositoBancarioAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaDepositoBancarioAdapter.class)) {
                // No null check follows, unlike saldoDoubleArgument, so a present key that holds
                // null is accepted and getToEdit later returns null.
                CobranzasCargaDepositoBancarioAdapter toEdit = (CobranzasCargaDepositoBancarioAdapter) bundle.get("toEdit");
                __result.arguments.put("toEdit", toEdit);
            } else {
                throw new UnsupportedOperationException(
                        CobranzasCargaDepositoBancarioAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            // getInt gives 0 when the stored value is not an int. Only a missing key is caught
            // here, not a wrong type.
            int editPosition = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", editPosition);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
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
            // getStringArray returns null both for a stored null and for a value of another type,
            // so both cases end in the exception below.
            String[] bancoList = bundle.getStringArray("bancoList");
            if (bancoList == null) {
                throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bancoList", bancoList);
        } else {
            throw new IllegalArgumentException("Required argument \"bancoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            // Like getInt, a stored value of another type reads as false instead of failing.
            boolean soloACuenta = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", soloACuenta);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("referenciaEntidad")) {
            int referenciaEntidad = bundle.getInt("referenciaEntidad");
            __result.arguments.put("referenciaEntidad", referenciaEntidad);
        } else {
            throw new IllegalArgumentException("Required argument \"referenciaEntidad\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaDepositoBancarioAdapter getToEdit() {
        return (CobranzasCargaDepositoBancarioAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // The cast from Object to int unboxes an Integer, so a missing entry gives null and then a
        // NullPointerException.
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
        return (int) arguments.get("referenciaEntidad");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasCargaDepositoBancarioDialogFragmentArgs that = (CobranzasCargaDepositoBancarioDialogFragmentArgs) object;
        // Each argument is compared in two steps: first whether both maps hold the key, then the
        // value itself. An instance with no toEdit entry and one with toEdit mapped to null are
        // therefore unequal, although both getters return null.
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
        // Folds the six values in the same order as equals, multiplying by 31 at each step and
        // letting int overflow wrap. Example: toEdit null, editPosition 0, a balance hashing to 0,
        // an empty bancoList, soloACuenta false and referenciaEntidad 5 give 1, 31, 961, 29791,
        // 923522, 28629182, 887504647.
        int result = 1;
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        // Arrays.hashCode hashes the elements, so two bank lists with the same names in the same
        // order add the same term. An empty array adds 1 and a null array adds 0.
        result = 31 * result + Arrays.hashCode(getBancoList());
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        result = 31 * result + getReferenciaEntidad();
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasCargaDepositoBancarioDialogFagmentArgs{"
                + "toEdit=" + getToEdit()
                + ", editPosition=" + getEditPosition()
                + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
                + ", bancoList=" + getBancoList()
                + ", soloACuenta=" + getSoloACuenta()
                + ", referenciaEntidad=" + getReferenciaEntidad()
                + "}";
    }
}
