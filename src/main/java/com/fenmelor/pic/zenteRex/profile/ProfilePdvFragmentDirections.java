/*
 * Builds the navigation requests that leave the PDV profile screen. Each static factory returns a
 * NavDirections object that pairs a fixed action id from the R resources with the arguments the
 * destination expects. Actions that take arguments keep them in a per-instance HashMap, filled by
 * the constructor and by optional chained setters. getArguments copies that map into a fresh
 * Bundle and writes the declared default for any optional key that is absent. The Navigation
 * component reads getActionId and getArguments from these objects, while equals, hashCode and
 * toString read the same map through the typed getters.
 */
package com.fenmelor.pic.zenteRex.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested NavDirections types and keeps no state of its own. Each
 * factory call therefore returns a new, independent object whose argument map is not shared with
 * any other.
 */
public class ProfilePdvFragmentDirections {
    /**
     * Returns the self-loop action that reopens this profile screen. The constructor checks both
     * strings and throws IllegalArgumentException on null, so a bad argument fails here rather
     * than later in getArguments.
     */
    @NonNull
    public static ActionProfilePdvFragmentSelf actionSelf(@NonNull String observaciones,
            @NonNull String codCliente) {
        return new ActionProfilePdvFragmentSelf(observaciones, codCliente);
    }

    /**
     * The returned object starts with an empty map. seeWarehousesRejected can be chained on
     * afterwards and otherwise reads as false.
     */
    @NonNull
    public static ActionProfilePdvFragmentToProfilePdvDetailFragment actionToProfilePdvDetail() {
        return new ActionProfilePdvFragmentToProfilePdvDetailFragment();
    }

    /**
     * Needs no arguments. ActionOnlyNavDirections supplies just the action id and an empty Bundle,
     * so this destination has no nested type or getters.
     */
    @NonNull
    public static NavDirections actionToProfilePdvVolumen() {
        return new ActionOnlyNavDirections(R.id.action_profilePdvFragment_to_profilePdvVolumenFragment);
    }

    /**
     * A null empresaListEnum is rejected at once by the constructor with IllegalArgumentException,
     * before any Bundle is built.
     */
    @NonNull
    public static ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment actionToCobranzasDeudaPorEmpresa(
            @NonNull CobranzasEmpresaListEnum empresaListEnum) {
        return new ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment(empresaListEnum);
    }

    /**
     * Stores all four values at construction: tipoOperacion is boxed as an Integer, pedidoID as a
     * Long and fromPerfectStore as a Boolean, and the typed getters later unbox them.
     */
    @NonNull
    public static ActionProfilePdvFragmentToOrderItemListFragment actionToOrderItemList(
            int tipoOperacion, @NonNull String subTitleDatosPDV, long pedidoID,
            boolean fromPerfectStore) {
        return new ActionProfilePdvFragmentToOrderItemListFragment(tipoOperacion, subTitleDatosPDV, pedidoID, fromPerfectStore);
    }

    /**
     * subTitleDatosPDV is the only argument and reaches the Bundle under the same key name.
     */
    @NonNull
    public static ActionProfilePdvFragmentToHistoricalOperationDateListFragment actionToHistoricalOperationDateList(
            @NonNull String subTitleDatosPDV) {
        return new ActionProfilePdvFragmentToHistoricalOperationDateListFragment(subTitleDatosPDV);
    }

    /**
     * The key here is spelled subTitleDataPDV, not subTitleDatosPDV as in the operation-list and
     * order actions. The receiving screen must read that exact spelling from its Bundle.
     */
    @NonNull
    public static ActionProfilePdvFragmentToObleRiaDocumentDateListFragment actionToObleRiaDocumentDateList(
            @NonNull String subTitleDataPDV) {
        return new ActionProfilePdvFragmentToObleRiaDocumentDateListFragment(subTitleDataPDV);
    }

