/*
 * Defines two navigation actions from the PDV volume screen. One goes to the beer mix screen and
 * carries no arguments; the other goes to the general volume screen and carries a required
 * Cliente. The second stores the client in a map at construction, and getArguments copies it into
 * a Bundle as Parcelable or Serializable for the navigation controller. Its equality and hashing
 * combine the client with the action id.
 */
package com.fenmelor.pic.zenteRex.volumen_selector;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.zenteRex.detail.SyntheticArgsMarker;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ProfilePdvVolumenFragmentDirections {
    /**
     * Wraps only the action id, so the destination receives no arguments from this action.
     */
    public static NavDirections actionToMixGeneralNegocioCervezaFragment() {
        return new ActionOnlyNavDirections(R.id.action_profilePdvVolumenFragment_to_mixGeneralNegocioCervezaFragment);
    }

    public static ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment actionToProfilePdvVolumenGeneralFragment(Cliente client) {
        // A null client throws IllegalArgumentException from the single-argument constructor.
        return new ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment(client, null);
    }

    public static class ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment implements NavDirections {
        public final HashMap arguments;

        // The marker parameter only distinguishes this constructor from the single-argument one.
        public ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment(Cliente client, SyntheticArgsMarker marker) {
            this(client);
        }

        /**
         * The map is assigned before the null check, and the key is stored only for a non-null
         * client, so every constructed instance holds a client.
         */
        public ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment(Cliente client) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (client != null) {
                hashMap.put("client", client);
                return;
            }
            throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("client")) {
                Cliente client = (Cliente) this.arguments.get("client");
                // Parcelable is tried before Serializable. Because the checks test the class
                // Cliente rather than the value, every instance takes the same branch. A null
                // client would also take the Parcelable path.
                if (Parcelable.class.isAssignableFrom(Cliente.class) || client == null) {
                    __outBundle.putParcelable("client", (Parcelable) Parcelable.class.cast(client));
                } else if (Serializable.class.isAssignableFrom(Cliente.class)) {
                    __outBundle.putSerializable("client", (Serializable) Serializable.class.cast(client));
                } else {
                    // Thrown when Cliente is neither Parcelable nor Serializable, so the failure
                    // shows when arguments are read at navigation time rather than at
                    // construction.
                    throw new UnsupportedOperationException(Cliente.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_profilePdvVolumenFragment_to_profilePdvVolumenGeneralFragment;
        }

        public Cliente getClient() {
            return (Cliente) this.arguments.get("client");
        }

        @Override
        @SuppressWarnings("all")
        public boolean equals(Object object) {
            boolean result = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment that = (ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment) object;
            // Key presence is compared first, then the clients with Cliente.equals, then the
            // action ids.
            if (this.arguments.containsKey("client") != that.arguments.containsKey("client")) {
                return false;
            }
            if (getClient() != null) {
                if (!getClient().equals(that.getClient())) {
                    return false;
                }
            } else if (that.getClient() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            int clientHash = getClient() != null ? getClient().hashCode() : 0;
            // A client hashing to 5 gives (5+31)*31 + actionId = 1116 + actionId.
            return ((clientHash + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfilePdvVolumenFragmentToProfilePdvVolumenGeneralFragment(actionId=" + getActionId() + "){client=" + getClient() + "}";
        }
    }
}
