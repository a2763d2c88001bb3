/*
 * Turns the bundle handed to the article-list screen into a map of typed arguments. fromBundle
 * fills all five keys: the three flags default to false and pedidoID to -1L. tipoOperacion has no
 * default, so a bundle without it makes fromBundle throw IllegalArgumentException. The getters
 * unbox straight from the map, and equals, hashCode and toString are built on the getters.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class ArticleListLoadOrdersFragmentArgs {
  /**
   * Holds every argument boxed under its bundle key. If a key is removed from this public map, the
   * matching getter throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ArticleListLoadOrdersFragmentArgs fromBundle(Bundle bundle) {
    ArticleListLoadOrdersFragmentArgs __result = new ArticleListLoadOrdersFragmentArgs();
    // Sets the loader the bundle uses to unparcel its values before the keys are read.
    bundle.setClassLoader(ArticleListLoadOrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("elegirCodArt")) {
      // getBoolean gives false when the key holds a non-boolean value, which is the same result as
      // the default branch.
      boolean elegirCodArt = bundle.getBoolean("elegirCodArt");
      __result.arguments.put("elegirCodArt", elegirCodArt);
    } else {
      __result.arguments.put("elegirCodArt", false);
    }
    if (bundle.containsKey("mostrarSugeridos")) {
      boolean mostrarSugeridos = bundle.getBoolean("mostrarSugeridos");
      __result.arguments.put("mostrarSugeridos", mostrarSugeridos);
    } else {
      __result.arguments.put("mostrarSugeridos", false);
    }
    if (bundle.containsKey("tieneSugeridosElCliente")) {
      boolean tieneSugeridosElCliente = bundle.getBoolean("tieneSugeridosElCliente");
      __result.arguments.put("tieneSugeridosElCliente", tieneSugeridosElCliente);
    } else {
      __result.arguments.put("tieneSugeridosElCliente", false);
    }
    if (bundle.containsKey("pedidoID")) {
      long pedidoID = bundle.getLong("pedidoID");
      __result.arguments.put("pedidoID", pedidoID);
    } else {
      // The default is the Long literal -1L so the (long) cast in getPedidoID succeeds.
      __result.arguments.put("pedidoID", -1L);
    }
    if (bundle.containsKey("tipoOperacion")) {
      int tipoOperacion;
      tipoOperacion = bundle.getInt("tipoOperacion");
      __result.arguments.put("tipoOperacion", tipoOperacion);
    } else {
      // Here tipoOperacion is required, whereas AddOrderFragmentArgs defaults it to 1. Callers
      // navigating to this screen must therefore put it in the bundle.
      throw new IllegalArgumentException("Required argument \"tipoOperacion\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getElegirCodArt() {
    // Unboxes the Boolean that fromBundle stored.
    return (boolean) arguments.get("elegirCodArt");
  }

  @SuppressWarnings("unchecked")
  public boolean getMostrarSugeridos() {
    return (boolean) arguments.get("mostrarSugeridos");
  }

  @SuppressWarnings("unchecked")
  public boolean getTieneSugeridosElCliente() {
    return (boolean) arguments.get("tieneSugeridosElCliente");
  }

  @SuppressWarnings("unchecked")
  public long getPedidoID() {
    return (long) arguments.get("pedidoID");
  }

  @SuppressWarnings("unchecked")
  public int getTipoOperacion() {
    return (int) arguments.get("tipoOperacion");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ArticleListLoadOrdersFragmentArgs that = (ArticleListLoadOrdersFragmentArgs) object;
    // Checks presence and then value for each key in declaration order, and returns false at the
    // first mismatch.
    if (arguments.containsKey("elegirCodArt") != that.arguments.containsKey("elegirCodArt")) {
      return false;
    }
    if (getElegirCodArt() != that.getElegirCodArt()) {
      return false;
    }
    if (arguments.containsKey("mostrarSugeridos") != that.arguments.containsKey("mostrarSugeridos")) {
      return false;
    }
    if (getMostrarSugeridos() != that.getMostrarSugeridos()) {
      return false;
    }
    if (arguments.containsKey("tieneSugeridosElCliente") != that.arguments.containsKey("tieneSugeridosElCliente")) {
      return false;
    }
    if (getTieneSugeridosElCliente() != that.getTieneSugeridosElCliente()) {
      return false;
    }
    if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
      return false;
    }
    if (getPedidoID() != that.getPedidoID()) {
      return false;
    }
    if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
      return false;
    }
    if (getTipoOperacion() != that.getTipoOperacion()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and multiplies by 31 before adding each value; the flags add 1 or 0. For
    // example, three false flags, pedidoID -1L (which folds to 0) and tipoOperacion 2 step through
    // 31, 961, 29791 and 923521, ending at 28629153.
    int result = 1;
    result = 31 * result + (getElegirCodArt() ? 1 : 0);
    result = 31 * result + (getMostrarSugeridos() ? 1 : 0);
    result = 31 * result + (getTieneSugeridosElCliente() ? 1 : 0);
    // Folds the long id by XOR-ing its high and low halves into one int.
    result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
    result = 31 * result + getTipoOperacion();
    return result;
  }

  @Override
  public String toString() {
    return "ArticleListLoadOrdersFragmentArgs{"
        + "elegirCodArt=" + getElegirCodArt()
        + ", mostrarSugeridos=" + getMostrarSugeridos()
        + ", tieneSugeridosElCliente=" + getTieneSugeridosElCliente()
        + ", pedidoID=" + getPedidoID()
        + ", tipoOperacion=" + getTipoOperacion()
        + "}";
  }
}
