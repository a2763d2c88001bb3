/*
 * Builds the navigation actions that lead from the payment voucher screen to eight dialogs, each
 * as a NavDirections object that the Navigation library reads through getActionId and
 * getArguments. A static factory method calls the private constructor of its action class. That
 * constructor throws IllegalArgumentException for a null in any argument marked non-null, and
 * stores every value in a public HashMap under its argument name. getArguments later copies that
 * map into a fresh Bundle, using putParcelable or putSerializable for object types and typed put
 * methods for strings, arrays and primitives. The typed getters read the same map back with casts.
 * equals and hashCode walk the same keys in constructor order and finish with the action id.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter;
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter;
import com.fenmelor.pic.util.ValueDoubleArgument;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions from the payment voucher screen to the payment type dialogs.
 */
public class CobranzasPagoComprobanteFragmentDirections {

  @NonNull
  public static ActionToCargaChequeDialog toCargaCheque(CobranzasCargaChequeAdapter toEdit,
      int editPosition, ValueDoubleArgument saldoDoubleArgument, String[] bancoList,
      int[] entidadBancoList, boolean soloACuenta) {
    return new ActionToCargaChequeDialog(toEdit, editPosition, saldoDoubleArgument, bancoList, entidadBancoList, soloACuenta);
  }

  /**
   * The same null checks as the cheque action apply to saldoDoubleArgument and bancoList.
   * referenciaEntidad is a plain int with no range check and goes into the bundle unchanged.
   */
  @NonNull
  public static ActionToCargaDepositoBancarioDialog toCargaDepositoBancario(
      CobranzasCargaDepositoBancarioAdapter toEdit, int editPosition,
      ValueDoubleArgument saldoDoubleArgument, String[] bancoList, boolean soloACuenta,
      int referenciaEntidad) {
    return new ActionToCargaDepositoBancarioDialog(toEdit, editPosition, saldoDoubleArgument, bancoList, soloACuenta, referenciaEntidad);
  }

  /**
   * Unlike most factories here, saldoDoubleArgument comes first, ahead of toEdit and editPosition,
   * so callers must follow this order. Only the balance is checked for null.
   */
  @NonNull
  public static ActionToCargaEfectivoDialog toCargaEfectivo(
      @NonNull ValueDoubleArgument saldoDoubleArgument, CobranzasCargaEfectivoAdapter toEdit,
      int editPosition, boolean soloACuenta) {
    return new ActionToCargaEfectivoDialog(saldoDoubleArgument, toEdit, editPosition, soloACuenta);
  }

  /**
   * codigoValor and descripcionValor are both required. A null in either throws before the action
   * exists, while an empty string is accepted and forwarded as is.
   */
  @NonNull
  public static ActionToCargaOtrosDialog toCargaOtros(@NonNull ValueDoubleArgument saldoDoubleArgument,
      CobranzasCargaOtrosAdapter toEdit, int editPosition, @NonNull String codigoValor,
      @NonNull String descripcionValor, boolean soloACuenta) {
    return new ActionToCargaOtrosDialog(saldoDoubleArgument, toEdit, editPosition, codigoValor, descripcionValor, soloACuenta);
  }

  /**
   * Takes the cheque action's values minus entidadBancoList. saldoDoubleArgument and bancoList
   * must be non-null.
   */
  @NonNull
  public static ActionToCargaRetencionesDialog toCargaRetenciones(
      CobranzasCargaRetencionesAdapter toEdit, int editPosition,
      @NonNull ValueDoubleArgument saldoDoubleArgument, @NonNull String[] bancoList,
      boolean soloACuenta) {
    return new ActionToCargaRetencionesDialog(toEdit, editPosition, saldoDoubleArgument, bancoList, soloACuenta);
  }

  /**
   * Like toCargaEfectivo, this action carries four values and no bank list or entity reference:
   * toEdit, editPosition, the balance and soloACuenta.
   */
  @NonNull
  public static ActionToCargaTicketsDialog toCargaTickets(CobranzasCargaTicketsAdapter toEdit,
      int editPosition, @NonNull ValueDoubleArgument saldoDoubleArgument, boolean soloACuenta) {
    return new ActionToCargaTicketsDialog(toEdit, editPosition, saldoDoubleArgument, soloACuenta);
  }

  /**
   * Takes the same parameters, in the same order and with the same checks, as
   * toCargaDepositoBancario. Only the action type and its destination id differ.
   */
  @NonNull
  public static ActionToCargaTransferenciaDialog toCargaTransferencia(
      CobranzasCargaTransferenciaAdapter toEdit, int editPosition,
      @NonNull ValueDoubleArgument saldoDoubleArgument, @NonNull String[] bancoList,
      boolean soloACuenta, int referenciaEntidad) {
    return new ActionToCargaTransferenciaDialog(toEdit, editPosition, saldoDoubleArgument, bancoList, soloACuenta, referenciaEntidad);
  }

