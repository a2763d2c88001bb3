/*
 * Reads a time type and a "foco" object out of a Bundle into a map-backed argument holder, and
 * bases equality, hashing and text on both entries. The time type is optional and falls back to
 * DAILY, while "foco" must be present as a key. fromBundle fills values, and the getters cast the
 * map entries back to their types.
 */
package app.brisavik.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.model.focos.Foco;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class BrisaVikDetailFragmentArgs {

    public final HashMap values = new HashMap();

    /**
     * The returned instance always has both keys in values, because each branch either puts a
     * value or throws.
     */
    public static BrisaVikDetailFragmentArgs fromBundle(Bundle bundle) {
        BrisaVikDetailFragmentArgs brisaVikDetailFragmentArgs = new BrisaVikDetailFragmentArgs();
        bundle.setClassLoader(BrisaVikDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("time_type")) {
            // The else branch throws UnsupportedOperationException only if TimeTypeEnum implements
            // neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
                TimeTypeEnum timeTypeEnum = (TimeTypeEnum) bundle.get("time_type");
                // A "time_type" key that is present but null is rejected, unlike a missing key,
                // which takes the default.
                if (timeTypeEnum == null) {
                    throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
                }
                brisaVikDetailFragmentArgs.values.put("time_type", timeTypeEnum);
            } else {
                throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no "time_type" key, getTimeType returns TimeTypeEnum.DAILY.
            brisaVikDetailFragmentArgs.values.put("time_type", TimeTypeEnum.DAILY);
        }
        if (bundle.containsKey("foco")) {
            if (Parcelable.class.isAssignableFrom(Foco.class) || Serializable.class.isAssignableFrom(Foco.class)) {
                // There is no null check here, so a present key with a null value is stored and
                // getFoco returns null.
                brisaVikDetailFragmentArgs.values.put("foco", (Foco) bundle.get("foco"));
            } else {
                throw new UnsupportedOperationException(Foco.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing "foco" key is an error, because it has no default.
            throw new IllegalArgumentException("Required argument \"foco\" is missing and does not have an android:defaultValue");
        }
        return brisaVikDetailFragmentArgs;
    }

    public Foco getFoco() {
        return (Foco) this.values.get("foco");
    }

    public TimeTypeEnum getTimeType() {
        return (TimeTypeEnum) this.values.get("time_type");
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BrisaVikDetailFragmentArgs brisaVikDetailFragmentArgs = (BrisaVikDetailFragmentArgs) obj;
        // Fields are compared in the same order hashCode combines them: key presence and value of
        // time_type, then of foco, with two nulls counting as equal.
        if (this.values.containsKey("time_type") != brisaVikDetailFragmentArgs.values.containsKey("time_type")) {
            return false;
        }
        if (getTimeType() != null ? !getTimeType().equals(brisaVikDetailFragmentArgs.getTimeType()) : brisaVikDetailFragmentArgs.getTimeType() != null) {
            return false;
        }
        if (this.values.containsKey("foco") != brisaVikDetailFragmentArgs.values.containsKey("foco")) {
            return false;
        }
        if (getFoco() != null ? !getFoco().equals(brisaVikDetailFragmentArgs.getFoco()) : brisaVikDetailFragmentArgs.getFoco() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Combines the two hashes as (h(timeType) + 31) * 31 + h(foco), so if both are null the
        // result is 31 * 31 = 961.
        return (((getTimeType() != null ? getTimeType().hashCode() : 0) + 31) * 31) + (getFoco() != null ? getFoco().hashCode() : 0);
    }

    public String toString() {
        return "BrisaVikDetailFragmentArgs{timeType=" + getTimeType() + ", foco=" + getFoco() + "}";
    }

}
