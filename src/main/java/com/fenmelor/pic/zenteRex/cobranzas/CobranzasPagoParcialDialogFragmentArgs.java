/*
 * Unpacks three arguments from a Bundle: two ValueDoubleArgument values, saldoDoubleArgument and
 * saldoFacturasDoubleArgument, and an int position. fromBundle checks them in that order and
 * throws IllegalArgumentException at the first absent key or null object, so a returned instance
 * holds all three. The values sit in a map under their Bundle keys, and the getters, equals,
 * hashCode and toString all read through that map.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasPagoParcialDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasPagoParcialDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasPagoParcialDialogFragmentArgs __result = new CobranzasPagoParcialDialogFragmentArgs();
        // Set before any read so that the Bundle can rebuild the ValueDoubleArgument objects
        // stored as Parcelable or Serializable.
        bundle.setClassLoader(CobranzasPagoParcialDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("saldoDoubleArgument")) {
            // Only a Parcelable or Serializable ValueDoubleArgument can be read back with the
            // untyped bundle.get; otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) bundle.get("saldoDoubleArgument");
                if (saldoDoubleArgument == null) {
                    throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
            } else {
                throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"saldoDoubleArgument\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("position")) {
            int position;
            // Only the key's presence is checked; Bundle.getInt returns 0 when the stored value is
            // not an int, and an int has no null case.
            position = bundle.getInt("position");
            // Stored boxed as an Integer, which getPosition unboxes.
            __result.arguments.put("position", position);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("saldoFacturasDoubleArgument")) {
            // Uses the same type check and read as the saldo argument above, under the
            // saldoFacturasDoubleArgument key.
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument saldoFacturasDoubleArgument = (ValueDoubleArgument) bundle.get("saldoFacturasDoubleArgument");
                if (saldoFacturasDoubleArgument == null) {
                    throw new IllegalArgumentException("Argument \"saldoFacturasDoubleArgument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("saldoFacturasDoubleArgument", saldoFacturasDoubleArgument);
            } else {
                throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"saldoFacturasDoubleArgument\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
        // Casting the Object to int unboxes the Integer put by fromBundle; with no value under the
        // key, the unboxing throws NullPointerException.
        return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoFacturasDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("saldoFacturasDoubleArgument");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasPagoParcialDialogFragmentArgs that = (CobranzasPagoParcialDialogFragmentArgs) object;
        // Each argument is compared first by key presence and then by value, in the order
        // fromBundle reads them.
        if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
            return false;
        }
        if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
            return false;
        }
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        // position is a primitive, so it is compared with != rather than equals.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (arguments.containsKey("saldoFacturasDoubleArgument") != that.arguments.containsKey("saldoFacturasDoubleArgument")) {
            return false;
        }
        if (getSaldoFacturasDoubleArgument() != null ? !getSaldoFacturasDoubleArgument().equals(that.getSaldoFacturasDoubleArgument()) : that.getSaldoFacturasDoubleArgument() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
        // Position is added as its own int value; with both object hashes 0 and position 2, the
        // result is ((31 * 1 + 0) * 31 + 2) * 31 + 0 = 29853.
        result = 31 * result + getPosition();
        result = 31 * result + (getSaldoFacturasDoubleArgument() != null ? getSaldoFacturasDoubleArgument().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Values are concatenated through String.valueOf, so a null object prints as null.
        return "CobranzasPagoParcialDialogFragmentArgs{"
            + "saldoDoubleArgument=" + getSaldoDoubleArgument()
            + ", position=" + getPosition()
            + ", saldoFacturasDoubleArgument=" + getSaldoFacturasDoubleArgument()
            + "}";
    }
}
