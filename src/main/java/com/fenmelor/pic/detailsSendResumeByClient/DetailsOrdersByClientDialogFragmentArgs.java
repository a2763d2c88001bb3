/*
 * Reads and validates the dialog fragment's navigation arguments from a Bundle. fromBundle is the
 * only shown code that fills the map. clientCode and status are required, and fromClient defaults
 * to false. A missing required key or a null status throws before any instance is returned. The
 * getters, equals, hashCode and toString then read that map.
 */
package com.fenmelor.pic.detailsSendResumeByClient;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.UpdateStatusEnum;

import java.io.Serializable;
import java.util.HashMap;

public class DetailsOrdersByClientDialogFragmentArgs {
    /**
     * Filled by fromBundle in the shown code.
     */
    public final HashMap values = new HashMap();

    public static DetailsOrdersByClientDialogFragmentArgs fromBundle(Bundle bundle) {
        DetailsOrdersByClientDialogFragmentArgs detailsOrdersByClientDialogFragmentArgs = new DetailsOrdersByClientDialogFragmentArgs();
        // Sets the class loader before any read so that the status value can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(DetailsOrdersByClientDialogFragmentArgs.class.getClassLoader());
        // The checks run in the order clientCode, status, fromClient, so when several keys are
        // missing the first missing one is the one reported.
        if (bundle.containsKey("clientCode")) {
            // clientCode is not null-checked: a key present with a null value is stored as null
            // and accepted.
            String string = bundle.getString("clientCode");
            detailsOrdersByClientDialogFragmentArgs.values.put("clientCode", string);
            if (bundle.containsKey("status")) {
                // Guards the cast below. If the status type is neither Parcelable nor
                // Serializable, the method ends in UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(UpdateStatusEnum.class) || Serializable.class.isAssignableFrom(UpdateStatusEnum.class)) {
                    UpdateStatusEnum updateStatusEnum = (UpdateStatusEnum) bundle.get("status");
                    if (updateStatusEnum == null) {
                        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
                    } else {
                        detailsOrdersByClientDialogFragmentArgs.values.put("status", updateStatusEnum);
                        // An absent fromClient becomes false, so every instance returned has all
                        // three keys.
                        if (bundle.containsKey("fromClient")) {
                            boolean z = bundle.getBoolean("fromClient");
                            detailsOrdersByClientDialogFragmentArgs.values.put("fromClient", z);
                        } else {
                            detailsOrdersByClientDialogFragmentArgs.values.put("fromClient", Boolean.valueOf(false));
                        }
                        return detailsOrdersByClientDialogFragmentArgs;
                    }
                }
                throw new UnsupportedOperationException(UpdateStatusEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"clientCode\" is missing and does not have an android:defaultValue");
    }

    public String getClientCode() {
        return (String) this.values.get("clientCode");
    }

    /**
     * Unboxes the stored entry and throws NullPointerException if the map lacks fromClient.
     * fromBundle always adds it.
     */
    public boolean getFromClient() {
        return ((Boolean) this.values.get("fromClient")).booleanValue();
    }

    public UpdateStatusEnum getStatus() {
        return (UpdateStatusEnum) this.values.get("status");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            DetailsOrdersByClientDialogFragmentArgs detailsOrdersByClientDialogFragmentArgs = (DetailsOrdersByClientDialogFragmentArgs) obj;
            // Compares the presence and then the value of clientCode, status and fromClient in
            // turn. Unlike the directions class, no action id takes part.
            if (this.values.containsKey("clientCode") != detailsOrdersByClientDialogFragmentArgs.values.containsKey("clientCode")) {
                return false;
            } else {
                if (getClientCode() != null ? !getClientCode().equals(detailsOrdersByClientDialogFragmentArgs.getClientCode()) : detailsOrdersByClientDialogFragmentArgs.getClientCode() != null) {
                    return false;
                } else if (this.values.containsKey("status") != detailsOrdersByClientDialogFragmentArgs.values.containsKey("status")) {
                    return false;
                } else {
                    if (getStatus() != null ? !getStatus().equals(detailsOrdersByClientDialogFragmentArgs.getStatus()) : detailsOrdersByClientDialogFragmentArgs.getStatus() != null) {
                        return false;
                    } else if (this.values.containsKey("fromClient") != detailsOrdersByClientDialogFragmentArgs.values.containsKey("fromClient")) {
                        return false;
                    } else {
                        if (getFromClient() != detailsOrdersByClientDialogFragmentArgs.getFromClient()) {
                            z = false;
                        }
                        return z;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: clientCode "a" (hash 97), a status whose hashCode is s, and fromClient true
        // give ((97 + 31) * 31 + s) * 31 + 1 = (3968 + s) * 31 + 1, which is 123009 when s is 0.
        int hashCode = (((((getClientCode() != null ? getClientCode().hashCode() : 0) + 31) * 31) + (getStatus() != null ? getStatus().hashCode() : 0)) * 31) + (getFromClient() ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "DetailsOrdersByClientDialogFragmentArgs{clientCode=" + getClientCode() + ", status=" + getStatus() + ", fromClient=" + getFromClient() + "}";
    }
}
