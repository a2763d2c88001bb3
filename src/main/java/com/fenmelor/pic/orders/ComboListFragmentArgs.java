/*
 * Wraps the combo list screen's single optional pedidoID argument. fromBundle stores the bundle
 * value or -1L, and the getter, equals, hashCode and toString all read that one map entry.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class ComboListFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ComboListFragmentArgs fromBundle(Bundle bundle) {
    ComboListFragmentArgs __result = new ComboListFragmentArgs();
    bundle.setClassLoader(ComboListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pedidoID")) {
      long pedidoID;
      pedidoID = bundle.getLong("pedidoID");
      __result.arguments.put("pedidoID", pedidoID);
    } else {
      // The Long literal -1L is used so the (long) cast in getPedidoID does not throw
      // ClassCastException.
      __result.arguments.put("pedidoID", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getPedidoID() {
    return (long) arguments.get("pedidoID");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ComboListFragmentArgs that = (ComboListFragmentArgs) object;
    if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
      return false;
    }
    if (getPedidoID() != that.getPedidoID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With only one field the result is 31 plus the folded id. The default -1L folds to 0, so the
    // hash is 31.
    result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ComboListLoadOrdersFragmentArgs{"
        + "pedidoID=" + getPedidoID()
        + "}";
  }
}