    /**
     * Passes the Cliente object itself. Whether it enters the Bundle as Parcelable or as
     * Serializable is decided later in getArguments, from the class and not from this call.
     */
    @NonNull
    public static ActionProfilePdvFragmentToProfilePdvCoberturaFragment actionToProfilePdvCobertura(
            @NonNull Cliente client) {
        return new ActionProfilePdvFragmentToProfilePdvCoberturaFragment(client);
    }

    /**
     * Has the same single-string shape and subTitleDataPDV key as the document-list action, but
     * routes through its own action id.
     */
    @NonNull
    public static ActionProfilePdvFragmentToHistoricalShippingDateListFragment actionToHistoricalShippingDateList(
            @NonNull String subTitleDataPDV) {
        return new ActionProfilePdvFragmentToHistoricalShippingDateListFragment(subTitleDataPDV);
    }

    /**
     * tipoOperacion is a primitive int and cannot be null, so only subTitle is validated.
     */
    @NonNull
    public static ActionProfilePdvFragmentToPerfectStoreFragment actionToPerfectStore(int tipoOperacion,
            @NonNull String subTitle) {
        return new ActionProfilePdvFragmentToPerfectStoreFragment(tipoOperacion, subTitle);
    }

    /**
     * clientCode is stored exactly as given, null included, and is copied to the Bundle unchanged.
     * fromProfilePdv and fromClient can be chained onto the result.
     */
    @NonNull
    public static ActionProfilePdvFragmentToSendResumeFragment actionToSendResume(
            String clientCode) {
        return new ActionProfilePdvFragmentToSendResumeFragment(clientCode);
    }

    /**
     * Another argument-free destination backed by ActionOnlyNavDirections, with an empty Bundle.
     */
    @NonNull
    public static NavDirections actionToProfilePdvNegociacionesSelector() {
        return new ActionOnlyNavDirections(R.id.action_profilePdvFragment_to_profilePdvNegociacionesSelectorFragment);
    }

    /**
     * Takes pedidoID first and the subtitle second. The order-item factory takes the subtitle
     * before pedidoID, so positional arguments must not be copied between the two calls.
     */
    @NonNull
    public static ActionProfilePdvFragmentToReasonNotBuyingListFragment actionToReasonNotBuyingList(
            long pedidoID, @NonNull String subTitleDatosPDV) {
        return new ActionProfilePdvFragmentToReasonNotBuyingListFragment(pedidoID, subTitleDatosPDV);
    }

    /**
     * Carries one optional boolean and no required arguments. The constructor therefore does
     * nothing, and the map gains an entry only when the setter is called.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToProfilePdvDetailFragment implements NavDirections {
        /**
         * Maps each argument name to its boxed value and is the single store that the getters,
         * getArguments, equals and hashCode read. The field is final but public and mutable, so
         * any value put here must have the boxed type its getter casts to.
         */
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToProfilePdvDetailFragment() {
        }