  /**
   * Builds the one action here with no toEdit and editPosition pair. montoDoubleArgument and
   * facturasRecibosDescription are required, and the long, the float and the two booleans are
   * boxed into the map unchanged.
   */
  @NonNull
  public static ActionToRegistrarPagoDialog toRegistrarPago(
      @NonNull ValueDoubleArgument montoDoubleArgument, long numeroRecibo, boolean soloACuenta,
      float montoEnTiposDePago, boolean isAnulacionFacturasRecibos,
      @NonNull String facturasRecibosDescription) {
    return new ActionToRegistrarPagoDialog(montoDoubleArgument, numeroRecibo, soloACuenta, montoEnTiposDePago, isAnulacionFacturasRecibos, facturasRecibosDescription);
  }

  /**
   * Action to the cheque dialog, the only action here that carries an int array, entidadBancoList,
   * next to the String array bancoList.
   */
  public static class ActionToCargaChequeDialog implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor is its only writer inside this
     * class. Every getter, getArguments, equals and hashCode read it by the same string keys, so
     * renaming a key means changing all of them together.
     */
    public final HashMap arguments = new HashMap();

    private ActionToCargaChequeDialog(CobranzasCargaChequeAdapter toEdit, int editPosition,
        @NonNull ValueDoubleArgument saldoDoubleArgument, @NonNull String[] bancoList,
        @NonNull int[] entidadBancoList, boolean soloACuenta) {
      // toEdit is stored without a null check. A null is kept under the key, returned later by
      // getToEdit, and put into the bundle as a null Parcelable.
      this.arguments.put("toEdit", toEdit);
      // Autoboxed to Integer; getEditPosition and getArguments unbox it with an (int) cast.
      this.arguments.put("editPosition", editPosition);
      // The throw comes before the put and aborts construction, so no action object ever exists
      // with a null balance argument.
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      // The same rule holds for bancoList. An empty array passes the check and is forwarded
      // unchanged.
      if (bancoList == null) {
        throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bancoList", bancoList);
      if (entidadBancoList == null) {
        throw new IllegalArgumentException("Argument \"entidadBancoList\" is marked as non-null but was passed a null value.");
      }
      // The array reference itself is stored. Changes the caller makes to the array afterwards
      // show up in the bundle built by getArguments().
      this.arguments.put("entidadBancoList", entidadBancoList);
      // Stored as a Boolean. The (boolean) casts in getArguments and getSoloACuenta depend on that
      // box type.
      this.arguments.put("soloACuenta", soloACuenta);
    }

    /**
     * Returns the same resource id for every instance of this class. equals and hashCode still
     * include it as their last term.
     */
    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaChequeDialogFragment;
    }

