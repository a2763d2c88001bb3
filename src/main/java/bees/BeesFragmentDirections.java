/*
 * Describes the navigation action from the bees screen to the PDVs destination, carrying a
 * required section and an int chart. actionBeesToPdvs builds an ActionBeesToPdvs that stores both
 * values in its arguments map. getArguments copies them into a Bundle, choosing the Parcelable or
 * Serializable form for section by a runtime class check. equals, hashCode and toString read the
 * same map through the getters.
 */
package bees;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.enums.BeesSectionType;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class BeesFragmentDirections {

    public static ActionBeesToPdvs actionBeesToPdvs(BeesSectionType section, int chart) {
        return new ActionBeesToPdvs(section, chart);
    }

    public static class ActionBeesToPdvs implements NavDirections {
        /**
         * Values are keyed by the same strings that getArguments() writes into the Bundle, so renaming a key
         * changes the navigation argument name.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Both keys are stored whenever construction succeeds, so the containsKey checks in
         * getArguments and equals find them on a freshly built instance.
         */
        @SuppressWarnings("unchecked")
        public ActionBeesToPdvs(BeesSectionType section, int chart) {
            // The section is required, so it is rejected here rather than failing later inside
            // getArguments().
            if (section == null) {
                throw new IllegalArgumentException(
                        "Argument \"section\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("section", section);
                // The int is autoboxed to Integer, and the getters and getArguments() unbox it again.
                this.arguments.put("chart", chart);
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_beesFragment_to_beesPDVsFragment;
        }

        @Override
        @SuppressWarnings({"CastCanBeRemovedNarrowingVariableType", "unchecked"})
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("section")) {
                BeesSectionType section = (BeesSectionType) this.arguments.get("section");
                // A null section goes to putParcelable because casting null succeeds for any type.
                // Otherwise the type must implement Parcelable or Serializable, and an enum type
                // passes the Serializable check because every Java enum is Serializable.
                if (Parcelable.class.isAssignableFrom(BeesSectionType.class)
                        || section == null) {
                    result.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
                } else {
                    if (!Serializable.class.isAssignableFrom(BeesSectionType.class)) {
                        throw new UnsupportedOperationException(
                                BeesSectionType.class.getName()
                                        + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("section", (Serializable) Serializable.class.cast(section));
                }
            }

            if (this.arguments.containsKey("chart")) {
                // Unboxing the stored Integer gives the primitive that putInt writes, so the
                // destination reads chart back as an int.
                int chart = (Integer) this.arguments.get("chart");
                result.putInt("chart", chart);
            }

            return result;
        }

        public int getChart() {
            // Unboxes the stored value, so this throws NullPointerException if the chart entry has
            // been removed from the map.
            return (Integer) this.arguments.get("chart");
        }

        @SuppressWarnings("unchecked")
        public BeesSectionType getSection() {
            return (BeesSectionType) this.arguments.get("section");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBeesToPdvs that = (ActionBeesToPdvs) object;
                if (this.arguments.containsKey("section") != that.arguments.containsKey("section")) {
                    return false;
                } else if (this.getSection() != null ? !this.getSection().equals(that.getSection()) : that.getSection() != null) {
                    return false;
                } else if (this.arguments.containsKey("chart") != that.arguments.containsKey("chart")) {
                    return false;
                } else if (this.getChart() != that.getChart()) {
                    return false;
                } else {
                    // getActionId returns one fixed resource id, so two instances of this class
                    // that get this far are equal.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines section, chart and action id with the multiplier 31, and int overflow
            // wraps. For example, with a null section and chart 2, result2 is 31, then 31*31+2 =
            // 963, and the final value is 29853 plus the action id.
            int result2 = 31 * result + (this.getSection() != null ? this.getSection().hashCode() : 0);
            result = 31 * result2 + this.getChart();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return ("ActionBeesFragmentToBeesPDVsFragment(actionId=" + this.getActionId() + "){" + "section=" + this.getSection() + ", chart=" + this.getChart() + "}");
        }
    }
}
