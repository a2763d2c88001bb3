/*
 * Builds the navigation request that takes the user from this screen to the BeesPedidos screen,
 * carrying a client code, a section type and a chart number. actionToBeesPedidosFragment only
 * wraps the constructor. The action object stores the three values in a name-keyed map,
 * getArguments copies them into a fresh Bundle under the same names, and getActionId returns the
 * resource id of the action. BeesPedidosFragmentArgs.fromBundle reads those same three keys back
 * on the receiving side, so names and types on both sides must stay in step.
 */
package com.fenmelor.pic.bees.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BeesClientDetailFragmentDirections {
    @NonNull
    public static ActionBeesPDVsFragmentToBeesPedidosFragment actionToBeesPedidosFragment(@NonNull String clientCode, int sectionType, int chart) {
        // Passing null for clientCode makes the constructor throw IllegalArgumentException, so no
        // action object is returned.
        return new ActionBeesPDVsFragmentToBeesPedidosFragment(clientCode, sectionType, chart);
    }

    /**
     * Action object for NavDirections: getArguments() returns the argument Bundle and getActionId() returns the navigation
     * action id.
     */
    public static class ActionBeesPDVsFragmentToBeesPedidosFragment implements NavDirections {
        /**
         * Holds all three keys once the constructor returns; both the Bundle and the getters read
         * from it.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionBeesPDVsFragmentToBeesPedidosFragment(@NonNull String clientCode, int sectionType, int chart) {
            // The null check happens at runtime because @NonNull is only an annotation. A null
            // that got through would reach the Bundle and make BeesPedidosFragmentArgs.fromBundle
            // throw on the receiving screen.
            if (clientCode == null) {
                throw new IllegalArgumentException("Argument \"clientCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("clientCode", clientCode);
            // The int parameters are boxed into Integer on put and unboxed again by the getters.
            this.arguments.put("sectionType", sectionType);
            this.arguments.put("chart", chart);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is made on every call, so a caller can change the returned Bundle
            // without touching this object's map.
            Bundle __result = new Bundle();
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

        @Override
        public int getActionId() {
            return R.id.action_beesPDVsFragment_to_beesPedidosFragment;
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
            ActionBeesPDVsFragmentToBeesPedidosFragment that = (ActionBeesPDVsFragmentToBeesPedidosFragment) object;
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
            // getActionId returns the same constant for every instance, so between two objects of
            // this class this check never fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds clientCode, sectionType, chart and the action id with the factor 31. For
            // example, clientCode "A" (hash 65), sectionType 2 and chart 3 give 92321 before the
            // last step, which then yields 92321 * 31 + actionId.
            result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
            result = 31 * result + getSectionType();
            result = 31 * result + getChart();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBeesPDVsFragmentToBeesPedidosFragment(actionId=" + getActionId() + "){"
                    + "clientCode=" + getClientCode()
                    + ", sectionType=" + getSectionType()
                    + ", chart=" + getChart()
                    + "}";
        }
    }
}
