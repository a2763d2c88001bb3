/*
 * Builds the navigation actions that leave the invoices screen for four destinations: a
 * payment-registration dialog, a partial-payment dialog, a summary-sending screen and a receipt
 * screen. Each static factory method wraps a nested NavDirections class whose constructor checks
 * the required arguments and stores them by name in a raw HashMap. When navigation runs,
 * getActionId gives the action's resource id and getArguments copies the map into a Bundle under
 * the same key names. The nested classes compare, hash and print themselves from that map together
 * with the action id.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.ValueDoubleArgument;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class CobranzasFacturasPDVFragmentDirections {
  /**
   * Delegates to the nested constructor, so a null montoDoubleArgument or
   * facturasRecibosDescription throws IllegalArgumentException here, before any navigation starts.
   */
  public static ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment actionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment(
      ValueDoubleArgument montoDoubleArgument, long numeroRecibo, boolean soloACuenta,
      float montoEnTiposDePago, boolean isAnulacionFacturasRecibos,
      String facturasRecibosDescription) {
    return new ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment(montoDoubleArgument, numeroRecibo, soloACuenta, montoEnTiposDePago, isAnulacionFacturasRecibos, facturasRecibosDescription);
  }

  /**
   * Both ValueDoubleArgument values must be non-null; position is stored as a boxed int with no
   * range check.
   */
  public static ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment actionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment(
      ValueDoubleArgument saldoDoubleArgument, int position,
      ValueDoubleArgument saldoFacturasDoubleArgument) {
    return new ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment(saldoDoubleArgument, position, saldoFacturasDoubleArgument);
  }

  /**
   * clientCode may be null, because neither this method nor the constructor checks it; the
   * destination's three boolean flags are not parameters and fall back to their defaults.
   */
  public static ActionCobranzasFacturasPDVFragmentToSendResumeFragment actionCobranzasFacturasPDVFragmentToSendResumeFragment(
      String clientCode) {
    return new ActionCobranzasFacturasPDVFragmentToSendResumeFragment(clientCode);
  }

  /**
   * Any long is accepted as reciboId, including zero and negative values.
   */
  public static ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment actionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(
      long reciboId) {
    return new ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(reciboId);
  }

  /**
   * Carries six arguments, and the constructor puts all six, so the containsKey guards in
   * getArguments and equals pass for instances built through it.
   */
  public static class ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value; the map is public and mutable, and the getters,
     * getArguments and equals all read from it rather than from fields.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment(
        ValueDoubleArgument montoDoubleArgument, long numeroRecibo, boolean soloACuenta,
        float montoEnTiposDePago, boolean isAnulacionFacturasRecibos,
        String facturasRecibosDescription) {
      // Null checks run in parameter order and throw before the map is complete;
      // montoDoubleArgument is checked first, so when both references are null the message names
      // it.
      if (montoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"montoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("montoDoubleArgument", montoDoubleArgument);
      // Primitives are autoboxed into Long, Boolean and Float, and the getters unbox them with
      // casts that rely on exactly those wrapper types.
      this.arguments.put("numeroRecibo", numeroRecibo);
      this.arguments.put("soloACuenta", soloACuenta);
      this.arguments.put("montoEnTiposDePago", montoEnTiposDePago);
      this.arguments.put("isAnulacionFacturasRecibos", isAnulacionFacturasRecibos);
      if (facturasRecibosDescription == null) {
        throw new IllegalArgumentException("Argument \"facturasRecibosDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facturasRecibosDescription", facturasRecibosDescription);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a returned bundle does not touch the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("montoDoubleArgument")) {
        ValueDoubleArgument montoDoubleArgument = (ValueDoubleArgument) arguments.get("montoDoubleArgument");
        // Uses Parcelable if ValueDoubleArgument implements it, otherwise Serializable, otherwise
        // throws UnsupportedOperationException; the test is on the declared class, so the same
        // branch is taken for every value, and the null test lets a null go in as a null
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || montoDoubleArgument == null) {
          __result.putParcelable("montoDoubleArgument", (Parcelable) Parcelable.class.cast(montoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("montoDoubleArgument", (Serializable) Serializable.class.cast(montoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("numeroRecibo")) {
        // Each value goes under the same key as in the map, with the put method that matches its
        // boxed type: putLong for numeroRecibo, putBoolean for the flags, putFloat for
        // montoEnTiposDePago.
        long numeroRecibo = (long) arguments.get("numeroRecibo");
        __result.putLong("numeroRecibo", numeroRecibo);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      if (arguments.containsKey("montoEnTiposDePago")) {
        float montoEnTiposDePago = (float) arguments.get("montoEnTiposDePago");
        __result.putFloat("montoEnTiposDePago", montoEnTiposDePago);
      }
      if (arguments.containsKey("isAnulacionFacturasRecibos")) {
        boolean isAnulacionFacturasRecibos = (boolean) arguments.get("isAnulacionFacturasRecibos");
        __result.putBoolean("isAnulacionFacturasRecibos", isAnulacionFacturasRecibos);
      }
      if (arguments.containsKey("facturasRecibosDescription")) {
        String facturasRecibosDescription = (String) arguments.get("facturasRecibosDescription");
        __result.putString("facturasRecibosDescription", facturasRecibosDescription);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads to the payment-registration dialog; a
      // NavController uses it to find the transition.
      return R.id.action_cobranzasFacturasPDVFragment_to_cobranzasRegistrarPagoDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getMontoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("montoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public long getNumeroRecibo() {
      // Each getter unboxes with a cast, so it throws NullPointerException if its key has been
      // removed from the public map, and ClassCastException if a value of another type was put
      // there.
      return (long) arguments.get("numeroRecibo");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    @SuppressWarnings("unchecked")
    public float getMontoEnTiposDePago() {
      return (float) arguments.get("montoEnTiposDePago");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAnulacionFacturasRecibos() {
      return (boolean) arguments.get("isAnulacionFacturasRecibos");
    }

    @SuppressWarnings("unchecked")
    public String getFacturasRecibosDescription() {
      return (String) arguments.get("facturasRecibosDescription");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment that = (ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment) object;
      // Each argument is compared in two steps, first whether the key is present in both maps and
      // then its value; reference arguments use equals with a null-safe branch.
      if (arguments.containsKey("montoDoubleArgument") != that.arguments.containsKey("montoDoubleArgument")) {
        return false;
      }
      if (getMontoDoubleArgument() != null ? !getMontoDoubleArgument().equals(that.getMontoDoubleArgument()) : that.getMontoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("numeroRecibo") != that.arguments.containsKey("numeroRecibo")) {
        return false;
      }
      if (getNumeroRecibo() != that.getNumeroRecibo()) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (arguments.containsKey("montoEnTiposDePago") != that.arguments.containsKey("montoEnTiposDePago")) {
        return false;
      }
      // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, which
      // keeps equals consistent with floatToIntBits in hashCode.
      if (Float.compare(that.getMontoEnTiposDePago(), getMontoEnTiposDePago()) != 0) {
        return false;
      }
      if (arguments.containsKey("isAnulacionFacturasRecibos") != that.arguments.containsKey("isAnulacionFacturasRecibos")) {
        return false;
      }
      if (getIsAnulacionFacturasRecibos() != that.getIsAnulacionFacturasRecibos()) {
        return false;
      }
      if (arguments.containsKey("facturasRecibosDescription") != that.arguments.containsKey("facturasRecibosDescription")) {
        return false;
      }
      if (getFacturasRecibosDescription() != null ? !getFacturasRecibosDescription().equals(that.getFacturasRecibosDescription()) : that.getFacturasRecibosDescription() != null) {
        return false;
      }
      // Both objects are of the same class by this point, so they share the constant action id and
      // this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMontoDoubleArgument() != null ? getMontoDoubleArgument().hashCode() : 0);
      // Folds the 64-bit value into 32 bits by XORing its high half into its low half:
      // numeroRecibo 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
      result = 31 * result + (int) (getNumeroRecibo() ^ (getNumeroRecibo() >>> 32));
      // Each boolean adds 1 or 0 to the running hash.
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      // floatToIntBits maps every NaN to one bit pattern, so all NaN amounts hash alike, matching
      // Float.compare in equals.
      result = 31 * result + Float.floatToIntBits(getMontoEnTiposDePago());
      result = 31 * result + (getIsAnulacionFacturasRecibos() ? 1 : 0);
      result = 31 * result + (getFacturasRecibosDescription() != null ? getFacturasRecibosDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument through its getter, prefixed by the numeric action id.
      return "ActionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment(actionId=" + getActionId() + "){"
          + "montoDoubleArgument=" + getMontoDoubleArgument()
          + ", numeroRecibo=" + getNumeroRecibo()
          + ", soloACuenta=" + getSoloACuenta()
          + ", montoEnTiposDePago=" + getMontoEnTiposDePago()
          + ", isAnulacionFacturasRecibos=" + getIsAnulacionFacturasRecibos()
          + ", facturasRecibosDescription=" + getFacturasRecibosDescription()
          + "}";
    }
  }

  /**
   * Holds two required ValueDoubleArgument values around an int position, and serializes both with
   * the same Parcelable-then-Serializable choice as the payment dialog action.
   */
  public static class ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment(
        ValueDoubleArgument saldoDoubleArgument, int position,
        ValueDoubleArgument saldoFacturasDoubleArgument) {
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      // position is stored between the two null checks, so a null saldoFacturasDoubleArgument
      // throws after the first two entries are already in the map, but the object is never
      // returned.
      this.arguments.put("position", position);
      if (saldoFacturasDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoFacturasDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoFacturasDoubleArgument", saldoFacturasDoubleArgument);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        // Same class-based Parcelable-first choice as above, made separately for each of the two
        // ValueDoubleArgument entries.
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("position")) {
        // Unboxes the Integer stored by the constructor and writes it with putInt.
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("saldoFacturasDoubleArgument")) {
        ValueDoubleArgument saldoFacturasDoubleArgument = (ValueDoubleArgument) arguments.get("saldoFacturasDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoFacturasDoubleArgument == null) {
          __result.putParcelable("saldoFacturasDoubleArgument", (Parcelable) Parcelable.class.cast(saldoFacturasDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoFacturasDoubleArgument", (Serializable) Serializable.class.cast(saldoFacturasDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads to the partial-payment dialog.
      return R.id.action_cobranzasFacturasPDVFragment_to_cobranzasPagoParcialDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public ValueDoubleArgument getSaldoFacturasDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoFacturasDoubleArgument");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment that = (ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment) object;
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      // Compared with ValueDoubleArgument's own equals, so the equality of these actions depends
      // on how that class defines it.
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoFacturasDoubleArgument") != that.arguments.containsKey("saldoFacturasDoubleArgument")) {
        return false;
      }
      if (getSaldoFacturasDoubleArgument() != null ? !getSaldoFacturasDoubleArgument().equals(that.getSaldoFacturasDoubleArgument()) : that.getSaldoFacturasDoubleArgument() != null) {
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
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      // The int position is added directly: with argument hashes a and b and position 2 the
      // running value is 31 * (31 * (31 + a) + 2) + b before the action id is mixed in.
      result = 31 * result + getPosition();
      result = 31 * result + (getSaldoFacturasDoubleArgument() != null ? getSaldoFacturasDoubleArgument().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment(actionId=" + getActionId() + "){"
          + "saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", position=" + getPosition()
          + ", saldoFacturasDoubleArgument=" + getSaldoFacturasDoubleArgument()
          + "}";
    }
  }

  /**
   * The constructor stores only clientCode, yet getArguments writes all four keys, filling
   * fromHome with true and fromProfilePdv and fromClient with false when they are absent, so the
   * Bundle always holds the three flags.
   */
  public static class ActionCobranzasFacturasPDVFragmentToSendResumeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCobranzasFacturasPDVFragmentToSendResumeFragment(String clientCode) {
      // No null check: a null clientCode is stored and later written to the Bundle as null.
      this.arguments.put("clientCode", clientCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When a flag is absent its else branch writes a default, and these defaults must stay equal
      // to the ones in the getters below, or the Bundle and the getters would disagree.
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        __result.putBoolean("fromHome", true);
      }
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
      // The key is present after construction even when clientCode is null, so putString still
      // runs with null instead of being skipped.
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads to the summary-sending screen.
      return R.id.action_cobranzasFacturasPDVFragment_to_SendResumeFragment;
    }

    /**
     * The constructor never stores "fromHome", "fromProfilePdv" or "fromClient", so these getters
     * return the same defaults that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfilePdv() {
      return arguments.containsKey("fromProfilePdv") ? (boolean) arguments.get("fromProfilePdv") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromClient() {
      return arguments.containsKey("fromClient") ? (boolean) arguments.get("fromClient") : false;
    }

    @SuppressWarnings("unchecked")
    public String getClientCode() {
      // Returns null when the stored clientCode was null; no default applies to this argument.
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
      ActionCobranzasFacturasPDVFragmentToSendResumeFragment that = (ActionCobranzasFacturasPDVFragmentToSendResumeFragment) object;
      // For instances built by the constructor these presence checks compare two absent keys, so
      // equality rests on the default flag values, clientCode and the action id.
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (arguments.containsKey("fromProfilePdv") != that.arguments.containsKey("fromProfilePdv")) {
        return false;
      }
      if (getFromProfilePdv() != that.getFromProfilePdv()) {
        return false;
      }
      if (arguments.containsKey("fromClient") != that.arguments.containsKey("fromClient")) {
        return false;
      }
      if (getFromClient() != that.getFromClient()) {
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
      // Flags are read through their getters, so an absent flag contributes its default: 1 for
      // fromHome, 0 for the other two.
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getFromProfilePdv() ? 1 : 0);
      result = 31 * result + (getFromClient() ? 1 : 0);
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the effective flags, defaults included, because it reads them through the getters.
      return "ActionCobranzasFacturasPDVFragmentToSendResumeFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + ", fromProfilePdv=" + getFromProfilePdv()
          + ", fromClient=" + getFromClient()
          + ", clientCode=" + getClientCode()
          + "}";
    }
  }

  /**
   * Single long argument, which the constructor stores unconditionally.
   */
  public static class ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(long reciboId) {
      this.arguments.put("reciboId", reciboId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reciboId")) {
        // Written with putLong under "reciboId", the same key that
        // CobranzasPagoComprobanteFragmentArgs.fromBundle requires and reads.
        long reciboId = (long) arguments.get("reciboId");
        __result.putLong("reciboId", reciboId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads to the receipt screen.
      return R.id.action_cobranzasFacturasPDVFragment_to_cobranzasPagoComprobanteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getReciboId() {
      return (long) arguments.get("reciboId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment that = (ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment) object;
      if (arguments.containsKey("reciboId") != that.arguments.containsKey("reciboId")) {
        return false;
      }
      if (getReciboId() != that.getReciboId()) {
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
      // reciboId 5 gives (int)(5 ^ 0) = 5, so result is 31 + 5 = 36, and then 36 * 31 + actionId.
      result = 31 * result + (int) (getReciboId() ^ (getReciboId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(actionId=" + getActionId() + "){"
          + "reciboId=" + getReciboId()
          + "}";
    }
  }
}
