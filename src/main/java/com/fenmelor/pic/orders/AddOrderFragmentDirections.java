/*
 * Builds the navigation actions that leave the add-order screen, each as a NavDirections object
 * whose optional arguments sit in a raw HashMap until getArguments copies them into a Bundle. A
 * caller gets an action from a static factory method and chains setters to fill the map, then the
 * navigation library reads getActionId and getArguments. Any key that was never set is written to
 * the Bundle with a default, so the Bundle from either action has a value under each of its keys.
 * The getters apply the same defaults, and equals, hashCode and toString work from the getters
 * plus the action id.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class AddOrderFragmentDirections {
  public AddOrderFragmentDirections() {
  }

  /**
   * Returns a fresh action with an empty map, so every argument keeps its default until a setter
   * is called.
   */
  @NonNull
  public static AddOrderToArticleListAction actionAddOrderToArticleList() {
    return new AddOrderToArticleListAction();
  }

  @NonNull
  public static AddOrderToComboListLoadOrdersAction actionAddOrderToComboListLoadOrders() {
    return new AddOrderToComboListLoadOrdersAction();
  }

  public static class AddOrderToArticleListAction implements NavDirections {
    /**
     * Holds only the arguments set explicitly, keyed by the destination's argument names. The map
     * is public and mutable, so a value must have the type that getArguments and the getters cast
     * to, or those casts throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public AddOrderToArticleListAction() {
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this so calls can chain;
     * the primitive is autoboxed into the map.
     */
    @NonNull
    public AddOrderToArticleListAction setElegirCodArt(boolean elegirCodArt) {
      this.arguments.put("elegirCodArt", elegirCodArt);
      return this;
    }

    @NonNull
    public AddOrderToArticleListAction setMostrarSugeridos(boolean mostrarSugeridos) {
      this.arguments.put("mostrarSugeridos", mostrarSugeridos);
      return this;
    }

    @NonNull
    public AddOrderToArticleListAction setTieneSugeridosElCliente(boolean tieneSugeridosElCliente) {
      this.arguments.put("tieneSugeridosElCliente", tieneSugeridosElCliente);
      return this;
    }

    @NonNull
    public AddOrderToArticleListAction setCodigoArticuloEscritoEnCarga(
        String codigoArticuloEscritoEnCarga) {
      this.arguments.put("codigoArticuloEscritoEnCarga", codigoArticuloEscritoEnCarga);
      return this;
    }

    @NonNull
    public AddOrderToArticleListAction setOperacionId(long operacionId) {
      // The key is operacion_id, not the method's camel-case name, and getArguments and
      // getOperacionId read that same key.
      this.arguments.put("operacion_id", operacionId);
      return this;
    }

    @NonNull
    public AddOrderToArticleListAction setIsDevolucion(boolean isDevolucion) {
      this.arguments.put("is_devolucion", isDevolucion);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call and writes all six keys. For example, an action with only
      // setOperacionId(42) gives operacion_id=42 with elegirCodArt, mostrarSugeridos,
      // tieneSugeridosElCliente and is_devolucion all false.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("elegirCodArt")) {
        boolean elegirCodArt = (boolean) arguments.get("elegirCodArt");
        __outBundle.putBoolean("elegirCodArt", elegirCodArt);
      } else {
        __outBundle.putBoolean("elegirCodArt", false);
      }
      if (arguments.containsKey("mostrarSugeridos")) {
        boolean mostrarSugeridos = (boolean) arguments.get("mostrarSugeridos");
        __outBundle.putBoolean("mostrarSugeridos", mostrarSugeridos);
      } else {
        __outBundle.putBoolean("mostrarSugeridos", false);
      }
      if (arguments.containsKey("tieneSugeridosElCliente")) {
        boolean tieneSugeridosElCliente = (boolean) arguments.get("tieneSugeridosElCliente");
        __outBundle.putBoolean("tieneSugeridosElCliente", tieneSugeridosElCliente);
      } else {
        __outBundle.putBoolean("tieneSugeridosElCliente", false);
      }
      if (arguments.containsKey("codigoArticuloEscritoEnCarga")) {
        String codigoArticuloEscritoEnCarga = (String) arguments.get("codigoArticuloEscritoEnCarga");
        __outBundle.putString("codigoArticuloEscritoEnCarga", codigoArticuloEscritoEnCarga);
      } else {
        __outBundle.putString("codigoArticuloEscritoEnCarga", "null");
      }
      if (arguments.containsKey("operacion_id")) {
        long operacionId = (long) arguments.get("operacion_id");
        __outBundle.putLong("operacion_id", operacionId);
      } else {
        __outBundle.putLong("operacion_id", -1L);
      }
      if (arguments.containsKey("is_devolucion")) {
        boolean isDevolucion = (boolean) arguments.get("is_devolucion");
        __outBundle.putBoolean("is_devolucion", isDevolucion);
      } else {
        __outBundle.putBoolean("is_devolucion", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id comes from the app's R resources and also takes part in equals and hashCode.
      return R.id.action_addOrderFragment_to_articleListSimpleFragment;
    }

    /**
     * Getters mirror the defaults used by getArguments, so an unset flag reads as false without
     * building a Bundle.
     */
    @SuppressWarnings("unchecked")
    public boolean isElegirCodArt() {
      return arguments.containsKey("elegirCodArt") ? (boolean) arguments.get("elegirCodArt") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isMostrarSugeridos() {
      return arguments.containsKey("mostrarSugeridos") ? (boolean) arguments.get("mostrarSugeridos") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isTieneSugeridosElCliente() {
      return arguments.containsKey("tieneSugeridosElCliente") ? (boolean) arguments.get("tieneSugeridosElCliente") : false;
    }

    @SuppressWarnings("unchecked")
    public String getCodigoArticuloEscritoEnCarga() {
      // No containsKey check here, so an unset code reads as null because HashMap.get returns null
      // for a missing key.
      return (String) arguments.get("codigoArticuloEscritoEnCarga");
    }

    @SuppressWarnings("unchecked")
    public long getOperacionId() {
      // An unset operacion_id reads as -1, the same default getArguments writes.
      return arguments.containsKey("operacion_id") ? (long) arguments.get("operacion_id") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean isDevolucion() {
      return arguments.containsKey("is_devolucion") ? (boolean) arguments.get("is_devolucion") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddOrderToArticleListAction that = (AddOrderToArticleListAction) object;
      // Presence is compared as well as value, so an action built with setElegirCodArt(false) is
      // not equal to one where the flag was never set, even though both give the same Bundle.
      if (arguments.containsKey("elegirCodArt") != that.arguments.containsKey("elegirCodArt")) {
        return false;
      }
      if (isElegirCodArt() != that.isElegirCodArt()) {
        return false;
      }
      if (arguments.containsKey("mostrarSugeridos") != that.arguments.containsKey("mostrarSugeridos")) {
        return false;
      }
      if (isMostrarSugeridos() != that.isMostrarSugeridos()) {
        return false;
      }
      if (arguments.containsKey("tieneSugeridosElCliente") != that.arguments.containsKey("tieneSugeridosElCliente")) {
        return false;
      }
      if (isTieneSugeridosElCliente() != that.isTieneSugeridosElCliente()) {
        return false;
      }
      if (arguments.containsKey("codigoArticuloEscritoEnCarga") != that.arguments.containsKey("codigoArticuloEscritoEnCarga")) {
        return false;
      }
      // Null-safe string comparison: two null codes count as equal, and a null code never equals a
      // non-null one.
      if (getCodigoArticuloEscritoEnCarga() != null ? !getCodigoArticuloEscritoEnCarga().equals(that.getCodigoArticuloEscritoEnCarga()) : that.getCodigoArticuloEscritoEnCarga() != null) {
        return false;
      }
      if (arguments.containsKey("operacion_id") != that.arguments.containsKey("operacion_id")) {
        return false;
      }
      if (getOperacionId() != that.getOperacionId()) {
        return false;
      }
      if (arguments.containsKey("is_devolucion") != that.arguments.containsKey("is_devolucion")) {
        return false;
      }
      if (isDevolucion() != that.isDevolucion()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier fold over the getter values. Presence is not hashed, so the
      // two unequal actions described in equals share a hash, which the equals/hashCode contract
      // allows.
      int result = 1;
      result = 31 * result + (isElegirCodArt() ? 1 : 0);
      result = 31 * result + (isMostrarSugeridos() ? 1 : 0);
      result = 31 * result + (isTieneSugeridosElCliente() ? 1 : 0);
      result = 31 * result + (getCodigoArticuloEscritoEnCarga() != null ? getCodigoArticuloEscritoEnCarga().hashCode() : 0);
      // Folds the long's high and low halves with XOR. For the default -1 the result is
      // 0xFFFFFFFF00000000, whose low 32 bits are 0, so an unset operacion_id adds 0 before the
      // next multiply.
      result = 31 * result + (int)(getOperacionId() ^ (getOperacionId() >>> 32));
      result = 31 * result + (isDevolucion() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset arguments print as their defaults rather than as absent.
      return "ActionAddOrderFragmentToArticleListSimpleFragment(actionId=" + getActionId() + "){"
          + "elegirCodArt=" + isElegirCodArt()
          + ", mostrarSugeridos=" + isMostrarSugeridos()
          + ", tieneSugeridosElCliente=" + isTieneSugeridosElCliente()
          + ", codigoArticuloEscritoEnCarga=" + getCodigoArticuloEscritoEnCarga()
          + ", operacionId=" + getOperacionId()
          + ", isDevolucion=" + isDevolucion()
          + "}";
    }
  }

  /**
   * Follows the same pattern with a single long argument, stored under the key pedidoID with that
   * capitalisation.
   */
  public static class AddOrderToComboListLoadOrdersAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public AddOrderToComboListLoadOrdersAction() {
    }

    @NonNull
    public AddOrderToComboListLoadOrdersAction setPedidoId(long pedidoId) {
      this.arguments.put("pedidoID", pedidoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset pedidoID is written as -1, matching getPedidoId.
      if (arguments.containsKey("pedidoID")) {
        long pedidoId = (long) arguments.get("pedidoID");
        __outBundle.putLong("pedidoID", pedidoId);
      } else {
        __outBundle.putLong("pedidoID", -1L);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_addOrderFragment_to_comboListLoadOrdersFragment;
    }

    @SuppressWarnings("unchecked")
    public long getPedidoId() {
      return arguments.containsKey("pedidoID") ? (long) arguments.get("pedidoID") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddOrderToComboListLoadOrdersAction that = (AddOrderToComboListLoadOrdersAction) object;
      // As in the other action, an explicit setPedidoId(-1) is not equal to an unset one, although
      // both produce the same Bundle and hash.
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoId() != that.getPedidoId()) {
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
      // Same long fold as above: the default -1 contributes 0 here.
      result = 31 * result + (int)(getPedidoId() ^ (getPedidoId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddOrderFragmentToComboListLoadOrdersFragment(actionId=" + getActionId() + "){"
          + "pedidoID=" + getPedidoId()
          + "}";
    }
  }
}
