/*
 * Navigation directions from the marketplace fragment to the PDVs fragment, carrying a section and
 * a chart number. actionMarketPlaceToPDVs builds an ActionToPDVsDirection whose arguments map
 * holds both values. getArguments turns that map into a Bundle, while equality, hashing and
 * toString read the same values plus the fixed action id.
 */
package app.marketplace.wiring;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class MarketPlaceDirections {

  public static ActionToPDVsDirection actionMarketPlaceToPDVs(MKTPlaceSectionType section,
      int chart) {
    return new ActionToPDVsDirection(section, chart);
  }

  public static class ActionToPDVsDirection implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToPDVsDirection(MKTPlaceSectionType section, int chart) {
      // A null section is rejected here, so values set by this constructor never reach the null
      // branch in getArguments.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      // chart is boxed to Integer in the raw map; getChart and getArguments unbox it with an int
      // cast.
      this.arguments.put("chart", chart);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("section")) {
        MKTPlaceSectionType section = (MKTPlaceSectionType) this.arguments.get("section");
        // The test is on the class, not the value. If MKTPlaceSectionType is not Parcelable, a
        // non-null section is stored as Serializable, which covers any Java enum.
        if (Parcelable.class.isAssignableFrom(MKTPlaceSectionType.class) || section == null) {
          __outBundle.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
        } else if (Serializable.class.isAssignableFrom(MKTPlaceSectionType.class)) {
          __outBundle.putSerializable("section", (Serializable) Serializable.class.cast(section));
        } else {
          throw new UnsupportedOperationException(MKTPlaceSectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("chart")) {
        __outBundle.putInt("chart", (int) this.arguments.get("chart"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_marketPlaceFragment_to_marketPlacePDVsFragment;
    }

    @SuppressWarnings("unchecked")
    public MKTPlaceSectionType getSection() {
      return (MKTPlaceSectionType) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public int getChart() {
      return (int) arguments.get("chart");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToPDVsDirection that = (ActionToPDVsDirection) object;
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Sections are compared with a null-tolerant equals; chart and action id are compared by
      // value.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("chart") != that.arguments.containsKey("chart")) {
        return false;
      }
      if (getChart() != that.getChart()) {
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
      // This is the usual 31-multiplier hash. For section hash s, chart c and action id a, the
      // result is 31*(31*(31+s)+c)+a, built from the same fields equals checks.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getChart();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketPlaceFragmentToMarketPlacePDVsFragment(actionId=" + getActionId() + "){" +
          "section=" + getSection() +
          ", chart=" + getChart() +
          "}";
    }
  }
}
