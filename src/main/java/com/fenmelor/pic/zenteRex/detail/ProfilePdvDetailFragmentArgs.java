/*
 * Reads the PDV detail screen's navigation argument from a Bundle into a map and gives it
 * value-based equality. fromBundle is the only method shown that fills the map. The getter,
 * equals, hashCode and toString all read the single entry that fromBundle writes.
 */
package com.fenmelor.pic.zenteRex.detail;

import android.os.Bundle;

import java.util.HashMap;

public class ProfilePdvDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing key is stored as false, so the returned instance always holds the entry; an empty
     * bundle yields seeWarehousesRejected=false.
     */
    public static ProfilePdvDetailFragmentArgs fromBundle(Bundle bundle) {
        boolean seeWarehousesRejected;
        ProfilePdvDetailFragmentArgs profilePdvDetailFragmentArgs = new ProfilePdvDetailFragmentArgs();
        // The class loader is set before any read, so app classes stored in the bundle can be
        // unmarshalled.
        bundle.setClassLoader(ProfilePdvDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seeWarehousesRejected")) {
            seeWarehousesRejected = bundle.getBoolean("seeWarehousesRejected");
        } else {
            seeWarehousesRejected = false;
        }
        profilePdvDetailFragmentArgs.arguments.put("seeWarehousesRejected", Boolean.valueOf(seeWarehousesRejected));
        return profilePdvDetailFragmentArgs;
    }

    public boolean getSeeWarehousesRejected() {
        // Unboxes the stored Boolean, so the map must hold the entry; an instance not built by
        // fromBundle throws NullPointerException here.
        return ((Boolean) this.arguments.get("seeWarehousesRejected")).booleanValue();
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
        ProfilePdvDetailFragmentArgs profilePdvDetailFragmentArgs = (ProfilePdvDetailFragmentArgs) obj;
        if (this.arguments.containsKey("seeWarehousesRejected") != profilePdvDetailFragmentArgs.arguments.containsKey("seeWarehousesRejected")) {
            return false;
        }
        if (getSeeWarehousesRejected() != profilePdvDetailFragmentArgs.getSeeWarehousesRejected()) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // true hashes to 32 and false to 31.
        return 31 + (getSeeWarehousesRejected() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProfilePdvDetailFragmentArgs{seeWarehousesRejected=" + getSeeWarehousesRejected() + "}";
    }
}