    /**
     * Builds a new Bundle on each call from the current map contents, so a put into the public map
     * after one call shows up only in bundles built later.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only when present. The constructor puts all six keys, so for an
      // unaltered map every branch runs.
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaChequeAdapter toEdit = (CobranzasCargaChequeAdapter) arguments.get("toEdit");
        // Uses putParcelable when the adapter type implements Parcelable or when the value is
        // null. A null passes through Class.cast unchanged and is stored as a null entry, so the
        // key is present in the bundle either way.
        if (Parcelable.class.isAssignableFrom(CobranzasCargaChequeAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaChequeAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          // This branch handles a non-null toEdit whose class is neither Parcelable nor
          // Serializable. The message carries the adapter's full class name.
          throw new UnsupportedOperationException(CobranzasCargaChequeAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        // The (int) cast unboxes the stored Integer. Because the constructor always puts a
        // primitive here, the value cannot be null while the key is present.
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        // The constructor already refused a null balance, so the null half of this test matters
        // only if the public map was changed afterwards.
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // String arrays go in with putStringArray, with no Parcelable or Serializable test.
      if (arguments.containsKey("bancoList")) {
        String[] bancoList = (String[]) arguments.get("bancoList");
        __result.putStringArray("bancoList", bancoList);
      }
      if (arguments.containsKey("entidadBancoList")) {
        int[] entidadBancoList = (int[]) arguments.get("entidadBancoList");
        // putIntArray keeps entidadBancoList as an int array, so the receiving side must read it
        // as an int array under this same key.
        __result.putIntArray("entidadBancoList", entidadBancoList);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      // For an action built by the constructor, the bundle holds one entry for each of the six map
      // keys.
      return __result;
    }

    /**
     * May return null, because toEdit is the only object argument of this action without a null
     * check.
     */
    @SuppressWarnings("unchecked")
    public CobranzasCargaChequeAdapter getToEdit() {
      return (CobranzasCargaChequeAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getBancoList() {
      return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getEntidadBancoList() {
      return (int[]) arguments.get("entidadBancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Compares key by key in constructor order. For each key the presence must match first, then
     * the value. Any mismatch returns false at once, and the action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of another class never equals this
      // one, even if its map holds the same entries.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaChequeDialog that = (ActionToCargaChequeDialog) object;
      // The presence check comes first, so a key missing on one side counts as a difference even
      // when both getters would report null.
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      // Two null toEdit values match; otherwise the adapter's own equals decides.
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      // Compares primitives after unboxing: 3 and 3 match, 3 and -3 do not.
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("bancoList") != that.arguments.containsKey("bancoList")) {
        return false;
      }
      // Arrays use Object.equals here, which is identity, so two actions built from separate
      // arrays with the same entries compare unequal, while hashCode hashes contents.
      if (getBancoList() != null ? !getBancoList().equals(that.getBancoList()) : that.getBancoList() != null) {
        return false;
      }
      if (arguments.containsKey("entidadBancoList") != that.arguments.containsKey("entidadBancoList")) {
        return false;
      }
      // The int array is compared by identity as well, so only the very same entidadBancoList
      // instance matches.
      if (getEntidadBancoList() != null ? !getEntidadBancoList().equals(that.getEntidadBancoList()) : that.getEntidadBancoList() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      // Two instances that passed the getClass test return the same constant here, so this
      // comparison never fails for them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a running total with the 31-multiplier scheme, in constructor order,
     * ending with the action id; int overflow wraps. Example: a null toEdit and an editPosition of
     * 2 give 31*1+0 = 31, then 31*31+2 = 963 before the balance term is added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      // Arrays.hashCode hashes contents. A null array gives 0 and an empty one gives 1, so arrays
      // with equal contents hash alike.
      result = 31 * result + Arrays.hashCode(getBancoList());
      result = 31 * result + Arrays.hashCode(getEntidadBancoList());
      // true adds 1 and false adds 0. The two flag values therefore differ by 1 at this step, and
      // by 31 once the action id is folded in.
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every value with its key. The arrays print in their default Object form, as type and
     * identity hash, not as their elements.
     */
    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaChequeDialogFragment(actionId=" + getActionId() + "){"
          + "toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", bancoList=" + getBancoList()
          + ", entidadBancoList=" + getEntidadBancoList()
          + ", soloACuenta=" + getSoloACuenta()
          + "}";
    }
  }

  /**
   * Action to the CargaDepositoBancario dialog. In place of the cheque action's entidadBancoList
   * it carries referenciaEntidad, an int passed straight through.
   */
  public static class ActionToCargaDepositoBancarioDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null checks run in parameter order, so when both the balance and bancoList are null, the
     * saldoDoubleArgument message is the one thrown.
     */
    private ActionToCargaDepositoBancarioDialog(CobranzasCargaDepositoBancarioAdapter toEdit,
        int editPosition, @NonNull ValueDoubleArgument saldoDoubleArgument,
        @NonNull String[] bancoList, boolean soloACuenta, int referenciaEntidad) {
      // toEdit and editPosition are not checked; any int, including a negative one, is stored.
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      if (bancoList == null) {
        throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bancoList", bancoList);
      this.arguments.put("soloACuenta", soloACuenta);
      // The value is boxed as an Integer. getReferenciaEntidad and getArguments() unbox it with (int).
      this.arguments.put("referenciaEntidad", referenciaEntidad);
    }

    /**
     * The id name must match the action declared in the navigation resources, or this reference
     * will not compile.
     */
    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaDepositoBancarioDialogFagment;
    }

    /**
     * Uses the same copy rules as the cheque action over six keys. Object values take the
     * Parcelable-or-Serializable path; arrays and primitives take their typed put methods.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaDepositoBancarioAdapter toEdit = (CobranzasCargaDepositoBancarioAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaDepositoBancarioAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaDepositoBancarioAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaDepositoBancarioAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bancoList")) {
        String[] bancoList = (String[]) arguments.get("bancoList");
        __result.putStringArray("bancoList", bancoList);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      // Copied with putInt under the same key name, so the receiver reads it as an int.
      if (arguments.containsKey("referenciaEntidad")) {
        int referenciaEntidad = (int) arguments.get("referenciaEntidad");
        __result.putInt("referenciaEntidad", referenciaEntidad);
      }
      return __result;
    }

    /**
     * Returns null when the factory received a null toEdit.
     */
    @SuppressWarnings("unchecked")
    public CobranzasCargaDepositoBancarioAdapter getToEdit() {
      return (CobranzasCargaDepositoBancarioAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getBancoList() {
      return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * No range check is applied, so whatever int the caller passed comes back unchanged, including
     * zero or a negative.
     */
    @SuppressWarnings("unchecked")
    public int getReferenciaEntidad() {
      return (int) arguments.get("referenciaEntidad");
    }

    /**
     * Walks the same fields as the cheque action, with referenciaEntidad compared as a plain int
     * just before the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaDepositoBancarioDialog that = (ActionToCargaDepositoBancarioDialog) object;
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("bancoList") != that.arguments.containsKey("bancoList")) {
        return false;
      }
      if (getBancoList() != null ? !getBancoList().equals(that.getBancoList()) : that.getBancoList() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (arguments.containsKey("referenciaEntidad") != that.arguments.containsKey("referenciaEntidad")) {
        return false;
      }
      if (getReferenciaEntidad() != that.getReferenciaEntidad()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses seven terms: the six values plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getBancoList());
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      // A referenciaEntidad of 7 adds exactly 7 at this step. The action-id step then multiplies
      // it by 31, giving 217.
      result = 31 * result + getReferenciaEntidad();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Keys appear in constructor order, and the destination name in the string is kept exactly as
     * written.
     */
    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaDepositoBancarioDialogFagment(actionId=" + getActionId() + "){"
          + "toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", bancoList=" + getBancoList()
          + ", soloACuenta=" + getSoloACuenta()
          + ", referenciaEntidad=" + getReferenciaEntidad()
          + "}";
    }
  }

  /**
   * Action to the CargaEfectivo dialog. Its map is filled with saldoDoubleArgument first, and
   * getArguments, equals, hashCode and toString follow that order.
   */
  public static class ActionToCargaEfectivoDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only saldoDoubleArgument is checked. toEdit may be null, and editPosition and soloACuenta
     * are primitives.
     */
    private ActionToCargaEfectivoDialog(@NonNull ValueDoubleArgument saldoDoubleArgument,
        CobranzasCargaEfectivoAdapter toEdit, int editPosition, boolean soloACuenta) {
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      this.arguments.put("soloACuenta", soloACuenta);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaEfectivoDialogFragment;
    }

    /**
     * Copies at most four keys, each only when present. toEdit goes through the same
     * Parcelable-first test as the balance.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The balance is handled first, matching the constructor's put order. Bundle lookups go by
      // key, so the order does not change the result.
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaEfectivoAdapter toEdit = (CobranzasCargaEfectivoAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaEfectivoAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaEfectivoAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaEfectivoAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    /**
     * Returns null when the factory received a null toEdit; no other value is put in its place.
     */
    @SuppressWarnings("unchecked")
    public CobranzasCargaEfectivoAdapter getToEdit() {
      return (CobranzasCargaEfectivoAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Checks saldoDoubleArgument, toEdit, editPosition and soloACuenta in that order, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaEfectivoDialog that = (ActionToCargaEfectivoDialog) object;
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      // Relies on ValueDoubleArgument's own equals. If that class does not override it, only the
      // same instance matches.
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts with the balance term. With a balance hash of 10, a null toEdit, editPosition 0 and
     * soloACuenta false, the steps are 31+10 = 41, 41*31 = 1271, 1271*31 = 39401 and 39401*31 =
     * 1221431; the last step is 1221431*31 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaEfectivoDialogFragment(actionId=" + getActionId() + "){"
          + "saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", soloACuenta=" + getSoloACuenta()
          + "}";
    }
  }

  /**
   * Action to the CargaOtros dialog. Besides the balance and the edit pair, it carries two
   * required strings, codigoValor and descripcionValor.
   */
  public static class ActionToCargaOtrosDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stores the balance, toEdit and editPosition first, then checks each string just before
     * storing it. A null descripcionValor therefore throws after codigoValor has already gone into
     * the map of an object that is then discarded.
     */
    private ActionToCargaOtrosDialog(@NonNull ValueDoubleArgument saldoDoubleArgument,
        CobranzasCargaOtrosAdapter toEdit, int editPosition, @NonNull String codigoValor,
        @NonNull String descripcionValor, boolean soloACuenta) {
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      if (codigoValor == null) {
        throw new IllegalArgumentException("Argument \"codigoValor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codigoValor", codigoValor);
      if (descripcionValor == null) {
        throw new IllegalArgumentException("Argument \"descripcionValor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("descripcionValor", descripcionValor);
      this.arguments.put("soloACuenta", soloACuenta);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaOtrosDialogFragment;
    }

    /**
     * Copies six keys: two objects through the Parcelable-or-Serializable test, two strings, an
     * int and a boolean.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaOtrosAdapter toEdit = (CobranzasCargaOtrosAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaOtrosAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaOtrosAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaOtrosAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      // Strings go in with putString, with no Parcelable or Serializable test.
      if (arguments.containsKey("codigoValor")) {
        String codigoValor = (String) arguments.get("codigoValor");
        __result.putString("codigoValor", codigoValor);
      }
      if (arguments.containsKey("descripcionValor")) {
        String descripcionValor = (String) arguments.get("descripcionValor");
        __result.putString("descripcionValor", descripcionValor);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaOtrosAdapter getToEdit() {
      return (CobranzasCargaOtrosAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    /**
     * Never null for an action built by the constructor, which rejected null; an empty string is
     * returned as given.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodigoValor() {
      return (String) arguments.get("codigoValor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescripcionValor() {
      return (String) arguments.get("descripcionValor");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Walks six keys, checking presence before value for each, and ends with the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaOtrosDialog that = (ActionToCargaOtrosDialog) object;
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("codigoValor") != that.arguments.containsKey("codigoValor")) {
        return false;
      }
      // Strings compare with String.equals, so two actions built from different String objects
      // with the same text match.
      if (getCodigoValor() != null ? !getCodigoValor().equals(that.getCodigoValor()) : that.getCodigoValor() != null) {
        return false;
      }
      if (arguments.containsKey("descripcionValor") != that.arguments.containsKey("descripcionValor")) {
        return false;
      }
      if (getDescripcionValor() != null ? !getDescripcionValor().equals(that.getDescripcionValor()) : that.getDescripcionValor() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses seven terms. The strings add String.hashCode, which depends only on their text, so
     * equal codes hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      // For example, a codigoValor of "A" adds 65, its String hash, at this step.
      result = 31 * result + (getCodigoValor() != null ? getCodigoValor().hashCode() : 0);
      result = 31 * result + (getDescripcionValor() != null ? getDescripcionValor().hashCode() : 0);
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaOtrosDialogFragment(actionId=" + getActionId() + "){"
          + "saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", codigoValor=" + getCodigoValor()
          + ", descripcionValor=" + getDescripcionValor()
          + ", soloACuenta=" + getSoloACuenta()
          + "}";
    }
  }

  /**
   * Action to the CargaRetenciones dialog, with the same values as the cheque action except
   * entidadBancoList.
   */
  public static class ActionToCargaRetencionesDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stores toEdit and editPosition first, then the balance and bancoList after their null
     * checks, and soloACuenta last.
     */
    private ActionToCargaRetencionesDialog(CobranzasCargaRetencionesAdapter toEdit,
        int editPosition, @NonNull ValueDoubleArgument saldoDoubleArgument,
        @NonNull String[] bancoList, boolean soloACuenta) {
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      if (bancoList == null) {
        throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bancoList", bancoList);
      this.arguments.put("soloACuenta", soloACuenta);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaRetencionesDialogFragment;
    }

    /**
     * Copies five keys in constructor order, so an action built by the constructor yields a
     * five-entry bundle.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaRetencionesAdapter toEdit = (CobranzasCargaRetencionesAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaRetencionesAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaRetencionesAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaRetencionesAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Passes the caller's array to putStringArray; no copy is made here.
      if (arguments.containsKey("bancoList")) {
        String[] bancoList = (String[]) arguments.get("bancoList");
        __result.putStringArray("bancoList", bancoList);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaRetencionesAdapter getToEdit() {
      return (CobranzasCargaRetencionesAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    /**
     * Returns the array supplied to the factory; no defensive copy is taken.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getBancoList() {
      return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Compares presence then value for each key; bancoList matches only by reference, because
     * Object.equals on arrays is identity.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaRetencionesDialog that = (ActionToCargaRetencionesDialog) object;
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("bancoList") != that.arguments.containsKey("bancoList")) {
        return false;
      }
      if (getBancoList() != null ? !getBancoList().equals(that.getBancoList()) : that.getBancoList() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses six terms. bancoList hashes by content through Arrays.hashCode, so a null list and an
     * empty one differ, 0 against 1.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getBancoList());
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaRetencionesDialogFragment(actionId=" + getActionId() + "){"
          + "toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", bancoList=" + getBancoList()
          + ", soloACuenta=" + getSoloACuenta()
          + "}";
    }
  }

  /**
   * Action to the CargaTickets dialog. It has four values and no array arguments, so its bundle
   * holds only objects and primitives.
   */
  public static class ActionToCargaTicketsDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The balance is the only argument checked for null.
     */
    private ActionToCargaTicketsDialog(CobranzasCargaTicketsAdapter toEdit, int editPosition,
        @NonNull ValueDoubleArgument saldoDoubleArgument, boolean soloACuenta) {
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      this.arguments.put("soloACuenta", soloACuenta);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaTicketsDialogFragment;
    }

    /**
     * Copies at most four entries. toEdit and the balance take the Parcelable-or-Serializable
     * path; the others use typed puts.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaTicketsAdapter toEdit = (CobranzasCargaTicketsAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaTicketsAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaTicketsAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaTicketsAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaTicketsAdapter getToEdit() {
      return (CobranzasCargaTicketsAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Makes four value comparisons, each after its presence check, then compares the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaTicketsDialog that = (ActionToCargaTicketsDialog) object;
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with a null toEdit, editPosition 2, a balance hash of 5 and soloACuenta true: 31,
     * then 963, then 963*31+5 = 29858, then 29858*31+1 = 925599; the last step multiplies by 31
     * and adds the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaTicketsDialogFragment(actionId=" + getActionId() + "){"
          + "toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", soloACuenta=" + getSoloACuenta()
          + "}";
    }
  }

  /**
   * Action to the CargaTransferencia dialog. Its keys, checks and bundle layout match the
   * CargaDepositoBancario action; only the action id differs.
   */
  public static class ActionToCargaTransferenciaDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Checks the balance and then bancoList for null. toEdit, editPosition, soloACuenta and
     * referenciaEntidad are stored without checks.
     */
    private ActionToCargaTransferenciaDialog(CobranzasCargaTransferenciaAdapter toEdit,
        int editPosition, @NonNull ValueDoubleArgument saldoDoubleArgument,
        @NonNull String[] bancoList, boolean soloACuenta, int referenciaEntidad) {
      this.arguments.put("toEdit", toEdit);
      this.arguments.put("editPosition", editPosition);
      if (saldoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"saldoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saldoDoubleArgument", saldoDoubleArgument);
      if (bancoList == null) {
        throw new IllegalArgumentException("Argument \"bancoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bancoList", bancoList);
      this.arguments.put("soloACuenta", soloACuenta);
      this.arguments.put("referenciaEntidad", referenciaEntidad);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasCargaTransferenciaDialogFragment;
    }

    /**
     * Copies six keys. The two ints, editPosition and referenciaEntidad, each go through putInt
     * under their own names.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toEdit")) {
        CobranzasCargaTransferenciaAdapter toEdit = (CobranzasCargaTransferenciaAdapter) arguments.get("toEdit");
        if (Parcelable.class.isAssignableFrom(CobranzasCargaTransferenciaAdapter.class) || toEdit == null) {
          __result.putParcelable("toEdit", (Parcelable) Parcelable.class.cast(toEdit));
        } else if (Serializable.class.isAssignableFrom(CobranzasCargaTransferenciaAdapter.class)) {
          __result.putSerializable("toEdit", (Serializable) Serializable.class.cast(toEdit));
        } else {
          throw new UnsupportedOperationException(CobranzasCargaTransferenciaAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPosition")) {
        int editPosition = (int) arguments.get("editPosition");
        __result.putInt("editPosition", editPosition);
      }
      if (arguments.containsKey("saldoDoubleArgument")) {
        ValueDoubleArgument saldoDoubleArgument = (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || saldoDoubleArgument == null) {
          __result.putParcelable("saldoDoubleArgument", (Parcelable) Parcelable.class.cast(saldoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("saldoDoubleArgument", (Serializable) Serializable.class.cast(saldoDoubleArgument));
        } else {
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bancoList")) {
        String[] bancoList = (String[]) arguments.get("bancoList");
        __result.putStringArray("bancoList", bancoList);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      if (arguments.containsKey("referenciaEntidad")) {
        int referenciaEntidad = (int) arguments.get("referenciaEntidad");
        __result.putInt("referenciaEntidad", referenciaEntidad);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public CobranzasCargaTransferenciaAdapter getToEdit() {
      return (CobranzasCargaTransferenciaAdapter) arguments.get("toEdit");
    }

    @SuppressWarnings("unchecked")
    public int getEditPosition() {
      return (int) arguments.get("editPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getSaldoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("saldoDoubleArgument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getBancoList() {
      return (String[]) arguments.get("bancoList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Returns the int given to the factory; zero and negative values are kept as they are.
     */
    @SuppressWarnings("unchecked")
    public int getReferenciaEntidad() {
      return (int) arguments.get("referenciaEntidad");
    }

    /**
     * Walks six keys and the action id. bancoList compares by reference, and the ints and the
     * boolean compare by value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCargaTransferenciaDialog that = (ActionToCargaTransferenciaDialog) object;
      if (arguments.containsKey("toEdit") != that.arguments.containsKey("toEdit")) {
        return false;
      }
      if (getToEdit() != null ? !getToEdit().equals(that.getToEdit()) : that.getToEdit() != null) {
        return false;
      }
      if (arguments.containsKey("editPosition") != that.arguments.containsKey("editPosition")) {
        return false;
      }
      if (getEditPosition() != that.getEditPosition()) {
        return false;
      }
      if (arguments.containsKey("saldoDoubleArgument") != that.arguments.containsKey("saldoDoubleArgument")) {
        return false;
      }
      if (getSaldoDoubleArgument() != null ? !getSaldoDoubleArgument().equals(that.getSaldoDoubleArgument()) : that.getSaldoDoubleArgument() != null) {
        return false;
      }
      if (arguments.containsKey("bancoList") != that.arguments.containsKey("bancoList")) {
        return false;
      }
      if (getBancoList() != null ? !getBancoList().equals(that.getBancoList()) : that.getBancoList() != null) {
        return false;
      }
      if (arguments.containsKey("soloACuenta") != that.arguments.containsKey("soloACuenta")) {
        return false;
      }
      if (getSoloACuenta() != that.getSoloACuenta()) {
        return false;
      }
      if (arguments.containsKey("referenciaEntidad") != that.arguments.containsKey("referenciaEntidad")) {
        return false;
      }
      if (getReferenciaEntidad() != that.getReferenciaEntidad()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same seven-term scheme as the CargaDepositoBancario action. Because equals compares
     * getClass, the two classes never match each other even if their hashes coincide.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToEdit() != null ? getToEdit().hashCode() : 0);
      result = 31 * result + getEditPosition();
      result = 31 * result + (getSaldoDoubleArgument() != null ? getSaldoDoubleArgument().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getBancoList());
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      result = 31 * result + getReferenciaEntidad();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasCargaTransferenciaDialogFragment(actionId=" + getActionId() + "){"
          + "toEdit=" + getToEdit()
          + ", editPosition=" + getEditPosition()
          + ", saldoDoubleArgument=" + getSaldoDoubleArgument()
          + ", bancoList=" + getBancoList()
          + ", soloACuenta=" + getSoloACuenta()
          + ", referenciaEntidad=" + getReferenciaEntidad()
          + "}";
    }
  }

  /**
   * Action to the RegistrarPago dialog. It is the only action here keyed on montoDoubleArgument
   * instead of saldoDoubleArgument, and the only one carrying long and float values.
   */
  public static class ActionToRegistrarPagoDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Checks montoDoubleArgument before any put, and facturasRecibosDescription just before its
     * own put. The four primitives are boxed as Long, Boolean, Float and Boolean.
     */
    private ActionToRegistrarPagoDialog(@NonNull ValueDoubleArgument montoDoubleArgument,
        long numeroRecibo, boolean soloACuenta, float montoEnTiposDePago,
        boolean isAnulacionFacturasRecibos, @NonNull String facturasRecibosDescription) {
      if (montoDoubleArgument == null) {
        throw new IllegalArgumentException("Argument \"montoDoubleArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("montoDoubleArgument", montoDoubleArgument);
      // The number is stored boxed as a Long. Both getArguments() and getNumeroRecibo cast it back with
      // (long), which depends on this exact box type.
      this.arguments.put("numeroRecibo", numeroRecibo);
      this.arguments.put("soloACuenta", soloACuenta);
      // This is stored as a Float. The getter and getArguments() cast back with (float), so an int or double
      // stored under this key would fail on read.
      this.arguments.put("montoEnTiposDePago", montoEnTiposDePago);
      this.arguments.put("isAnulacionFacturasRecibos", isAnulacionFacturasRecibos);
      // An empty description passes; only null is rejected.
      if (facturasRecibosDescription == null) {
        throw new IllegalArgumentException("Argument \"facturasRecibosDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facturasRecibosDescription", facturasRecibosDescription);
    }

    @Override
    public int getActionId() {
      return R.id.action_cobranzasPagoComprobanteFragment_to_cobranzasRegistrarPagoDialogFragment;
    }

    /**
     * Copies six keys: the amount through the Parcelable-or-Serializable test, then putLong,
     * putBoolean, putFloat, putBoolean and putString.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("montoDoubleArgument")) {
        ValueDoubleArgument montoDoubleArgument = (ValueDoubleArgument) arguments.get("montoDoubleArgument");
        if (Parcelable.class.isAssignableFrom(ValueDoubleArgument.class) || montoDoubleArgument == null) {
          __result.putParcelable("montoDoubleArgument", (Parcelable) Parcelable.class.cast(montoDoubleArgument));
        } else if (Serializable.class.isAssignableFrom(ValueDoubleArgument.class)) {
          __result.putSerializable("montoDoubleArgument", (Serializable) Serializable.class.cast(montoDoubleArgument));
        } else {
          // This is reached only if ValueDoubleArgument implements neither Parcelable nor
          // Serializable. It fails when getArguments() builds the bundle, not when the action is created.
          throw new UnsupportedOperationException(ValueDoubleArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("numeroRecibo")) {
        // A Long holding 42 becomes 42 and goes in with putLong, so the receiver reads a long.
        long numeroRecibo = (long) arguments.get("numeroRecibo");
        __result.putLong("numeroRecibo", numeroRecibo);
      }
      if (arguments.containsKey("soloACuenta")) {
        boolean soloACuenta = (boolean) arguments.get("soloACuenta");
        __result.putBoolean("soloACuenta", soloACuenta);
      }
      if (arguments.containsKey("montoEnTiposDePago")) {
        // Keeps single precision, so a value such as 0.1f is stored with float rounding, not
        // widened to a double.
        float montoEnTiposDePago = (float) arguments.get("montoEnTiposDePago");
        __result.putFloat("montoEnTiposDePago", montoEnTiposDePago);
      }
      if (arguments.containsKey("isAnulacionFacturasRecibos")) {
        boolean isAnulacionFacturasRecibos = (boolean) arguments.get("isAnulacionFacturasRecibos");
        __result.putBoolean("isAnulacionFacturasRecibos", isAnulacionFacturasRecibos);
      }
      // Copied with putString; never null for an action from the constructor.
      if (arguments.containsKey("facturasRecibosDescription")) {
        String facturasRecibosDescription = (String) arguments.get("facturasRecibosDescription");
        __result.putString("facturasRecibosDescription", facturasRecibosDescription);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ValueDoubleArgument getMontoDoubleArgument() {
      return (ValueDoubleArgument) arguments.get("montoDoubleArgument");
    }

    /**
     * Unboxes the Long stored by the constructor; any long, negatives included, comes back
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public long getNumeroRecibo() {
      return (long) arguments.get("numeroRecibo");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoloACuenta() {
      return (boolean) arguments.get("soloACuenta");
    }

    /**
     * Returns the unboxed float; any rounding already happened when the caller converted the value
     * to float.
     */
    @SuppressWarnings("unchecked")
    public float getMontoEnTiposDePago() {
      return (float) arguments.get("montoEnTiposDePago");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAnulacionFacturasRecibos() {
      return (boolean) arguments.get("isAnulacionFacturasRecibos");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFacturasRecibosDescription() {
      return (String) arguments.get("facturasRecibosDescription");
    }

    /**
     * Walks six values, each with a presence check, then the action id. numeroRecibo and the
     * booleans compare with !=, and the float compares with Float.compare.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToRegistrarPagoDialog that = (ActionToRegistrarPagoDialog) object;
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
      // Uses Float.compare, not ==, so NaN equals NaN here and 0.0f differs from -0.0f, in line
      // with floatToIntBits in hashCode.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds six values and the action id with the 31-multiplier scheme; the long and the float use
     * the standard Long and Float hash forms.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMontoDoubleArgument() != null ? getMontoDoubleArgument().hashCode() : 0);
      // Mixes the high 32 bits into the low ones. A numeroRecibo of 42 contributes 42, while
      // 4294967297 (two to the 32nd plus one) gives 4294967296, whose int cast is 0.
      result = 31 * result + (int) (getNumeroRecibo() ^ (getNumeroRecibo() >>> 32));
      result = 31 * result + (getSoloACuenta() ? 1 : 0);
      // floatToIntBits turns 1.0f into 1065353216, 0.0f into 0 and -0.0f into -2147483648, so the
      // two zeros hash differently, just as they compare differently.
      result = 31 * result + Float.floatToIntBits(getMontoEnTiposDePago());
      result = 31 * result + (getIsAnulacionFacturasRecibos() ? 1 : 0);
      result = 31 * result + (getFacturasRecibosDescription() != null ? getFacturasRecibosDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The long and the float print through string concatenation, so a montoEnTiposDePago of 2.5f
     * shows as 2.5.
     */
    @Override
    public String toString() {
      return "ActionCobranzasPagoComprobanteFragmentToCobranzasRegistrarPagoDialogFragment(actionId=" + getActionId() + "){"
          + "montoDoubleArgument=" + getMontoDoubleArgument()
          + ", numeroRecibo=" + getNumeroRecibo()
          + ", soloACuenta=" + getSoloACuenta()
          + ", montoEnTiposDePago=" + getMontoEnTiposDePago()
          + ", isAnulacionFacturasRecibos=" + getIsAnulacionFacturasRecibos()
          + ", facturasRecibosDescription=" + getFacturasRecibosDescription()
          + "}";
    }
  }
}
