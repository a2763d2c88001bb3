/*
 * Reads the arguments of the article list screen from a Bundle into a map and exposes them through
 * typed getters. fromBundle is the entry point. It puts all six keys, using a default when the
 * bundle lacks one, so the getters can rely on each key being present when they unbox the stored
 * values. equals, hashCode and toString all go through the getters, so two instances compare by
 * value.
 */
package com.fenmelor.pic.articlelist;

import android.os.Bundle;

import java.util.HashMap;

public class ArticleListSimpleFragmentArgs {
    /**
     * Raw map keyed by the bundle key names. An instance made with the constructor starts empty,
     * and any boolean or long getter on it would fail when unboxing a null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ArticleListSimpleFragmentArgs fromBundle(Bundle bundle) {
        ArticleListSimpleFragmentArgs __result = new ArticleListSimpleFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(ArticleListSimpleFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("elegirCodArt")) {
            boolean elegirCodArt;
            elegirCodArt = bundle.getBoolean("elegirCodArt");
            __result.arguments.put("elegirCodArt", elegirCodArt);
        } else {
            // Each missing boolean key defaults to false.
            __result.arguments.put("elegirCodArt", false);
        }
        if (bundle.containsKey("mostrarSugeridos")) {
            boolean mostrarSugeridos;
            mostrarSugeridos = bundle.getBoolean("mostrarSugeridos");
            __result.arguments.put("mostrarSugeridos", mostrarSugeridos);
        } else {
            __result.arguments.put("mostrarSugeridos", false);
        }
        if (bundle.containsKey("tieneSugeridosElCliente")) {
            boolean tieneSugeridosElCliente;
            tieneSugeridosElCliente = bundle.getBoolean("tieneSugeridosElCliente");
            __result.arguments.put("tieneSugeridosElCliente", tieneSugeridosElCliente);
        } else {
            __result.arguments.put("tieneSugeridosElCliente", false);
        }
        // A present key is copied even if getString returns null for it, so the getter can still
        // yield null.
        if (bundle.containsKey("codigoArticuloEscritoEnCarga")) {
            String codigoArticuloEscritoEnCarga;
            codigoArticuloEscritoEnCarga = bundle.getString("codigoArticuloEscritoEnCarga");
            __result.arguments.put("codigoArticuloEscritoEnCarga", codigoArticuloEscritoEnCarga);
        } else {
            // The default is the four-character string "null", not a null reference, so a missing
            // key and a key holding null give different results.
            __result.arguments.put("codigoArticuloEscritoEnCarga", "null");
        }
        if (bundle.containsKey("operacion_id")) {
            long operacionId;
            operacionId = bundle.getLong("operacion_id");
            __result.arguments.put("operacion_id", operacionId);
        } else {
            // A missing operation id defaults to -1L.
            __result.arguments.put("operacion_id", -1L);
        }
        if (bundle.containsKey("is_devolucion")) {
            boolean isDevolucion;
            isDevolucion = bundle.getBoolean("is_devolucion");
            __result.arguments.put("is_devolucion", isDevolucion);
        } else {
            __result.arguments.put("is_devolucion", false);
        }
        return __result;
    }

    public boolean getElegirCodArt() {
        return (boolean) arguments.get("elegirCodArt");
    }

    public boolean isMostrarSugeridos() {
        return (boolean) arguments.get("mostrarSugeridos");
    }

    public boolean isTieneSugeridosElCliente() {
        return (boolean) arguments.get("tieneSugeridosElCliente");
    }

    public String getCodigoArticuloEscritoEnCarga() {
        return (String) arguments.get("codigoArticuloEscritoEnCarga");
    }

    public long getOperacionId() {
        return (long) arguments.get("operacion_id");
    }

    public boolean isDevolucion() {
        return (boolean) arguments.get("is_devolucion");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ArticleListSimpleFragmentArgs that = (ArticleListSimpleFragmentArgs) object;
        // For every key, presence is compared first and then the value; the string uses a
        // null-aware comparison because it is the only value that may be null.
        if (arguments.containsKey("elegirCodArt") != that.arguments.containsKey("elegirCodArt")) {
            return false;
        }
        if (getElegirCodArt() != that.getElegirCodArt()) {
            return false;
        }
        if (arguments.containsKey("mostrarSugeridos") != that.arguments.containsKey("mostrarSugeridos")) {
            return false;
        }
        if (isMostrarSugeridos() != that.isMostrarSugeridos()) {
            return false;
        }
        if (arguments.containsKey("tieneSugeridosElCliente") != that.arguments.containsKey("tieneSugeridosElCliente")) {
            return false;
        }
        if (isTieneSugeridosElCliente() != that.isTieneSugeridosElCliente()) {
            return false;
        }
        if (arguments.containsKey("codigoArticuloEscritoEnCarga") != that.arguments.containsKey("codigoArticuloEscritoEnCarga")) {
            return false;
        }
        if (getCodigoArticuloEscritoEnCarga() != null ? !getCodigoArticuloEscritoEnCarga().equals(that.getCodigoArticuloEscritoEnCarga()) : that.getCodigoArticuloEscritoEnCarga() != null) {
            return false;
        }
        if (arguments.containsKey("operacion_id") != that.arguments.containsKey("operacion_id")) {
            return false;
        }
        if (getOperacionId() != that.getOperacionId()) {
            return false;
        }
        if (arguments.containsKey("is_devolucion") != that.arguments.containsKey("is_devolucion")) {
            return false;
        }
        if (isDevolucion() != that.isDevolucion()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes in each field with the multiplier 31 in the same order as equals, with booleans
        // counted as 1 or 0.
        result = 31 * result + (getElegirCodArt() ? 1 : 0);
        result = 31 * result + (isMostrarSugeridos() ? 1 : 0);
        result = 31 * result + (isTieneSugeridosElCliente() ? 1 : 0);
        result = 31 * result + (getCodigoArticuloEscritoEnCarga() != null ? getCodigoArticuloEscritoEnCarga().hashCode() : 0);
        // Folds the long id to an int by xoring its high and low halves; for the default -1L that
        // gives 0xFFFFFFFF00000000, which casts to the int 0.
        result = 31 * result + (int)(getOperacionId() ^ (getOperacionId() >>> 32));
        result = 31 * result + (isDevolucion() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all six values under their getter names, with operacion_id shown as operacionId.
        return "ArticleListSimpleFragmentArgs{"
            + "elegirCodArt=" + getElegirCodArt()
            + ", mostrarSugeridos=" + isMostrarSugeridos()
            + ", tieneSugeridosElCliente=" + isTieneSugeridosElCliente()
            + ", codigoArticuloEscritoEnCarga=" + getCodigoArticuloEscritoEnCarga()
            + ", operacionId=" + getOperacionId()
            + ", isDevolucion=" + isDevolucion()
            + "}";
    }
}
