/*
 * Unpacks six arguments from a Bundle: a ValueDoubleArgument montoDoubleArgument, a long
 * numeroRecibo, a float montoEnTiposDePago, the booleans soloACuenta and
 * isAnulacionFacturasRecibos, and a facturasRecibosDescription string. fromBundle reads them in
 * that order and throws IllegalArgumentException at the first absent key. It also throws when the
 * ValueDoubleArgument or the string is null, so a returned instance holds every key. Primitives
 * are stored boxed in the map and the getters unbox them. equals and hashCode cover all six values
 * and handle the float through its bit pattern.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.ValueDoubleArgument;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasRegistrarPagoDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CobranzasRegistrarPagoDialogFragmentArgs fromBundle(Bundle bundle) {
        CobranzasRegistrarPagoDialogFragmentArgs __result = new CobranzasRegistrarPagoDialogFragmentArgs();
        // Set first so that the Bundle can rebuild the ValueDoubleArgument object when it is
        // unpacked.
        bundle.setClassLoader(CobranzasRegistrarPagoDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("montoDoubleArgument")) {
            // bundle.get is untyped, so the read needs a Parcelable or Serializable type; any
            // other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
                ValueDoubleArgument montoDoubleArgument = (ValueDoubleArgument) bundle.get("montoDoubleArgument");
                if (montoDoubleArgument == null) {
                    throw new IllegalArgumentException("Argument \"montoDoubleArgument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("montoDoubleArgument", montoDoubleArgument);
            } else {
                throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"montoDoubleArgument\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("numeroRecibo")) {
            long numeroRecibo;
            // Only presence is checked for primitives; getLong, getBoolean and getFloat fall back
            // to 0, false or 0.0f when the key holds another type.
            numeroRecibo = bundle.getLong("numeroRecibo");
            // Autoboxed to Long; getNumeroRecibo casts it back with (long), which unboxes it.
            __result.arguments.put("numeroRecibo", numeroRecibo);
        } else {
            throw new IllegalArgumentException("Required argument \"numeroRecibo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("soloACuenta")) {
            boolean soloACuenta;
            soloACuenta = bundle.getBoolean("soloACuenta");
            __result.arguments.put("soloACuenta", soloACuenta);
        } else {
            throw new IllegalArgumentException("Required argument \"soloACuenta\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("montoEnTiposDePago")) {
            float montoEnTiposDePago;
            montoEnTiposDePago = bundle.getFloat("montoEnTiposDePago");
            __result.arguments.put("montoEnTiposDePago", montoEnTiposDePago);
        } else {
            throw new IllegalArgumentException("Required argument \"montoEnTiposDePago\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isAnulacionFacturasRecibos")) {
            boolean isAnulacionFacturasRecibos;
            isAnulacionFacturasRecibos = bundle.getBoolean("isAnulacionFacturasRecibos");
            __result.arguments.put("isAnulacionFacturasRecibos", isAnulacionFacturasRecibos);
        } else {
            throw new IllegalArgumentException("Required argument \"isAnulacionFacturasRecibos\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("facturasRecibosDescription")) {
            String facturasRecibosDescription;
            facturasRecibosDescription = bundle.getString("facturasRecibosDescription");
            // getString returns null for a present key that holds null, so this second check is
            // what makes the description non-null.
            if (facturasRecibosDescription == null) {
                throw new IllegalArgumentException("Argument \"facturasRecibosDescription\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facturasRecibosDescription", facturasRecibosDescription);
        } else {
            throw new IllegalArgumentException("Required argument \"facturasRecibosDescription\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFacturasRecibosDescription() {
        return (String) arguments.get("facturasRecibosDescription");
    }

    @SuppressWarnings("unchecked")
    public boolean isAnulacionFacturasRecibos() {
        // Unboxes the Boolean stored by fromBundle; a missing key would make the unboxing throw
        // NullPointerException.
        return (boolean) arguments.get("isAnulacionFacturasRecibos");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getMontoDoubleArgument() {
        return (ValueDoubleArgument) arguments.get("montoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public float getMontoEnTiposDePago() {
        // Unboxes the Float stored by fromBundle in the same way.
        return (float) arguments.get("montoEnTiposDePago");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasRegistrarPagoDialogFragmentArgs that = (CobranzasRegistrarPagoDialogFragmentArgs) object;
        // Each value is compared only after both objects agree on whether its key is present, in
        // the order fromBundle reads them.
        if (arguments.containsKey("montoDoubleArgument") != that.arguments.containsKey("montoDoubleArgument")) {
            return false;
        }
        if (getMontoDoubleArgument() != null ? !getMontoDoubleArgument().equals(that.getMontoDoubleArgument()) : that.getMontoDoubleArgument() != null) {
            return false;
        }
        if (arguments.containsKey("numeroRecibo") != that.arguments.containsKey("numeroRecibo")) {
            return false;
        }
        if (getNumeroRecibo() != that.getNumeroRecibo()) {
            return false;
        }
        if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
            return false;
        }
        if (isSoloACuenta() != that.isSoloACuenta()) {
            return false;
        }
        if (arguments.containsKey("montoEnTiposDePago") != that.arguments.containsKey("montoEnTiposDePago")) {
            return false;
        }
        // Float.compare treats two NaN values as equal and treats 0.0f and -0.0f as different,
        // which == would not; this keeps equals in line with the floatToIntBits term in hashCode.
        if (Float.compare(that.getMontoEnTiposDePago() , getMontoEnTiposDePago()) != 0) {
            return false;
        }
        if (arguments.containsKey("isAnulacionFacturasRecibos") != that.arguments.containsKey("isAnulacionFacturasRecibos")) {
            return false;
        }
        if (isAnulacionFacturasRecibos() != that.isAnulacionFacturasRecibos()) {
            return false;
        }
        if (arguments.containsKey("facturasRecibosDescription") != that.arguments.containsKey("facturasRecibosDescription")) {
            return false;
        }
        if (getFacturasRecibosDescription() != null ? !getFacturasRecibosDescription().equals(that.getFacturasRecibosDescription()) : that.getFacturasRecibosDescription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMontoDoubleArgument() != null ? getMontoDoubleArgument().hashCode() : 0);
        // Folds the long into an int by XOR of its two halves; for numeroRecibo = 2^32 + 5, this
        // is (2^32 + 5) ^ 1 = 2^32 + 4, which the cast cuts to 4.
        result = 31 * result + (int)(getNumeroRecibo() ^ (getNumeroRecibo() >>> 32));
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (isSoloACuenta() ? 1 : 0);
        // Uses the float's bit pattern, so 1.0f adds 1065353216, and every NaN maps to the same
        // bits.
        result = 31 * result + Float.floatToIntBits(getMontoEnTiposDePago());
        result = 31 * result + (isAnulacionFacturasRecibos() ? 1 : 0);
        result = 31 * result + (getFacturasRecibosDescription() != null ? getFacturasRecibosDescription().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasRegistrarPagoDialogFragmentArgs{"
            + "montoDoubleArgument=" + getMontoDoubleArgument()
            + ", numeroRecibo=" + getNumeroRecibo()
            + ", soloACuenta=" + isSoloACuenta()
            + ", montoEnTiposDePago=" + getMontoEnTiposDePago()
            + ", isAnulacionFacturasRecibos=" + isAnulacionFacturasRecibos()
            + ", facturasRecibosDescription=" + getFacturasRecibosDescription()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public long getNumeroRecibo() {
        // Unboxes the Long put by fromBundle; a missing key makes the unboxing throw
        // NullPointerException.
        return (long) arguments.get("numeroRecibo");
    }

    @SuppressWarnings("unchecked")
    public boolean isSoloACuenta() {
        return (boolean) arguments.get("soloACuenta");
    }
}
