/*
 * Reads one screen's arguments from a Bundle into a map and exposes them through typed getters.
 * fromBundle requires a non-null "cobertura" value. It takes "time_type" from the bundle, or uses
 * TimeTypeEnum.DAILY when that key is absent. equals, hashCode and toString work over those two
 * entries through the getters.
 */
package app.drarotia.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class AvanceDraroTiaFragmentArgs {
  /**
   * Untyped map keyed by argument name. Only fromBundle fills it, and the getters cast its values
   * back.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static AvanceDraroTiaFragmentArgs fromBundle(Bundle bundle) {
    AvanceDraroTiaFragmentArgs __result = new AvanceDraroTiaFragmentArgs();
    // The bundle needs the class loader so that custom Parcelable or Serializable values in it can
    // be unmarshalled.
    bundle.setClassLoader(AvanceDraroTiaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cobertura")) {
      // This test looks only at the class, so it gives the same result on every call. If the class
      // implemented neither interface, a present key would still throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GroupProductCoberturaAdapter.class) || Serializable.class.isAssignableFrom(GroupProductCoberturaAdapter.class)) {
        GroupProductCoberturaAdapter cobertura = (GroupProductCoberturaAdapter) bundle.get("cobertura");
        if (cobertura == null) {
          throw new IllegalArgumentException("Argument \"cobertura\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("cobertura", cobertura);
      } else {
        throw new UnsupportedOperationException(GroupProductCoberturaAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing cobertura key is an error, because unlike time_type it has no default.
      throw new IllegalArgumentException("Required argument \"cobertura\" is missing and does not have an android:defaultValue");
    }
    // A time_type key that is present but null is rejected; only a missing key gets the default.
    if (bundle.containsKey("time_type")) {
      if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
        TimeTypeEnum time_type = (TimeTypeEnum) bundle.get("time_type");
        if (time_type == null) {
          throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("time_type", time_type);
      } else {
        throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("time_type", TimeTypeEnum.DAILY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GroupProductCoberturaAdapter getCobertura() {
    return (GroupProductCoberturaAdapter) values.get("cobertura");
  }

  @SuppressWarnings("unchecked")
  public TimeTypeEnum getTimeType() {
    return (TimeTypeEnum) values.get("time_type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AvanceDraroTiaFragmentArgs that = (AvanceDraroTiaFragmentArgs) object;
    // Key presence is compared first because get returns null both for a missing key and for a key
    // mapped to null. This check tells those two cases apart.
    if (values.containsKey("cobertura") != that.values.containsKey("cobertura")) {
      return false;
    }
    if (getCobertura() != null ? !getCobertura().equals(that.getCobertura()) : that.getCobertura() != null) {
      return false;
    }
    if (values.containsKey("time_type") != that.values.containsKey("time_type")) {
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
    // Uses the same values that equals compares, so equal objects hash alike. With both values
    // null the result is (1*31+0)*31+0 = 961.
    result = 31 * result + (getCobertura() != null ? getCobertura().hashCode() : 0);
    result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvanceDraroTiaFragmentArgs{"
        + "cobertura=" + getCobertura()
        + ", timeType=" + getTimeType()
        + "}";
  }
}
