/*
 * Reads the required "reciboId" long out of a navigation argument Bundle into a map and exposes it
 * with value-based equals, hashCode and toString; a missing key throws IllegalArgumentException.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;

import java.util.HashMap;

public class CobranzasPagoComprobanteFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CobranzasPagoComprobanteFragmentArgs fromBundle(Bundle bundle) {
    CobranzasPagoComprobanteFragmentArgs __result = new CobranzasPagoComprobanteFragmentArgs();
    bundle.setClassLoader(CobranzasPagoComprobanteFragmentArgs.class.getClassLoader());
    // containsKey is tested first because getLong returns 0 for an absent key, which would look
    // the same as a real reciboId of 0.
    if (bundle.containsKey("reciboId")) {
      long reciboId;
      reciboId = bundle.getLong("reciboId");
      __result.arguments.put("reciboId", reciboId);
    } else {
      throw new IllegalArgumentException("Required argument \"reciboId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getReciboId() {
    return (long) arguments.get("reciboId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CobranzasPagoComprobanteFragmentArgs that = (CobranzasPagoComprobanteFragmentArgs) object;
    if (arguments.containsKey("reciboId") != that.arguments.containsKey("reciboId")) {
      return false;
    }
    if (getReciboId() != that.getReciboId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same fold as in the receipt action but without an action id: reciboId -1 gives (int)
    // 0xFFFFFFFF00000000 = 0, so result is 31.
    result = 31 * result + (int) (getReciboId() ^ (getReciboId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CobranzasPagoComprobanteFragmentArgs{"
        + "reciboId=" + getReciboId()
        + "}";
  }
}
