/*
 * Carries the two arguments of the receipt preview screen, a long reciboId and a boolean share,
 * boxed in a raw HashMap under those key names. fromBundle copies both keys from a Bundle and
 * throws IllegalArgumentException if either is absent, so the getters on its result can unbox. An
 * instance from the no-arg constructor starts with an empty map, and either getter on it throws
 * NullPointerException.
 */
package app.collections;

import android.os.Bundle;

import java.util.HashMap;

public class CobranzasReciboPreviewArgs {
    public final HashMap values;

    public CobranzasReciboPreviewArgs() {
        values = new HashMap();
    }

    public static CobranzasReciboPreviewArgs fromBundle(final Bundle bundle) {
        CobranzasReciboPreviewArgs result = new CobranzasReciboPreviewArgs();
        bundle.setClassLoader(CobranzasReciboPreviewArgs.class.getClassLoader());
        if (bundle.containsKey("reciboId")) {
            long reciboId = bundle.getLong("reciboId");
            // Autoboxed to a Long, the type getReciboId casts back to; a value of any other type
            // under this key would make that cast fail.
            result.values.put("reciboId", reciboId);
        } else {
            throw new IllegalArgumentException("Required argument \"reciboId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("share")) {
            boolean share = bundle.getBoolean("share");
            result.values.put("share", share);
        } else {
            throw new IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public long getReciboId() {
        // Unboxes the stored Long; with the key absent the null unboxes into a
        // NullPointerException.
        return (Long) values.get("reciboId");
    }

    public boolean isShare() {
        return (Boolean) values.get("share");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CobranzasReciboPreviewArgs that = (CobranzasReciboPreviewArgs) object;
        // Two instances differ if only one of them holds the key, before the values are compared.
        if (values.containsKey("reciboId") != that.values.containsKey("reciboId")) {
            return false;
        }
        if (getReciboId() != that.getReciboId()) {
            return false;
        }
        if (values.containsKey("share") != that.values.containsKey("share")) {
            return false;
        }
        return isShare() == that.isShare();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves: reciboId 4294967297
        // (high 1, low 1) contributes 0, so with share true the hash is 31 * 31 + 1 = 962.
        result = 31 * result + (int) (getReciboId() ^ (getReciboId() >>> 32));
        result = 31 * result + (isShare() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CobranzasReporteReciboPreviewArgs{"
                + "reciboId=" + getReciboId()
                + ", share=" + isShare()
                + "}";
    }
}
