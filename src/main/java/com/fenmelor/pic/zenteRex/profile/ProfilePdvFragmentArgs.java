package com.fenmelor.pic.zenteRex.profile;

import android.os.Bundle;

/**
 * Arguments of the client profile (ProfilePdvFragment), as the directions to it put them: the
 * client's code ("codCliente", required) and "fromClient" (false when absent).
 */
public class ProfilePdvFragmentArgs {
    private String codCliente;
    private boolean fromClient;

    public static ProfilePdvFragmentArgs fromBundle(Bundle bundle) {
        // Values of the app's own classes in the bundle are read with this class loader.
        bundle.setClassLoader(ProfilePdvFragmentArgs.class.getClassLoader());
        // A key present with a null value passes this check, so the null check below is also
        // needed.
        if (!bundle.containsKey("codCliente")) {
            throw new IllegalArgumentException("Required argument \"codCliente\" is missing and does not have an android:defaultValue");
        }
        ProfilePdvFragmentArgs args = new ProfilePdvFragmentArgs();
        args.codCliente = bundle.getString("codCliente");
        if (args.codCliente == null) {
            throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
        }
        // fromClient is optional and false when absent.
        args.fromClient = bundle.getBoolean("fromClient", false);
        return args;
    }

    public String getCodCliente() {
        return codCliente;
    }

    public boolean isFromClient() {
        return fromClient;
    }
}
