/*
 * Turns a navigation argument Bundle into a typed holder for the cheque dialog. fromBundle reads
 * six required keys in a fixed order, checks each one, and stores the values in the shared
 * arguments map; every getter, equals, hashCode and toString then reads from that map. A missing
 * key, or a null where a non-null value is required, stops parsing with IllegalArgumentException
 * before any holder is returned. Callers are expected to get instances from fromBundle, because
 * the public constructor leaves the map empty.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CobranzasCargaChequeDialogFragmentArgs {

    /**
     * Raw map keyed by the same strings the Bundle uses. Each getter casts its entry back to the
     * declared type, so anything put here under a key must match that getter's type, or the cast
     * throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CobranzasCargaChequeDialogFragmentArgs() {
    }

    /**
     * Reads toEdit, editPosition, saldoDoubleArgument, bancoList, entidadBancoList and soloACuenta
     * in that order. The first absent key throws, so a Bundle missing both editPosition and
     * bancoList reports only editPosition.
     */
    @SuppressWarnings("unchecked")
    public static CobranzasCargaChequeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CobranzasCargaChequeDialogFragmentArgs __result = new CobranzasCargaChequeDialogFragmentArgs();
        // Bundle.get rebuilds Parcelable and Serializable values on demand. A class loader that
        // can see the app's own classes must therefore be set before the first reference argument
        // is read.
        bundle.setClassLoader(CobranzasCargaChequeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toEdit")) {
            // The test looks only at the declared class, never at the stored value, so it gives
            // the same answer on every call. If the key holds some other type, the cast below
            // throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(CobranzasCargaChequeAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaChequeAdapter.class)) {
                CobranzasCargaChequeAdapter value;
                // toEdit gets no null check, unlike the other reference arguments. getToEdit can
                // therefore return null, and equals and hashCode guard for that.
                value = (CobranzasCargaChequeAdapter) bundle.get("toEdit");
                __result.arguments.put("toEdit", value);
            } else {
                throw new UnsupportedOperationException(CobranzasCargaChequeAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            int value;
            // containsKey has already passed, but getInt still yields 0 when the key holds a
            // non-int value. Such a Bundle parses with editPosition 0 instead of failing.
            value = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", value);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument value;
                value = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
                // A key that is present but null is rejected, so after a successful parse
                // getSaldoDoubleArgument always has a value.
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
            // getStringArray returns null both for a stored null and for a value of another type,
            // and the check below rejects either case.
            value = bundle.getStringArray("bancoList");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bancoList", value);
        } else {
            throw new IllegalArgumentException("Required argument \"bancoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("entidadBancoList")) {
            int[] value;
            // getIntArray behaves the same way, so an entidadBancoList stored as some other array
            // type is reported as null.
            value = bundle.getIntArray("entidadBancoList");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"entidadBancoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entidadBancoList", value);
        } else {
            throw new IllegalArgumentException("Required argument \"entidadBancoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            boolean value;
            // getBoolean gives false when the key holds a non-boolean value.
            value = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", value);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CobranzasCargaChequeAdapter getToEdit() {
        return (CobranzasCargaChequeAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // Unboxes the stored Integer. On a holder built with the bare constructor the entry is
        // null, and this cast throws NullPointerException.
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
    @NonNull
    public int[] getEntidadBancoList() {
        return (int[]) arguments.get("entidadBancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        // Same unboxing rule as getEditPosition: this throws only if soloACuenta was never put
        // into the map.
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
        CobranzasCargaChequeDialogFragmentArgs that = (CobranzasCargaChequeDialogFragmentArgs) object;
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
        if (arguments.containsKey("entidadBancoList") != that.arguments.containsKey("entidadBancoList")) {
            return false;
        }
        if (getEntidadBancoList() != null ? !getEntidadBancoList().equals(that.getEntidadBancoList()) : that.getEntidadBancoList() != null) {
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
        // Combines the arguments in fromBundle order as result = 31 * result + part. A null toEdit
        // or saldoDoubleArgument adds 0, and soloACuenta adds 1 or 0. Example: toEdit null,
        // editPosition 3, saldo null, both arrays empty (Arrays.hashCode of an empty array is 1),
        // soloACuenta false gives 1, 31, 964, 29884, 926405, 28718556, 890275236. Larger values
        // wrap silently within int.
        int result = 1;
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getBancoList());
        result = 31 * result + Arrays.hashCode(getEntidadBancoList());
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Lists the fields in fromBundle order, each through its getter. A null toEdit therefore
        // prints as null, and an empty map fails at editPosition.
        return "CobranzasCargaChequeDialogFragmentArgs{"
            + "toEdit=" + getToEdit()
            + ", editPosition=" + getEditPosition()
            + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
            + ", bancoList=" + getBancoList()
            + ", entidadBancoList=" + getEntidadBancoList()
            + ", soloACuenta=" + getSoloACuenta()
            + "}";
    }
}
