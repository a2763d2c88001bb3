/*
 * Builds the two navigation actions that leave this order screen, each a NavDirections that
 * carries its own arguments. The static methods pass their parameters to the action constructors,
 * which reject a null subTitleDatosPDV and store every value in a map. getArguments later copies
 * that map into a Bundle, and getActionId names the navigation resource to follow. The receiving
 * screen reads the Bundle back, as ReasonNotBuyingListFragmentArgs.fromBundle does for pedidoID
 * and subTitleDatosPDV, so the keys written here must match the keys read there.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class OrderFragmentDirections {
  /**
   * Delegates to the constructor, so a null subTitleDatosPDV throws IllegalArgumentException here.
   */
  public static ActionToReasonNotBuyingListFragment actionToReasonNotBuyingListFragment(long pedidoID,
      String subTitleDatosPDV) {
    return new ActionToReasonNotBuyingListFragment(pedidoID, subTitleDatosPDV);
  }

  /**
   * Passes all four values through unchanged; the constructor rejects only a null subtitle.
   */
  public static ActionToOrderItemListFragment actionToOrderItemListFragment(int tipoOperacion,
      String subTitleDatosPDV, long pedidoID, boolean fromPerfectStore) {
    return new ActionToOrderItemListFragment(tipoOperacion, subTitleDatosPDV, pedidoID, fromPerfectStore);
  }

  /**
   * Carries pedidoID and subTitleDatosPDV; once the constructor returns, both keys are in the map.
   */
  public static class ActionToReasonNotBuyingListFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToReasonNotBuyingListFragment(long pedidoID, String subTitleDatosPDV) {
      // The null check comes before any put, so a rejected call leaves no partly filled map.
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      // pedidoID is boxed to a Long, which matches the (long) casts used when reading it back.
      this.arguments.put("pedidoID", pedidoID);
      this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies each key only if it is present. Because the constructor sets both, the Bundle holds
      // both, which ReasonNotBuyingListFragmentArgs.fromBundle needs, since it treats both as
      // required.
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __result.putLong("pedidoID", pedidoID);
      }
      if (arguments.containsKey("subTitleDatosPDV")) {
        String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
        __result.putString("subTitleDatosPDV", subTitleDatosPDV);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the navigation action. equals and hashCode include it, so two
      // actions with the same arguments but different ids are not equal.
      return com.fenmelor.masuno.R.id.action_historicalOperationOrderListFragment_to_reasonNotBuyingListFragment;
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return (long) arguments.get("pedidoID");
    }

    @SuppressWarnings("unchecked")
    public String getSubTitleDatosPDV() {
      return (String) arguments.get("subTitleDatosPDV");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToReasonNotBuyingListFragment that = (ActionToReasonNotBuyingListFragment) object;
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
        return false;
      }
      // Compares the subtitles with equals, and two nulls count as equal.
      if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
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
      // Folds the 64-bit id into an int; 31 times that is then combined with the subtitle hash and
      // the action id.
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id before the arguments so log output shows which destination the action
      // targets.
      return "ActionHistoricalOperationOrderListFragmentToReasonNotBuyingListFragment(actionId=" + getActionId() + "){"
          + "pedidoID=" + getPedidoID()
          + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
          + "}";
    }
  }

  /**
   * Carries tipoOperacion, subTitleDatosPDV, pedidoID and fromPerfectStore toward the order item
   * list.
   */
  public static class ActionToOrderItemListFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToOrderItemListFragment(int tipoOperacion, String subTitleDatosPDV,
        long pedidoID, boolean fromPerfectStore) {
      // Rejects a null subtitle before storing anything.
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tipoOperacion", tipoOperacion);
      this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
      this.arguments.put("pedidoID", pedidoID);
      this.arguments.put("fromPerfectStore", fromPerfectStore);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tipoOperacion")) {
        // The (int) cast on the Object unboxes the Integer that the constructor put.
        int tipoOperacion = (int) arguments.get("tipoOperacion");
        __result.putInt("tipoOperacion", tipoOperacion);
      }
      if (arguments.containsKey("subTitleDatosPDV")) {
        String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
        __result.putString("subTitleDatosPDV", subTitleDatosPDV);
      }
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __result.putLong("pedidoID", pedidoID);
      }
      // fromPerfectStore is written with putBoolean, so the receiver has to read it as a boolean
      // under the same key.
      if (arguments.containsKey("fromPerfectStore")) {
        boolean fromPerfectStore = (boolean) arguments.get("fromPerfectStore");
        __result.putBoolean("fromPerfectStore", fromPerfectStore);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.fenmelor.masuno.R.id.action_historicalOperationOrderListFragment_to_orderItemListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTipoOperacion() {
      return (int) arguments.get("tipoOperacion");
    }

    @SuppressWarnings("unchecked")
    public String getSubTitleDatosPDV() {
      return (String) arguments.get("subTitleDatosPDV");
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return (long) arguments.get("pedidoID");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPerfectStore() {
      return (boolean) arguments.get("fromPerfectStore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOrderItemListFragment that = (ActionToOrderItemListFragment) object;
      if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
        return false;
      }
      if (getTipoOperacion() != that.getTipoOperacion()) {
        return false;
      }
      if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
        return false;
      }
      if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
        return false;
      }
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (arguments.containsKey("fromPerfectStore") != that.arguments.containsKey("fromPerfectStore")) {
        return false;
      }
      if (getFromPerfectStore() != that.getFromPerfectStore()) {
        return false;
      }
      // Compares the action id last, after all four arguments match.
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
      // A negative id such as -2L folds to (int)(0xFFFFFFFFFFFFFFFE ^ 0x00000000FFFFFFFF), whose
      // low 32 bits give 1.
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + (getFromPerfectStore() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the four arguments in constructor order.
      return "ActionHistoricalOperationOrderListFragmentToOrderItemListFragment(actionId=" + getActionId() + "){"
          + "tipoOperacion=" + getTipoOperacion()
          + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
          + ", pedidoID=" + getPedidoID()
          + ", fromPerfectStore=" + getFromPerfectStore()
          + "}";
    }
  }
}
