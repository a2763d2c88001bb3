/*
 * Static helpers that keep small app settings in SharedPreferences. Two kinds of store are used.
 * The default preferences are reached through MyApp.getInstance(), so no Context is needed. Named
 * files are opened from a passed Context; most hold a single key "dato" or "value", while
 * saveInteger and getIntegerPreference share one file keyed by identifier. A getter finds a
 * setter's value only when both use the same file name and key. Most methods catch every exception
 * and print it or return a fallback, but the date accessors, the visit-day pair,
 * getDefaultBoolean, setDefaultBooleanAsync, getFechaAltaUsuario, getUsuarioKey and
 * getUsuarioToken let exceptions propagate. commit blocks until the value is stored; apply updates
 * memory at once and writes to disk later.
 */
package app.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import config.ServerFlags;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;

import java.util.Date;

import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    /**
     * Paired with getIntegerPreference, which reads the same "integerpreferences" file with
     * identifier as the key.
     */
    public static void saveInteger(Context context, String identifier, int cant) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("integerpreferences", Context.MODE_PRIVATE).edit();
            editor.putInt(identifier , cant);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A null date throws an uncaught NullPointerException from getTime; a Date at epoch 0 is
     * stored as 0 and reads back as null.
     */
    public static void setLastUpdatePed360(Date date) {
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putLong("lastupdateped360", date.getTime());
        editor.apply();
    }

    public static void setLastUpdateProductivity(Date date) {
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putLong("lastupdateproductivity", date.getTime());
        editor.apply();
    }

    public static void setLastUpdateStock(Date date) {
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putLong("lastupdatestock", date.getTime());
        editor.apply();
    }

    public static void saveUpdateNotification( Context context, boolean bandera) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("notificar_actualizacion" , Context.MODE_PRIVATE).edit();
            editor.putBoolean("dato", bandera);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * getSwitchAvanceArtSug reads this file and key, returning true when nothing has been saved
     * yet.
     */
    public static void saveAvanceArtSugSwitch( Context context, boolean bandera) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("switch_avance_art_sug" , Context.MODE_PRIVATE).edit();
            editor.putBoolean("dato", bandera);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void saveServerUrl( Context context, String urlServer) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("pedidos_url_server", Context.MODE_PRIVATE).edit();
            // A fixed server overrides the given URL
            if (ServerFlags.useFixedServer) {
                // The fixed URL is already passed through ServerSettings.url here, and
                // getServerUrl passes the stored value through ServerSettings.url again when
                // reading it.
                editor.putString("value", ServerSettings.url("http://orders.example/"));
            } else {
                editor.putString("value", urlServer);
            }
            // Unlike the commit used by the neighbouring setters, apply returns before the write
            // reaches disk; getServerUrl in this process still sees the new value at once.
            editor.apply();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void saveUsaOrdenPropio( Context context, boolean bandera) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("usa_orden_propio" , Context.MODE_PRIVATE).edit();
            editor.putBoolean("dato", bandera);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void saveVentaMinRubro( Context context, String ventaMinRubro) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("venta_min_rubro" , Context.MODE_PRIVATE).edit();
            editor.putString("dato", ventaMinRubro);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Despite the parameter name ventaMinRubro, the value goes to the version_informacion_bd file,
     * which getVersionInformacionBd reads back.
     */
    public static void saveVersionInformacionBd( Context context, String ventaMinRubro) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("version_informacion_bd" , Context.MODE_PRIVATE).edit();
            editor.putString("dato", ventaMinRubro);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Returns "" both when no key has been set and when reading fails, so callers cannot tell the
     * two apart.
     */
    public static String getClaveVendedor( Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("clave_vendedor" , Context.MODE_PRIVATE);
            return prefs.getString("dato", "" );
        } catch (Exception e) { return "";}
    }

    public static String getCodigoClienteActual( Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("codigo_cliente_actual" , Context.MODE_PRIVATE);
            return prefs.getString("dato", "" );
        } catch (Exception e) { return "";}
    }

    /**
     * Builds on the Context from MyApp.getInstance(), so every default-preference method depends
     * on that instance being available.
     */
    public static SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
    }

    public static int getDiaVisitaSelected() {
        return getDefaultPreferences().getInt("diavisitaselected", 0);
    }

    public static boolean getDefaultBoolean(String key) {
        return getDefaultPreferences().getBoolean(key, false);
    }

    /**
     * Unlike the getters around it there is no try/catch, so an exception reaches the caller; an
     * unset value returns "".
     */
    public static String getFechaAltaUsuario( Context context) {
            SharedPreferences prefs = context.getSharedPreferences("firebase_fechaaltausuario" , Context.MODE_PRIVATE);
            return prefs.getString("value", "" );
    }


    /**
     * Returns -1 when identifier has no value and 0 when reading throws, for example a
     * ClassCastException if a non-int was stored under that key.
     */
    public static int getIntegerPreference( Context context, String identifier) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("integerpreferences" , Context.MODE_PRIVATE);
            return prefs.getInt(identifier, -1);
        } catch (Exception e) { return 0; }
    }

    /**
     * A stored value of 0 millis counts as unset: setLastUpdatePed360(new Date(0)) stores 0, and
     * this method then returns null, the same as when the key was never written.
     */
    public static Date getLastUpdatePed360() {
        long millis = getDefaultPreferences().getLong("lastupdateped360", 0);
        if (millis != 0) {
            return new Date(millis);
        } else {
            return null;
        }
    }

    public static Date getLastUpdateProductivity() {
        long millis = getDefaultPreferences().getLong("lastupdateproductivity", 0);
        if (millis != 0) {
            return new Date(millis);
        } else {
            return null;
        }
    }

    public static Date getLastUpdateStock() {
        long millis = getDefaultPreferences().getLong("lastupdatestock", 0);
        if (millis != 0) {
            return new Date(millis);
        } else {
            return null;
        }
    }

    /**
     * Defaults to true when unset, but a failed read returns false.
     */
    public static boolean getSwitchAvanceArtSug( Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("switch_avance_art_sug" , Context.MODE_PRIVATE);
            return prefs.getBoolean("dato", true);
        } catch (Exception e) {
            return false; }
    }

    public static String getServerUrl(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("pedidos_url_server" , Context.MODE_PRIVATE);
            // When no URL was saved the default URL is used; both cases go through
            // ServerSettings.url, and any exception yields "".
            return ServerSettings.url(prefs.getString("value", "http://orders.example/"));
        } catch (Exception e) { return ""; }
    }

    /**
     * The caller chooses the fallback returned when nothing has been saved; exceptions are not
     * caught.
     */
    public static String getUsuarioKey( Context context, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("firebase_usuariokey" , Context.MODE_PRIVATE);
        return prefs.getString("value", defaultValue);
    }

    public static String getUsuarioToken( Context context, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("firebase_usuariotoken" , Context.MODE_PRIVATE);
        return prefs.getString("value", defaultValue);
    }

    public static String getVentaMinRubro( Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("venta_min_rubro" , Context.MODE_PRIVATE);
            return prefs.getString("dato", "" );
        } catch (Exception e) { return "";}
    }

    public static String getVersionInformacionBd( Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("version_informacion_bd" , Context.MODE_PRIVATE);
            return prefs.getString("dato", "" );
        } catch (Exception e) { return "";}
    }

    /**
     * Failures are dropped without printing, unlike setClaveVendedor and the other setters that
     * print the stack trace.
     */
    public static void setUsuarioKey( Context context, String key) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("firebase_usuariokey" , Context.MODE_PRIVATE).edit();
            editor.putString("value", key);
            editor.commit();
        } catch (Exception e) {}
    }

    public static void setUsuarioToken( Context context, String token) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("firebase_usuariotoken" , Context.MODE_PRIVATE).edit();
            editor.putString("value", token);
            editor.commit();
        } catch (Exception e) {}
    }

    public static void setClaveVendedor( Context context, String claveVendedor) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("clave_vendedor" , Context.MODE_PRIVATE).edit();
            editor.putString("dato", claveVendedor);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Despite the parameter name claveVendedor, this writes the codigo_cliente_actual file that
     * getCodigoClienteActual reads.
     */
    public static void setCodigoClienteActual( Context context, String claveVendedor) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("codigo_cliente_actual" , Context.MODE_PRIVATE).edit();
            editor.putString("dato", claveVendedor);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Writes the firebase_usuarioactual file, which is separate from both clave_vendedor and
     * firebase_usuariokey.
     */
    public static void setUsuarioActual( Context context, String codigoVendedor) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("firebase_usuarioactual" , Context.MODE_PRIVATE).edit();
            editor.putString("value", codigoVendedor);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void setDefaultString(String key, String value) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Read back by getDefaultBoolean, which returns false for an unset key.
     */
    public static void setDefaultBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void setDiaVisitaSelected(int diaVisitaSelected) {
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putInt("diavisitaselected", diaVisitaSelected);
        editor.commit();
    }

    /**
     * Makes the same write as setDefaultBoolean but with apply instead of commit, and takes its
     * arguments in the order value, key.
     */
    public static void setDefaultBooleanAsync(boolean value, String key) {
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Read back by getFechaAltaUsuario, which returns "" when nothing has been saved.
     */
    public static void setFechaAltaUsuario(Context context, String fechaAlta) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("firebase_fechaaltausuario" , Context.MODE_PRIVATE).edit();
            editor.putString("value", fechaAlta);
            editor.commit();
        } catch (Exception e) {}
    }
}
