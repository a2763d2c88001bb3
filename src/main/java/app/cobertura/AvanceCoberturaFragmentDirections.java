/*
 * Builds the navigation action from the coverage-progress screen to the detail screen, together
 * with its arguments. The constructor, reached through the static factory, stores the required
 * cobertura; setTimeType optionally adds a time type and returns the same object for chaining.
 * getArguments turns the map into a Bundle, writing each value as Parcelable or Serializable
 * according to its class and writing DAILY when no time type was set. getActionId supplies the
 * navigation-graph action, and NavDirections consumers read both. equals and hashCode cover both
 * arguments and the action id.
 */
package app.cobertura;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class AvanceCoberturaFragmentDirections {

  public static ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment actionAvanceCoberturaFragmentToAvanceDraroTiaFragment(
      GroupProductCoberturaAdapter cobertura) {
    return new ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment(cobertura);
  }

  public static class ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment implements NavDirections {
    /**
     * After construction the map always holds "cobertura"; it holds "time_type" only once
     * setTimeType has been called.
     */
    public final HashMap arguments = new HashMap();

    public ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment(
        GroupProductCoberturaAdapter cobertura) {
      // Rejecting null here means getArguments always finds a non-null cobertura.
      if (cobertura == null) {
        throw new IllegalArgumentException("Argument \"cobertura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cobertura", cobertura);
    }

    @SuppressWarnings("unchecked")
    public ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment setTimeType(
        TimeTypeEnum timeType) {
      // To keep the DAILY default, skip this call; passing null does not reset the value.
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cobertura")) {
        GroupProductCoberturaAdapter cobertura = (GroupProductCoberturaAdapter) arguments.get("cobertura");
        // The type test picks the Bundle method: a Parcelable class is written with putParcelable
        // and a Serializable-only class with putSerializable. Any other class throws
        // UnsupportedOperationException when the Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(GroupProductCoberturaAdapter.class) || cobertura == null) {
          __result.putParcelable("cobertura", (Parcelable) Parcelable.class.cast(cobertura));
        } else if (Serializable.class.isAssignableFrom(GroupProductCoberturaAdapter.class)) {
          __result.putSerializable("cobertura", (Serializable) Serializable.class.cast(cobertura));
        } else {
          throw new UnsupportedOperationException(GroupProductCoberturaAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        // An enum that does not implement Parcelable reaches the Serializable branch, since every
        // Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          __result.putParcelable("time_type", (Parcelable) Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          __result.putSerializable("time_type", (Serializable) Serializable.class.cast(timeType));
        } else {
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default goes into the Bundle only; the map still lacks the key, so getTimeType keeps
        // returning null while the receiver sees DAILY.
        __result.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_avanceCoberturaFragment_to_avanceDraroTiaFragment;
    }

    @SuppressWarnings("unchecked")
    public GroupProductCoberturaAdapter getCobertura() {
      return (GroupProductCoberturaAdapter) arguments.get("cobertura");
    }

    @SuppressWarnings("unchecked")
    public TimeTypeEnum getTimeType() {
      // Returns null until setTimeType has been called, even though getArguments then sends DAILY.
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
      ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment that = (ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment) object;
      if (arguments.containsKey("cobertura") != that.arguments.containsKey("cobertura")) {
        return false;
      }
      if (getCobertura() != null ? !getCobertura().equals(that.getCobertura()) : that.getCobertura() != null) {
        return false;
      }
      if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
        return false;
      }
      if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check never tells two instances apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with cobertura hash c, time type unset and action id a, the result is 31 * (31 *
      // (31 + c) + 0) + a = 29791 + 961c + a.
      result = 31 * result + (getCobertura() != null ? getCobertura().hashCode() : 0);
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvanceCoberturaFragmentToAvanceDraroTiaFragment(actionId=" + getActionId() + "){"
          + "cobertura=" + getCobertura()
          + ", timeType=" + getTimeType()
          + "}";
    }
  }
}
