/*
 * Rebuilds the success screen's three boolean arguments from a Bundle into a map. Each key absent
 * from the Bundle gets the same default that UpdateFragmentDirections writes: update true,
 * fromHome true, error_update false. Because fromBundle always stores all three keys, the getters
 * can unbox without a null check. equals, hashCode and toString compare and print those resolved
 * booleans, and unlike the direction classes no action id is involved.
 */
package com.fenmelor.pic.update;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class UpdateSuccessfulFragmentArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static UpdateSuccessfulFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateSuccessfulFragmentArgs __result = new UpdateSuccessfulFragmentArgs();
    // Set before any read, so that any values unparceled from the Bundle resolve through this
    // class's loader.
    bundle.setClassLoader(UpdateSuccessfulFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("update")) {
      boolean update = bundle.getBoolean("update");
      __result.values.put("update", update);
    } else {
      // These defaults must stay in step with the success action's getArguments(), or a missing
      // key would read differently on each side.
      __result.values.put("update", true);
    }
    if (bundle.containsKey("fromHome")) {
      boolean fromHome = bundle.getBoolean("fromHome");
      __result.values.put("fromHome", fromHome);
    } else {
      __result.values.put("fromHome", true);
    }
    if (bundle.containsKey("error_update")) {
      boolean errorUpdate = bundle.getBoolean("error_update");
      __result.values.put("error_update", errorUpdate);
    } else {
      __result.values.put("error_update", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdate() {
    // Instances must come from fromBundle. One made with the implicit public constructor has an
    // empty map, and this unboxing then throws NullPointerException.
    return (boolean) values.get("update");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromHome() {
    return (boolean) values.get("fromHome");
  }

  @SuppressWarnings("unchecked")
  public boolean getErrorUpdate() {
    return (boolean) values.get("error_update");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpdateSuccessfulFragmentArgs that = (UpdateSuccessfulFragmentArgs) object;
    // For two instances built by fromBundle the presence checks always agree, so equality reduces
    // to comparing the three booleans.
    if (values.containsKey("update") != that.values.containsKey("update")) {
      return false;
    }
    if (getUpdate() != that.getUpdate()) {
      return false;
    }
    if (values.containsKey("fromHome") != that.values.containsKey("fromHome")) {
      return false;
    }
    if (getFromHome() != that.getFromHome()) {
      return false;
    }
    if (values.containsKey("error_update") != that.values.containsKey("error_update")) {
      return false;
    }
    if (getErrorUpdate() != that.getErrorUpdate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // When all values are defaults, the result is 1 → 32 → 31*32+1=993 → 31*993+0=30783.
    result = 31 * result + (getUpdate() ? 1 : 0);
    result = 31 * result + (getFromHome() ? 1 : 0);
    result = 31 * result + (getErrorUpdate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpdateSuccessfulFragmentArgs{"
        + "update=" + getUpdate()
        + ", fromHome=" + getFromHome()
        + ", errorUpdate=" + getErrorUpdate()
        + "}";
  }
}
