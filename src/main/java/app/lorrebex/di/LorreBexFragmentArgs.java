/*
 * Reads the fragment's navigation arguments from a Bundle into a map and exposes the single
 * time_type value. fromBundle is the entry point. An instance built with the plain constructor has
 * an empty map, and its getTimeType returns null.
 */
package app.lorrebex.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class LorreBexFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static LorreBexFragmentArgs fromBundle(Bundle bundle) {
        LorreBexFragmentArgs returnValue = new LorreBexFragmentArgs();
        // The class loader is set before reading, so the TimeTypeEnum value stored in the bundle
        // can be resolved. A null bundle fails here with a NullPointerException.
        bundle.setClassLoader(LorreBexFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("time_type")) {
            if (!Parcelable.class.isAssignableFrom(TimeTypeEnum.class) &&
                    !Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
                throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            TimeTypeEnum timeType;
            timeType = (TimeTypeEnum) bundle.get("time_type");
            // A key that is present but holds null is rejected, not defaulted.
            if (timeType == null) {
                throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
            }
            returnValue.arguments.put("time_type", timeType);
        } else {
            // A missing key falls back to DAILY, so after fromBundle the map always holds a
            // non-null time type.
            returnValue.arguments.put("time_type", TimeTypeEnum.DAILY);
        }
        return returnValue;
    }

    public TimeTypeEnum getTimeType() {
        return (TimeTypeEnum) arguments.get("time_type");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LorreBexFragmentArgs that = (LorreBexFragmentArgs) object;
        // Key presence is compared first, so an empty-map instance never equals one that holds a
        // value.
        if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
            return false;
        }
        if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null time type gives 31*1+0 = 31.
        result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LorreBexFragmentArgs{"
                + "timeType=" + getTimeType()
                + "}";
    }
}
