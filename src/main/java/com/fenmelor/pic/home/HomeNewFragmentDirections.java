/*
 * Builds the navigation actions that leave the home screen. Static factories return either an
 * action carrying only a destination ID or an action object that packs arguments into a Bundle for
 * the Navigation library. Each argument-carrying class keeps its arguments in a map keyed by
 * bundle name, fills it through its constructor or setters, and in getArguments copies each entry
 * into a fresh Bundle, writing a fixed default for keys never set. Their equals and hashCode cover
 * the arguments and the action ID. The factories pass null for the marker parameter, which only
 * selects a constructor overload.
 */
package com.fenmelor.pic.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import java.util.HashMap;

import app.databinding2.NavigationDirections;

public class HomeNewFragmentDirections {
  /**
   * Delegates to the shared NavigationDirections and returns that action unchanged, so its ID and
   * arguments are defined there, not in this class.
   */
  public static NavigationDirections.ActionUpdateFragment toArticleSearch(String previousFragment) {
    NavigationDirections.ActionUpdateFragment result = NavigationDirections.updateFragment(previousFragment);
    return result;
  }

  public static ActionToLoginFragmentWithEmail toLoginFragmentWithEmail(boolean isSeller) {
    // null fills the marker slot, and the two-argument constructor forwards only isSeller.
    return new ActionToLoginFragmentWithEmail(isSeller, null);
  }

  public static ActionToLoginStep2Fragment toLoginStep2Fragment(boolean downloadSettings) {
    return new ActionToLoginStep2Fragment(downloadSettings, null);
  }

  public static ActionToClientListFragment toClientListFragment() {
    return new ActionToClientListFragment(null);
  }

  public static ActionToArticleListSimpleFragment toArticleListSimpleFragment() {
    return new ActionToArticleListSimpleFragment(null);
  }

  public static ActionToSendFragment toSendFragment(String clientCode) {
    return new ActionToSendFragment(clientCode, null);
  }

