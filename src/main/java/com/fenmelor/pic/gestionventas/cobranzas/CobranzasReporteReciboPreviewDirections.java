/*
 * Supplies the Navigation Component direction from CobranzasReporteReciboPreview to
 * CobranzasPagoComprobanteFragment, carrying a single long reciboId. The constructor boxes the
 * value into the argument map. getArguments() unboxes it back into a Bundle through putLong.
 * equals(), hashCode() and toString() read it through getReciboId().
 */
package com.fenmelor.pic.gestionventas.cobranzas;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CobranzasReporteReciboPreviewDirections {
  public static ActionToCobranzasPagoComprobanteFragment actionToCobranzasPagoComprobanteFragment(
      long reciboId) {
    return new ActionToCobranzasPagoComprobanteFragment(reciboId);
  }

  @SuppressWarnings("unused")
  public static class ActionToCobranzasPagoComprobanteFragment implements NavDirections {
    /**
     * Holds reciboId as a boxed Long under the key "reciboId"; the map is public and mutable.
     */
    public final HashMap arguments = new HashMap();

    private ActionToCobranzasPagoComprobanteFragment(long reciboId) {
      this.arguments.put("reciboId", reciboId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reciboId")) {
        // The cast unboxes the stored Long; the containsKey check keeps an absent key from
        // reaching it.
        long reciboId = (long) arguments.get("reciboId");
        __result.putLong("reciboId", reciboId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasReporteReciboPreview_to_cobranzasPagoComprobanteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getReciboId() {
      // Unboxes the stored value; if a caller has removed the key from the public map, the cast
      // meets null and throws a NullPointerException.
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
      ActionToCobranzasPagoComprobanteFragment that = (ActionToCobranzasPagoComprobanteFragment) object;
      if (arguments.containsKey("reciboId") != that.arguments.containsKey("reciboId")) {
        return false;
      }
      if (getReciboId() != that.getReciboId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For reciboId 5
      // this gives 5 and a hash of 31·36 plus the action id, that is 1116 plus it. For reciboId -1
      // it folds to 0.
      result = 31 * result + (int)(getReciboId() ^ (getReciboId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasReporteReciboPreviewToCobranzasPagoComprobanteFragment(actionId=" + getActionId() + "){"
          + "reciboId=" + getReciboId()
          + "}";
    }
  }
}
