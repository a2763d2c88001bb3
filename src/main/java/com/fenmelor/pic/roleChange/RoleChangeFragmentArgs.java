/*
 * Reads the role-change screen's arguments out of a Bundle into a typed holder backed by a raw
 * HashMap. fromBundle fills it: email and password must be present as keys or it throws
 * IllegalArgumentException, while isCalledFromHome falls back to false. A key that is present with
 * a null value is accepted and stored as null. The getters read the map directly, and equals,
 * hashCode and toString compare, hash and print all three values.
 */
package com.fenmelor.pic.roleChange;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RoleChangeFragmentArgs {
  public final HashMap arguments = new HashMap();

  public RoleChangeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RoleChangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RoleChangeFragmentArgs __result = new RoleChangeFragmentArgs();
    // Sets the class loader before any read, because Bundle uses it when it unparcels its
    // contents.
    bundle.setClassLoader(RoleChangeFragmentArgs.class.getClassLoader());
    // Only containsKey is tested, so a Bundle holding email mapped to null passes and getEmail
    // later returns null.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCalledFromHome")) {
      boolean isCalledFromHome;
      isCalledFromHome = bundle.getBoolean("isCalledFromHome");
      __result.arguments.put("isCalledFromHome", isCalledFromHome);
    } else {
      // The default false is stored in the map rather than left absent, so the unboxing cast in
      // isCalledFromHome finds a value on any instance built by fromBundle.
      __result.arguments.put("isCalledFromHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public boolean isCalledFromHome() {
    // Casts straight from the map with no presence check; fromBundle always puts this key, which
    // keeps the cast from unboxing null.
    return (boolean) arguments.get("isCalledFromHome");
  }

  @SuppressWarnings("unchecked")
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RoleChangeFragmentArgs that = (RoleChangeFragmentArgs) object;
    // Each argument is checked for key presence first, then for a null-safe equal value.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    if (arguments.containsKey("isCalledFromHome") != that.arguments.containsKey("isCalledFromHome")) {
      return false;
    }
    if (isCalledFromHome() != that.isCalledFromHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null email or password hashes as 0, and the flag contributes 1 or 0.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    result = 31 * result + (isCalledFromHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoleChangeFragmentArgs{"
        + "email=" + getEmail()
        + ", password=" + getPassword()
        + ", isCalledFromHome=" + isCalledFromHome()
        + "}";
  }
}
