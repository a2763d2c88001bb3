/*
 * Builds the navigation requests that leave the order item list screen, one nested class per
 * destination, seven in all, each implementing the Navigation library's NavDirections interface
 * that a NavController reads through getActionId and getArguments. Each class keeps its argument
 * values in one public HashMap: required values go in through the constructor, optional ones
 * through chainable setters. getArguments copies the map into a Bundle and writes a default for
 * each optional key that was never set, and the typed getters apply the same defaults. equals,
 * hashCode and toString are built on those getters. The static factories at the end are the entry
 * points that create each request.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

/**
 * Holds no instance state of its own; callers use the static factories at the bottom and then the
 * setters of the returned object.
 */
public class OrderItemListFragmentDirections {
  /**
   * Request for the article list destination: tipoOperacion is required, while elegirCodArt,
   * tieneSugeridosElCliente and pedidoID are optional and fall back to false, false and -1.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToArticleListLoadOrders implements NavDirections {
    /**
     * The only state of the request: keys are the exact Bundle keys, values are the boxed Integer,
     * Boolean or Long from autoboxing. The map is public and mutable, so anything holding the
     * object can still change what getArguments will emit.
     */
    public final HashMap arguments = new HashMap();

    /**
     * tipoOperacion is required, so it goes into the map here; getArguments and getTipoOperacion
     * rely on it being present and give it no default.
     */
    @SuppressWarnings("unchecked")
    public ActionToArticleListLoadOrders(int tipoOperacion) {
      this.arguments.put("tipoOperacion", tipoOperacion);
    }

    /**
     * Each setter returns this so calls chain, e.g.
     * actionToArticleListLoadOrders(2).setPedidoID(7L).setElegirCodArt(true); calling a setter
     * twice overwrites, and the last value wins.
     */
    @SuppressWarnings("unchecked")
    public ActionToArticleListLoadOrders setElegirCodArt(boolean elegirCodArt) {
      this.arguments.put("elegirCodArt", elegirCodArt);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToArticleListLoadOrders setTieneSugeridosElCliente(boolean tieneSugeridosElCliente) {
      this.arguments.put("tieneSugeridosElCliente", tieneSugeridosElCliente);
      return this;
    }

    /**
     * Passing -1 gives the same Bundle as not calling this, because -1 is also the default, but
     * equals still treats the two requests as different since it compares key presence.
     */
    @SuppressWarnings("unchecked")
    public ActionToArticleListLoadOrders setPedidoID(long pedidoID) {
      this.arguments.put("pedidoID", pedidoID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every optional key is written, with its value or its default, so the Bundle carries all
      // five keys as long as the constructor-stored tipoOperacion is still in the map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("elegirCodArt")) {
        boolean elegirCodArt = (boolean) arguments.get("elegirCodArt");
        __outArguments.putBoolean("elegirCodArt", elegirCodArt);
      } else {
        __outArguments.putBoolean("elegirCodArt", false);
      }
      // No setter in this class puts mostrarSugeridos, so false is written unless the public map
      // is given that key directly.
      if (arguments.containsKey("mostrarSugeridos")) {
        boolean mostrarSugeridos = (boolean) arguments.get("mostrarSugeridos");
        __outArguments.putBoolean("mostrarSugeridos", mostrarSugeridos);
      } else {
        __outArguments.putBoolean("mostrarSugeridos", false);
      }
      if (arguments.containsKey("tieneSugeridosElCliente")) {
        boolean tieneSugeridosElCliente = (boolean) arguments.get("tieneSugeridosElCliente");
        __outArguments.putBoolean("tieneSugeridosElCliente", tieneSugeridosElCliente);
      } else {
        __outArguments.putBoolean("tieneSugeridosElCliente", false);
      }
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __outArguments.putLong("pedidoID", pedidoID);
      } else {
        // The int literal -1 widens to the long -1L, the same default that getPedidoID returns.
        __outArguments.putLong("pedidoID", -1);
      }
      // No else branch, because the constructor is the one place that fills this key and gives it
      // a value.
      if (arguments.containsKey("tipoOperacion")) {
        int tipoOperacion = (int) arguments.get("tipoOperacion");
        __outArguments.putInt("tipoOperacion", tipoOperacion);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id from the app's R class names the navigation graph action; it is constant for
      // this class and still takes part in equals, hashCode and toString.
      return R.id.action_orderItemListFragment_to_articleListLoadOrdersFragment;
    }

    /**
     * Reads the raw map and falls back to the same default as getArguments when the key was
     * never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getElegirCodArt() {
      return arguments.containsKey("elegirCodArt") ? (boolean) arguments.get("elegirCodArt") : false;
    }

    /**
     * Same pattern as the other flag getters: the stored value if present, otherwise false,
     * matching what getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getMostrarSugeridos() {
      return arguments.containsKey("mostrarSugeridos") ? (boolean) arguments.get("mostrarSugeridos") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneSugeridosElCliente() {
      return arguments.containsKey("tieneSugeridosElCliente") ? (boolean) arguments.get("tieneSugeridosElCliente") : false;
    }

    /**
     * Returns the stored id or -1L, so readers cannot tell an explicit -1 from an unset value;
     * only the map's containsKey can.
     */
    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return arguments.containsKey("pedidoID") ? (long) arguments.get("pedidoID") : -1L;
    }

