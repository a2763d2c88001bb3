/*
 * Reads the time_type navigation argument out of a Bundle into a map and exposes it as a
 * TimeTypeEnum. fromBundle fills the map: a present key must hold a non-null value, and an absent
 * key falls back to DAILY, so an instance built by fromBundle never returns null from getTimeType.
 * equals, hashCode and toString all read through getTimeType.
 */
package brisavik;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class BrisaVikFragmentArgs {

    public final HashMap arguments = new HashMap();

    public static BrisaVikFragmentArgs fromBundle(Bundle bundle) {
        BrisaVikFragmentArgs __result = new BrisaVikFragmentArgs();
        // The class loader is set before any read so the Bundle can unmarshal a TimeTypeEnum value
        // with the app's classes.
        bundle.setClassLoader(BrisaVikFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("time_type")) {
            Object timeType;
            // If TimeTypeEnum implements neither interface, every call that finds the key throws
            // here instead of casting.
            if (!Parcelable.class.isAssignableFrom(TimeTypeEnum.class) && !Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
                throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                timeType = (TimeTypeEnum) bundle.get("time_type");
            }

            if (timeType == null) {
                throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("time_type", timeType);
        } else {
            __result.arguments.put("time_type", TimeTypeEnum.DAILY);
        }
        return __result;
    }

    public TimeTypeEnum getTimeType() {
        return (TimeTypeEnum) arguments.get("time_type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrisaVikFragmentArgs that = (BrisaVikFragmentArgs) object;
        // A key present on one side and missing on the other makes the two unequal before the
        // values are compared.
        if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
            return false;
        }
        return getTimeType() == null ? that.getTimeType() == null : getTimeType().equals(that.getTimeType());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null time type adds 0, giving a hash of 31; DAILY gives 31 + DAILY.hashCode().
        result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrisaVikFragmentArgs{"
                + "timeType=" + getTimeType()
                + "}";
    }

}
