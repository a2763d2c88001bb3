/*
 * Builds the navigation action from the BrisaVik screen to its detail screen, carrying a Foco and
 * an optional time type. toBrisaVikDetail creates an ActionToBrisaVikDetail whose map holds the
 * Foco, setTimeType may add a time type, and getArguments and getActionId turn the map into a
 * Bundle and a destination when the action is passed to navigation. The time_type key written here
 * is the one BrisaVikFragmentArgs reads, so both must keep the same key string and the same DAILY
 * default.
 */
package brisavik;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.focos.Foco;
import com.fenmelor.pic.util.enums.TimeTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class BrisaVikFragmentDirections {

    /**
     * The constructor does no null check, so a null Foco is stored as given and later written as a
     * null parcelable.
     */
    public static ActionToBrisaVikDetail toBrisaVikDetail(Foco foco) {
        return new ActionToBrisaVikDetail(foco);
    }

    public static class ActionToBrisaVikDetail implements NavDirections {

        public final HashMap arguments = new HashMap();

        public ActionToBrisaVikDetail(Foco foco) {
            arguments.put("foco", foco);
        }

        /**
         * Returns this so the call can be chained after toBrisaVikDetail; a null throws at once,
         * so this path never stores a null time type.
         */
        public ActionToBrisaVikDetail setTimeType(TimeTypeEnum timeType) {
            if (timeType == null) {
                throw new IllegalArgumentException("Argument \"time_type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("time_type", timeType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // With no time type set, getArguments still writes DAILY, matching the default in
            // BrisaVikFragmentArgs.fromBundle.
            if (arguments.containsKey("time_type")) {
                TimeTypeEnum timeType = (TimeTypeEnum) arguments.get("time_type");
                // The Parcelable branch also takes a null value, where casting null succeeds for
                // any type; otherwise a Serializable type such as an enum goes through
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(TimeTypeEnum.class) || timeType == null) {
                    __result.putParcelable("time_type", (Parcelable) Parcelable.class.cast(timeType));
                } else if (Serializable.class.isAssignableFrom(TimeTypeEnum.class)) {
                    __result.putSerializable("time_type", (Serializable) Serializable.class.cast(timeType));
                } else {
                    throw new UnsupportedOperationException(TimeTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("time_type", TimeTypeEnum.DAILY);
            }
            // The constructor always puts foco, so this branch runs unless the key was removed
            // from the public map.
            if (arguments.containsKey("foco")) {
                Foco foco = (Foco) arguments.get("foco");
                if (Parcelable.class.isAssignableFrom(Foco.class) || foco == null) {
                    __result.putParcelable("foco", (Parcelable) Parcelable.class.cast(foco));
                } else if (Serializable.class.isAssignableFrom(Foco.class)) {
                    __result.putSerializable("foco", (Serializable) Serializable.class.cast(foco));
                } else {
                    throw new UnsupportedOperationException(Foco.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is a resource constant, the same for every instance, so it never makes two
            // actions of this class unequal.
            return R.id.action_brisaVikFragment_to_brisaVikDetailFragment;
        }

        public TimeTypeEnum getTimeType() {
            return (TimeTypeEnum) arguments.get("time_type");
        }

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
            ActionToBrisaVikDetail that = (ActionToBrisaVikDetail) object;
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starts at 1 and folds in time type, Foco and action id with the multiplier 31,
            // counting a missing value as 0, so actions that are equal by equals hash the same.
            result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
            result = 31 * result + (getFoco() != null ? getFoco().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrisaVikFragmentToBrisaVikDetailFragment(actionId=" + getActionId() + "){"
                    + "timeType=" + getTimeType()
                    + ", foco=" + getFoco()
                    + "}";
        }
    }
}
