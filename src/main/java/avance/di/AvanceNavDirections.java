/*
 * Builds navigation directions for three destinations, each pairing a fixed action id with an
 * argument bundle. A static factory returns an object with no arguments set, and callers chain
 * setters that record values in that object's private map. getArguments turns the map into a
 * Bundle and writes a default for any key never set, so the bundle always carries time_type, and
 * for ActionAvanceToCobertura also all_cobertura_manual. equals, hashCode and toString read the
 * same map, so two objects compare by which keys were set as well as by their values.
 */
package avance.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AvanceNavDirections {

  /**
   * Returns a fresh object with nothing set, so its bundle carries DAILY until setTimeType is
   * called.
   */
  public static ActionAvanceToVolumen actionToVolumen() {
    return new ActionAvanceToVolumen();
  }

  public static ActionAvanceToFocos actionToFocos() {
    return new ActionAvanceToFocos();
  }

  public static ActionAvanceToCobertura actionToCobertura() {
    return new ActionAvanceToCobertura();
  }

  public static class ActionAvanceToVolumen implements NavDirections {
    /**
     * Holds only values passed through the setters, keyed by their bundle names; an absent key
     * means getArguments writes the default instead.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Refuses null, so any time_type stored through here is non-null; returns this so calls can be
     * chained after actionToVolumen().
     */
    public ActionAvanceToVolumen setTimeType(TimeTypeEnum timeType) {
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_avanceFragment_to_lorreBexFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle  = new Bundle();
      // A set value is written with the put method that matches the interface TimeTypeEnum
      // implements; the test is on the class, not the value, and Parcelable is tried first.
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          bundle.putParcelable("time_type", (Parcelable) Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          bundle.putSerializable("time_type", (Serializable) Serializable.class.cast(timeType));
        } else {
          // Thrown only when TimeTypeEnum implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no value set, DAILY is written, so the receiving side always finds time_type in the
        // bundle.
        bundle.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      return bundle;
    }

    public TimeTypeEnum getTimeType() {
      // Returns null when unset, although getArguments() sends DAILY; equals relies on the key check to tell
      // these apart.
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

      ActionAvanceToVolumen that = (ActionAvanceToVolumen) object;
      // Key presence is compared first: an object never given a time differs from one set to
      // DAILY, though both produce the same bundle.
      if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
        return false;
      }
      // Null-safe value check; since the setter refuses null, a null on either side here means the
      // key was never set.
      if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked case with no time set: 31 * 1 + 0 = 31, then 31 * 31 + action id = 961 + action id;
      // int arithmetic wraps on overflow. Equal objects hold equal values, so they always hash
      // alike.
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the stored value, printing null when time_type was never set.
      return "ActionAvanceFragmentToLorreBexFragment(actionId=" + getActionId() + "){"
          + "timeType=" + getTimeType()
          + "}";
    }
  }

  /**
   * Follows the same pattern as ActionAvanceToVolumen, with its own action id; the DAILY default
   * and the presence-then-value equality apply unchanged.
   */
  public static class ActionAvanceToFocos implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here too, keeping every stored time_type non-null.
     */
    public ActionAvanceToFocos setTimeType(TimeTypeEnum timeType) {
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_avanceFragment_to_brisaVikFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle  = new Bundle();
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          bundle.putParcelable("time_type", (Parcelable) Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          bundle.putSerializable("time_type", (Serializable) Serializable.class.cast(timeType));
        } else {
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset time falls back to DAILY, as in the other two classes.
        bundle.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      return bundle;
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

      ActionAvanceToFocos that = (ActionAvanceToFocos) object;
      // An unset time and an explicit DAILY compare unequal here as well.
      if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
        return false;
      }
      if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvanceFragmentToBrisaVikFragment(actionId=" + getActionId() + "){"
          + "timeType=" + getTimeType()
          + "}";
    }
  }

  /**
   * Adds a boolean argument on top of the time_type handling shared with the other two classes.
   */
  public static class ActionAvanceToCobertura implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionAvanceToCobertura setTimeType(TimeTypeEnum timeType) {
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    public ActionAvanceToCobertura setAllCoberturaManual(boolean allCoberturaManual) {
      // A primitive is passed, so there is no null case; the value is stored boxed and unboxed
      // again by getArguments and the getter.
      this.arguments.put("all_cobertura_manual", allCoberturaManual);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_avanceFragment_to_avanceCoberturaFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle  = new Bundle();
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          bundle.putParcelable("time_type", (Parcelable) Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          bundle.putSerializable("time_type", (Serializable) Serializable.class.cast(timeType));
        } else {
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      if (arguments.containsKey("all_cobertura_manual")) {
        // The key exists only after setAllCoberturaManual, so the unboxing cast always finds a
        // stored value.
        boolean allCoberturaManual = (boolean) arguments.get("all_cobertura_manual");
        bundle.putBoolean("all_cobertura_manual", allCoberturaManual);
      } else {
        // An unset flag writes false, so the bundle always carries both keys.
        bundle.putBoolean("all_cobertura_manual", false);
      }
      return bundle;
    }

    public TimeTypeEnum getTimeType() {
      return (TimeTypeEnum) arguments.get("time_type");
    }

    public boolean getAllCoberturaManual() {
      // An unset flag reads as false, matching the default written to the bundle.
      return arguments.containsKey("all_cobertura_manual") && (boolean) arguments.get("all_cobertura_manual");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionAvanceToCobertura that = (ActionAvanceToCobertura) object;
      if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
        return false;
      }
      if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
        return false;
      }
      // Presence of the flag is checked apart from its value, so never setting it and setting it
      // to false give unequal objects.
      if (arguments.containsKey("all_cobertura_manual") != that.arguments.containsKey("all_cobertura_manual")) {
        return false;
      }
      // Reached only when both sides hold or both lack the key; if both lack it, both read as
      // false.
      if (getAllCoberturaManual() != that.getAllCoberturaManual()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked case with nothing set: 1 becomes 31, then 31 * 31 + 0 = 961, then 31 * 961 + action
      // id = 29791 + action id.
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      // Boolean maps to 1 or 0; an unset flag counts as false.
      result = 31 * result + (getAllCoberturaManual() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset flag prints false, because the getter defaults it.
      return "ActionAvanceFragmentToAvanceCoberturaFragment(actionId=" + getActionId() + "){"
          + "timeType=" + getTimeType()
          + ", allCoberturaManual=" + getAllCoberturaManual()
          + "}";
    }
  }
}
