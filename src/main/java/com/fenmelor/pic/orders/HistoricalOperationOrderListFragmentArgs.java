/*
 * Reads the arguments of the historical operation order list screen out of a Bundle into a
 * string-keyed map and exposes them through typed getters. fromBundle is the only place in this
 * class that fills the map. In it, tipoOperacion falls back to -1, fechaSel must be present but
 * may be null, and subTitleDatosPDV must be present and non-null. equals, hashCode and toString
 * all read through the getters, so two instances built from bundles holding the same values
 * compare equal and hash alike.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HistoricalOperationOrderListFragmentArgs {
  /**
   * Keyed by the bundle key names. If the tipoOperacion key is absent, getTipoOperacion throws
   * NullPointerException, because casting null to int unboxes it.
   */
  public final HashMap values = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoricalOperationOrderListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoricalOperationOrderListFragmentArgs __result = new HistoricalOperationOrderListFragmentArgs();
    // Makes the bundle unparcel its contents with this class's loader before any value is read.
    bundle.setClassLoader(HistoricalOperationOrderListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tipoOperacion")) {
      int tipoOperacion;
      tipoOperacion = bundle.getInt("tipoOperacion");
      __result.values.put("tipoOperacion", tipoOperacion);
    } else {
      // A missing tipoOperacion is not an error here: it is stored as -1, so getTipoOperacion
      // never meets an absent key after fromBundle.
      __result.values.put("tipoOperacion", -1);
    }
    if (bundle.containsKey("fechaSel")) {
      String fechaSel;
      // Unlike subTitleDatosPDV, no null check follows, so a key mapped to null is stored and
      // getFechaSel returns null.
      fechaSel = bundle.getString("fechaSel");
      __result.values.put("fechaSel", fechaSel);
    } else {
      throw new IllegalArgumentException("Required argument \"fechaSel\" is missing and does not have an android:defaultValue");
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
    return __result;
  }

  public int getTipoOperacion() {
    return (int) values.get("tipoOperacion");
  }

  public String getFechaSel() {
    return (String) values.get("fechaSel");
  }

  @NonNull
  public String getSubTitleDatosPDV() {
    return (String) values.get("subTitleDatosPDV");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HistoricalOperationOrderListFragmentArgs that = (HistoricalOperationOrderListFragmentArgs) object;
    if (values.containsKey("tipoOperacion") != that.values.containsKey("tipoOperacion")) {
      return false;
    }
    if (getTipoOperacion() != that.getTipoOperacion()) {
      return false;
    }
    if (values.containsKey("fechaSel") != that.values.containsKey("fechaSel")) {
      return false;
    }
    if (getFechaSel() != null ? !getFechaSel().equals(that.getFechaSel()) : that.getFechaSel() != null) {
      return false;
    }
    if (values.containsKey("subTitleDatosPDV") != that.values.containsKey("subTitleDatosPDV")) {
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
    // Folds the fields in a fixed order starting from 1. With tipoOperacion -1 the first step
    // gives 31 + (-1) = 30, and the next gives 930 plus the fechaSel hash, which is 0 when
    // fechaSel is null.
    result = 31 * result + getTipoOperacion();
    result = 31 * result + (getFechaSel() != null ? getFechaSel().hashCode() : 0);
    result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoricalOperationOrderListFragmentArgs{"
        + "tipoOperacion=" + getTipoOperacion()
        + ", fechaSel=" + getFechaSel()
        + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
        + "}";
  }
}
