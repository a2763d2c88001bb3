/*
 * Builds the navigation action from the LorreBex fragment to its detail fragment, carrying a
 * non-null LorreBexAdapter item and an int type. actionToLorreBexDetail creates the action. The
 * navigation component then reads getActionId and getArguments to navigate and to fill the
 * destination's Bundle.
 */
package app.lorrebex.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class LorreBexFragmentDirections {
    public static ToLorreBexDetailAction actionToLorreBexDetail(
            LorreBexAdapter item, int type) {
        return new ToLorreBexDetailAction(item, type);
    }

    public static class ToLorreBexDetailAction implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructor always fills both keys, and type is
         * stored as a boxed Integer.
         */
        public final HashMap arguments = new HashMap();

        public ToLorreBexDetailAction(LorreBexAdapter item, int type) {
            // A null item is rejected when the action is built, so getArguments never sees a null
            // item from this constructor.
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            arguments.put("item", item);
            arguments.put("type", type);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("item")) {
                LorreBexAdapter item = (LorreBexAdapter) arguments.get("item");
                // The item is written as Parcelable when its class implements Parcelable,
                // otherwise as Serializable. If it is neither, an UnsupportedOperationException is
                // thrown when the Bundle is built, not when the action is created.
                if (Parcelable.class.isAssignableFrom(LorreBexAdapter.class) || item == null) {
                    __result.putParcelable("item", Parcelable.class.cast(item));
                } else if (Serializable.class.isAssignableFrom(LorreBexAdapter.class)) {
                    __result.putSerializable("item", Serializable.class.cast(item));
                } else {
                    throw new UnsupportedOperationException(LorreBexAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("type")) {
                __result.putInt("type", (int) arguments.get("type"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed navigation action id, which is also part of equals and hashCode.
            return R.id.action_lorreBexFragment_to_lorreBexDetailFragment;
        }

        public LorreBexAdapter getItem() {
            return (LorreBexAdapter) arguments.get("item");
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            // Unboxes the stored Integer. The constructor always puts this key, so the value is
            // present.
            return (int) arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLorreBexDetailAction that = (ToLorreBexDetailAction) object;
            if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
                return false;
            }
            if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != that.getType()) {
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
            // Example: with item hash h, type t and action id a, the result is 31*(31*(31+h)+t)+a.
            result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
            result = 31 * result + getType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLorreBexFragmentToLorreBexDetailFragment(actionId=" + getActionId() + "){"
                    + "item=" + getItem()
                    + ", type=" + getType()
                    + "}";
        }
    }
}