    /**
     * There is no containsKey guard: the cast unboxes the stored Integer, and if the key had been
     * removed from the public map the unboxing would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getTipoOperacion() {
      return (int) arguments.get("tipoOperacion");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equality is checked field by field in a fixed order, returning false at the first
      // difference.
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so an instance of a subclass never equals an instance of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToArticleListLoadOrders that = (ActionToArticleListLoadOrders) object;
      // Key presence is compared before the value, so setElegirCodArt(false) and no call at all
      // are unequal even though both read false; hashCode uses only getters, so such pairs still
      // share a hash, which the hashCode contract allows.
      if (arguments.containsKey("elegirCodArt") != that.arguments.containsKey("elegirCodArt")) {
        return false;
      }
      if (getElegirCodArt() != that.getElegirCodArt()) {
        return false;
      }
      if (arguments.containsKey("mostrarSugeridos") != that.arguments.containsKey("mostrarSugeridos")) {
        return false;
      }
      if (getMostrarSugeridos() != that.getMostrarSugeridos()) {
        return false;
      }
      if (arguments.containsKey("tieneSugeridosElCliente") != that.arguments.containsKey("tieneSugeridosElCliente")) {
        return false;
      }
      if (getTieneSugeridosElCliente() != that.getTieneSugeridosElCliente()) {
        return false;
      }
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
        return false;
      }
      if (getTipoOperacion() != that.getTipoOperacion()) {
        return false;
      }
      // Once the classes match, the action ids are equal, so this check passes whenever the fields
      // above did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Standard 31-based fold over the getter values. With every optional value unset, the three
      // false flags give 31, 961, 29791; pedidoID -1 folds to 0, giving 923521; then 28629151 plus
      // tipoOperacion, and the action id is added last. int overflow wraps silently, which is
      // harmless here because equal objects still get equal results.
      int result = 1;
      result = 31 * result + (getElegirCodArt() ? 1 : 0);
      result = 31 * result + (getMostrarSugeridos() ? 1 : 0);
      result = 31 * result + (getTieneSugeridosElCliente() ? 1 : 0);
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves, e.g. -1L gives
      // 0xFFFFFFFF00000000, whose int cast is 0, and 5L gives 5.
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + getTipoOperacion();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Built from the getters, so unset optional values print as their defaults rather than as
      // missing.
      return "ActionOrderItemListFragmentToArticleListLoadOrdersFragment(actionId=" + getActionId() + "){"
          + "elegirCodArt=" + getElegirCodArt()
          + ", mostrarSugeridos=" + getMostrarSugeridos()
          + ", tieneSugeridosElCliente=" + getTieneSugeridosElCliente()
          + ", pedidoID=" + getPedidoID()
          + ", tipoOperacion=" + getTipoOperacion()
          + "}";
    }
  }

  /**
   * Request for the combo list destination: it needs no argument, and its one optional value,
   * pedidoID, defaults to -1.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToComboListLoadOrders implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToComboListLoadOrders setPedidoID(long pedidoID) {
      this.arguments.put("pedidoID", pedidoID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // pedidoID is written in both cases, so the Bundle holds that key whether or not setPedidoID
      // was called.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __outArguments.putLong("pedidoID", pedidoID);
      } else {
        __outArguments.putLong("pedidoID", -1);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_orderItemListFragment_to_comboListLoadOrdersFragment;
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return arguments.containsKey("pedidoID") ? (long) arguments.get("pedidoID") : -1L;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToComboListLoadOrders that = (ActionToComboListLoadOrders) object;
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // With pedidoID unset, -1 folds to 0, so result is 31 and then 961 plus the action id; with
      // pedidoID 5 it is 36 and then 1116 plus the action id.
      int result = 1;
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOrderItemListFragmentToComboListLoadOrdersFragment(actionId=" + getActionId() + "){"
          + "pedidoID=" + getPedidoID()
          + "}";
    }
  }

  /**
   * Request for the add order destination: subTitleDatosPDV is required, while tipoOperacion,
   * pedidoID, itemId and indexViewPed are optional with defaults 1, -1, -1 and -1.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToAddOrder implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToAddOrder(@NonNull String subTitleDatosPDV) {
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
    }

    @SuppressWarnings("unchecked")
    public ActionToAddOrder setTipoOperacion(int tipoOperacion) {
      this.arguments.put("tipoOperacion", tipoOperacion);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToAddOrder setPedidoID(long pedidoID) {
      this.arguments.put("pedidoID", pedidoID);
      return this;
    }

    /**
     * Stores under the key "itemId", starting with a lowercase letter, whatever the parameter is
     * called; getItemId and getArguments read that same key.
     */
    @SuppressWarnings("unchecked")
    public ActionToAddOrder setItemId(long ItemId) {
      this.arguments.put("itemId", ItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToAddOrder setIndexViewPed(int indexViewPed) {
      this.arguments.put("indexViewPed", indexViewPed);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Here tipoOperacion is optional and defaults to 1, unlike the article list request, where
      // the constructor requires it.
      if (arguments.containsKey("tipoOperacion")) {
        int tipoOperacion = (int) arguments.get("tipoOperacion");
        __outArguments.putInt("tipoOperacion", tipoOperacion);
      } else {
        __outArguments.putInt("tipoOperacion", 1);
      }
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __outArguments.putLong("pedidoID", pedidoID);
      } else {
        __outArguments.putLong("pedidoID", -1);
      }
      // No else branch: the constructor refused null and stored the string, so this branch runs
      // unless the public map was changed.
      if (arguments.containsKey("subTitleDatosPDV")) {
        String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
        __outArguments.putString("subTitleDatosPDV", subTitleDatosPDV);
      }
      if (arguments.containsKey("itemId")) {
        long itemId = (long) arguments.get("itemId");
        __outArguments.putLong("itemId", itemId);
      } else {
        __outArguments.putLong("itemId", -1);
      }
      // indexViewPed is an int and defaults to -1, the same sentinel as the ids.
      if (arguments.containsKey("indexViewPed")) {
        int indexViewPed = (int) arguments.get("indexViewPed");
        __outArguments.putInt("indexViewPed", indexViewPed);
      } else {
        __outArguments.putInt("indexViewPed", -1);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_orderItemListFragment_to_addOrderFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTipoOperacion() {
      return arguments.containsKey("tipoOperacion") ? (int) arguments.get("tipoOperacion") : 1;
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return arguments.containsKey("pedidoID") ? (long) arguments.get("pedidoID") : -1L;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDatosPDV() {
      // No default: the value comes straight from the constructor-checked entry, so it is non-null
      // unless the map was changed afterwards.
      return (String) arguments.get("subTitleDatosPDV");
    }

    @SuppressWarnings("unchecked")
    public long getItemId() {
      return arguments.containsKey("itemId") ? (long) arguments.get("itemId") : -1L;
    }

    @SuppressWarnings("unchecked")
    public int getIndexViewPed() {
      return arguments.containsKey("indexViewPed") ? (int) arguments.get("indexViewPed") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToAddOrder that = (ActionToAddOrder) object;
      if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
        return false;
      }
      if (getTipoOperacion() != that.getTipoOperacion()) {
        return false;
      }
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
        return false;
      }
      // Null-safe String comparison that handles null on either side; with the constructor check
      // in place, both sides are non-null in practice.
      if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
        return false;
      }
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      if (getItemId() != that.getItemId()) {
        return false;
      }
      if (arguments.containsKey("indexViewPed") != that.arguments.containsKey("indexViewPed")) {
        return false;
      }
      if (getIndexViewPed() != that.getIndexViewPed()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // With all optional values unset: tipoOperacion 1 gives 32, pedidoID -1 folds to 0 giving
      // 992, and then 992 * 31 plus the subtitle's String hash continues the fold.
      int result = 1;
      result = 31 * result + getTipoOperacion();
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
      result = 31 * result + (int) (getItemId() ^ (getItemId() >>> 32));
      // The int index is added directly without folding, so the default -1 subtracts one from the
      // running value.
      result = 31 * result + getIndexViewPed();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOrderItemListFragmentToAddOrderFragment(actionId=" + getActionId() + "){"
          + "tipoOperacion=" + getTipoOperacion()
          + ", pedidoID=" + getPedidoID()
          + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
          + ", itemId=" + getItemId()
          + ", indexViewPed=" + getIndexViewPed()
          + "}";
    }
  }

  /**
   * Request for the add return order destination: tipoOperacion, pedidoID and subTitleDatosPDV are
   * all required, while itemID and indexViewPed are optional and default to -1.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToAddReturnOrder implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToAddReturnOrder(int tipoOperacion, long pedidoID, @NonNull String subTitleDatosPDV) {
      // The two primitives are stored before the null check; if it throws, the constructor never
      // completes, so no partly filled instance reaches the caller.
      this.arguments.put("tipoOperacion", tipoOperacion);
      this.arguments.put("pedidoID", pedidoID);
      if (subTitleDatosPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDatosPDV\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subTitleDatosPDV", subTitleDatosPDV);
    }

    @SuppressWarnings("unchecked")
    public ActionToAddReturnOrder setItemID(long itemID) {
      this.arguments.put("itemID", itemID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToAddReturnOrder setIndexViewPed(int indexViewPed) {
      this.arguments.put("indexViewPed", indexViewPed);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The three constructor values get no else branch, because each is stored whenever
      // construction succeeds.
      if (arguments.containsKey("tipoOperacion")) {
        int tipoOperacion = (int) arguments.get("tipoOperacion");
        __outArguments.putInt("tipoOperacion", tipoOperacion);
      }
      if (arguments.containsKey("pedidoID")) {
        long pedidoID = (long) arguments.get("pedidoID");
        __outArguments.putLong("pedidoID", pedidoID);
      }
      if (arguments.containsKey("subTitleDatosPDV")) {
        String subTitleDatosPDV = (String) arguments.get("subTitleDatosPDV");
        __outArguments.putString("subTitleDatosPDV", subTitleDatosPDV);
      }
      // The key here is "itemID", ending in uppercase ID, while ActionToAddOrder uses "itemId";
      // Bundle keys are case-sensitive, so a reader must use the exact spelling of the request it
      // receives.
      if (arguments.containsKey("itemID")) {
        long itemID = (long) arguments.get("itemID");
        __outArguments.putLong("itemID", itemID);
      } else {
        __outArguments.putLong("itemID", -1);
      }
      if (arguments.containsKey("indexViewPed")) {
        int indexViewPed = (int) arguments.get("indexViewPed");
        __outArguments.putInt("indexViewPed", indexViewPed);
      } else {
        __outArguments.putInt("indexViewPed", -1);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_orderItemListFragment_to_addReturnOrderFragment;
    }

    /**
     * Unguarded unboxing of the constructor-stored values; they have no defaults because they are
     * required.
     */
    @SuppressWarnings("unchecked")
    public int getTipoOperacion() {
      return (int) arguments.get("tipoOperacion");
    }

    @SuppressWarnings("unchecked")
    public long getPedidoID() {
      return (long) arguments.get("pedidoID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDatosPDV() {
      // Returns the constructor-checked string as is.
      return (String) arguments.get("subTitleDatosPDV");
    }

    @SuppressWarnings("unchecked")
    public long getItemID() {
      return arguments.containsKey("itemID") ? (long) arguments.get("itemID") : -1L;
    }

    @SuppressWarnings("unchecked")
    public int getIndexViewPed() {
      return arguments.containsKey("indexViewPed") ? (int) arguments.get("indexViewPed") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToAddReturnOrder that = (ActionToAddReturnOrder) object;
      if (arguments.containsKey("tipoOperacion") != that.arguments.containsKey("tipoOperacion")) {
        return false;
      }
      if (getTipoOperacion() != that.getTipoOperacion()) {
        return false;
      }
      if (arguments.containsKey("pedidoID") != that.arguments.containsKey("pedidoID")) {
        return false;
      }
      if (getPedidoID() != that.getPedidoID()) {
        return false;
      }
      if (arguments.containsKey("subTitleDatosPDV") != that.arguments.containsKey("subTitleDatosPDV")) {
        return false;
      }
      // Null-safe comparison of the subtitle, in the same form used for every String field in this
      // document.
      if (getSubTitleDatosPDV() != null ? !getSubTitleDatosPDV().equals(that.getSubTitleDatosPDV()) : that.getSubTitleDatosPDV() != null) {
        return false;
      }
      if (arguments.containsKey("itemID") != that.arguments.containsKey("itemID")) {
        return false;
      }
      if (getItemID() != that.getItemID()) {
        return false;
      }
      if (arguments.containsKey("indexViewPed") != that.arguments.containsKey("indexViewPed")) {
        return false;
      }
      if (getIndexViewPed() != that.getIndexViewPed()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Both required values enter the hash directly, e.g. tipoOperacion 2 gives 33, and pedidoID
      // 5 then gives 33 * 31 + 5 = 1028.
      result = 31 * result + getTipoOperacion();
      result = 31 * result + (int) (getPedidoID() ^ (getPedidoID() >>> 32));
      result = 31 * result + (getSubTitleDatosPDV() != null ? getSubTitleDatosPDV().hashCode() : 0);
      result = 31 * result + (int) (getItemID() ^ (getItemID() >>> 32));
      result = 31 * result + getIndexViewPed();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOrderItemListFragmentToAddReturnOrderFragment(actionId=" + getActionId() + "){"
          + "tipoOperacion=" + getTipoOperacion()
          + ", pedidoID=" + getPedidoID()
          + ", subTitleDatosPDV=" + getSubTitleDatosPDV()
          + ", itemID=" + getItemID()
          + ", indexViewPed=" + getIndexViewPed()
          + "}";
    }
  }

  /**
   * Request for the billing document list: all four values are required, so there are no setters
   * and no defaults, and getArguments copies the map unchanged.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToBillingDocumentList implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToBillingDocumentList(@NonNull String dateSelected, @NonNull String subTitleDataPDV,
        long orderID, long orderItemID) {
      // dateSelected is checked and stored before subTitleDataPDV is checked; a null in either one
      // throws IllegalArgumentException and no instance is returned.
      if (dateSelected == null) {
        throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateSelected", dateSelected);
      if (subTitleDataPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subTitleDataPDV", subTitleDataPDV);
      // The two ids are primitive longs, so they cannot be null and need no check; any value,
      // including negatives, is stored.
      this.arguments.put("orderID", orderID);
      this.arguments.put("orderItemID", orderItemID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // After construction all four keys are present, so every branch below runs; the containsKey
      // guards matter only if the public map was edited.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("dateSelected")) {
        String dateSelected = (String) arguments.get("dateSelected");
        __outArguments.putString("dateSelected", dateSelected);
      }
      if (arguments.containsKey("subTitleDataPDV")) {
        String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
        __outArguments.putString("subTitleDataPDV", subTitleDataPDV);
      }
      if (arguments.containsKey("orderID")) {
        long orderID = (long) arguments.get("orderID");
        __outArguments.putLong("orderID", orderID);
      }
      if (arguments.containsKey("orderItemID")) {
        long orderItemID = (long) arguments.get("orderItemID");
        __outArguments.putLong("orderItemID", orderItemID);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_orderItemListFragment_to_billingDocumentListFragment;
    }

    /**
     * The String getters return the stored value without a default, relying on the constructor's
     * null checks.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDateSelected() {
      return (String) arguments.get("dateSelected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
      return (String) arguments.get("subTitleDataPDV");
    }

    /**
     * The unboxing casts assume the entries the constructor stored; a removed key would make them
     * throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public long getOrderID() {
      return (long) arguments.get("orderID");
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemID() {
      return (long) arguments.get("orderItemID");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToBillingDocumentList that = (ActionToBillingDocumentList) object;
      if (arguments.containsKey("dateSelected") != that.arguments.containsKey("dateSelected")) {
        return false;
      }
      // Both strings are compared with equals rather than by reference, so two requests built from
      // equal but distinct strings are equal.
      if (getDateSelected() != null ? !getDateSelected().equals(that.getDateSelected()) : that.getDateSelected() != null) {
        return false;
      }
      if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
        return false;
      }
      if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
        return false;
      }
      if (arguments.containsKey("orderID") != that.arguments.containsKey("orderID")) {
        return false;
      }
      if (getOrderID() != that.getOrderID()) {
        return false;
      }
      if (arguments.containsKey("orderItemID") != that.arguments.containsKey("orderItemID")) {
        return false;
      }
      if (getOrderItemID() != that.getOrderItemID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // For example, with orderID 3 and orderItemID 4 the fold continues from the two String
      // hashes as h * 31 + 3, then that times 31 plus 4, and finally the action id.
      int result = 1;
      result = 31 * result + (getDateSelected() != null ? getDateSelected().hashCode() : 0);
      result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
      result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
      result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOrderItemListFragmentToBillingDocumentListFragment(actionId=" + getActionId() + "){"
          + "dateSelected=" + getDateSelected()
          + ", subTitleDataPDV=" + getSubTitleDataPDV()
          + ", orderID=" + getOrderID()
          + ", orderItemID=" + getOrderItemID()
          + "}";
    }
  }

  /**
   * Request for the send resume destination: clientCode is taken by the constructor without a null
   * check, and the flags fromHome, fromProfilePdv and fromClient come only from the map,
   * defaulting to true, false and false.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToSendResume implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToSendResume(String clientCode) {
      // A null clientCode is accepted and stored, so containsKey is true even when the value is
      // null.
      this.arguments.put("clientCode", clientCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __outArguments.putBoolean("fromHome", fromHome);
      } else {
        // fromHome is the one flag in this document whose default is true, so requests built only
        // through the constructor and factory carry fromHome true.
        __outArguments.putBoolean("fromHome", true);
      }
      if (arguments.containsKey("fromProfilePdv")) {
        boolean fromProfilePdv = (boolean) arguments.get("fromProfilePdv");
        __outArguments.putBoolean("fromProfilePdv", fromProfilePdv);
      } else {
        __outArguments.putBoolean("fromProfilePdv", false);
      }
      if (arguments.containsKey("fromClient")) {
        boolean fromClient = (boolean) arguments.get("fromClient");
        __outArguments.putBoolean("fromClient", fromClient);
      } else {
        __outArguments.putBoolean("fromClient", false);
      }
      // This branch runs even for a null code, in which case putString stores null under the key.
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __outArguments.putString("clientCode", clientCode);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_orderItemListFragment_to_SendResumeFragment;
    }

    /**
     * The map never holds this key, so the same default as getArguments is returned.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return arguments.containsKey("fromHome") ? (boolean) arguments.get("fromHome") : true;
    }

    /**
     * Default false, the same value getArguments writes when the key is unset.
     */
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
      // No default and no null guard: returns whatever the constructor stored, which can be null.
      return (String) arguments.get("clientCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSendResume that = (ActionToSendResume) object;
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
      // The null-safe form matters here because clientCode can really be null; two requests with
      // null codes compare equal on this field.
      if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // With the defaults and a null clientCode: fromHome true gives 32, the two false flags give
      // 992 and 30752, the null code adds 0 giving 953312, and the result is 29552672 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getFromProfilePdv() ? 1 : 0);
      result = 31 * result + (getFromClient() ? 1 : 0);
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOrderItemListFragmentToSendResumeFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + ", fromProfilePdv=" + getFromProfilePdv()
          + ", fromClient=" + getFromClient()
          + ", clientCode=" + getClientCode()
          + "}";
    }
  }

  /**
   * Request for the historical shipping list: it takes the same four required values under the
   * same keys, with the same rules as the billing request; only the action id and the toString
   * label differ.
   */
  @SuppressWarnings("unchecked")
  public static class ActionToHistoricalShippingList implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToHistoricalShippingList(@NonNull String dateSelected,
        @NonNull String subTitleDataPDV, long orderID, long orderItemID) {
      // Same order as the billing constructor: the date is checked and stored, then the subtitle
      // is checked, and a null in either one throws before the ids are stored.
      if (dateSelected == null) {
        throw new IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateSelected", dateSelected);
      if (subTitleDataPDV == null) {
        throw new IllegalArgumentException("Argument \"subTitleDataPDV\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subTitleDataPDV", subTitleDataPDV);
      this.arguments.put("orderID", orderID);
      this.arguments.put("orderItemID", orderItemID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies all four values without defaults, because the constructor fills every key.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("dateSelected")) {
        String dateSelected = (String) arguments.get("dateSelected");
        __outArguments.putString("dateSelected", dateSelected);
      }
      if (arguments.containsKey("subTitleDataPDV")) {
        String subTitleDataPDV = (String) arguments.get("subTitleDataPDV");
        __outArguments.putString("subTitleDataPDV", subTitleDataPDV);
      }
      if (arguments.containsKey("orderID")) {
        long orderID = (long) arguments.get("orderID");
        __outArguments.putLong("orderID", orderID);
      }
      if (arguments.containsKey("orderItemID")) {
        long orderItemID = (long) arguments.get("orderItemID");
        __outArguments.putLong("orderItemID", orderItemID);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This action id is the only thing that sets the destination apart from the billing request,
      // which carries the same arguments.
      return R.id.action_orderItemListFragment_to_historicalShippingListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDateSelected() {
      return (String) arguments.get("dateSelected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTitleDataPDV() {
      return (String) arguments.get("subTitleDataPDV");
    }

    /**
     * Unboxes the constructor-stored ids directly, with no fallback value.
     */
    @SuppressWarnings("unchecked")
    public long getOrderID() {
      return (long) arguments.get("orderID");
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemID() {
      return (long) arguments.get("orderItemID");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToHistoricalShippingList that = (ActionToHistoricalShippingList) object;
      // Presence and value are compared for each of the four keys in declaration order, then the
      // action id.
      if (arguments.containsKey("dateSelected") != that.arguments.containsKey("dateSelected")) {
        return false;
      }
      if (getDateSelected() != null ? !getDateSelected().equals(that.getDateSelected()) : that.getDateSelected() != null) {
        return false;
      }
      if (arguments.containsKey("subTitleDataPDV") != that.arguments.containsKey("subTitleDataPDV")) {
        return false;
      }
      if (getSubTitleDataPDV() != null ? !getSubTitleDataPDV().equals(that.getSubTitleDataPDV()) : that.getSubTitleDataPDV() != null) {
        return false;
      }
      if (arguments.containsKey("orderID") != that.arguments.containsKey("orderID")) {
        return false;
      }
      if (getOrderID() != that.getOrderID()) {
        return false;
      }
      if (arguments.containsKey("orderItemID") != that.arguments.containsKey("orderItemID")) {
        return false;
      }
      if (getOrderItemID() != that.getOrderItemID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Same fold as the billing request over the same fields, so two such requests with equal
      // arguments differ in hash only through the action id term.
      int result = 1;
      result = 31 * result + (getDateSelected() != null ? getDateSelected().hashCode() : 0);
      result = 31 * result + (getSubTitleDataPDV() != null ? getSubTitleDataPDV().hashCode() : 0);
      result = 31 * result + (int) (getOrderID() ^ (getOrderID() >>> 32));
      result = 31 * result + (int) (getOrderItemID() ^ (getOrderItemID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The label names the source and destination screens, followed by the action id and the four
      // values read through the getters.
      return "ActionOrderItemListFragmentToHistoricalShippingListFragment(actionId=" + getActionId() + "){"
          + "dateSelected=" + getDateSelected()
          + ", subTitleDataPDV=" + getSubTitleDataPDV()
          + ", orderID=" + getOrderID()
          + ", orderItemID=" + getOrderItemID()
          + "}";
    }
  }

  /**
   * Each factory passes its required values straight to the matching constructor and returns a
   * fresh instance; optional values are set afterwards through the chained setters.
   */
  @NonNull
  public static ActionToArticleListLoadOrders actionToArticleListLoadOrders(int tipoOperacion) {
    return new ActionToArticleListLoadOrders(tipoOperacion);
  }

  /**
   * Takes no arguments; pedidoID can only be supplied afterwards through setPedidoID.
   */
  @NonNull
  public static ActionToComboListLoadOrders actionToComboListLoadOrders() {
    return new ActionToComboListLoadOrders();
  }

  /**
   * A null subtitle makes the constructor throw IllegalArgumentException, so the factory returns
   * no instance.
   */
  @NonNull
  public static ActionToAddOrder actionToAddOrder(@NonNull String subTitleDatosPDV) {
    return new ActionToAddOrder(subTitleDatosPDV);
  }

  /**
   * All three values are required here, so the returned request already holds everything its
   * getArguments writes except the two defaulted values.
   */
  @NonNull
  public static ActionToAddReturnOrder actionToAddReturnOrder(int tipoOperacion, long pedidoID,
      @NonNull String subTitleDatosPDV) {
    return new ActionToAddReturnOrder(tipoOperacion, pedidoID, subTitleDatosPDV);
  }

  /**
   * Both strings are null-checked by the constructor; the ids are copied as given.
   */
  @NonNull
  public static ActionToBillingDocumentList actionToBillingDocumentList(
      @NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID,
      long orderItemID) {
    return new ActionToBillingDocumentList(dateSelected, subTitleDataPDV, orderID, orderItemID);
  }

  /**
   * Unlike the other string factories, this one does not reject null, so a null clientCode travels
   * into the Bundle.
   */
  @NonNull
  public static ActionToSendResume actionToSendResume(String clientCode) {
    return new ActionToSendResume(clientCode);
  }

  /**
   * Takes the same parameter list as the billing factory; choosing this one instead changes only
   * the action id, and with it the destination.
   */
  @NonNull
  public static ActionToHistoricalShippingList actionToHistoricalShippingList(
      @NonNull String dateSelected, @NonNull String subTitleDataPDV, long orderID,
      long orderItemID) {
    return new ActionToHistoricalShippingList(dateSelected, subTitleDataPDV, orderID, orderItemID);
  }
}
