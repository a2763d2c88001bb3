/*
 * Builds the two navigation requests that lead away from the GarneTor fragment, each a
 * NavDirections pairing a fixed action id with its arguments. A static factory creates a request
 * from its required value, and the optional setTimeType call chains on it. The navigation layer
 * then reads getActionId and getArguments. Argument values sit in a raw HashMap keyed by their
 * Bundle key names and become a Bundle only when getArguments runs, which is also where an unset
 * time_type is filled in as DAILY.
 */
package com.fenmelor.pic.cmqaxum2.garnetor;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter;
import com.fenmelor.pic.model.focos.Foco;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class GarneTorFragmentDirections {

  /**
   * cobertura is required: passing null makes the constructor throw IllegalArgumentException
   * before any request exists.
   */
  public static ToAvanceDraroTiaAction actionToAvanceDraroTia(
      GroupProductCoberturaAdapter cobertura) {
    return new ToAvanceDraroTiaAction(cobertura);
  }

  /**
   * foco is stored as given, so a null foco is accepted here and later written to the Bundle as a
   * null Parcelable.
   */
  public static ToBrisaVikDetailAction actionToBrisaVikDetail(Foco foco) {
    return new ToBrisaVikDetailAction(foco);
  }

  public static class ToAvanceDraroTiaAction implements NavDirections {
    /**
     * Holds argument values under their Bundle keys. Whether a key is present, not just its value,
     * decides what getArguments writes and what equals compares.
     */
    public final HashMap arguments = new HashMap();

    public ToAvanceDraroTiaAction(GroupProductCoberturaAdapter cobertura) {
      if (cobertura == null) {
        throw new IllegalArgumentException("Argument \"cobertura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cobertura", cobertura);
    }

    /**
     * Optional setter that returns this so calls chain; calling it again replaces the earlier
     * value, and null throws instead of clearing it.
     */
    @SuppressWarnings("unchecked")
    public ToAvanceDraroTiaAction setTimeType(TimeTypeEnum timeType) {
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_garneTorFragment_to_avanceDraroTiaFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so adding or removing keys in a returned Bundle does
      // not change the arguments map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cobertura")) {
        GroupProductCoberturaAdapter cobertura = (GroupProductCoberturaAdapter) arguments.get("cobertura");
        // The class test runs before the value test. A Parcelable class or a null value goes
        // through putParcelable, a Serializable class goes through putSerializable, and any other
        // class throws UnsupportedOperationException at call time, not at construction.
        if (Parcelable.class.isAssignableFrom(GroupProductCoberturaAdapter.class) || cobertura == null) {
          __result.putParcelable("cobertura", Parcelable.class.cast(cobertura));
        } else if (Serializable.class.isAssignableFrom(GroupProductCoberturaAdapter.class)) {
          __result.putSerializable("cobertura", Serializable.class.cast(cobertura));
        } else {
          throw new UnsupportedOperationException(GroupProductCoberturaAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        // Every Java enum is Serializable, so TimeTypeEnum reaches putSerializable unless it also
        // implements Parcelable.
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          __result.putParcelable("time_type", Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          __result.putSerializable("time_type", Serializable.class.cast(timeType));
        } else {
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setTimeType call the Bundle still carries DAILY, while getTimeType keeps
        // returning null because the map has no entry.
        __result.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public GroupProductCoberturaAdapter getCobertura() {
      return (GroupProductCoberturaAdapter) arguments.get("cobertura");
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
      ToAvanceDraroTiaAction that = (ToAvanceDraroTiaAction) object;
      // Key presence is compared on its own because get returns null both for a missing key and
      // for a stored null, and those two cases must not count as equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as result = 31 * result + hash, with 0 for null, so the order of
      // fields changes the result.
      int result = 1;
      result = 31 * result + (getCobertura() != null ? getCobertura().hashCode() : 0);
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text comes from the getters, so an unset time_type prints as null rather than DAILY.
      return "ActionGarneTorFragmentToAvanceDraroTiaFragment(actionId=" + getActionId() + "){"
          + "cobertura=" + getCobertura()
          + ", timeType=" + getTimeType()
          + "}";
    }
  }

  /**
   * Same map-to-Bundle scheme as ToAvanceDraroTiaAction, with foco in place of cobertura and a
   * different action id.
   */
  public static class ToBrisaVikDetailAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToBrisaVikDetailAction(Foco foco) {
      this.arguments.put("foco", foco);
    }

    @SuppressWarnings("unchecked")
    public ToBrisaVikDetailAction setTimeType(TimeTypeEnum timeType) {
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time_type", timeType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_garneTorFragment_to_brisaVikDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("time_type")) {
        TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
        if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
          __result.putParcelable("time_type", Parcelable.class.cast(timeType));
        } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
          __result.putSerializable("time_type", Serializable.class.cast(timeType));
        } else {
          throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("time_type", TimeTypeEnum.DAILY);
      }
      // The constructor always stores foco, null included, so this branch runs unless the public
      // map was changed from outside.
      if (arguments.containsKey("foco")) {
        Foco foco = (Foco) arguments.get("foco");
        if (Parcelable.class.isAssignableFrom(Foco.class) || foco == null) {
          __result.putParcelable("foco", Parcelable.class.cast(foco));
        } else if (Serializable.class.isAssignableFrom(Foco.class)) {
          __result.putSerializable("foco", Serializable.class.cast(foco));
        } else {
          throw new UnsupportedOperationException(Foco.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TimeTypeEnum getTimeType() {
      return (TimeTypeEnum) arguments.get("time_type");
    }

    @SuppressWarnings("unchecked")
    public Foco getFoco() {
      return (Foco) arguments.get("foco");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBrisaVikDetailAction that = (ToBrisaVikDetailAction) object;
      // Same presence-then-value check as the other action: unset and stored null must stay
      // distinct.
      if (arguments.containsKey("time_type") != that.arguments.containsKey("time_type")) {
        return false;
      }
      if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
        return false;
      }
      if (arguments.containsKey("foco") != that.arguments.containsKey("foco")) {
        return false;
      }
      if (getFoco() != null ? !getFoco().equals(that.getFoco()) : that.getFoco() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // When both values are null the result is 31 * (31 * (31 * 1 + 0) + 0) + actionId, which is
      // 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
      result = 31 * result + (getFoco() != null ? getFoco().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGarneTorFragmentToBrisaVikDetailFragment(actionId=" + getActionId() + "){"
          + "timeType=" + getTimeType()
          + ", foco=" + getFoco()
          + "}";
    }
  }
}
