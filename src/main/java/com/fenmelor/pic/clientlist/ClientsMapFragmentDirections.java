/*
 * Builds the navigation action from the clients map screen to the profile screen, carrying a
 * required observation text and client code. The private constructor rejects null for either
 * string and stores both in a raw map. getArguments copies the map into a Bundle and adds false
 * for fromDialog and fromClient when they were never stored, and the getters apply the same
 * defaults. equals compares key presence and then value for each argument, followed by the action
 * id.
 */
package com.fenmelor.pic.clientlist;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ClientsMapFragmentDirections {
  /**
   * Both arguments must be non-null, or the constructor throws IllegalArgumentException.
   */
  public static ActionClientsMapFragmentToProfilePdvFragment actionClientsMapFragmentToProfilePdvFragment(
      String observaciones, String codCliente) {
    return new ActionClientsMapFragmentToProfilePdvFragment(observaciones, codCliente);
  }

  public static class ActionClientsMapFragmentToProfilePdvFragment implements NavDirections {
    /**
     * Filled only by the constructor, since this action has no setters; both strings are always
     * present for instances built by the factory.
     */
    public final HashMap arguments = new HashMap();

    private ActionClientsMapFragmentToProfilePdvFragment(String observaciones,
        String codCliente) {
      // observaciones is stored before codCliente is checked. If the second check throws, the
      // object is never returned.
      if (observaciones == null) {
        throw new IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.");
      }
      arguments.put("observaciones", observaciones);
      if (codCliente == null) {
        throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
      }
      arguments.put("codCliente", codCliente);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("observaciones")) {
        String observaciones = (String) arguments.get("observaciones");
        __outResult.putString("observaciones", observaciones);
      }
      if (arguments.containsKey("codCliente")) {
        String codCliente = (String) arguments.get("codCliente");
        __outResult.putString("codCliente", codCliente);
      }
      // No setter exists for fromDialog, so it is false unless the public map is written directly.
      if (arguments.containsKey("fromDialog")) {
        boolean fromDialog = (boolean) arguments.get("fromDialog");
        __outResult.putBoolean("fromDialog", fromDialog);
      } else {
        __outResult.putBoolean("fromDialog", false);
      }
      // fromClient is likewise always false here unless the map is changed.
      if (arguments.containsKey("fromClient")) {
        boolean fromClient = (boolean) arguments.get("fromClient");
        __outResult.putBoolean("fromClient", fromClient);
      } else {
        __outResult.putBoolean("fromClient", false);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_clientsMapFragment_to_profilePdvFragment;
    }

    @SuppressWarnings("unchecked")
    public String getObservaciones() {
      return (String) arguments.get("observaciones");
    }

    @SuppressWarnings("unchecked")
    public String getCodCliente() {
      return (String) arguments.get("codCliente");
    }

    /**
     * Returns the same false default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromDialog() {
      return arguments.containsKey("fromDialog") ? (boolean) arguments.get("fromDialog") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromClient() {
      return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClientsMapFragmentToProfilePdvFragment that = (ActionClientsMapFragmentToProfilePdvFragment) object;
      // Key presence is compared before values, so an explicitly stored false differs from an
      // unset flag even though both give false.
      if (arguments.containsKey("observaciones") != that.arguments.containsKey("observaciones")) {
        return false;
      }
      if (getObservaciones() != null ? !getObservaciones().equals(that.getObservaciones()) : that.getObservaciones() != null) {
        return false;
      }
      if (arguments.containsKey("codCliente") != that.arguments.containsKey("codCliente")) {
        return false;
      }
      if (getCodCliente() != null ? !getCodCliente().equals(that.getCodCliente()) : that.getCodCliente() != null) {
        return false;
      }
      if (arguments.containsKey("fromDialog") != that.arguments.containsKey("fromDialog")) {
        return false;
      }
      if (getFromDialog() != that.getFromDialog()) {
        return false;
      }
      if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
        return false;
      }
      if (getFromClient() != that.getFromClient()) {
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
      // With a null observaciones, the first step gives 31 * 1 + 0 = 31.
      result = 31 * result + (getObservaciones() != null ? getObservaciones().hashCode() : 0);
      result = 31 * result + (getCodCliente() != null ? getCodCliente().hashCode() : 0);
      result = 31 * result + (getFromDialog() ? 1 : 0);
      result = 31 * result + (getFromClient() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values with defaults applied, using the same getters as equals.
      return "ActionClientsMapFragmentToProfilePdvFragment(actionId=" + getActionId() + "){"
          + "observaciones=" + getObservaciones()
          + ", codCliente=" + getCodCliente()
          + ", fromDialog=" + getFromDialog()
          + ", fromClient=" + getFromClient()
          + "}";
    }
  }
}
