/*
 * Builds the NavDirections for two actions out of cobranzasEmpresaListFragment. One goes to
 * cobranzasReportesFragment and carries codigoCliente and empresa; the other goes to
 * cobranzasFacturasPDVFragment and carries empresa alone. Each static method wraps its arguments
 * in an action object that stores them in a map. NavDirections exposes the action's resource id
 * through getActionId and its arguments as a Bundle through getArguments. equals and hashCode
 * include the action id alongside the arguments.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CobranzasFragmentDirections {
  /**
   * Accepts null for both strings, since this action's constructor does not check them.
   */
  public static ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment actionToCobranzasReportesFragment(
      String codigoCliente, String empresa) {
    return new ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment(codigoCliente, empresa);
  }

  /**
   * Passing a null empresa here throws IllegalArgumentException from the action's constructor.
   */
  public static ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment actionToCobranzasFacturasPDVFragment(
      String empresa) {
    return new ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment(empresa);
  }

  public static class ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are always put, even with null values, so getArguments always writes both strings
     * to the Bundle.
     */
    public ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment(
        String codigoCliente, String empresa) {
      arguments.put("codigoCliente", codigoCliente);
      arguments.put("empresa", empresa);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if it is present in the map; a null value is still written, as a
      // null String entry.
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
      // Resource id of the navigation action; equals, hashCode and toString also use it.
      return R.id.action_cobranzasEmpresaListFragment_to_cobranzasReportesFragment;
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
      ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment that = (ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment) object;
      if (arguments.containsKey("codigoCliente") != that.arguments.containsKey("codigoCliente")) {
        return false;
      }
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
      int result = 1;
      // With both strings null and an action id of a, the result is 31 * (31 * (31 * 1 + 0) + 0) +
      // a = 29791 + a.
      result = 31 * result + (getCodigoCliente() != null ? getCodigoCliente().hashCode() : 0);
      result = 31 * result + (getEmpresa() != null ? getEmpresa().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasEmpresaListFragmentToCobranzasReportesFragment(actionId=" + getActionId() + "){"
          + "codigoCliente=" + getCodigoCliente()
          + ", empresa=" + getEmpresa()
          + "}";
    }
  }

  public static class ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment(
        String empresa) {
      // Rejects null up front, unlike the reports action, so getArguments here always writes a
      // non-null empresa.
      if (empresa == null) {
        throw new IllegalArgumentException("Argument \"empresa\" is marked as non-null but was passed a null value.");
      }
      arguments.put("empresa", empresa);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, since the constructor puts it after its null check.
      if (arguments.containsKey("empresa")) {
        String empresa = (String) arguments.get("empresa");
        __result.putString("empresa", empresa);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasEmpresaListFragment_to_cobranzasFacturasPDVFragment;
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
      ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment that = (ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment) object;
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
      int result = 1;
      result = 31 * result + (getEmpresa() != null ? getEmpresa().hashCode() : 0);
      // For an empresa whose hashCode is h, the result is 31 * (31 + h) + the action id; for
      // example, h = 1 gives 992 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasEmpresaListFragmentToCobranzasFacturasPDVFragment(actionId=" + getActionId() + "){"
          + "empresa=" + getEmpresa()
          + "}";
    }
  }
}
