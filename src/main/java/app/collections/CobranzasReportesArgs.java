/*
 * Holds the client code and company arguments of the collections report screen as Strings in a raw
 * HashMap keyed codigoCliente and empresa. fromBundle requires both keys and throws
 * IllegalArgumentException when one is absent. A key that is present with a null value is
 * accepted, so either getter may return null, and equals and hashCode treat two nulls as equal.
 */
package app.collections;

import android.os.Bundle;

import java.util.HashMap;

public class CobranzasReportesArgs {
    public final HashMap values;

    public CobranzasReportesArgs() {
        values = new HashMap();
    }

    public static CobranzasReportesArgs fromBundle(final Bundle bundle) {
        CobranzasReportesArgs result = new CobranzasReportesArgs();
        bundle.setClassLoader(CobranzasReportesArgs.class.getClassLoader());
        if (bundle.containsKey("codigoCliente")) {
            // Bundle.getString yields null when the stored value is null or not a String; that
            // null is stored rather than rejected.
            String codigoCliente = bundle.getString("codigoCliente");
            result.values.put("codigoCliente", codigoCliente);
        } else {
            throw new IllegalArgumentException("Required argument \"codigoCliente\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("empresa")) {
            String empresa = bundle.getString("empresa");
            result.values.put("empresa", empresa);
        } else {
            throw new IllegalArgumentException("Required argument \"empresa\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public String getCodigoCliente() {
        return (String) values.get("codigoCliente");
    }

    public String getEmpresa() {
        return (String) values.get("empresa");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasReportesArgs that = (CobranzasReportesArgs) object;
        if (values.containsKey("codigoCliente") != that.values.containsKey("codigoCliente")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not.
        if (getCodigoCliente() != null ? !getCodigoCliente().equals(that.getCodigoCliente()) : that.getCodigoCliente() != null) {
            return false;
        }
        if (values.containsKey("empresa") != that.values.containsKey("empresa")) {
            return false;
        }
        return getEmpresa() == null ? that.getEmpresa() == null : getEmpresa().equals(that.getEmpresa());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value contributes 0, so an instance with both values null hashes to 31 * 31 =
        // 961.
        result = 31 * result + (getCodigoCliente() != null ? getCodigoCliente().hashCode() : 0);
        result = 31 * result + (getEmpresa() != null ? getEmpresa().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasReportesFragmentArgs{"
                + "codigoCliente=" + getCodigoCliente()
                + ", empresa=" + getEmpresa()
                + "}";
    }
}
