/*
 * Describes the single navigation action from the PDV detail screen to the new/edit warehouse
 * screen, pairing a fixed action id with an optional warehouseSelected string. A caller gets an
 * instance from actionToNewEditWarehouseFragment, may chain setWarehouseSelected, and hands the
 * result to the navigation controller. The controller then reads getActionId and getArguments. The
 * arguments map is the only state, and equality and hashing combine it with the action id.
 */
package com.fenmelor.pic.zenteRex.detail;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ProfilePdvDetailFragmentDirections {
    /**
     * The map starts empty, so unless setWarehouseSelected is called the bundle carries an empty
     * string.
     */
    public static ActionProfilePdvDetailFragmentToNewEditWarehouseFragment actionToNewEditWarehouseFragment() {
        return new ActionProfilePdvDetailFragmentToNewEditWarehouseFragment(null);
    }

    public static class ActionProfilePdvDetailFragmentToNewEditWarehouseFragment implements NavDirections {
        /**
         * Holds warehouseSelected only after setWarehouseSelected; equals counts whether the key
         * is present, not just its value.
         */
        public final HashMap arguments = new HashMap();

        // The marker parameter only distinguishes this constructor from the no-argument one.
        public ActionProfilePdvDetailFragmentToNewEditWarehouseFragment(SyntheticArgsMarker marker) {
            this();
        }

        public ActionProfilePdvDetailFragmentToNewEditWarehouseFragment() {
        }

        @Override
        public Bundle getArguments() {
            String warehouseSelected;
            Bundle bundle = new Bundle();
            // The key is always written: an unset value becomes "", so the receiving screen never
            // finds it absent.
            if (this.arguments.containsKey("warehouseSelected")) {
                warehouseSelected = (String) this.arguments.get("warehouseSelected");
            } else {
                warehouseSelected = "";
            }
            bundle.putString("warehouseSelected", warehouseSelected);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_profilePdvDetailFragment_to_newEditWarehouseFragment;
        }

        public String getWarehouseSelected() {
            // Returns null when the value was never set, unlike getArguments, which substitutes
            // "".
            return (String) this.arguments.get("warehouseSelected");
        }

        public ActionProfilePdvDetailFragmentToNewEditWarehouseFragment setWarehouseSelected(String warehouseSelected) {
            // Null is rejected with IllegalArgumentException, and the method returns this so calls
            // can be chained.
            if (warehouseSelected == null) {
                throw new IllegalArgumentException("Argument \"warehouseSelected\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("warehouseSelected", warehouseSelected);
            return this;
        }

        @Override
        @SuppressWarnings("all")
        public boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProfilePdvDetailFragmentToNewEditWarehouseFragment actionProfilePdvDetailFragmentToNewEditWarehouseFragment = (ActionProfilePdvDetailFragmentToNewEditWarehouseFragment) obj;
            // An instance with no value set differs from one set explicitly to "", even though
            // both produce the same bundle.
            if (this.arguments.containsKey("warehouseSelected") != actionProfilePdvDetailFragmentToNewEditWarehouseFragment.arguments.containsKey("warehouseSelected")) {
                return false;
            }
            if (getWarehouseSelected() != null) {
                if (!getWarehouseSelected().equals(actionProfilePdvDetailFragmentToNewEditWarehouseFragment.getWarehouseSelected())) {
                    return false;
                }
            } else if (actionProfilePdvDetailFragmentToNewEditWarehouseFragment.getWarehouseSelected() != null) {
                return false;
            }
            if (getActionId() != actionProfilePdvDetailFragmentToNewEditWarehouseFragment.getActionId()) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            // With no value set this is (0+31)*31 + actionId = 961 + actionId; int arithmetic
            // wraps silently on overflow.
            return (((getWarehouseSelected() != null ? getWarehouseSelected().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfilePdvDetailFragmentToNewEditWarehouseFragment(actionId=" + getActionId() + "){warehouseSelected=" + getWarehouseSelected() + "}";
        }
    }
}