  /**
   * ActionOnlyNavDirections carries just the action ID with an empty argument Bundle, so this and
   * the following destinations receive no arguments from home.
   */
  public static NavDirections toLoginStep1Fragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_loginStep1Fragment);
  }

  public static NavDirections toLoginFragmentAreYouSeller() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragmentAreYouSeller);
  }

  public static NavDirections toGestionVentasSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_gestionVentasSelectorFragment);
  }

  public static NavDirections toAvanceFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_avanceFragment);
  }

  public static NavDirections toModuloExtrasFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_moduloExtrasFragment);
  }

  public static NavDirections toFocusUserFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_focusUserFragment);
  }

  public static NavDirections toRewardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_rewardsFragment);
  }

  public static NavDirections toRewardsPointsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_rewardsPointsFragment);
  }

  public static NavDirections toGarneTorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_garneTorFragment);
  }

  public static NavDirections toDorveTiaFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_dorveTiaFragment);
  }

  /**
   * Navigation action with one boolean argument, which every constructor stores.
   */
  public static class ActionToLoginFragmentWithEmail implements NavDirections {
    /**
     * Holds the arguments as boxed values keyed by bundle name, and getArguments reads only from
     * here.
     */
    public final HashMap values = new HashMap();

    // The marker argument is ignored; it only selects this overload.
    public ActionToLoginFragmentWithEmail(boolean isSeller, DatosPdvFragmentArgs marker) {
      this(isSeller);
    }

    public ActionToLoginFragmentWithEmail(boolean isSeller) {
      this.values.put("isSeller", isSeller);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Holds for every instance built through either constructor, because both end by putting
      // isSeller.
      if (values.containsKey("isSeller")) {
        boolean isSeller = (boolean) values.get("isSeller");
        __result.putBoolean("isSeller", isSeller);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_loginFragmentWithEmail;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSeller() {
      // Unboxes the Boolean that the constructor always stores.
      return (boolean) values.get("isSeller");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToLoginFragmentWithEmail that = (ActionToLoginFragmentWithEmail) object;
      if (values.containsKey("isSeller") != that.values.containsKey("isSeller")) {
        return false;
      }
      if (getIsSeller() != that.getIsSeller()) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this check
      // cannot fail between two of them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: isSeller true gives 31*1 + 1 = 32, and then 31*32 + actionId = 992 + actionId.
      int result = 1;
      result = 31 * result + (getIsSeller() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToLoginFragmentWithEmail(actionId=" + getActionId() + "){"
          + "isSeller=" + getIsSeller()
          + "}";
    }
  }

  /**
   * Same shape as the email action, with downloadSettings as the single boolean that is always
   * set.
   */
  public static class ActionToLoginStep2Fragment implements NavDirections {
    public final HashMap values = new HashMap();

    // The marker argument is ignored; it only selects this overload.
    public ActionToLoginStep2Fragment(boolean downloadSettings, DatosPdvFragmentArgs marker) {
      this(downloadSettings);
    }

    public ActionToLoginStep2Fragment(boolean downloadSettings) {
      this.values.put("downloadSettings", downloadSettings);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("downloadSettings")) {
        boolean downloadSettings = (boolean) values.get("downloadSettings");
        __result.putBoolean("downloadSettings", downloadSettings);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_loginStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadSettings() {
      return (boolean) values.get("downloadSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToLoginStep2Fragment that = (ActionToLoginStep2Fragment) object;
      if (values.containsKey("downloadSettings") != that.values.containsKey("downloadSettings")) {
        return false;
      }
      if (getDownloadSettings() != that.getDownloadSettings()) {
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
      // A false flag contributes 0: result becomes 31, and then 961 + actionId.
      result = 31 * result + (getDownloadSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToLoginStep2Fragment(actionId=" + getActionId() + "){"
          + "downloadSettings=" + getDownloadSettings()
          + "}";
    }
  }

  /**
   * Action whose two arguments are optional: setters fill them, and getArguments supplies defaults
   * for whatever is unset.
   */
  public static class ActionToClientListFragment implements NavDirections {
    public final HashMap values = new HashMap();

    // The marker argument is ignored; it only selects this overload.
    public ActionToClientListFragment(DatosPdvFragmentArgs marker) {
      this();
    }

    public ActionToClientListFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionToClientListFragment setCheckinnotificationid(int checkinnotificationid) {
      this.values.put("checkinnotificationid", checkinnotificationid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToClientListFragment setClientecheckinactual(String clientecheckinactual) {
      this.values.put("clientecheckinactual", clientecheckinactual);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset arguments still reach the destination: checkinnotificationid falls back to 0 and
      // clientecheckinactual to a single space, so the Bundle always holds both keys.
      if (values.containsKey("checkinnotificationid")) {
        int checkinnotificationid = (int) values.get("checkinnotificationid");
        __result.putInt("checkinnotificationid", checkinnotificationid);
      } else {
        __result.putInt("checkinnotificationid", 0);
      }
      if (values.containsKey("clientecheckinactual")) {
        String clientecheckinactual = (String) values.get("clientecheckinactual");
        __result.putString("clientecheckinactual", clientecheckinactual);
      } else {
        __result.putString("clientecheckinactual", " ");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_clientListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCheckinnotificationid() {
      return (int) values.get("checkinnotificationid");
    }

    @SuppressWarnings("unchecked")
    public String getClientecheckinactual() {
      return (String) values.get("clientecheckinactual");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToClientListFragment that = (ActionToClientListFragment) object;
      // An argument that was set differs from one left unset even when the values would match the
      // bundle defaults, for example setCheckinnotificationid(0) against never calling it.
      if (values.containsKey("checkinnotificationid") != that.values.containsKey("checkinnotificationid")) {
        return false;
      }
      if (getCheckinnotificationid() != that.getCheckinnotificationid()) {
        return false;
      }
      if (values.containsKey("clientecheckinactual") != that.values.containsKey("clientecheckinactual")) {
        return false;
      }
      if (getClientecheckinactual() != null ? !getClientecheckinactual().equals(that.getClientecheckinactual()) : that.getClientecheckinactual() != null) {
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
      // Adds the notification id directly as an int, and the string through its hashCode, with
      // null counting as 0.
      result = 31 * result + getCheckinnotificationid();
      result = 31 * result + (getClientecheckinactual() != null ? getClientecheckinactual().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToClientListFragment(actionId=" + getActionId() + "){"
          + "checkinnotificationid=" + getCheckinnotificationid()
          + ", clientecheckinactual=" + getClientecheckinactual()
          + "}";
    }
  }

  /**
   * Action with six optional arguments, each sent with a default whenever values lacks its key.
   */
  public static class ActionToArticleListSimpleFragment implements NavDirections {
    public final HashMap values = new HashMap();

    // The marker argument is ignored; it only selects this overload.
    public ActionToArticleListSimpleFragment(DatosPdvFragmentArgs marker) {
      this();
    }

    public ActionToArticleListSimpleFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Defaults for absent keys: the three booleans are false, codigoArticuloEscritoEnCarga is
      // the literal string "null" rather than a null reference, operacion_id is -1L and
      // is_devolucion is false.
      if (values.containsKey("elegirCodArt")) {
        boolean elegirCodArt = (boolean) values.get("elegirCodArt");
        __result.putBoolean("elegirCodArt", elegirCodArt);
      } else {
        __result.putBoolean("elegirCodArt", false);
      }
      if (values.containsKey("mostrarSugeridos")) {
        boolean mostrarSugeridos = (boolean) values.get("mostrarSugeridos");
        __result.putBoolean("mostrarSugeridos", mostrarSugeridos);
      } else {
        __result.putBoolean("mostrarSugeridos", false);
      }
      if (values.containsKey("tieneSugeridosElCliente")) {
        boolean tieneSugeridosElCliente = (boolean) values.get("tieneSugeridosElCliente");
        __result.putBoolean("tieneSugeridosElCliente", tieneSugeridosElCliente);
      } else {
        __result.putBoolean("tieneSugeridosElCliente", false);
      }
      if (values.containsKey("codigoArticuloEscritoEnCarga")) {
        String codigoArticuloEscritoEnCarga = (String) values.get("codigoArticuloEscritoEnCarga");
        __result.putString("codigoArticuloEscritoEnCarga", codigoArticuloEscritoEnCarga);
      } else {
        __result.putString("codigoArticuloEscritoEnCarga", "null");
      }
      if (values.containsKey("operacion_id")) {
        // The cast means the entry must be stored as a Long; an Integer in the map would throw
        // ClassCastException here.
        long operacionId = (long) values.get("operacion_id");
        __result.putLong("operacion_id", operacionId);
      } else {
        __result.putLong("operacion_id", -1L);
      }
      if (values.containsKey("is_devolucion")) {
        boolean isDevolucion = (boolean) values.get("is_devolucion");
        __result.putBoolean("is_devolucion", isDevolucion);
      } else {
        __result.putBoolean("is_devolucion", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_articleListSimpleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getElegirCodArt() {
      // The boolean getters use the same defaults as the bundle, so they work whether or not the
      // key is present.
      return values.containsKey("elegirCodArt") ? (boolean) values.get("elegirCodArt") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getMostrarSugeridos() {
      return values.containsKey("mostrarSugeridos") ? (boolean) values.get("mostrarSugeridos") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneSugeridosElCliente() {
      return values.containsKey("tieneSugeridosElCliente") ? (boolean) values.get("tieneSugeridosElCliente") : false;
    }

    @SuppressWarnings("unchecked")
    public String getCodigoArticuloEscritoEnCarga() {
      // Has no fallback: an absent key yields null here, while getArguments sends the string
      // "null".
      return (String) values.get("codigoArticuloEscritoEnCarga");
    }

    @SuppressWarnings("unchecked")
    public long getOperacionId() {
      // Defaults to -1L, matching the value getArguments writes.
      return values.containsKey("operacion_id") ? (long) values.get("operacion_id") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDevolucion() {
      return values.containsKey("is_devolucion") ? (boolean) values.get("is_devolucion") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToArticleListSimpleFragment that = (ActionToArticleListSimpleFragment) object;
      if (values.containsKey("elegirCodArt") != that.values.containsKey("elegirCodArt")) {
        return false;
      }
      if (getElegirCodArt() != that.getElegirCodArt()) {
        return false;
      }
      if (values.containsKey("mostrarSugeridos") != that.values.containsKey("mostrarSugeridos")) {
        return false;
      }
      if (getMostrarSugeridos() != that.getMostrarSugeridos()) {
        return false;
      }
      if (values.containsKey("tieneSugeridosElCliente") != that.values.containsKey("tieneSugeridosElCliente")) {
        return false;
      }
      if (getTieneSugeridosElCliente() != that.getTieneSugeridosElCliente()) {
        return false;
      }
      if (values.containsKey("codigoArticuloEscritoEnCarga") != that.values.containsKey("codigoArticuloEscritoEnCarga")) {
        return false;
      }
      if (getCodigoArticuloEscritoEnCarga() != null ? !getCodigoArticuloEscritoEnCarga().equals(that.getCodigoArticuloEscritoEnCarga()) : that.getCodigoArticuloEscritoEnCarga() != null) {
        return false;
      }
      if (values.containsKey("operacion_id") != that.values.containsKey("operacion_id")) {
        return false;
      }
      if (getOperacionId() != that.getOperacionId()) {
        return false;
      }
      if (values.containsKey("is_devolucion") != that.values.containsKey("is_devolucion")) {
        return false;
      }
      if (getIsDevolucion() != that.getIsDevolucion()) {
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
      result = 31 * result + (getElegirCodArt() ? 1 : 0);
      result = 31 * result + (getMostrarSugeridos() ? 1 : 0);
      result = 31 * result + (getTieneSugeridosElCliente() ? 1 : 0);
      result = 31 * result + (getCodigoArticuloEscritoEnCarga() != null ? getCodigoArticuloEscritoEnCarga().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XORing its two halves. The default -1L becomes
      // 0xFFFFFFFF00000000, whose low half is 0, so it adds nothing after the multiply.
      result = 31 * result + (int) (getOperacionId() ^ (getOperacionId() >>> 32));
      result = 31 * result + (getIsDevolucion() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToArticleListSimpleFragment(actionId=" + getActionId() + "){"
          + "elegirCodArt=" + getElegirCodArt()
          + ", mostrarSugeridos=" + getMostrarSugeridos()
          + ", tieneSugeridosElCliente=" + getTieneSugeridosElCliente()
          + ", codigoArticuloEscritoEnCarga=" + getCodigoArticuloEscritoEnCarga()
          + ", operacionId=" + getOperacionId()
          + ", isDevolucion=" + getIsDevolucion()
          + "}";
    }
  }

  /**
   * Action whose client code comes from the constructor, while its three origin flags fall back to
   * defaults.
   */
  public static class ActionToSendFragment implements NavDirections {
    public final HashMap values = new HashMap();

    // The marker argument is ignored; it only selects this overload.
    public ActionToSendFragment(String clientCode, DatosPdvFragmentArgs marker) {
      this(clientCode);
    }

    public ActionToSendFragment(String clientCode) {
      this.values.put("clientCode", clientCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("fromHome")) {
        boolean fromHome = (boolean) values.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        // fromHome defaults to true and the other two flags to false, so a plain toSendFragment
        // call marks the navigation as coming from home.
        __result.putBoolean("fromHome", true);
      }
      if (values.containsKey("fromProfilePdv")) {
        boolean fromProfilePdv = (boolean) values.get("fromProfilePdv");
        __result.putBoolean("fromProfilePdv", fromProfilePdv);
      } else {
        __result.putBoolean("fromProfilePdv", false);
      }
      if (values.containsKey("fromClient")) {
        boolean fromClient = (boolean) values.get("fromClient");
        __result.putBoolean("fromClient", fromClient);
      } else {
        __result.putBoolean("fromClient", false);
      }
      // Both constructors store clientCode, even when it is null, so this key is normally written,
      // and putString accepts null.
      if (values.containsKey("clientCode")) {
        String clientCode = (String) values.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_sendFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Uses the same true default as getArguments.
      return values.containsKey("fromHome") ? (boolean) values.get("fromHome") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfilePdv() {
      return values.containsKey("fromProfilePdv") ? (boolean) values.get("fromProfilePdv") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromClient() {
      return values.containsKey("fromClient") ? (boolean) values.get("fromClient") : false;
    }

    @SuppressWarnings("unchecked")
    public String getClientCode() {
      return (String) values.get("clientCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToSendFragment that = (ActionToSendFragment) object;
      if (values.containsKey("fromHome") != that.values.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (values.containsKey("fromProfilePdv") != that.values.containsKey("fromProfilePdv")) {
        return false;
      }
      if (getFromProfilePdv() != that.getFromProfilePdv()) {
        return false;
      }
      if (values.containsKey("fromClient") != that.values.containsKey("fromClient")) {
        return false;
      }
      if (getFromClient() != that.getFromClient()) {
        return false;
      }
      if (values.containsKey("clientCode") != that.values.containsKey("clientCode")) {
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
      // With every default: 31*1 + 1 = 32, then 31*32 + 0 = 992 and 31*992 + 0 = 30752, before the
      // client code hash and the action ID are folded in.
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getFromProfilePdv() ? 1 : 0);
      result = 31 * result + (getFromClient() ? 1 : 0);
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToSendFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + ", fromProfilePdv=" + getFromProfilePdv()
          + ", fromClient=" + getFromClient()
          + ", clientCode=" + getClientCode()
          + "}";
    }
  }
}
