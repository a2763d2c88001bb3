/*
 * Builds the navigation action from the perfect store screen to the order item list, carrying
 * tipoOperacion, subTitleDatosPDV, pedidoID and fromPerfectStore. The static factory forwards to
 * the action's constructor, which stores the four values in a map. getArguments later copies them
 * into a new Bundle under the same keys that OrderItemListFragmentArgs.fromBundle requires, and
 * getActionId supplies the navigation resource id. Because the constructor always fills all four
 * keys, the receiving side's required-argument checks pass for any action built here.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

public class PerfectStoreFragmentDirections {
  @NonNull
  public static ActionPerfectStoreFragmentToOrderItemListFragment actionPerfectStoreFragmentToOrderItemListFragment(
      int tipoOperacion, @NonNull String subTitleDatosPDV, long pedidoID,
      boolean fromPerfectStore) {
    return new ActionPerfectStoreFragmentToOrderItemListFragment(tipoOperacion, subTitleDatosPDV, pedidoID, fromPerfectStore);
  }

  public static class ActionPerfectStoreFragmentToOrderItemListFragment implements NavDirections {
    /**
     * Filled only in the constructor. The typed getters and getArguments cast its entries back to
     * the types put here.
     */
    public final HashMap values = new HashMap();

    public ActionPerfectStoreFragmentToOrderItemListFragment(int tipoOperacion,
        @NonNull String subTitleDatosPDV, long pedidoID, boolean fromPerfectStore) {
      values.put("tipoOperacion", tipoOperacion);
      // Rejects null before storing, matching the receiving side, which also throws on a null
      // subTitleDatosPDV. tipoOperacion is already in the map at this point, but the half-built
      // object is never returned.
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      values.put("subTitleDatosPDV", subTitleDatosPDV);
      values.put("pedidoID", pedidoID);
      values.put("fromPerfectStore", fromPerfectStore);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes made to a returned bundle never reach the map.
      Bundle __outBundle = new Bundle();
      // The containsKey guards skip only keys absent from the map. After the constructor all four
      // keys are present, so every call writes all four.
      if (values.containsKey("tipoOperacion")) {
        int tipoOperacion = (int) values.get("tipoOperacion");
        __outBundle.putInt("tipoOperacion", tipoOperacion);
      }
      if (values.containsKey("subTitleDatosPDV")) {
        String subTitleDatosPDV = (String) values.get("subTitleDatosPDV");
        __outBundle.putString("subTitleDatosPDV", subTitleDatosPDV);
      }
      if (values.containsKey("pedidoID")) {
        long pedidoID = (long) values.get("pedidoID");
        __outBundle.putLong("pedidoID", pedidoID);
      }
      if (values.containsKey("fromPerfectStore")) {
        boolean fromPerfectStore = (boolean) values.get("fromPerfectStore");
        __outBundle.putBoolean("fromPerfectStore", fromPerfectStore);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant for this class, yet equals, hashCode and toString still include it next to the
      // argument values.
      return R.id.action_perfectStoreFragment_to_orderItemListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTipoOperacion() {
      return (int) values.get("tipoOperacion");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDatosPDV() {
      return (String) values.get("subTitleDatosPDV");
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return (long) values.get("pedidoID");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPerfectStore() {
      return (boolean) values.get("fromPerfectStore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPerfectStoreFragmentToOrderItemListFragment that = (ActionPerfectStoreFragmentToOrderItemListFragment) object;
      if (values.containsKey("tipoOperacion") != that.values.containsKey("tipoOperacion")) {
        return false;
      }
      if (getTipoOperacion() != that.getTipoOperacion()) {
        return false;
      }
      if (values.containsKey("subTitleDatosPDV") != that.values.containsKey("subTitleDatosPDV")) {
        return false;
      }
      if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
        return false;
      }
      if (values.containsKey("pedidoID") != that.values.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (values.containsKey("fromPerfectStore") != that.values.containsKey("fromPerfectStore")) {
        return false;
      }
      if (getFromPerfectStore() != that.getFromPerfectStore()) {
        return false;
      }
      // Checked last, after all four argument values have matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTipoOperacion();
      result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + (getFromPerfectStore() ? 1 : 0);
      // Added after the four argument terms, so for otherwise identical arguments the action id
      // shifts the hash by the id itself.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPerfectStoreFragmentToOrderItemListFragment(actionId=" + getActionId() + "){"
          + "tipoOperacion=" + getTipoOperacion()
          + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
          + ", pedidoID=" + getPedidoID()
          + ", fromPerfectStore=" + getFromPerfectStore()
          + "}";
    }
  }
}
