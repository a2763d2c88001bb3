/*
 * Reads the perfect-store screen's two required arguments, an operation type and a subtitle, from
 * a Bundle. fromBundle checks tipoOperacion before subTitle and throws IllegalArgumentException
 * for the first one missing, or for a subtitle that is present but null. Instances it returns
 * carry both keys, which the unboxing getter, equals and hashCode expect.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import java.util.HashMap;

public class PerfectStoreFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static PerfectStoreFragmentArgs fromBundle(Bundle bundle) {
        PerfectStoreFragmentArgs perfectStoreFragmentArgs = new PerfectStoreFragmentArgs();
        // Set before any read, since reading the bundle may unparcel its contents with the loader
        // then in place.
        bundle.setClassLoader(PerfectStoreFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tipoOperacion")) {
            // getInt gives no signal for absence, which is why containsKey is checked first.
            int i = bundle.getInt("tipoOperacion");
            perfectStoreFragmentArgs.arguments.put("tipoOperacion", Integer.valueOf(i));
            if (bundle.containsKey("subTitle")) {
                String str = bundle.getString("subTitle");
                if (str != null) {
                    perfectStoreFragmentArgs.arguments.put("subTitle", str);
                    return perfectStoreFragmentArgs;
                }
                // A present key with a null value is rejected with its own message, separate from
                // the missing-key case below.
                throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"tipoOperacion\" is missing and does not have an android:defaultValue");
    }

    public String getSubTitle() {
        return (String)this.arguments.get("subTitle");
    }

    public int getTipoOperacion() {
        // On an instance not built by fromBundle the key may be missing, and unboxing null then
        // throws NullPointerException.
        return ((Integer)this.arguments.get("tipoOperacion")).intValue();
    }

    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        PerfectStoreFragmentArgs perfectStoreFragmentArgs = (PerfectStoreFragmentArgs)object;
        // Presence is compared before value, and the method returns false at the first difference.
        if (this.arguments.containsKey("tipoOperacion") != perfectStoreFragmentArgs.arguments.containsKey("tipoOperacion"))
            return false;
        if (getTipoOperacion() != perfectStoreFragmentArgs.getTipoOperacion())
            return false;
        if (this.arguments.containsKey("subTitle") != perfectStoreFragmentArgs.arguments.containsKey("subTitle"))
            return false;
        if (getSubTitle() != null) {
            if (!getSubTitle().equals(perfectStoreFragmentArgs.getSubTitle()))
                bool = false;
        } else if (perfectStoreFragmentArgs.getSubTitle() != null) {
            bool = false;
        }
        return bool;
    }

    public int hashCode() {
        int subTitleHash;
        int i = getTipoOperacion();
        if (getSubTitle() != null) {
            subTitleHash = getSubTitle().hashCode();
        } else {
            subTitleHash = 0;
        }
        // Example: tipoOperacion 0 and no subtitle give (0+31)*31+0 = 961.
        return (i + 31) * 31 + subTitleHash;
    }

    public String toString() {
        return "PerfectStoreFragmentArgs{tipoOperacion=" + getTipoOperacion() + ", subTitle=" + getSubTitle() + "}";
    }
}
