/*
 * Reads the add-order screen's arguments out of a Bundle into a string-keyed map and exposes each
 * one through a typed getter. Objects are meant to come from fromBundle, which fills all five
 * keys. It defaults tipoOperacion to 1 and pedidoID, itemId and indexViewPed to -1, and it rejects
 * a missing or null subTitleDatosPDV, so the getters can unbox without null checks. equals,
 * hashCode and toString all read through those getters, so they see the same map state.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class AddOrderFragmentArgs {
  /**
   * Holds each argument boxed under its bundle key. The map is public and mutable: if a key is
   * removed, the matching getter throws NullPointerException when it unboxes the null it gets
   * back.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static AddOrderFragmentArgs fromBundle(Bundle bundle) {
    AddOrderFragmentArgs __result = new AddOrderFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(AddOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tipoOperacion")) {
      int tipoOperacion;
      tipoOperacion = bundle.getInt("tipoOperacion");
      __result.arguments.put("tipoOperacion", tipoOperacion);
    } else {
      // tipoOperacion is optional and falls back to 1, not 0.
      __result.arguments.put("tipoOperacion", 1);
    }
    if (bundle.containsKey("pedidoID")) {
      long pedidoID;
      pedidoID = bundle.getLong("pedidoID");
      __result.arguments.put("pedidoID", pedidoID);
    } else {
      // The default is written as the long literal -1L so the boxed value is a Long. getPedidoID
      // casts the stored Object to long, and that cast would throw ClassCastException on an
      // Integer.
      __result.arguments.put("pedidoID", -1L);
    }
    if (bundle.containsKey("subTitleDatosPDV")) {
      String subTitleDatosPDV;
      subTitleDatosPDV = bundle.getString("subTitleDatosPDV");
      // getString returns null when the key is present but mapped to null, so the key being
      // present does not prove the subtitle is usable.
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
    } else {
      // subTitleDatosPDV is the only argument here without a default, so a bundle that lacks it
      // ends fromBundle with no object returned.
      throw new IllegalArgumentException("Required argument \"subTitleDatosPDV\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("itemId")) {
      long itemId;
      itemId = bundle.getLong("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      __result.arguments.put("itemId", -1L);
    }
    if (bundle.containsKey("indexViewPed")) {
      int indexViewPed;
      indexViewPed = bundle.getInt("indexViewPed");
      __result.arguments.put("indexViewPed", indexViewPed);
    } else {
      __result.arguments.put("indexViewPed", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTipoOperacion() {
    // The cast from Object unboxes the Integer stored by fromBundle.
    return (int) arguments.get("tipoOperacion");
  }

  @SuppressWarnings("unchecked")
  public long getPedidoID() {
    return (long) arguments.get("pedidoID");
  }

  @SuppressWarnings("unchecked")
  public String getSubTitleDatosPDV() {
    return (String) arguments.get("subTitleDatosPDV");
  }

  @SuppressWarnings("unchecked")
  public long getItemId() {
    return (long) arguments.get("itemId");
  }

  @SuppressWarnings("unchecked")
  public int getIndexViewPed() {
    return (int) arguments.get("indexViewPed");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddOrderFragmentArgs that = (AddOrderFragmentArgs) object;
    // Each argument is checked twice, first for whether both maps hold the key and then for its
    // value through the getter. The first mismatch returns false.
    if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
      return false;
    }
    if (getTipoOperacion() != that.getTipoOperacion()) {
      return false;
    }
    if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
      return false;
    }
    if (getPedidoID() != that.getPedidoID()) {
      return false;
    }
    if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
      return false;
    }
    // Compares the subtitles with equals, and treats two nulls as equal.
    if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
      return false;
    }
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    if (getItemId() != that.getItemId()) {
      return false;
    }
    if (arguments.containsKey("indexViewPed") != that.arguments.containsKey("indexViewPed")) {
      return false;
    }
    if (getIndexViewPed() != that.getIndexViewPed()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values in the same order equals checks them, using the multiplier 31, so
    // objects that are equal give equal hashes.
    int result = 1;
    result = 31 * result + getTipoOperacion();
    // Folds the 64-bit id into 32 bits by XOR-ing its two halves. For the default -1L,
    // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF leaves 0xFFFFFFFF00000000, whose low int is 0.
    result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
    result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
    result = 31 * result + (int) (getItemId() ^ (getItemId() >>> 32));
    result = 31 * result + getIndexViewPed();
    return result;
  }

  @Override
  public String toString() {
    return "AddOrderFragmentArgs{"
        + "tipoOperacion=" + getTipoOperacion()
        + ", pedidoID=" + getPedidoID()
        + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
        + ", itemId=" + getItemId()
        + ", indexViewPed=" + getIndexViewPed()
        + "}";
  }
}
