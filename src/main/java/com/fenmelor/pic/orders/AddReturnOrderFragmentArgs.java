/*
 * Rebuilds the return-order screen's arguments from a Bundle and exposes them through typed
 * getters. fromBundle checks three required keys in a fixed order (tipoOperacion, pedidoID,
 * subTitleDatosPDV) and throws IllegalArgumentException at the first one that is missing or null.
 * It then fills itemID and indexViewPed with -1 when they are absent. An instance returned by
 * fromBundle therefore holds all five keys, which the unboxing getters, equals, hashCode and
 * toString rely on.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class AddReturnOrderFragmentArgs {
    /**
     * Public and mutable. The getters cast and unbox its values, so an entry that is removed or
     * stored with another type makes them throw.
     */
    public final HashMap arguments = new HashMap();

    public static AddReturnOrderFragmentArgs fromBundle(Bundle bundle) {
        AddReturnOrderFragmentArgs addReturnOrderFragmentArgs = new AddReturnOrderFragmentArgs();
        // The loader must be in place before the first containsKey, because reading a bundle can
        // unparcel its contents with whatever loader is then set.
        bundle.setClassLoader(AddReturnOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tipoOperacion")) {
            // getInt cannot signal absence, hence the containsKey check first. Because of the
            // nesting, pedidoID is examined only once tipoOperacion is present.
            int tipoOperacion = bundle.getInt("tipoOperacion");
            addReturnOrderFragmentArgs.arguments.put("tipoOperacion", Integer.valueOf(tipoOperacion));
            if (bundle.containsKey("pedidoID")) {
                long pedidoID = bundle.getLong("pedidoID");
                addReturnOrderFragmentArgs.arguments.put("pedidoID", Long.valueOf(pedidoID));
                if (bundle.containsKey("subTitleDatosPDV")) {
                    String str = bundle.getString("subTitleDatosPDV");
                    // A key that is present but maps to null is rejected with its own message,
                    // separate from the missing-key case.
                    if (str != null) {
                        addReturnOrderFragmentArgs.arguments.put("subTitleDatosPDV", str);
                        if (bundle.containsKey("itemID")) {
                            long itemID = bundle.getLong("itemID");
                            addReturnOrderFragmentArgs.arguments.put("itemID", Long.valueOf(itemID));
                        } else {
                            // itemID and indexViewPed are optional, and -1 is stored for each when
                            // the bundle lacks it.
                            addReturnOrderFragmentArgs.arguments.put("itemID", Long.valueOf(-1L));
                        }
                        if (bundle.containsKey("indexViewPed")) {
                            int indexViewPed = bundle.getInt("indexViewPed");
                            addReturnOrderFragmentArgs.arguments.put("indexViewPed", Integer.valueOf(indexViewPed));
                            return addReturnOrderFragmentArgs;
                        }
                        addReturnOrderFragmentArgs.arguments.put("indexViewPed", Integer.valueOf(-1));
                        return addReturnOrderFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"subTitleDatosPDV\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"pedidoID\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"tipoOperacion\" is missing and does not have an android:defaultValue");
    }

    public int getIndexViewPed() {
        // Expects the key to exist, as fromBundle ensures. On a map without it, unboxing the null
        // throws NullPointerException.
        return ((Integer)this.arguments.get("indexViewPed")).intValue();
    }

    public long getItemID() {
        return ((Long)this.arguments.get("itemID")).longValue();
    }

    public long getPedidoID() {
        return ((Long)this.arguments.get("pedidoID")).longValue();
    }

    public String getSubTitleDatosPDV() {
        return (String)this.arguments.get("subTitleDatosPDV");
    }

    /**
     * Checks keys in the order fromBundle fills them and returns false at the first mismatch of
     * presence or value.
     */
    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        AddReturnOrderFragmentArgs addReturnOrderFragmentArgs = (AddReturnOrderFragmentArgs)object;
        if (this.arguments.containsKey("tipoOperacion") != addReturnOrderFragmentArgs.arguments.containsKey("tipoOperacion"))
            return false;
        if (getTipoOperacion() != addReturnOrderFragmentArgs.getTipoOperacion())
            return false;
        if (this.arguments.containsKey("pedidoID") != addReturnOrderFragmentArgs.arguments.containsKey("pedidoID"))
            return false;
        if (getPedidoID() != addReturnOrderFragmentArgs.getPedidoID())
            return false;
        if (this.arguments.containsKey("subTitleDatosPDV") != addReturnOrderFragmentArgs.arguments.containsKey("subTitleDatosPDV"))
            return false;
        if (getSubTitleDatosPDV() != null) {
            if (!getSubTitleDatosPDV().equals(addReturnOrderFragmentArgs.getSubTitleDatosPDV()))
                return false;
        } else if (addReturnOrderFragmentArgs.getSubTitleDatosPDV() != null) {
            return false;
        }
        if (this.arguments.containsKey("itemID") != addReturnOrderFragmentArgs.arguments.containsKey("itemID"))
            return false;
        if (getItemID() != addReturnOrderFragmentArgs.getItemID())
            return false;
        if (this.arguments.containsKey("indexViewPed") != addReturnOrderFragmentArgs.arguments.containsKey("indexViewPed"))
            return false;
        if (getIndexViewPed() != addReturnOrderFragmentArgs.getIndexViewPed())
            bool = false;
        return bool;
    }

    public int getTipoOperacion() {
        return ((Integer)this.arguments.get("tipoOperacion")).intValue();
    }

    /**
     * Example: tipoOperacion 2, pedidoID 5, no subtitle, itemID -1 and indexViewPed -1 give
     * (((33*31+5)*31+0)*31+0)*31-1 = 30625147. Here itemID -1 folds to 0 through the high/low XOR.
     */
    public int hashCode() {
        int subTitleHash;
        int tipoOperacion = getTipoOperacion();
        int pedidoIdHash = (int)(getPedidoID() ^ getPedidoID() >>> 32L);
        if (getSubTitleDatosPDV() != null) {
            subTitleHash = getSubTitleDatosPDV().hashCode();
        } else {
            subTitleHash = 0;
        }
        return ((((tipoOperacion + 31) * 31 + pedidoIdHash) * 31 + subTitleHash) * 31 + (int)(getItemID() ^ getItemID() >>> 32L)) * 31 + getIndexViewPed();
    }

    public String toString() {
        // Uses the unboxing getters, so it throws on an instance that lacks any of the five keys.
        return "AddReturnOrderFragmentArgs{tipoOperacion=" + getTipoOperacion() + ", pedidoID=" + getPedidoID() + ", subTitleDatosPDV=" + getSubTitleDatosPDV() + ", itemID=" + getItemID() + ", indexViewPed=" + getIndexViewPed() + "}";
    }
}
