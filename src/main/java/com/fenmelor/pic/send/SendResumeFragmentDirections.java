/*
 * Builds the navigation actions that lead away from the send-resume screen: to an orders-by-client
 * dialog, to the home screen and to the sync screen. Each static factory returns a NavDirections
 * object whose arguments sit in a string-keyed map. Optional values are stored only once a setter
 * runs, and both the getters and getArguments() substitute defaults for missing keys. The
 * navigation component takes getActionId() and getArguments() to perform the move, so the Bundle
 * keys written here must match what the destination reads. equals and hashCode take the action id
 * into account along with the argument values.
 */
package com.fenmelor.pic.send;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.enums.UpdateStatusEnum;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class SendResumeFragmentDirections {

    /**
     * Passes a null marker through to the two-argument constructor; a null status throws
     * IllegalArgumentException there, while a null clientCode is accepted.
     */
    public static SendResumeFragmentDirections.ActionToDetailsOrdersByClientDialogFragment actionSendResumeFragmentToDetailsOrdersByClientDialogFragment(String clientCode, UpdateStatusEnum status) {
        return new SendResumeFragmentDirections.ActionToDetailsOrdersByClientDialogFragment(clientCode, status, null);
    }

    /**
     * Only the check-in client is set here; notificationid, previous_fragment and
     * mustUpdatePlanning receive defaults in getArguments() unless someone fills the public map
     * directly, because this class has no setters for them.
     */
    public static SendResumeFragmentDirections.ActionToHomeFragment actionSendResumeFragmentToHomeFragment(String clienteCheckinActual) {
        return new SendResumeFragmentDirections.ActionToHomeFragment(clienteCheckinActual, null);
    }

    /**
     * fromHome stays unset until setFromHome is called, so by default the Bundle carries true.
     */
    public static SendResumeFragmentDirections.ActionToSendSyncFragment actionSendResumeFragmentToSendSyncFragment(String clientCode) {
        return new SendResumeFragmentDirections.ActionToSendSyncFragment(clientCode, null);
    }

    /**
     * Action toward the orders-by-client dialog, carrying clientCode, a required non-null status
     * and an optional fromClient flag.
     */
    public static class ActionToDetailsOrdersByClientDialogFragment implements NavDirections {
        /**
         * The keys are literal strings and are reused unchanged as Bundle keys in getArguments().
         */
        public final HashMap arguments = new HashMap();

        public ActionToDetailsOrdersByClientDialogFragment(String clientCode, UpdateStatusEnum status) {
            // clientCode is stored even when null, so its key is always present and getArguments()
            // always writes it, possibly as a null string.
            this.arguments.put("clientCode", clientCode);
            if (status != null) {
                this.arguments.put("status", status);
            } else {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * The marker is ignored; this constructor only delegates.
         */
        public ActionToDetailsOrdersByClientDialogFragment(String clientCode, UpdateStatusEnum status, DefaultConstructorMarker marker) {
            this(clientCode, status);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                SendResumeFragmentDirections.ActionToDetailsOrdersByClientDialogFragment other = (SendResumeFragmentDirections.ActionToDetailsOrdersByClientDialogFragment)o;
                // clientCode and status are always present after construction, so a presence
                // mismatch can only come from direct edits to the public map.
                if (this.arguments.containsKey("clientCode") != other.arguments.containsKey("clientCode")) {
                    return false;
                } else {
                    if (this.getClientCode() != null) {
                        if (!this.getClientCode().equals(other.getClientCode())) {
                            return false;
                        }
                    } else if (other.getClientCode() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("status") != other.arguments.containsKey("status")) {
                        return false;
                    } else {
                        if (this.getStatus() != null) {
                            if (!this.getStatus().equals(other.getStatus())) {
                                return false;
                            }
                        } else if (other.getStatus() != null) {
                            return false;
                        }

                        // Because key presence is compared, an action that had
                        // setFromClient(false) is not equal to one where it was never called,
                        // although getFromClient() returns false for both and their Bundles match.
                        if (this.arguments.containsKey("fromClient") != other.arguments.containsKey("fromClient")) {
                            return false;
                        } else if (this.getFromClient() != other.getFromClient()) {
                            return false;
                        } else {
                            // Two instances of the same class return the same resource id, so once
                            // the arguments match this comparison is true.
                            return this.getActionId() == other.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public String getClientCode() {
            return (String)this.arguments.get("clientCode");
        }

        public boolean getFromClient() {
            // Falls back to false if setFromClient was never called, because the key is
            // only stored by that setter; getArguments() uses the same default.
            return this.arguments.containsKey("fromClient") ? (Boolean)this.arguments.get("fromClient") : false;
        }

        @Override
        public int getActionId() {
            return R.id.action_SendResumeFragment_to_detailsOrdersByClientDialogFragment;
        }

        /**
         * Builds a new Bundle on each call, so later changes to the action do not alter a Bundle
         * already returned.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("clientCode")) {
                String clientCode = (String)this.arguments.get("clientCode");
                bundle.putString("clientCode", clientCode);
            }

            UpdateStatusEnum status;
            if (this.arguments.containsKey("status")) {
                status = (UpdateStatusEnum)this.arguments.get("status");
                // The test looks at the declared class, not the value, so every status takes the
                // same branch. A null status takes the Parcelable path, which stores null under
                // the key.
                if (Parcelable.class.isAssignableFrom(UpdateStatusEnum.class) || status == null) {
                    bundle.putParcelable("status", (Parcelable)Parcelable.class.cast(status));
                } else {
                    // The exception is thrown only at the first getArguments() call whose status
                    // type implements neither interface, not at construction.
                    if (!Serializable.class.isAssignableFrom(UpdateStatusEnum.class)) {
                        StringBuilder message = new StringBuilder();
                        message.append(UpdateStatusEnum.class.getName());
                        message.append(" must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(message.toString());
                    }

                    bundle.putSerializable("status", (Serializable)Serializable.class.cast(status));
                }
            }

            boolean fromClient;
            // Writes false when unset, the same default getFromClient() returns, so the receiving
            // side always finds the key.
            if (this.arguments.containsKey("fromClient")) {
                fromClient = (Boolean)this.arguments.get("fromClient");
                bundle.putBoolean("fromClient", fromClient);
            } else {
                bundle.putBoolean("fromClient", false);
            }

            return bundle;
        }

        public UpdateStatusEnum getStatus() {
            return (UpdateStatusEnum)this.arguments.get("status");
        }

        @Override
        public int hashCode() {
            // Hashes the same values equals compares, in the same order; fromClient's presence is
            // not hashed, which is allowed because equal objects still get equal hashes.
            int clientCodeHash;
            if (this.getClientCode() != null) {
                clientCodeHash = this.getClientCode().hashCode();
            } else {
                clientCodeHash = 0;
            }

            int statusHash;
            if (this.getStatus() != null) {
                statusHash = this.getStatus().hashCode();
            } else {
                statusHash = 0;
            }

            int fromClientHash;
            if (this.getFromClient()) {
                fromClientHash = 1;
            } else {
                fromClientHash = 0;
            }

            int actionId = this.getActionId();
            // With a null clientCode and status and fromClient false, the result is 31⁴ + actionId
            // = 923521 + actionId.
            return (((clientCodeHash + 31) * 31 + statusHash) * 31 + fromClientHash) * 31 + actionId;
        }

        /**
         * Returns this so the call can be chained onto the factory, e.g.
         * actionSendResumeFragmentToDetailsOrdersByClientDialogFragment(code,
         * status).setFromClient(true); storing the key also affects equals, as noted there.
         */
        public SendResumeFragmentDirections.ActionToDetailsOrdersByClientDialogFragment setFromClient(boolean fromClient) {
            this.arguments.put("fromClient", fromClient);
            return this;
        }

        @Override
        public String toString() {
            String clientCode = this.getClientCode();
            UpdateStatusEnum status = this.getStatus();
            boolean fromClient = this.getFromClient();
            int actionId = this.getActionId();
            StringBuilder builder = new StringBuilder();
            builder.append("ActionSendResumeFragmentToDetailsOrdersByClientDialogFragment(actionId=");
            builder.append(actionId);
            builder.append("){clientCode=");
            builder.append(clientCode);
            builder.append(", status=");
            builder.append(status);
            builder.append(", fromClient=");
            builder.append(fromClient);
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Action toward the home screen; the check-in client is set at construction, and the other
     * three arguments fall back to defaults.
     */
    public static class ActionToHomeFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToHomeFragment(String clienteCheckinActual) {
            // Stored even when null, so the key is always present and equals compares the value
            // with a null-safe check.
            this.arguments.put("clientecheckinactual", clienteCheckinActual);
        }

        public ActionToHomeFragment(String clienteCheckinActual, DefaultConstructorMarker marker) {
            this(clienteCheckinActual);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                SendResumeFragmentDirections.ActionToHomeFragment other = (SendResumeFragmentDirections.ActionToHomeFragment)o;
                // notificationid is compared by key presence first and then as an unboxed int via
                // the getter.
                if (this.arguments.containsKey("notificationid") != other.arguments.containsKey("notificationid")) {
                    return false;
                } else if (this.getNotificationId() != other.getNotificationId()) {
                    return false;
                } else if (this.arguments.containsKey("clientecheckinactual") != other.arguments.containsKey("clientecheckinactual")) {
                    return false;
                } else {
                    if (this.getClientCheckInActual() != null) {
                        if (!this.getClientCheckInActual().equals(other.getClientCheckInActual())) {
                            return false;
                        }
                    } else if (other.getClientCheckInActual() != null) {
                        return false;
                    }

                    // previous_fragment is compared through getPreviousFragment(), which yields
                    // null when unset, so the "none" that getArguments() writes never takes part
                    // here.
                    if (this.arguments.containsKey("previous_fragment") != other.arguments.containsKey("previous_fragment")) {
                        return false;
                    } else {
                        if (this.getPreviousFragment() != null) {
                            if (!this.getPreviousFragment().equals(other.getPreviousFragment())) {
                                return false;
                            }
                        } else if (other.getPreviousFragment() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("mustUpdatePlanning") != other.arguments.containsKey("mustUpdatePlanning")) {
                            return false;
                        } else if (this.getMustUpdatePlanning() != other.getMustUpdatePlanning()) {
                            return false;
                        } else {
                            return this.getActionId() == other.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public String getClientCheckInActual() {
            return (String)this.arguments.get("clientecheckinactual");
        }

        public boolean getMustUpdatePlanning() {
            // Falls back to false when unset, since no setter on this class stores
            // mustUpdatePlanning; getArguments() writes the same default.
            return this.arguments.containsKey("mustUpdatePlanning") ? (Boolean)this.arguments.get("mustUpdatePlanning") : false;
        }

        public int getNotificationId() {
            // Same for notificationid: falls back to -1 unless the key is present, matching
            // what getArguments() writes.
            return this.arguments.containsKey("notificationid") ? (Integer)this.arguments.get("notificationid") : -1;
        }

        @Override
        public int getActionId() {
            return R.id.action_SendResumeFragment_to_homeFragment;
        }

        @Override
        public Bundle getArguments() {
            // Each optional key receives its default when missing: notificationid -1,
            // previous_fragment "none" and mustUpdatePlanning false. clientecheckinactual is
            // written only when present, which it is after construction.
            Bundle bundle = new Bundle();
            int notificationId;
            if (this.arguments.containsKey("notificationid")) {
                notificationId = (Integer)this.arguments.get("notificationid");
                bundle.putInt("notificationid", notificationId);
            } else {
                bundle.putInt("notificationid", -1);
            }

            if (this.arguments.containsKey("clientecheckinactual")) {
                String clienteCheckinActual = (String)this.arguments.get("clientecheckinactual");
                bundle.putString("clientecheckinactual", clienteCheckinActual);
            }

            String previousFragment;
            if (this.arguments.containsKey("previous_fragment")) {
                previousFragment = (String)this.arguments.get("previous_fragment");
                bundle.putString("previous_fragment", previousFragment);
            } else {
                // The getter returns null for an unset value, while the destination receives
                // "none"; toString and equals see null.
                bundle.putString("previous_fragment", "none");
            }

            boolean mustUpdatePlanning;
            if (this.arguments.containsKey("mustUpdatePlanning")) {
                mustUpdatePlanning = (Boolean)this.arguments.get("mustUpdatePlanning");
                bundle.putBoolean("mustUpdatePlanning", mustUpdatePlanning);
            } else {
                bundle.putBoolean("mustUpdatePlanning", false);
            }

            return bundle;
        }

        /**
         * Returns null when previous_fragment is unset, unlike the "none" written to the Bundle.
         */
        public String getPreviousFragment() {
            return (String)this.arguments.get("previous_fragment");
        }

        @Override
        public int hashCode() {
            // The notification id serves as its own hash term, so the default -1 seeds the
            // polynomial with 30.
            int notificationId = this.getNotificationId();

            int clientCheckInHash = 0;
            if (this.getClientCheckInActual() != null) {
                clientCheckInHash = this.getClientCheckInActual().hashCode();
            }

            int previousFragmentHash;
            if (this.getPreviousFragment() != null) {
                previousFragmentHash = this.getPreviousFragment().hashCode();
            } else {
                previousFragmentHash = 0;
            }

            int mustUpdatePlanningHash;
            if (this.getMustUpdatePlanning()) {
                mustUpdatePlanningHash = 1;
            } else {
                mustUpdatePlanningHash = 0;
            }

            int actionId = this.getActionId();
            // With every value unset or null, the result is 30 × 31⁴ + actionId = 27705630 +
            // actionId; int overflow in larger cases simply wraps, which hashCode permits.
            return ((((notificationId + 31) * 31 + clientCheckInHash) * 31 + previousFragmentHash) * 31 + mustUpdatePlanningHash) * 31 + actionId;
        }

        @Override
        public String toString() {
            int notificationId = this.getNotificationId();
            String clienteCheckinActual = this.getClientCheckInActual();
            String previousFragment = this.getPreviousFragment();
            boolean mustUpdatePlanning = this.getMustUpdatePlanning();
            int actionId = this.getActionId();
            StringBuilder builder = new StringBuilder();
            builder.append("ActionSendResumeFragmentToHomeFragment(actionId=");
            builder.append(actionId);
            builder.append("){notificationid=");
            builder.append(notificationId);
            builder.append(", clientecheckinactual=");
            builder.append(clienteCheckinActual);
            builder.append(", previousFragment=");
            builder.append(previousFragment);
            builder.append(", mustUpdatePlanning=");
            builder.append(mustUpdatePlanning);
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Action toward the sync screen, carrying a clientCode set at construction and an optional
     * fromHome flag that defaults to true.
     */
    public static class ActionToSendSyncFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToSendSyncFragment(String clientCode) {
            this.arguments.put("clientCode", clientCode);
        }

        public ActionToSendSyncFragment(String clientCode, DefaultConstructorMarker marker) {
            this(clientCode);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                SendResumeFragmentDirections.ActionToSendSyncFragment other = (SendResumeFragmentDirections.ActionToSendSyncFragment)o;
                // Presence counts here too: an action after setFromHome(true) is not equal to a
                // new one, although both report true.
                if (this.arguments.containsKey("fromHome") != other.arguments.containsKey("fromHome")) {
                    return false;
                } else if (this.getFromHome() != other.getFromHome()) {
                    return false;
                } else if (this.arguments.containsKey("clientCode") != other.arguments.containsKey("clientCode")) {
                    return false;
                } else {
                    if (this.getClientCode() != null) {
                        if (!this.getClientCode().equals(other.getClientCode())) {
                            return false;
                        }
                    } else if (other.getClientCode() != null) {
                        return false;
                    }

                    return this.getActionId() == other.getActionId();
                }
            } else {
                return false;
            }
        }

        public String getClientCode() {
            return (String)this.arguments.get("clientCode");
        }

        public boolean getFromHome() {
            // Falls back to true until setFromHome has been called, the same default that
            // getArguments() uses.
            return this.arguments.containsKey("fromHome") ? (Boolean)this.arguments.get("fromHome") : true;
        }

        @Override
        public int getActionId() {
            return R.id.action_SendResumeFragment_to_sendSyncFragment;
        }

        @Override
        public Bundle getArguments() {
            // Writes the two keys SendSyncFragmentArgs.fromBundle reads: fromHome is always
            // written, and clientCode is present after construction, so the receiver's
            // required-key check passes even for a null code.
            Bundle bundle = new Bundle();
            boolean fromHome;
            if (this.arguments.containsKey("fromHome")) {
                fromHome = (Boolean)this.arguments.get("fromHome");
                bundle.putBoolean("fromHome", fromHome);
            } else {
                bundle.putBoolean("fromHome", true);
            }

            if (this.arguments.containsKey("clientCode")) {
                String clientCode = (String)this.arguments.get("clientCode");
                bundle.putString("clientCode", clientCode);
            }

            return bundle;
        }

        @Override
        public int hashCode() {
            int fromHomeHash;
            if (this.getFromHome()) {
                fromHomeHash = 1;
            } else {
                fromHomeHash = 0;
            }

            int clientCodeHash;
            if (this.getClientCode() != null) {
                clientCodeHash = this.getClientCode().hashCode();
            } else {
                clientCodeHash = 0;
            }

            // With fromHome defaulting to true and a null clientCode, the result is 32 × 31 × 31 +
            // actionId = 30752 + actionId.
            return ((fromHomeHash + 31) * 31 + clientCodeHash) * 31 + this.getActionId();
        }

        /**
         * Returns this so the call can be chained onto actionSendResumeFragmentToSendSyncFragment.
         */
        public SendResumeFragmentDirections.ActionToSendSyncFragment setFromHome(boolean fromHome) {
            this.arguments.put("fromHome", fromHome);
            return this;
        }

        @Override
        public String toString() {
            boolean fromHome = this.getFromHome();
            String clientCode = this.getClientCode();
            int actionId = this.getActionId();
            StringBuilder builder = new StringBuilder();
            builder.append("ActionSendResumeFragmentToSendSyncFragment(actionId=");
            builder.append(actionId);
            builder.append("){fromHome=");
            builder.append(fromHome);
            builder.append(", clientCode=");
            builder.append(clientCode);
            builder.append("}");
            return builder.toString();
        }
    }
}
