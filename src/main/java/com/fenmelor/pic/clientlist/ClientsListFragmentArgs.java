/*
 * Reads the client list screen's arguments from a Bundle: a check-in notification id and the
 * current client code, under the same keys the check-in receiver puts on its launch intent.
 * fromBundle always stores both keys, using 0 and a single space when the Bundle lacks them. The
 * getters, equals, hashCode and toString then read those stored values.
 */
package com.fenmelor.pic.clientlist;

import android.os.Bundle;

import java.util.HashMap;

public class ClientsListFragmentArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ClientsListFragmentArgs fromBundle(Bundle bundle) {
        ClientsListFragmentArgs __result = new ClientsListFragmentArgs();
        // Sets the Bundle's class loader before any read, so that values which need unparcelling
        // use this app's classes.
        bundle.setClassLoader(ClientsListFragmentArgs.class.getClassLoader());
        // A Bundle without the key yields an id of 0. The check-in receiver's launch intent sets
        // 1000, so callers can tell the two cases apart.
        if (bundle.containsKey("checkinnotificationid")) {
            int checkinnotificationid = bundle.getInt("checkinnotificationid");
            __result.arguments.put("checkinnotificationid", checkinnotificationid);
        } else {
            __result.arguments.put("checkinnotificationid", 0);
        }
        if (bundle.containsKey("clientecheckinactual")) {
            // getString can return null if the key maps to null; that null is stored and handled
            // by the null-safe checks in equals and hashCode.
            String clientecheckinactual = bundle.getString("clientecheckinactual");
            __result.arguments.put("clientecheckinactual", clientecheckinactual);
        } else {
            // The default is a single space, so a missing code gives " ", not null.
            __result.arguments.put("clientecheckinactual", " ");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCheckinNotificationId() {
        // For an instance built by fromBundle the key is always present, so the unboxing cast
        // finds an Integer. On an instance created with new, the map is empty and this cast would
        // throw NullPointerException.
        return (int) arguments.get("checkinnotificationid");
    }

    @SuppressWarnings("unchecked")
    public String getClienteCheckinActual() {
        return (String) arguments.get("clientecheckinactual");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClientsListFragmentArgs that = (ClientsListFragmentArgs) object;
        if (arguments.containsKey("checkinnotificationid") != that.arguments.containsKey("checkinnotificationid")) {
            return false;
        }
        if (getCheckinNotificationId() != that.getCheckinNotificationId()) {
            return false;
        }
        if (arguments.containsKey("clientecheckinactual") != that.arguments.containsKey("clientecheckinactual")) {
            return false;
        }
        if (getClienteCheckinActual() != null ? !getClienteCheckinActual().equals(that.getClienteCheckinActual()) : that.getClienteCheckinActual() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For id 1000 and a null client, the result is 31 * 1 + 1000 = 1031, then 1031 * 31 + 0 =
        // 31961.
        result = 31 * result + getCheckinNotificationId();
        result = 31 * result + (null != getClienteCheckinActual() ? getClienteCheckinActual().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClientsListFragmentArgs{"
                + "checkinnotificationid=" + getCheckinNotificationId()
                + ", clientecheckinactual=" + getClienteCheckinActual()
                + "}";
    }
}