        /**
         * Stores the flag and returns this so calls can be chained. A second call overwrites the
         * first, because HashMap keeps one value per key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionProfilePdvFragmentToProfilePdvDetailFragment setSeeWarehousesRejected(
                boolean seeWarehousesRejected) {
            this.arguments.put("seeWarehousesRejected", seeWarehousesRejected);
            return this;
        }

        /**
         * A fixed navigation-graph action id that does not depend on the arguments held.
         */
        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_profilePdvDetailFragment;
        }

        /**
         * Builds a new Bundle on every call. Changing the map afterwards does not alter a Bundle
         * that has already been returned.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("seeWarehousesRejected")) {
                boolean seeWarehousesRejected = (boolean) arguments.get("seeWarehousesRejected");
                __result.putBoolean("seeWarehousesRejected", seeWarehousesRejected);
            } else {
                __result.putBoolean("seeWarehousesRejected", false);
            }
            return __result;
        }

        /**
         * Mirrors the Bundle default, so an absent key reads as false. If the key holds null,
         * containsKey is still true and the unboxing cast throws NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public boolean isSeeWarehousesRejected() {
            return arguments.containsKey("seeWarehousesRejected") ? (boolean) arguments.get("seeWarehousesRejected") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToProfilePdvDetailFragment that = (ActionProfilePdvFragmentToProfilePdvDetailFragment) object;
            // Key presence is compared before values. An instance holding an explicit false and
            // one with no entry are therefore unequal, even though both report false and produce
            // identical Bundles.
            if (arguments.containsKey("seeWarehousesRejected") != that.arguments.containsKey("seeWarehousesRejected")) {
                return false;
            }
            if (isSeeWarehousesRejected() != that.isSeeWarehousesRejected()) {
                return false;
            }
            // Compared last. Since getClass already matched and the id is fixed per class, the
            // outcome rests on the arguments.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the 31-multiplier scheme on getter values. Starting from 1, true gives 31*1+1 = 32
         * and false gives 31; one more multiply gives 992 or 961, and the action id is added to
         * that. Presence is not hashed, so the pairs that equals separates by presence share a
         * hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (isSeeWarehousesRejected() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the getter value, so an unset flag shows as false rather than as missing.
         */
        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToProfilePdvDetailFragment(actionId=" + getActionId() + "){"
                + "seeWarehousesRejected=" + isSeeWarehousesRejected()
                + "}";
        }
    }

    /**
     * Reopens the same screen with two required strings and two optional flags. No setter for
     * fromDialog or fromClient exists in this class, so they read as false unless an entry is put
     * into the public map directly.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentSelf implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentSelf(@NonNull String observaciones,
                @NonNull String codCliente) {
            // Each argument is validated just before it is stored. If codCliente is null, the
            // exception comes after observaciones is already in the map, but the constructor never
            // completes, so no half-filled instance is returned.
            if (observaciones == null) {
                throw new IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("observaciones", observaciones);
            if (codCliente == null) {
                throw new IllegalArgumentException("Argument \"codCliente\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("codCliente", codCliente);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_self;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Required keys are written only when present. The constructor always puts them, so
            // they can be missing only if removed from the public map later.
            if (arguments.containsKey("observaciones")) {
                String observaciones = (String) arguments.get("observaciones");
                __result.putString("observaciones", observaciones);
            }
            if (arguments.containsKey("codCliente")) {
                String codCliente = (String) arguments.get("codCliente");
                __result.putString("codCliente", codCliente);
            }
            // Both optional flags fall back to false when absent, matching isFromDialog and
            // isFromClient, so the Bundle always carries all four keys.
            if (arguments.containsKey("fromDialog")) {
                boolean fromDialog = (boolean) arguments.get("fromDialog");
                __result.putBoolean("fromDialog", fromDialog);
            } else {
                __result.putBoolean("fromDialog", false);
            }
            if (arguments.containsKey("fromClient")) {
                boolean fromClient = (boolean) arguments.get("fromClient");
                __result.putBoolean("fromClient", fromClient);
            } else {
                __result.putBoolean("fromClient", false);
            }
            return __result;
        }

        /**
         * Returns whatever the map holds, with no default. The constructor guarantees a non-null
         * String unless the map is changed afterwards.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getObservaciones() {
            return (String) arguments.get("observaciones");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCodCliente() {
            return (String) arguments.get("codCliente");
        }

        /**
         * Absent means false. A present key with a null value passes containsKey and then fails
         * the unboxing with NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public boolean isFromDialog() {
            return arguments.containsKey("fromDialog") ? (boolean) arguments.get("fromDialog") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromClient() {
            return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentSelf that = (ActionProfilePdvFragmentSelf) object;
            // Each argument is checked twice: first whether both maps agree that the key exists,
            // then whether the values match. The strings use a null-safe equals.
            if (arguments.containsKey("observaciones") != that.arguments.containsKey("observaciones")) {
                return false;
            }
            if (getObservaciones() != null ? !getObservaciones().equals(that.getObservaciones()) : that.getObservaciones() != null) {
                return false;
            }
            if (arguments.containsKey("codCliente") != that.arguments.containsKey("codCliente")) {
                return false;
            }
            if (getCodCliente() != null ? !getCodCliente().equals(that.getCodCliente()) : that.getCodCliente() != null) {
                return false;
            }
            if (arguments.containsKey("fromDialog") != that.arguments.containsKey("fromDialog")) {
                return false;
            }
            if (isFromDialog() != that.isFromDialog()) {
                return false;
            }
            if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
                return false;
            }
            if (isFromClient() != that.isFromClient()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Strings contribute String.hashCode, or 0 when null, and each flag contributes 1 or 0.
         * With both flags false and string hashes h1 and h2, the result is
         * ((((31+h1)*31+h2)*31)*31)*31 + actionId, with int overflow wrapping silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getObservaciones() != null ? getObservaciones().hashCode() : 0);
            result = 31 * result + (getCodCliente() != null ? getCodCliente().hashCode() : 0);
            result = 31 * result + (isFromDialog() ? 1 : 0);
            result = 31 * result + (isFromClient() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the values in the same order that hashCode combines them.
            return "ActionProfilePdvFragmentSelf(actionId=" + getActionId() + "){"
                + "observaciones=" + getObservaciones()
                + ", codCliente=" + getCodCliente()
                + ", fromDialog=" + isFromDialog()
                + ", fromClient=" + isFromClient()
                + "}";
        }
    }

    /**
     * Sends one required value of CobranzasEmpresaListEnum. How it enters the Bundle depends on
     * which serialization interface that type implements.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment(
                @NonNull CobranzasEmpresaListEnum empresaListEnum) {
            // Rejects null before storing, so getArguments normally has a non-null value to
            // serialize.
            if (empresaListEnum == null) {
                throw new IllegalArgumentException("Argument \"empresaListEnum\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("empresaListEnum", empresaListEnum);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_cobranzasDeudaPorEmpresaFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("empresaListEnum")) {
                CobranzasEmpresaListEnum empresaListEnum = (CobranzasEmpresaListEnum) arguments.get("empresaListEnum");
                // The test is on the declared class, not on the instance. If the type implements
                // Parcelable, putParcelable is used. If it is a Java enum, it is Serializable by
                // definition and takes the putSerializable branch. A null value is also routed to
                // putParcelable, where Parcelable.class.cast(null) yields null and the key is
                // stored as null instead of failing.
                if (Parcelable.class.isAssignableFrom(CobranzasEmpresaListEnum.class) || empresaListEnum == null) {
                    __result.putParcelable("empresaListEnum", Parcelable.class.cast(empresaListEnum));
                } else if (Serializable.class.isAssignableFrom(CobranzasEmpresaListEnum.class)) {
                    __result.putSerializable("empresaListEnum", Serializable.class.cast(empresaListEnum));
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable. The
                    // failure then appears when the Bundle is built, not when the action is
                    // constructed.
                    throw new UnsupportedOperationException(CobranzasEmpresaListEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Returns the stored value without a fallback; only later changes to the public map can
         * make it null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public CobranzasEmpresaListEnum getEmpresaListEnum() {
            return (CobranzasEmpresaListEnum) arguments.get("empresaListEnum");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment that = (ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment) object;
            if (arguments.containsKey("empresaListEnum") != that.arguments.containsKey("empresaListEnum")) {
                return false;
            }
            // Delegates to the stored value's equals. For enum constants that amounts to identity.
            if (getEmpresaListEnum() != null ? !getEmpresaListEnum().equals(that.getEmpresaListEnum()) : that.getEmpresaListEnum() != null) {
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
            // Uses the value's hashCode, or 0 for null, followed by the action id: (31 + h)*31 +
            // actionId.
            result = 31 * result + (getEmpresaListEnum() != null ? getEmpresaListEnum().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToCobranzasDeudaPorEmpresaFragment(actionId=" + getActionId() + "){"
                + "empresaListEnum=" + getEmpresaListEnum()
                + "}";
        }
    }

    /**
     * Passes only the subtitle, under the subTitleDatosPDV key.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToHistoricalOperationDateListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToHistoricalOperationDateListFragment(
                @NonNull String subTitleDatosPDV) {
            // The null check runs before the put, so a constructed instance always holds a String
            // under this key.
            if (subTitleDatosPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_historicalOperationDateListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present after construction, so this branch is skipped only if the
            // public map was edited.
            if (arguments.containsKey("subTitleDatosPDV")) {
                String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
                __result.putString("subTitleDatosPDV", subTitleDatosPDV);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDatosPDV() {
            return (String) arguments.get("subTitleDatosPDV");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToHistoricalOperationDateListFragment that = (ActionProfilePdvFragmentToHistoricalOperationDateListFragment) object;
            if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
                return false;
            }
            // Null-safe comparison: two null subtitles count as equal, and a null against a
            // non-null does not.
            if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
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
            // The subtitle hash is folded first and the action id second: (31 + h)*31 + actionId.
            result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToHistoricalOperationDateListFragment(actionId=" + getActionId() + "){"
                + "subTitleDatosPDV=" + getSubTitleDatosPDV()
                + "}";
        }
    }

    /**
     * Passes a single subtitle under the subTitleDataPDV spelling.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToObleRiaDocumentDateListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToObleRiaDocumentDateListFragment(
                @NonNull String subTitleDataPDV) {
            // Same early null rejection as the other single-string actions.
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDataPDV", subTitleDataPDV);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_obleRiaDocumentDateListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies the string under the same subTitleDataPDV key that the constructor used.
            if (arguments.containsKey("subTitleDataPDV")) {
                String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
                __result.putString("subTitleDataPDV", subTitleDataPDV);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDataPDV() {
            return (String) arguments.get("subTitleDataPDV");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToObleRiaDocumentDateListFragment that = (ActionProfilePdvFragmentToObleRiaDocumentDateListFragment) object;
            if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
                return false;
            }
            // Compares the subtitle text; the action id matches automatically once the classes
            // match.
            if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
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
            result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToObleRiaDocumentDateListFragment(actionId=" + getActionId() + "){"
                + "subTitleDataPDV=" + getSubTitleDataPDV()
                + "}";
        }
    }

    /**
     * Passes a whole Cliente object to the coverage screen as its only argument.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToProfilePdvCoberturaFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToProfilePdvCoberturaFragment(@NonNull Cliente client) {
            // Throws before storing, so a null client never reaches the map through this
            // constructor.
            if (client == null) {
                throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("client", client);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_profilePdvCoberturaFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("client")) {
                Cliente client = (Cliente) arguments.get("client");
                // Makes the same serialization choice as the enum action, here for Cliente.
                // Parcelable wins when both interfaces are implemented because it is tested first.
                // If Cliente implements neither, getArguments throws UnsupportedOperationException
                // when the Bundle is built, not at construction.
                if (Parcelable.class.isAssignableFrom(Cliente.class) || client == null) {
                    __result.putParcelable("client", Parcelable.class.cast(client));
                } else if (Serializable.class.isAssignableFrom(Cliente.class)) {
                    __result.putSerializable("client", Serializable.class.cast(client));
                } else {
                    throw new UnsupportedOperationException(Cliente.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Cliente getClient() {
            return (Cliente) arguments.get("client");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToProfilePdvCoberturaFragment that = (ActionProfilePdvFragmentToProfilePdvCoberturaFragment) object;
            if (arguments.containsKey("client") != that.arguments.containsKey("client")) {
                return false;
            }
            // Relies on Cliente.equals. If Cliente does not override it, two actions compare equal
            // only when they hold the very same Cliente instance.
            if (getClient() != null ? !getClient().equals(that.getClient()) : that.getClient() != null) {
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
            // Likewise depends on Cliente.hashCode, which must agree with Cliente.equals for these
            // actions to behave in hashed collections.
            result = 31 * result + (getClient() != null ? getClient().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToProfilePdvCoberturaFragment(actionId=" + getActionId() + "){"
                + "client=" + getClient()
                + "}";
        }
    }

    /**
     * Has the same shape as the document-list action: one subtitle stored under the
     * subTitleDataPDV key.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToHistoricalShippingDateListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToHistoricalShippingDateListFragment(
                @NonNull String subTitleDataPDV) {
            // Validates and stores in that order, so the map never holds a null subtitle from this
            // constructor.
            if (subTitleDataPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDataPDV", subTitleDataPDV);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_historicalShippingDateListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies the subtitle across unchanged; there is no default because the argument is
            // required.
            if (arguments.containsKey("subTitleDataPDV")) {
                String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
                __result.putString("subTitleDataPDV", subTitleDataPDV);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDataPDV() {
            return (String) arguments.get("subTitleDataPDV");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToHistoricalShippingDateListFragment that = (ActionProfilePdvFragmentToHistoricalShippingDateListFragment) object;
            if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
                return false;
            }
            // Null-safe string comparison, kept even though the constructor forbids null.
            if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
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
            result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToHistoricalShippingDateListFragment(actionId=" + getActionId() + "){"
                + "subTitleDataPDV=" + getSubTitleDataPDV()
                + "}";
        }
    }

    /**
     * Sends an int operation type together with a required subtitle.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToPerfectStoreFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToPerfectStoreFragment(int tipoOperacion,
                @NonNull String subTitle) {
            // The int is autoboxed to an Integer and stored before subTitle is checked. The
            // getter's (int) cast needs exactly an Integer under this key, so storing a Long here
            // would throw ClassCastException.
            this.arguments.put("tipoOperacion", tipoOperacion);
            if (subTitle == null) {
                throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitle", subTitle);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_perfectStoreFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No default is written, because the constructor always stores this key.
            if (arguments.containsKey("tipoOperacion")) {
                int tipoOperacion = (int) arguments.get("tipoOperacion");
                __result.putInt("tipoOperacion", tipoOperacion);
            }
            if (arguments.containsKey("subTitle")) {
                String subTitle = (String) arguments.get("subTitle");
                __result.putString("subTitle", subTitle);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitle() {
            return (String) arguments.get("subTitle");
        }

        /**
         * Has no containsKey guard, unlike the optional-flag getters. Removing the key from the
         * map would make this unboxing throw NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public int getTipoOperacion() {
            return (int) arguments.get("tipoOperacion");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToPerfectStoreFragment that = (ActionProfilePdvFragmentToPerfectStoreFragment) object;
            if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
                return false;
            }
            if (getTipoOperacion() != that.getTipoOperacion()) {
                return false;
            }
            if (arguments.containsKey("subTitle") != that.arguments.containsKey("subTitle")) {
                return false;
            }
            if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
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
            // An int contributes its own value directly. For example, tipoOperacion 2 makes the
            // first step 31*1+2 = 33.
            result = 31 * result + getTipoOperacion();
            result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToPerfectStoreFragment(actionId=" + getActionId() + "){"
                + "tipoOperacion=" + getTipoOperacion()
                + ", subTitle=" + getSubTitle()
                + "}";
        }
    }

    /**
     * Takes a client code plus three optional flags. Of these, only fromProfilePdv and fromClient
     * have setters here.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToSendResumeFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Stores clientCode without a null check, so a null entry is kept and later copied to the
         * Bundle as null.
         */
        public ActionProfilePdvFragmentToSendResumeFragment(String clientCode) {
            this.arguments.put("clientCode", clientCode);
        }

        /**
         * Chainable, like every setter here. Repeated calls keep only the last value.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionProfilePdvFragmentToSendResumeFragment setFromProfilePdv(
                boolean fromProfilePdv) {
            this.arguments.put("fromProfilePdv", fromProfilePdv);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionProfilePdvFragmentToSendResumeFragment setFromClient(boolean fromClient) {
            this.arguments.put("fromClient", fromClient);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_SendResumeFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // fromHome is the one default in this file that is true. When the map lacks the key,
            // the Bundle gets true, and isFromHome reports the same.
            if (arguments.containsKey("fromHome")) {
                boolean fromHome = (boolean) arguments.get("fromHome");
                __result.putBoolean("fromHome", fromHome);
            } else {
                __result.putBoolean("fromHome", true);
            }
            // The other two flags default to false when unset, so every Bundle from this action
            // carries all three booleans.
            if (arguments.containsKey("fromProfilePdv")) {
                boolean fromProfilePdv = (boolean) arguments.get("fromProfilePdv");
                __result.putBoolean("fromProfilePdv", fromProfilePdv);
            } else {
                __result.putBoolean("fromProfilePdv", false);
            }
            if (arguments.containsKey("fromClient")) {
                boolean fromClient = (boolean) arguments.get("fromClient");
                __result.putBoolean("fromClient", fromClient);
            } else {
                __result.putBoolean("fromClient", false);
            }
            // The constructor always puts clientCode, even when it is null, so the key reaches the
            // Bundle with a possibly null value.
            if (arguments.containsKey("clientCode")) {
                String clientCode = (String) arguments.get("clientCode");
                __result.putString("clientCode", clientCode);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromHome() {
            // Returns true unless the public map explicitly holds a value for fromHome.
            return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromProfilePdv() {
            return arguments.containsKey("fromProfilePdv") ? (boolean) arguments.get("fromProfilePdv") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromClient() {
            return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
        }

        /**
         * Returns the constructor's value as stored, null included.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getClientCode() {
            return (String) arguments.get("clientCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToSendResumeFragment that = (ActionProfilePdvFragmentToSendResumeFragment) object;
            // Checks the flags before clientCode, in the same field order that hashCode uses.
            if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (isFromHome() != that.isFromHome()) {
                return false;
            }
            if (arguments.containsKey("fromProfilePdv") != that.arguments.containsKey("fromProfilePdv")) {
                return false;
            }
            if (isFromProfilePdv() != that.isFromProfilePdv()) {
                return false;
            }
            if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
                return false;
            }
            if (isFromClient() != that.isFromClient()) {
                return false;
            }
            if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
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
            // With no flags set, the booleans contribute true, false, false: the result becomes
            // 32, then 992, then 30752, before clientCode and the action id are folded in.
            result = 31 * result + (isFromHome() ? 1 : 0);
            result = 31 * result + (isFromProfilePdv() ? 1 : 0);
            result = 31 * result + (isFromClient() ? 1 : 0);
            result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToSendResumeFragment(actionId=" + getActionId() + "){"
                + "fromHome=" + isFromHome()
                + ", fromProfilePdv=" + isFromProfilePdv()
                + ", fromClient=" + isFromClient()
                + ", clientCode=" + getClientCode()
                + "}";
        }
    }

    /**
     * Carries an order id and a subtitle to the reason-not-buying list.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToReasonNotBuyingListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfilePdvFragmentToReasonNotBuyingListFragment(long pedidoID,
                @NonNull String subTitleDatosPDV) {
            // pedidoID is boxed as a Long. Anything written to the public map under this key must
            // also be a Long, because the (long) cast does not widen an Integer and would throw
            // ClassCastException.
            this.arguments.put("pedidoID", pedidoID);
            if (subTitleDatosPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_reasonNotBuyingListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are present after construction, so both are normally written; neither has
            // a default.
            if (arguments.containsKey("pedidoID")) {
                long pedidoID = (long) arguments.get("pedidoID");
                __result.putLong("pedidoID", pedidoID);
            }
            if (arguments.containsKey("subTitleDatosPDV")) {
                String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
                __result.putString("subTitleDatosPDV", subTitleDatosPDV);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getPedidoID() {
            // Unboxes without a containsKey guard, relying on the constructor having stored the
            // id.
            return (long) arguments.get("pedidoID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDatosPDV() {
            return (String) arguments.get("subTitleDatosPDV");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToReasonNotBuyingListFragment that = (ActionProfilePdvFragmentToReasonNotBuyingListFragment) object;
            // Primitive ids are compared with !=, and the subtitle with null-safe equals.
            if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
                return false;
            }
            if (getPedidoID() != that.getPedidoID()) {
                return false;
            }
            if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
                return false;
            }
            if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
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
            // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. pedidoID 5
            // gives 5, 4294967296 (2 to the 32) gives 1, and -1 gives 0 because both halves are
            // all ones.
            result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
            result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePdvFragmentToReasonNotBuyingListFragment(actionId=" + getActionId() + "){"
                + "pedidoID=" + getPedidoID()
                + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
                + "}";
        }
    }

    /**
     * Opens the order item list. All four of its arguments are required.
     */
    @SuppressWarnings("unused")
    public static class ActionProfilePdvFragmentToOrderItemListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Stores every argument at construction. Only the string can be null, and it is checked
         * between the puts of tipoOperacion and pedidoID.
         */
        public ActionProfilePdvFragmentToOrderItemListFragment(int tipoOperacion,
                @NonNull String subTitleDatosPDV, long pedidoID, boolean fromPerfectStore) {
            this.arguments.put("tipoOperacion", tipoOperacion);
            if (subTitleDatosPDV == null) {
                throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
            this.arguments.put("pedidoID", pedidoID);
            this.arguments.put("fromPerfectStore", fromPerfectStore);
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profilePdvFragment_to_orderItemListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is written only if present and never with a default, since the constructor
            // puts all four.
            if (arguments.containsKey("tipoOperacion")) {
                int tipoOperacion = (int) arguments.get("tipoOperacion");
                __result.putInt("tipoOperacion", tipoOperacion);
            }
            if (arguments.containsKey("subTitleDatosPDV")) {
                String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
                __result.putString("subTitleDatosPDV", subTitleDatosPDV);
            }
            if (arguments.containsKey("pedidoID")) {
                long pedidoID = (long) arguments.get("pedidoID");
                __result.putLong("pedidoID", pedidoID);
            }
            // fromPerfectStore is required here, unlike the optional flags of the other actions,
            // so no false fallback is written.
            if (arguments.containsKey("fromPerfectStore")) {
                boolean fromPerfectStore = (boolean) arguments.get("fromPerfectStore");
                __result.putBoolean("fromPerfectStore", fromPerfectStore);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getTipoOperacion() {
            return (int) arguments.get("tipoOperacion");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubTitleDatosPDV() {
            return (String) arguments.get("subTitleDatosPDV");
        }

        @SuppressWarnings("unchecked")
        public long getPedidoID() {
            return (long) arguments.get("pedidoID");
        }

        @SuppressWarnings("unchecked")
        public boolean isFromPerfectStore() {
            // Reads without a containsKey guard. Removing the key from the public map makes this
            // unboxing throw NullPointerException rather than return false.
            return (boolean) arguments.get("fromPerfectStore");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePdvFragmentToOrderItemListFragment that = (ActionProfilePdvFragmentToOrderItemListFragment) object;
            // Walks the four arguments in constructor order, checking presence then value for
            // each, before the action id.
            if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
                return false;
            }
            if (getTipoOperacion() != that.getTipoOperacion()) {
                return false;
            }
            if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
                return false;
            }
            if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
                return false;
            }
            if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
                return false;
            }
            if (getPedidoID() != that.getPedidoID()) {
                return false;
            }
            if (arguments.containsKey("fromPerfectStore") != that.arguments.containsKey("fromPerfectStore")) {
                return false;
            }
            if (isFromPerfectStore() != that.isFromPerfectStore()) {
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
            result = 31 * result + getTipoOperacion();
            result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
            // Uses the same 64-bit fold as the reason-not-buying action, so equal ids always hash
            // alike across both types.
            result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
            result = 31 * result + (isFromPerfectStore() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints all four values, in constructor order.
            return "ActionProfilePdvFragmentToOrderItemListFragment(actionId=" + getActionId() + "){"
                + "tipoOperacion=" + getTipoOperacion()
                + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
                + ", pedidoID=" + getPedidoID()
                + ", fromPerfectStore=" + isFromPerfectStore()
                + "}";
        }
    }
}
