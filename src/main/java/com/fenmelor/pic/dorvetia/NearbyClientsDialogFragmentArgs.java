/*
 * Reads the nearby-clients dialog's arguments back out of a Bundle and exposes them through typed
 * getters. fromBundle() requires latitud and longitud to be present and non-null, and throws
 * IllegalArgumentException otherwise, so an object it returns holds both strings. equals, hashCode
 * and toString use the same two values.
 */
package com.fenmelor.pic.dorvetia;

import android.os.Bundle;

import java.util.HashMap;

public class NearbyClientsDialogFragmentArgs {

    public final HashMap arguments = new HashMap();


    /**
     * Sets the Bundle's class loader before reading, so values unparceled from it resolve with
     * this class's loader. A null bundle throws NullPointerException there. latitud is checked
     * first, so if both keys are missing the error names latitud. A key that is present but null
     * gives a different message from a missing key.
     */
    public static NearbyClientsDialogFragmentArgs fromBundle(Bundle bundle) {

        NearbyClientsDialogFragmentArgs nearbyClientsDialogFragmentArgs = new NearbyClientsDialogFragmentArgs();
        bundle.setClassLoader(NearbyClientsDialogFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("latitud")) {

            String latitud = bundle.getString("latitud");
            if (latitud == null) {
                throw new IllegalArgumentException("Argument \"latitud\" is marked as non-null but was passed a null value.");
            }

            nearbyClientsDialogFragmentArgs.arguments.put("latitud", latitud);

        } else {

            throw new IllegalArgumentException("Required argument \"latitud\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("longitud")) {

            String longitud = bundle.getString("longitud");
            if (longitud == null) {
                throw new IllegalArgumentException("Argument \"longitud\" is marked as non-null but was passed a null value.");
            }

            nearbyClientsDialogFragmentArgs.arguments.put("longitud", longitud);

        } else {

            throw new IllegalArgumentException("Required argument \"longitud\" is missing and does not have an android:defaultValue");
        }

        return nearbyClientsDialogFragmentArgs;
    }

    public String getLatitud() {

        return (String) arguments.get("latitud");
    }

    public String getLongitud() {

        return (String) arguments.get("longitud");
    }

    /**
     * There is no action id here, so only the two strings, and whether their keys are present,
     * decide equality.
     */
    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NearbyClientsDialogFragmentArgs that = (NearbyClientsDialogFragmentArgs) object;

        if (arguments.containsKey("latitud") != that.arguments.containsKey("latitud")) {
            return false;
        }

        if (getLatitud() != null ? !getLatitud().equals(that.getLatitud()) : that.getLatitud() != null) {
            return false;
        }

        if (arguments.containsKey("longitud") != that.arguments.containsKey("longitud")) {
            return false;
        }

        if (getLongitud() != null ? !getLongitud().equals(that.getLongitud()) : that.getLongitud() != null) {
            return false;
        }

        return true;
    }

    /**
     * With latitud "1" and longitud "2" (hash codes 49 and 50), this gives 31*1+49=80, then
     * 31*80+50=2530. No action id is added.
     */
    @Override
    public int hashCode() {

        int result = 1;
        result = 31 * result + (getLatitud() != null ? getLatitud().hashCode() : 0);
        result = 31 * result + (getLongitud() != null ? getLongitud().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "NearbyClientsDialogFragmentArgs{"
                + "latitud=" + getLatitud()
                + ", longitud=" + getLongitud()
                + "}";
    }
}
