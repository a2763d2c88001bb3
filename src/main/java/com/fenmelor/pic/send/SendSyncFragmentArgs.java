/*
 * Reads the sync screen's arguments from a Bundle: fromHome defaults to true when missing, and a
 * missing clientCode makes fromBundle throw IllegalArgumentException. The values go into a
 * string-keyed map that the typed getters cast from, and those unchecked casts rely on both keys
 * being present after fromBundle. The keys and the true default match what
 * ActionToSendSyncFragment.getArguments() writes, so a Bundle built there always passes the
 * required check here.
 */
package com.fenmelor.pic.send;

import android.os.Bundle;

import java.util.HashMap;

public class SendSyncFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static SendSyncFragmentArgs fromBundle(Bundle bundle) {
        SendSyncFragmentArgs args = new SendSyncFragmentArgs();
        bundle.setClassLoader(SendSyncFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromHome")) {
            boolean fromHome = bundle.getBoolean("fromHome");
            args.arguments.put("fromHome", fromHome);
        } else {
            args.arguments.put("fromHome", true);
        }

        // Only the key's presence is checked; a key mapped to null yields a null clientCode.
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

    public boolean getFromHome() {
        return (Boolean)this.arguments.get("fromHome");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SendSyncFragmentArgs other = (SendSyncFragmentArgs)o;
            if (this.arguments.containsKey("fromHome") != other.arguments.containsKey("fromHome")) {
                return false;
            } else if (this.getFromHome() != other.getFromHome()) {
                return false;
            } else if (this.arguments.containsKey("clientCode") != other.arguments.containsKey("clientCode")) {
                return false;
            } else {
                // Null-safe comparison: two null codes count as equal.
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
        int fromHomeHash;
        if (this.getFromHome()) {
            fromHomeHash = 1;
        } else {
            fromHomeHash = 0;
        }

        int clientCodeHash;
        if (this.getClientCode() != null) {
            clientCodeHash = this.getClientCode().hashCode();
        } else {
            clientCodeHash = 0;
        }

        // This equals the base-31 polynomial ((1 × 31 + fromHomeHash) × 31 + clientCodeHash) with
        // no action id; for example, fromHome true and a null clientCode give 32 × 31 = 992.
        return clientCodeHash + (fromHomeHash + 31) * 31;
    }

    @Override
    public String toString() {
        boolean fromHome = this.getFromHome();
        String clientCode = this.getClientCode();
        StringBuilder builder = new StringBuilder();
        builder.append("SendSyncFragmentArgs{fromHome=");
        builder.append(fromHome);
        builder.append(", clientCode=");
        builder.append(clientCode);
        builder.append("}");
        return builder.toString();
    }
}
