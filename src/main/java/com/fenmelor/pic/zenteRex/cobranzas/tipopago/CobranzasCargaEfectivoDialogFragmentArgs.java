/*
 * Reads the four arguments the cash entry dialog needs from an Android Bundle into an untyped map,
 * which the typed getters read back. It has no bank list or entity reference. saldoDoubleArgument
 * is checked first here, ahead of toEdit. That order decides which missing key is reported, and it
 * is also the order of the fields in hashCode and toString. As in the other argument readers, only
 * fromBundle fills the map, so the primitive getters need an instance that came from it.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasCargaEfectivoDialogFragmentArgs {
    /**
     * Holds saldoDoubleArgument, toEdit, editPosition as a boxed Integer and soloACuenta as a
     * boxed Boolean. The map is public, so entries can be changed after construction.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasCargaEfectivoDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasCargaEfectivoDialogFragmentArgs __result = new CobranzasCargaEfectivoDialogFragmentArgs();
        // The class loader is set before any get so the balance and the entry to edit can be
        // unparcelled from app classes.
        bundle.setClassLoader(CobranzasCargaEfectivoDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("saldoDoubleArgument")) {
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
                // The balance is the only argument here that is rejected when null. toEdit may be
                // null, and the two primitives cannot be null.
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
        if (bundle.containsKey("toEdit")) {
            if (Parcelable.class.isAssignableFrom(CobranzasCargaEfectivoAdapter.class) || Serializable.class.isAssignableFrom(CobranzasCargaEfectivoAdapter.class)) {
                // If the stored value is not of this class, the cast throws ClassCastException
                // instead of the exception below, because the Parcelable/Serializable test looks
                // only at the declared class.
                CobranzasCargaEfectivoAdapter toEdit = (CobranzasCargaEfectivoAdapter) bundle.get("toEdit");
                __result.arguments.put("toEdit", toEdit);
            } else {
                throw new UnsupportedOperationException(
                        CobranzasCargaEfectivoAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"toEdit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editPosition")) {
            // A value of the wrong type under this key reads as 0 and passes.
            int editPosition = bundle.getInt("editPosition");
            __result.arguments.put("editPosition", editPosition);
        } else {
            throw new IllegalArgumentException("Required argument \"editPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            boolean soloACuenta = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", soloACuenta);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
        // Unboxing a missing entry throws NullPointerException, so this only works on instances
        // returned by fromBundle.
        return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
        return (boolean) arguments.get("soloACuenta");
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaEfectivoAdapter getToEdit() {
        return (CobranzasCargaEfectivoAdapter) arguments.get("toEdit");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Each field is compared twice: once on key presence, then on value. Presence matters only
        // for entries put in or taken out of the public map by hand.
        CobranzasCargaEfectivoDialogFragmentArgs that = (CobranzasCargaEfectivoDialogFragmentArgs) object;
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
        if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
            return false;
        }
        return getSoloACuenta() == that.getSoloACuenta();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. Example: if the balance hashes to 0, toEdit is
        // null, editPosition is 3 and soloACuenta is true, the result runs 1, 31, 961, 29794,
        // 923615.
        int result = 1;
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
        result = 31 * result + getEditPosition();
        result = 31 * result + (getSoloACuenta() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every getter is called, so on an instance with a missing editPosition or soloACuenta
        // this throws instead of printing.
        return "CobranzasCargaEfectivoDialogFragmentArgs{"
                + "saldoDoubleArgument=" + getSaldoDoubleArgument()
                + ", toEdit=" + getToEdit()
                + ", editPosition=" + getEditPosition()
                + ", soloACuenta=" + getSoloACuenta()
                + "}";
    }
}
