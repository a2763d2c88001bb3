/*
 * Describes the single navigation action from the return-order screen to the simple article list,
 * which carries six optional arguments in a raw HashMap. Callers get an instance from
 * actionToArticleListSimpleFragment, may chain the setters, and then hand it to the navigation
 * library, which reads getActionId and getArguments. getArguments writes every key and puts a
 * default in place of any entry missing from the map, so the receiving screen always finds all
 * six. The getters, equals, hashCode and toString read the same public map, so values written
 * straight into it reach every one of them.
 */
package com.fenmelor.pic.orders;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionsAddReturnOrderFragmentDirections {
    /**
     * Starts with an empty map, so each argument falls back to its default until a setter or a
     * direct map write supplies it.
     */
    public static ActionAddReturnOrderFragmentToArticleListSimpleFragment actionToArticleListSimpleFragment() {
        return new ActionAddReturnOrderFragmentToArticleListSimpleFragment();
    }

    public static class ActionAddReturnOrderFragmentToArticleListSimpleFragment implements NavDirections {
        /**
         * Keys are the bundle key strings. Values must be the Boolean, Long or String that
         * getArguments and the getters cast each key to.
         */
        public final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            // Fixed id from the generated R class. equals and hashCode also fold it in, although
            // it is identical for every instance of this class.
            return R.id.action_addReturnOrderFragment_to_articleListSimpleFragment;
        }

        @Override
        public Bundle getArguments() {
            // Each key gets either the map's value or its default, so the bundle always holds
            // exactly these six keys, whatever was set.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("elegirCodArt")) {
                bundle.putBoolean("elegirCodArt", ((Boolean)this.arguments.get("elegirCodArt")).booleanValue());
            } else {
                bundle.putBoolean("elegirCodArt", false);
            }
            if (this.arguments.containsKey("mostrarSugeridos")) {
                bundle.putBoolean("mostrarSugeridos", ((Boolean)this.arguments.get("mostrarSugeridos")).booleanValue());
            } else {
                bundle.putBoolean("mostrarSugeridos", false);
            }
            if (this.arguments.containsKey("tieneSugeridosElCliente")) {
                bundle.putBoolean("tieneSugeridosElCliente", ((Boolean)this.arguments.get("tieneSugeridosElCliente")).booleanValue());
            } else {
                bundle.putBoolean("tieneSugeridosElCliente", false);
            }
            if (this.arguments.containsKey("codigoArticuloEscritoEnCarga")) {
                bundle.putString("codigoArticuloEscritoEnCarga", (String)this.arguments.get("codigoArticuloEscritoEnCarga"));
            } else {
                // The fallback here is the four-letter text "null", not a null reference.
                // getCodigoArticuloEscritoEnCarga returns a real null for the same absent key.
                bundle.putString("codigoArticuloEscritoEnCarga", "null");
            }
            if (this.arguments.containsKey("operacion_id")) {
                bundle.putLong("operacion_id", ((Long)this.arguments.get("operacion_id")).longValue());
            } else {
                // -1 is the same value getOperacionId reports when the key is absent, so the
                // bundle and the getter agree.
                bundle.putLong("operacion_id", -1L);
            }
            if (this.arguments.containsKey("is_devolucion")) {
                bundle.putBoolean("is_devolucion", ((Boolean)this.arguments.get("is_devolucion")).booleanValue());
                // Returning here skips the default write below. On both paths is_devolucion ends
                // up in the bundle.
                return bundle;
            }
            bundle.putBoolean("is_devolucion", false);
            return bundle;
        }

        /**
         * For the getters below, the boolean and long versions return the defaults of getArguments
         * (false, -1) if the key was never set. Only the elegirCodArt, is_devolucion and
         * operacion_id keys have setters.
         */
        public String getCodigoArticuloEscritoEnCarga() {
            // Unlike the boolean getters, this returns a plain null when the key is absent, with
            // no default applied.
            return (String)this.arguments.get("codigoArticuloEscritoEnCarga");
        }

        public boolean getElegirCodArt() {
            // Boolean.TRUE.equals gives false for both an absent key and a stored false, and it
            // never unboxes a null.
            return Boolean.TRUE.equals(this.arguments.get("elegirCodArt"));
        }

        public boolean getIsDevolucion() {
            return Boolean.TRUE.equals(this.arguments.get("is_devolucion"));
        }

        /**
         * Compares whether each key is present as well as its value. For example, an instance
         * after setElegirCodArt(false) is not equal to a fresh one, even though both produce
         * identical bundles with elegirCodArt false.
         */
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            ActionAddReturnOrderFragmentToArticleListSimpleFragment actionAddReturnOrderFragmentToArticleListSimpleFragment = (ActionAddReturnOrderFragmentToArticleListSimpleFragment)object;
            if (this.arguments.containsKey("elegirCodArt") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("elegirCodArt"))
                return false;
            if (getElegirCodArt() != actionAddReturnOrderFragmentToArticleListSimpleFragment.getElegirCodArt())
                return false;
            if (this.arguments.containsKey("mostrarSugeridos") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("mostrarSugeridos"))
                return false;
            if (getMostrarSugeridos() != actionAddReturnOrderFragmentToArticleListSimpleFragment.getMostrarSugeridos())
                return false;
            if (this.arguments.containsKey("tieneSugeridosElCliente") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("tieneSugeridosElCliente"))
                return false;
            if (getTieneSugeridosElCliente() != actionAddReturnOrderFragmentToArticleListSimpleFragment.getTieneSugeridosElCliente())
                return false;
            if (this.arguments.containsKey("codigoArticuloEscritoEnCarga") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("codigoArticuloEscritoEnCarga"))
                return false;
            // Null-aware string comparison: two absent codes are equal, while one absent and one
            // set are not.
            if (getCodigoArticuloEscritoEnCarga() != null) {
                if (!getCodigoArticuloEscritoEnCarga().equals(actionAddReturnOrderFragmentToArticleListSimpleFragment.getCodigoArticuloEscritoEnCarga()))
                    return false;
            } else if (actionAddReturnOrderFragmentToArticleListSimpleFragment.getCodigoArticuloEscritoEnCarga() != null) {
                return false;
            }
            if (this.arguments.containsKey("operacion_id") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("operacion_id"))
                return false;
            if (getOperacionId() != actionAddReturnOrderFragmentToArticleListSimpleFragment.getOperacionId())
                return false;
            if (this.arguments.containsKey("is_devolucion") != actionAddReturnOrderFragmentToArticleListSimpleFragment.arguments.containsKey("is_devolucion"))
                return false;
            if (getIsDevolucion() != actionAddReturnOrderFragmentToArticleListSimpleFragment.getIsDevolucion())
                return false;
            return getActionId() == actionAddReturnOrderFragmentToArticleListSimpleFragment.getActionId();
        }

        public boolean getMostrarSugeridos() {
            return Boolean.TRUE.equals(this.arguments.get("mostrarSugeridos"));
        }

        public long getOperacionId() {
            // Checks presence before unboxing, since an absent key yields null and unboxing that
            // would throw NullPointerException.
            return this.arguments.containsKey("operacion_id") ? ((Long)this.arguments.get("operacion_id")).longValue() : -1L;
        }

        public boolean getTieneSugeridosElCliente() {
            return Boolean.TRUE.equals(this.arguments.get("tieneSugeridosElCliente"));
        }

        /**
         * Mixes each value with the usual multiply-by-31 scheme but ignores whether keys are
         * present. Instances that equals separates only by presence therefore still hash alike,
         * and equal instances always hash alike.
         */
        public int hashCode() {
            int elegirCodArt;
            int mostrarSugeridos;
            int tieneSugeridos;
            int codigoHash;
            int isDevolucion;
            if (getElegirCodArt()) {
                elegirCodArt = 1;
            } else {
                elegirCodArt = 0;
            }
            if (getMostrarSugeridos()) {
                mostrarSugeridos = 1;
            } else {
                mostrarSugeridos = 0;
            }
            if (getTieneSugeridosElCliente()) {
                tieneSugeridos = 1;
            } else {
                tieneSugeridos = 0;
            }
            if (getCodigoArticuloEscritoEnCarga() != null) {
                codigoHash = getCodigoArticuloEscritoEnCarga().hashCode();
            } else {
                codigoHash = 0;
            }
            long operacionId = getOperacionId();
            if (getIsDevolucion()) {
                isDevolucion = 1;
            } else {
                isDevolucion = 0;
            }
            // The long is folded to an int by XOR-ing its high and low halves. For the default -1,
            // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low 32 bits
            // are 0, so an absent id contributes 0.
            return ((((((elegirCodArt + 31) * 31 + mostrarSugeridos) * 31 + tieneSugeridos) * 31 + codigoHash) * 31 + (int)(operacionId ^ operacionId >>> 32L)) * 31 + isDevolucion) * 31 + getActionId();
        }

        /**
         * Each setter stores a boxed value and returns this, so calls can be chained, as in
         * setOperacionId(7).setIsDevolucion(true), before the action is passed on.
         */
        public ActionAddReturnOrderFragmentToArticleListSimpleFragment setElegirCodArt(boolean elegirCodArt) {
            this.arguments.put("elegirCodArt", Boolean.valueOf(elegirCodArt));
            return this;
        }

        public ActionAddReturnOrderFragmentToArticleListSimpleFragment setIsDevolucion(boolean isDevolucion) {
            this.arguments.put("is_devolucion", Boolean.valueOf(isDevolucion));
            return this;
        }

        /**
         * Accepts any long, including -1. That value then gives the same bundle as leaving the key
         * unset, but equals still tells the two instances apart.
         */
        public ActionAddReturnOrderFragmentToArticleListSimpleFragment setOperacionId(long operacionId) {
            this.arguments.put("operacion_id", Long.valueOf(operacionId));
            return this;
        }

        public String toString() {
            // Built from the getters, so absent keys appear as false, -1 or null rather than being
            // left out.
            return "ActionAddReturnOrderFragmentToArticleListSimpleFragment(actionId=" + getActionId() + "){elegirCodArt=" + getElegirCodArt() + ", mostrarSugeridos=" + getMostrarSugeridos() + ", tieneSugeridosElCliente=" + getTieneSugeridosElCliente() + ", codigoArticuloEscritoEnCarga=" + getCodigoArticuloEscritoEnCarga() + ", operacionId=" + getOperacionId() + ", isDevolucion=" + getIsDevolucion() + "}";
        }
    }
}
