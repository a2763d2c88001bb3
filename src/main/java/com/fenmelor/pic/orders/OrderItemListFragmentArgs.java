/*
 * Reads the four arguments of the order item list screen from a Bundle into a string-keyed map. It
 * fails fast with IllegalArgumentException when any argument is missing or when subTitleDatosPDV
 * is null. Each getter casts its map entry back to the type it was read as (int, String, long or
 * boolean), so those casts hold only for entries put by fromBundle. equals and hashCode cover all
 * four values in the same order, so equal instances have equal hashes.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class OrderItemListFragmentArgs {
  public final HashMap values = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderItemListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderItemListFragmentArgs __result = new OrderItemListFragmentArgs();
    // Set before reading so the bundle unparcels with this class's loader; every value read here
    // is a primitive or a string.
    bundle.setClassLoader(OrderItemListFragmentArgs.class.getClassLoader());
    // Every argument is required and none has a default. The first absent key throws, and later
    // keys are not examined.
    if (bundle.containsKey("tipoOperacion")) {
      int tipoOperacion;
      tipoOperacion = bundle.getInt("tipoOperacion");
      __result.values.put("tipoOperacion", tipoOperacion);
    } else {
      throw new IllegalArgumentException("Required argument \"tipoOperacion\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subTitleDatosPDV")) {
      String subTitleDatosPDV;
      subTitleDatosPDV = bundle.getString("subTitleDatosPDV");
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("subTitleDatosPDV", subTitleDatosPDV);
    } else {
      throw new IllegalArgumentException("Required argument \"subTitleDatosPDV\" is missing and does not have an android:defaultValue");
    }
    // Read as a long. The (long) cast in getPedidoID relies on the value being boxed as a Long,
    // not an Integer.
    if (bundle.containsKey("pedidoID")) {
      long pedidoID;
      pedidoID = bundle.getLong("pedidoID");
      __result.values.put("pedidoID", pedidoID);
    } else {
      throw new IllegalArgumentException("Required argument \"pedidoID\" is missing and does not have an android:defaultValue");
    }
    // Required here as well. PerfectStoreFragmentDirections always puts this key, together with
    // tipoOperacion, subTitleDatosPDV and pedidoID.
    if (bundle.containsKey("fromPerfectStore")) {
      boolean fromPerfectStore;
      fromPerfectStore = bundle.getBoolean("fromPerfectStore");
      __result.values.put("fromPerfectStore", fromPerfectStore);
    } else {
      throw new IllegalArgumentException("Required argument \"fromPerfectStore\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTipoOperacion() {
    return (int) values.get("tipoOperacion");
  }

  @NonNull
  public String getSubTitleDatosPDV() {
    return (String) values.get("subTitleDatosPDV");
  }

  public long getPedidoID() {
    return (long) values.get("pedidoID");
  }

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
    OrderItemListFragmentArgs that = (OrderItemListFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTipoOperacion();
    result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
    // Mixes both 32-bit halves of the long. pedidoID 5 contributes 5, and pedidoID 4294967296 (1L
    // << 32) contributes 1 rather than 0 after the int cast.
    result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
    // A boolean adds 1 for true and 0 for false.
    result = 31 * result + (getFromPerfectStore() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderItemListFragmentArgs{"
        + "tipoOperacion=" + getTipoOperacion()
        + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
        + ", pedidoID=" + getPedidoID()
        + ", fromPerfectStore=" + getFromPerfectStore()
        + "}";
  }
}
