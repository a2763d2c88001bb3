/*
 * Supplies the Navigation Component direction from GestionVentasListaPedidosFragment to
 * DetalleListaPedidosGVFragment with two required strings, clienteId and fecha. The constructor
 * rejects nulls and then stores both in an argument map. getArguments() copies that map into a
 * Bundle, and equals(), hashCode() and toString() read it through the getters.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class GestionVentasListaPedidosFragmentDirections {
  /**
   * Throws an IllegalArgumentException if either string is null, so callers must check values
   * before navigating.
   */
  public static ActionToDetalleListaPedidosGVFragment actionToDetalleListaPedidosGVFragment(
      String clienteId, String fecha) {
    return new ActionToDetalleListaPedidosGVFragment(clienteId, fecha);
  }

  @SuppressWarnings("unused")
  public static class ActionToDetalleListaPedidosGVFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionToDetalleListaPedidosGVFragment(String clienteId,
        String fecha) {
      // Checks run in parameter order: a null clienteId fails before fecha is looked at, and a
      // null fecha still aborts after clienteId was stored, so no object is returned.
      if (clienteId == null) {
        throw new IllegalArgumentException("Argument \"clienteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clienteId", clienteId);
      if (fecha == null) {
        throw new IllegalArgumentException("Argument \"fecha\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fecha", fecha);
    }

    @Override
    public Bundle getArguments() {
      // Builds a new Bundle per call; since construction puts both keys with non-null values, both
      // appear unless a caller edits the public map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("clienteId")) {
        String clienteId = (String) arguments.get("clienteId");
        __result.putString("clienteId", clienteId);
      }
      if (arguments.containsKey("fecha")) {
        String fecha = (String) arguments.get("fecha");
        __result.putString("fecha", fecha);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_gestionVentasListaPedidosFragment_to_detalleListaPedidosGVFragment;
    }

    @SuppressWarnings("unchecked")
    public String getClienteId() {
      // Returns null only if a caller has removed or nulled the entry in the public map, since
      // construction rejects nulls.
      return (String) arguments.get("clienteId");
    }

    @SuppressWarnings("unchecked")
    public String getFecha() {
      return (String) arguments.get("fecha");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToDetalleListaPedidosGVFragment that = (ActionToDetalleListaPedidosGVFragment) object;
      if (arguments.containsKey("clienteId") != that.arguments.containsKey("clienteId")) {
        return false;
      }
      if (getClienteId() != null ? !getClienteId().equals(that.getClienteId()) : that.getClienteId() != null) {
        return false;
      }
      if (arguments.containsKey("fecha") != that.arguments.containsKey("fecha")) {
        return false;
      }
      if (getFecha() != null ? !getFecha().equals(that.getFecha()) : that.getFecha() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For clienteId "a" and fecha "b", the string hashes are 97 and 98, giving
      // 31·(31·(31+97)+98) plus the action id, that is 126046 plus it.
      int result = 1;
      result = 31 * result + (getClienteId() != null ? getClienteId().hashCode() : 0);
      result = 31 * result + (getFecha() != null ? getFecha().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGestionVentasListaPedidosFragmentToDetalleListaPedidosGVFragment(actionId=" + getActionId() + "){"
          + "clienteId=" + getClienteId()
          + ", fecha=" + getFecha()
          + "}";
    }
  }
}
