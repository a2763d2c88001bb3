/*
 * Rebuilds the general volume screen's required client argument from a Bundle and gives it
 * value-based equality. fromBundle validates the bundle and fills the map, and the getter, equals,
 * hashCode and toString read that single entry. Unlike the navigation action that carries the same
 * client, equality here ignores any action id, because this type holds only the argument.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.model.Cliente;

import java.io.Serializable;
import java.util.HashMap;

public class PDVVolumenGeneralFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast in three ways. A missing key or a null value throws IllegalArgumentException, and
     * a Cliente class that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException.
     */
    public static PDVVolumenGeneralFragmentArgs fromBundle(Bundle bundle) {
        PDVVolumenGeneralFragmentArgs pDVVolumenGeneralFragmentArgs = new PDVVolumenGeneralFragmentArgs();
        // The class loader must be set before reading, so the stored Cliente can be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(PDVVolumenGeneralFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("client")) {
            if (Parcelable.class.isAssignableFrom(Cliente.class) || Serializable.class.isAssignableFrom(Cliente.class)) {
                // Reads with the untyped get and then casts, which works whichever of the two
                // interfaces stored the value; a value of another type fails the cast with
                // ClassCastException.
                Cliente client = (Cliente) bundle.get("client");
                if (client != null) {
                    pDVVolumenGeneralFragmentArgs.arguments.put("client", client);
                } else {
                    throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Cliente.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue");
        }
        return pDVVolumenGeneralFragmentArgs;
    }

    public Cliente getClient() {
        return (Cliente) this.arguments.get("client");
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PDVVolumenGeneralFragmentArgs pDVVolumenGeneralFragmentArgs = (PDVVolumenGeneralFragmentArgs) obj;
        if (this.arguments.containsKey("client") != pDVVolumenGeneralFragmentArgs.arguments.containsKey("client")) {
            return false;
        }
        if (getClient() != null) {
            if (!getClient().equals(pDVVolumenGeneralFragmentArgs.getClient())) {
                return false;
            }
        } else if (pDVVolumenGeneralFragmentArgs.getClient() != null) {
            return false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int clientHash = 0;
        if (getClient() != null) {
            clientHash = getClient().hashCode();
        }
        // A null client gives 31, and a client hashing to 7 gives 38.
        return (31 * 1) + clientHash;
    }

    @Override
    public String toString() {
        return "PDVVolumenGeneralFragmentArgs{client=" + getClient() + "}";
    }
}
