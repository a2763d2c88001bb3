/*
 * Supplies Navigation Component directions out of GestionVentasSelectorFragment. Three actions
 * carry no arguments and are wrapped in ActionOnlyNavDirections. One action leads to
 * CobranzasReportesFragment and carries two strings. A NavController takes the returned
 * NavDirections, using getActionId() for the graph action and getArguments() for the Bundle handed
 * to the destination.
 */
package com.fenmelor.pic.gestionventas;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class GestionVentasSelectorFragmentDirections {
  /**
   * Both strings may be null, because this constructor has no null check, unlike the one in
   * GestionVentasListaPedidosFragmentDirections.
   */
  public static ActionToCobranzasReportesFragment actionToCobranzasReportesFragment(
      String codigoCliente, String empresa) {
    return new ActionToCobranzasReportesFragment(codigoCliente, empresa);
  }

  /**
   * Carries only the action id, so the destination receives an empty argument Bundle.
   */
  public static NavDirections actionToGestionVentasAvanceMiNegocioFragment() {
    return new ActionOnlyNavDirections(R.id.action_gestionVentasSelectorFragment_to_gestionVentasAvanceMiNegocioFragment);
  }

  public static NavDirections actionToGestionVentasListaPedidosFragment() {
    return new ActionOnlyNavDirections(R.id.action_gestionVentasSelectorFragment_to_gestionVentasListaPedidosFragment);
  }

  public static NavDirections actionToGestionVentasTotalVentasFragment() {
    return new ActionOnlyNavDirections(R.id.action_gestionVentasSelectorFragment_to_gestionVentasTotalVentasFragment);
  }

  @SuppressWarnings("unused")
  public static class ActionToCobranzasReportesFragment implements NavDirections {
    /**
     * Maps each Bundle key to its value; the map is raw, public and mutable, so removing a key
     * makes getArguments() omit it and equals() treat the action as different.
     */
    public final HashMap arguments = new HashMap();

    private ActionToCobranzasReportesFragment(String codigoCliente,
        String empresa) {
      this.arguments.put("codigoCliente", codigoCliente);
      this.arguments.put("empresa", empresa);
    }

    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call and copies only keys that are present; a null string
      // is still written under its key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("codigoCliente")) {
        String codigoCliente = (String) arguments.get("codigoCliente");
        __result.putString("codigoCliente", codigoCliente);
      }
      if (arguments.containsKey("empresa")) {
        String empresa = (String) arguments.get("empresa");
        __result.putString("empresa", empresa);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_gestionVentasSelectorFragment_to_cobranzasReportesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getCodigoCliente() {
      return (String) arguments.get("codigoCliente");
    }

    @SuppressWarnings("unchecked")
    public String getEmpresa() {
      return (String) arguments.get("empresa");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCobranzasReportesFragment that = (ActionToCobranzasReportesFragment) object;
      if (arguments.containsKey("codigoCliente") != that.arguments.containsKey("codigoCliente")) {
        return false;
      }
      // A null-safe comparison: two null codes match, while a null code never matches a non-null
      // one.
      if (getCodigoCliente() != null ? !getCodigoCliente().equals(that.getCodigoCliente()) : that.getCodigoCliente() != null) {
        return false;
      }
      if (arguments.containsKey("empresa") != that.arguments.containsKey("empresa")) {
        return false;
      }
      if (getEmpresa() != null ? !getEmpresa().equals(that.getEmpresa()) : that.getEmpresa() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Multiplies by 31 at each step and uses 0 for a null string; with both strings null the
      // result is 31·31·31 plus the action id, that is 29791 plus it.
      int result = 1;
      result = 31 * result + (getCodigoCliente() != null ? getCodigoCliente().hashCode() : 0);
      result = 31 * result + (getEmpresa() != null ? getEmpresa().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label uses the source-to-destination action name rather than the class name, and null
      // strings print as "null".
      return "ActionGestionVentasSelectorFragmentToCobranzasReportesFragment(actionId=" + getActionId() + "){"
          + "codigoCliente=" + getCodigoCliente()
          + ", empresa=" + getEmpresa()
          + "}";
    }
  }
}
