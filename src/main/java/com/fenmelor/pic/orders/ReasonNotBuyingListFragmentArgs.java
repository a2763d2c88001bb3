/*
 * Reads the two arguments of the reason-not-buying screen, pedidoID and subTitleDatosPDV, from a
 * Bundle. Unlike the other args classes in this package, it has no defaults: fromBundle throws
 * IllegalArgumentException if either key is missing or the subtitle is null. The values sit in a
 * string-keyed map that the getters, equals, hashCode and toString all read.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class ReasonNotBuyingListFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ReasonNotBuyingListFragmentArgs fromBundle(Bundle bundle) {
    ReasonNotBuyingListFragmentArgs __result = new ReasonNotBuyingListFragmentArgs();
    // Sets the bundle's class loader before any value is read out of it.
    bundle.setClassLoader(ReasonNotBuyingListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pedidoID")) {
      long pedidoID;
      pedidoID = bundle.getLong("pedidoID");
      __result.arguments.put("pedidoID", pedidoID);
    } else {
      // A missing pedidoID stops construction before the subtitle is looked at.
      throw new IllegalArgumentException("Required argument \"pedidoID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subTitleDatosPDV")) {
      String subTitleDatosPDV;
      subTitleDatosPDV = bundle.getString("subTitleDatosPDV");
      // getString returns null for a key mapped to null, so the key being present is not enough.
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
    } else {
      throw new IllegalArgumentException("Required argument \"subTitleDatosPDV\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    ReasonNotBuyingListFragmentArgs that = (ReasonNotBuyingListFragmentArgs) object;
    if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
      return false;
    }
    if (getPedidoID() != that.getPedidoID()) {
      return false;
    }
    if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
      return false;
    }
    if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the folded id and the subtitle hash. For example, pedidoID 7L folds to 7, giving 31
    // + 7 = 38, then 38 × 31 plus the subtitle's hash.
    result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
    result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReasonNotBuyingListFragmentArgs{"
        + "pedidoID=" + getPedidoID()
        + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
        + "}";
  }
}
