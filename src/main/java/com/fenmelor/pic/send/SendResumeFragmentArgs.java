/*
 * Reads the send-resume screen's navigation arguments out of a Bundle into a string-keyed map and
 * exposes them through typed getters. fromBundle fills all four keys: fromHome defaults to true
 * and fromProfilePdv and fromClient default to false when absent, while clientCode is required.
 * Because every key is present after fromBundle, the getters can cast without checking. An
 * instance made with the plain constructor has an empty map, and its boolean getters throw
 * NullPointerException when they unbox the missing value. equals, hashCode and toString all work
 * from the same four values.
 */
package com.fenmelor.pic.send;

import android.os.Bundle;

import java.util.HashMap;

public class SendResumeFragmentArgs {
    /**
     * The map is public and untyped; the getters cast to String or Boolean, so a value of another
     * type stored under one of these keys fails with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public static SendResumeFragmentArgs fromBundle(Bundle bundle) {
        SendResumeFragmentArgs args = new SendResumeFragmentArgs();
        // Sets the loader the Bundle uses when it unparcels its contents, before any value is
        // read.
        bundle.setClassLoader(SendResumeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromHome")) {
            boolean fromHome = bundle.getBoolean("fromHome");
            args.arguments.put("fromHome", fromHome);
        } else {
            args.arguments.put("fromHome", true);
        }

        if (bundle.containsKey("fromProfilePdv")) {
            boolean fromProfilePdv = bundle.getBoolean("fromProfilePdv");
            args.arguments.put("fromProfilePdv", fromProfilePdv);
        } else {
            args.arguments.put("fromProfilePdv", false);
        }

        if (bundle.containsKey("fromClient")) {
            boolean fromClient = bundle.getBoolean("fromClient");
            args.arguments.put("fromClient", fromClient);
        } else {
            args.arguments.put("fromClient", false);
        }

        // Only the key's presence is required; a key mapped to null is accepted and stored as a
        // null clientCode.
        if (bundle.containsKey("clientCode")) {
            String clientCode = bundle.getString("clientCode");
            args.arguments.put("clientCode", clientCode);
            return args;
        } else {
            throw new IllegalArgumentException("Required argument \"clientCode\" is missing and does not have an android:defaultValue");
        }
    }

    public String getClientCode() {
        return (String)this.arguments.get("clientCode");
    }

    public boolean getFromClient() {
        return (Boolean)this.arguments.get("fromClient");
    }

    public boolean getFromHome() {
        return (Boolean)this.arguments.get("fromHome");
    }

    public boolean getFromProfilePdv() {
        return (Boolean)this.arguments.get("fromProfilePdv");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SendResumeFragmentArgs other = (SendResumeFragmentArgs)o;
            // Each flag is compared first by key presence and then by value; after fromBundle the
            // keys are always present, so the presence checks matter only for maps filled by hand.
            if (this.arguments.containsKey("fromHome") != other.arguments.containsKey("fromHome")) {
                return false;
            } else if (this.getFromHome() != other.getFromHome()) {
                return false;
            } else if (this.arguments.containsKey("fromProfilePdv") != other.arguments.containsKey("fromProfilePdv")) {
                return false;
            } else if (this.getFromProfilePdv() != other.getFromProfilePdv()) {
                return false;
            } else if (this.arguments.containsKey("fromClient") != other.arguments.containsKey("fromClient")) {
                return false;
            } else if (this.getFromClient() != other.getFromClient()) {
                return false;
            } else if (this.arguments.containsKey("clientCode") != other.arguments.containsKey("clientCode")) {
                return false;
            } else {
                // The clientCode comparison is null-safe: two null codes count as equal.
                if (this.getClientCode() != null) {
                    if (!this.getClientCode().equals(other.getClientCode())) {
                        return false;
                    }
                } else if (other.getClientCode() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1 and drops to 0 when fromClient is false, giving the same 1/0 mapping the
        // other flags get through their if/else.
        int fromClientHash = 1;
        int fromHomeHash;
        if (this.getFromHome()) {
            fromHomeHash = 1;
        } else {
            fromHomeHash = 0;
        }

        int fromProfilePdvHash;
        if (this.getFromProfilePdv()) {
            fromProfilePdvHash = 1;
        } else {
            fromProfilePdvHash = 0;
        }

        if (!this.getFromClient()) {
            fromClientHash = 0;
        }

        int clientCodeHash;
        if (this.getClientCode() != null) {
            clientCodeHash = this.getClientCode().hashCode();
        } else {
            clientCodeHash = 0;
        }

        // This is a base-31 polynomial seeded with 1. For example, fromHome true, the other flags
        // false and clientCode null give 32 × 31³ = 953312. Equal argument values always produce
        // equal hashes, which keeps it consistent with equals.
        return (((fromHomeHash + 31) * 31 + fromProfilePdvHash) * 31 + fromClientHash) * 31 + clientCodeHash;
    }

    @Override
    public String toString() {
        boolean fromHome = this.getFromHome();
        boolean fromProfilePdv = this.getFromProfilePdv();
        boolean fromClient = this.getFromClient();
        String clientCode = this.getClientCode();
        StringBuilder builder = new StringBuilder();
        builder.append("SendResumeFragmentArgs{fromHome=");
        builder.append(fromHome);
        builder.append(", fromProfilePdv=");
        builder.append(fromProfilePdv);
        builder.append(", fromClient=");
        builder.append(fromClient);
        builder.append(", clientCode=");
        builder.append(clientCode);
        builder.append("}");
        return builder.toString();
    }
}
