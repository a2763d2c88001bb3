/*
 * Reads the single required "empresa" string out of a navigation argument Bundle into a map, and
 * exposes it with value-based equals, hashCode and toString. fromBundle is the only code here that
 * fills the map, so an instance made with the plain constructor has no entry and getEmpresa
 * returns null.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;

import java.util.HashMap;

public class CobranzasFacturasPDVFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CobranzasFacturasPDVFragmentArgs fromBundle(Bundle bundle) {
    CobranzasFacturasPDVFragmentArgs __result = new CobranzasFacturasPDVFragmentArgs();
    // The class loader is set before any value is read, so that app-defined classes stored in the
    // bundle can be unmarshalled.
    bundle.setClassLoader(CobranzasFacturasPDVFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("empresa")) {
      String empresa;
      empresa = bundle.getString("empresa");
      // A key that is present but mapped to null still fails here, so a successful return always
      // carries a non-null empresa.
      if (empresa == null) {
        throw new IllegalArgumentException("Argument \"empresa\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("empresa", empresa);
    } else {
      throw new IllegalArgumentException("Required argument \"empresa\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmpresa() {
    return (String) arguments.get("empresa");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CobranzasFacturasPDVFragmentArgs that = (CobranzasFacturasPDVFragmentArgs) object;
    if (arguments.containsKey("empresa") != that.arguments.containsKey("empresa")) {
      return false;
    }
    if (getEmpresa() != null ? !getEmpresa().equals(that.getEmpresa()) : that.getEmpresa() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31 before adding: empresa "a" (hashCode 97) gives 31 * 1 + 97
    // = 128, and a null empresa gives 31.
    result = 31 * result + (getEmpresa() != null ? getEmpresa().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CobranzasFacturasPDVFragmentArgs{"
        + "empresa=" + getEmpresa()
        + "}";
  }
}
