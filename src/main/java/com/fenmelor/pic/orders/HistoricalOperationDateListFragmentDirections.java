/*
 * Builds the navigation action from the historical date list to the order list for one selected
 * date. The factory method passes the date and the subtitle to a private constructor, which
 * requires a non-null subtitle; the navigation library then reads getActionId and getArguments.
 * getArguments always emits tipoOperacion, using -1 when the map lacks it, and copies the two
 * strings only when their keys are present. This class has no setter for tipoOperacion, so that
 * value differs from -1 only after a direct write to the public map.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class HistoricalOperationDateListFragmentDirections {
    /**
     * Arguments are positional: the selected date comes first, then the subtitle. Both are String,
     * so swapping them still compiles.
     */
    public static ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment actionToHistoricalOperationOrderListFragment(String fechaSel, String subTitleDatosPDV) {
        return new ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment(fechaSel, subTitleDatosPDV);
    }

    /**
     * Implements NavDirections, where getActionId() returns the destination action id and getArguments() returns the argument
     * bundle.
     */
    public static class ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment implements NavDirections {
        /**
         * Expected value types: tipoOperacion is an Integer, while fechaSel and subTitleDatosPDV
         * are Strings.
         */
        public final HashMap arguments = new HashMap();

        private ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment(String fechaSel, String subTitleDatosPDV) {
            // fechaSel is stored even when it is null, so its key is always present and
            // getArguments always writes it.
            this.arguments.put("fechaSel", fechaSel);
            if (subTitleDatosPDV != null) {
                this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
                return;
            }
            // Thrown after fechaSel was already stored, but the partly built instance never leaves
            // the constructor.
            throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.action_historicalOperationDateListFragment_to_historicalOperationOrderListFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("tipoOperacion")) {
                bundle.putInt("tipoOperacion", ((Integer)this.arguments.get("tipoOperacion")).intValue());
            } else {
                // -1 matches what getTipoOperacion returns for the same absent key.
                bundle.putInt("tipoOperacion", -1);
            }
            // The constructor always puts both strings, so these checks fail only if a key was
            // later removed from the map. A null fechaSel goes into the bundle as a null string.
            if (this.arguments.containsKey("fechaSel"))
                bundle.putString("fechaSel", (String)this.arguments.get("fechaSel"));
            if (this.arguments.containsKey("subTitleDatosPDV"))
                bundle.putString("subTitleDatosPDV", (String)this.arguments.get("subTitleDatosPDV"));
            return bundle;
        }

        public String getFechaSel() {
            return (String)this.arguments.get("fechaSel");
        }

        public String getSubTitleDatosPDV() {
            return (String)this.arguments.get("subTitleDatosPDV");
        }

        /**
         * Returns -1 when tipoOperacion is absent from arguments, the same value that getArguments
         * puts in the bundle. The equals, hashCode and toString methods of this class also call it.
         */
        public int getTipoOperacion() {
            if (!this.arguments.containsKey("tipoOperacion"))
                return -1;
            return ((Integer)this.arguments.get("tipoOperacion")).intValue();
        }

        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment = (ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment)object;
            if (this.arguments.containsKey("tipoOperacion") != actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.arguments.containsKey("tipoOperacion"))
                return false;
            // Uses getTipoOperacion, so two instances that both lack the key compare as -1 each
            // and stay equal here.
            if (getTipoOperacion() != actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getTipoOperacion())
                return false;
            if (this.arguments.containsKey("fechaSel") != actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.arguments.containsKey("fechaSel"))
                return false;
            if (getFechaSel() != null) {
                if (!getFechaSel().equals(actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getFechaSel()))
                    return false;
            } else if (actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getFechaSel() != null) {
                return false;
            }
            if (this.arguments.containsKey("subTitleDatosPDV") != actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.arguments.containsKey("subTitleDatosPDV"))
                return false;
            if (getSubTitleDatosPDV() != null) {
                if (!getSubTitleDatosPDV().equals(actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getSubTitleDatosPDV()))
                    return false;
            } else if (actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getSubTitleDatosPDV() != null) {
                return false;
            }
            return getActionId() == actionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment.getActionId();
        }

        public int hashCode() {
            int tipoOperacion = getTipoOperacion();
            int fechaSelHash = 0;
            int subTitleHash = 0;
            if (getFechaSel() != null)
                fechaSelHash = getFechaSel().hashCode();
            if (getSubTitleDatosPDV() != null)
                subTitleHash = getSubTitleDatosPDV().hashCode();
            // Example: an absent tipoOperacion seeds the hash with -1 + 31 = 30. Each string hash
            // and then the action id are folded in by multiplying by 31.
            return (((tipoOperacion + 31) * 31 + fechaSelHash) * 31 + subTitleHash) * 31 + getActionId();
        }

        public String toString() {
            return "ActionHistoricalOperationDateListFragmentToHistoricalOperationOrderListFragment(actionId=" + getActionId() + "){tipoOperacion=" + getTipoOperacion() + ", fechaSel=" + getFechaSel() + ", subTitleDatosPDV=" + getSubTitleDatosPDV() + "}";
        }
    }
}
