/*
 * Copies the coverage-progress screen's navigation arguments from a Bundle into a map and exposes
 * them through typed getters. fromBundle is the only code that fills the map. It copies time_type
 * and all_cobertura_manual when they are present, and otherwise stores DAILY and false, so both
 * keys are always set after it returns. The getters cast map values directly, so call them only on
 * instances built by fromBundle; with the bare constructor, getAllCoberturaManual unboxes null and
 * throws NullPointerException.
 */
package app.cobertura;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class AvanceCoberturaFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static AvanceCoberturaFragmentArgs fromBundle(Bundle bundle) {
    AvanceCoberturaFragmentArgs __result = new AvanceCoberturaFragmentArgs();
    // Sets the class loader before any get so that Parcelable or Serializable values of app
    // classes, such as TimeTypeEnum, can be unmarshalled.
    bundle.setClassLoader(AvanceCoberturaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("time_type")) {
      // This check holds whenever TimeTypeEnum is an enum, because every Java enum is
      // Serializable; otherwise reading the argument throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
        TimeTypeEnum timeType = (TimeTypeEnum) bundle.get("time_type");
        // A key that is present with a null value is rejected; only an absent key falls back to
        // DAILY.
        if (timeType == null) {
          throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("time_type", timeType);
      } else {
        throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("time_type", TimeTypeEnum.DAILY);
    }
    if (bundle.containsKey("all_cobertura_manual")) {
      boolean allCoberturaManual = bundle.getBoolean("all_cobertura_manual");
      __result.arguments.put("all_cobertura_manual", allCoberturaManual);
    } else {
      __result.arguments.put("all_cobertura_manual", false);
    }
    return __result;
  }

  public boolean getAllCoberturaManual() {
    return (boolean) arguments.get("all_cobertura_manual");
  }

  @SuppressWarnings("unchecked")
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
    AvanceCoberturaFragmentArgs that = (AvanceCoberturaFragmentArgs) object;
    if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
      return false;
    }
    if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
      return false;
    }
    if (arguments.containsKey("all_cobertura_manual") != that.arguments.containsKey("all_cobertura_manual")) {
      return false;
    }
    if (getAllCoberturaManual() != that.getAllCoberturaManual()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a time-type hash h and the flag true, result becomes 31 + h after this line
    // and 31 * (31 + h) + 1 = 962 + 31h after the next.
    result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
    result = 31 * result + (getAllCoberturaManual() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvanceCoberturaFragmentArgs{"
        + "timeType=" + getTimeType()
        + ", allCoberturaManual=" + getAllCoberturaManual()
        + "}";
  }
}
