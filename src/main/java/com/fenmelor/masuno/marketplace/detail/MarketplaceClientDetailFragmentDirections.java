/*
 * Builds the navigation step from the client detail screen to the orders screen. The static
 * factory wraps clientCode, sectionType and chart in an action object, and navigation reads it
 * back through getActionId and getArguments. getArguments writes clientCode as a String and the
 * other two as ints under the same keys that MarketplacePedidosFragmentArgs.fromBundle requires.
 * Because of this, a bundle from this action passes that class's presence and null checks.
 */
package com.fenmelor.masuno.marketplace.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MarketplaceClientDetailFragmentDirections {
  /**
   * This factory is the only way to create the action because the constructor is private, so every
   * instance has passed the clientCode null check.
   */
  @NonNull
  public static ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment actionMarketPlacePDVsFragmentToMarketPlacePedidosFragment(
      @NonNull String clientCode, int sectionType, int chart) {
    return new ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment(clientCode, sectionType, chart);
  }

  /**
   * Carries clientCode, sectionType and chart to the orders screen. The id getActionId() and the bundle getArguments()
   * together describe one navigation step.
   */
  public static class ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment implements NavDirections {
    /**
     * The constructor sets all three keys, so the getters always find a value to cast.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment(@NonNull String clientCode,
                                                                      int sectionType, int chart) {
      // @NonNull is only an annotation; this runtime check is what actually turns a null
      // clientCode into an IllegalArgumentException.
      if (clientCode == null) {
        throw new IllegalArgumentException("Argument \"clientCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("sectionType", sectionType);
      this.arguments.put("chart", chart);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Every instance returns this same constant, which names the navigation action in the
      // generated resource class.
      return R.id.action_marketPlacePDVsFragment_to_marketPlacePedidosFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a caller that changes the returned bundle does
      // not alter this action's stored arguments.
      Bundle __result = new Bundle();
      // All three keys are set in the constructor, so every bundle returned here carries
      // clientCode, sectionType and chart.
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      if (arguments.containsKey("sectionType")) {
        int sectionType = (int) arguments.get("sectionType");
        __result.putInt("sectionType", sectionType);
      }
      if (arguments.containsKey("chart")) {
        int chart = (int) arguments.get("chart");
        __result.putInt("chart", chart);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChart() {
      return (int) arguments.get("chart");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientCode() {
      return (String) arguments.get("clientCode");
    }

    @SuppressWarnings("unchecked")
    public int getSectionType() {
      return (int) arguments.get("sectionType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment that = (ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment) object;
      if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
        return false;
      }
      if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
        return false;
      }
      if (arguments.containsKey("sectionType") != that.arguments.containsKey("sectionType")) {
        return false;
      }
      if (getSectionType() != that.getSectionType()) {
        return false;
      }
      if (arguments.containsKey("chart") != that.arguments.containsKey("chart")) {
        return false;
      }
      if (getChart() != that.getChart()) {
        return false;
      }
      // The action id is a constant, so this check matches for any two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + getSectionType();
      result = 31 * result + getChart();
      // Example: a clientCode hash of c, sectionType 1, chart 2 and action id a give 924544 +
      // 29791c + a, with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketPlacePDVsFragmentToMarketPlacePedidosFragment(actionId=" + getActionId() + "){"
          + "clientCode=" + getClientCode()
          + ", sectionType=" + getSectionType()
          + ", chart=" + getChart()
          + "}";
    }
  }
}
