/*
 * Builds the navigation action from the document list screen to the document detail screen,
 * carrying a billing document id, a subtitle string, an order id and an order item id. The static
 * factory calls a private constructor that stores all four values in a raw map keyed by argument
 * name. getArguments copies that map into a new Bundle under the same keys, and getActionId names
 * the navigation action. equals, hashCode and toString read the map through the typed getters, so
 * two actions built from the same four values compare equal and hash alike.
 */
package com.fenmelor.pic.billingdocument;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ObleRiaDocumentListFragmentDirections {
  /**
   * Passes the four values straight to the constructor, so a null subtitle fails here with
   * IllegalArgumentException, before any navigation happens.
   */
  public static ActionToObleRiaDocumentDetailFragment actionToObleRiaDocumentDetailFragment(
      long billingDocumentId, String subTitleDataPDV, long orderID, long orderItemID) {
    return new ActionToObleRiaDocumentDetailFragment(billingDocumentId, subTitleDataPDV, orderID, orderItemID);
  }

  public static class ActionToObleRiaDocumentDetailFragment implements NavDirections {
    /**
     * Holds boxed values, a Long for each id and a String for the subtitle, under the same key
     * names the destination reads. The map is public and mutable, so anything written into it
     * after construction also flows into getArguments and equals.
     */
    public final HashMap arguments = new HashMap();

    private ActionToObleRiaDocumentDetailFragment(long billingDocumentId,
        String subTitleDataPDV, long orderID, long orderItemID) {
      arguments.put("billingDocumentId", billingDocumentId);
      // Only the subtitle needs a check, because the three ids are primitive longs and cannot be
      // null.
      if (subTitleDataPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
      }
      arguments.put("subTitleDataPDV", subTitleDataPDV);
      arguments.put("orderID", orderID);
      arguments.put("orderItemID", orderItemID);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so callers never share one Bundle between two
      // navigations.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("billingDocumentId")) {
        // The cast unboxes the stored Long. The containsKey guard is what keeps a missing key from
        // reaching this cast as null and throwing NullPointerException.
        long billingDocumentId = (long) arguments.get("billingDocumentId");
        __outResult.putLong("billingDocumentId", billingDocumentId);
      }
      if (arguments.containsKey("subTitleDataPDV")) {
        String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
        __outResult.putString("subTitleDataPDV", subTitleDataPDV);
      }
      if (arguments.containsKey("orderID")) {
        long orderID = (long) arguments.get("orderID");
        __outResult.putLong("orderID", orderID);
      }
      if (arguments.containsKey("orderItemID")) {
        long orderItemID = (long) arguments.get("orderItemID");
        __outResult.putLong("orderItemID", orderItemID);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_obleRiaDocumentListFragment_to_obleRiaDocumentDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public long getBillingDocumentId() {
      // The constructor stores this key, so for an action built by the factory the unboxing cast
      // finds a Long.
      return (long) arguments.get("billingDocumentId");
    }

    @SuppressWarnings("unchecked")
    public String getSubTitleDataPDV() {
      return (String) arguments.get("subTitleDataPDV");
    }

    @SuppressWarnings("unchecked")
    public long getOrderID() {
      return (long) arguments.get("orderID");
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemID() {
      return (long) arguments.get("orderItemID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToObleRiaDocumentDetailFragment that = (ActionToObleRiaDocumentDetailFragment) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // value through its getter. The action id is checked last.
      if (arguments.containsKey("billingDocumentId") != that.arguments.containsKey("billingDocumentId")) {
        return false;
      }
      if (getBillingDocumentId() != that.getBillingDocumentId()) {
        return false;
      }
      if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
        return false;
      }
      // Null-safe string comparison: two null subtitles count as equal, and a null on only one
      // side makes the actions unequal.
      if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
        return false;
      }
      if (arguments.containsKey("orderID") != that.arguments.containsKey("orderID")) {
        return false;
      }
      if (getOrderID() != that.getOrderID()) {
        return false;
      }
      if (arguments.containsKey("orderItemID") != that.arguments.containsKey("orderItemID")) {
        return false;
      }
      if (getOrderItemID() != that.getOrderItemID()) {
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
      // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For an id of
      // 4294967296 (2^32), the shift gives 1, the XOR gives 2^32 + 1, and the int cast keeps 1, so
      // this step adds 1 to 31 * result.
      result = 31 * result + (int)(getBillingDocumentId() ^ (getBillingDocumentId() >>> 32));
      result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
      result = 31 * result + (int)(getOrderID() ^ (getOrderID() >>> 32));
      result = 31 * result + (int)(getOrderItemID() ^ (getOrderItemID() >>> 32));
      // Mixing in the action id last keeps actions with equal arguments but different targets
      // apart.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label printed here differs from the class name, so search logs by this string rather
      // than by the class name.
      return "ActionObleRiaDocumentListFragmentToObleRiaDocumentDetailFragment(actionId=" + getActionId() + "){"
          + "billingDocumentId=" + getBillingDocumentId()
          + ", subTitleDataPDV=" + getSubTitleDataPDV()
          + ", orderID=" + getOrderID()
          + ", orderItemID=" + getOrderItemID()
          + "}";
    }
  }
}
