package app.cache;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import app.messages.AppConstants;
import app.messages.PreferencesHelper;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.Accion;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.ArticuloSugerido;
import com.fenmelor.pic.model.Bonificacion;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.Combo;
import com.fenmelor.pic.model.ComboAlcance;
import com.fenmelor.pic.model.ComboComponente;
import com.fenmelor.pic.model.Comprobante;
import com.fenmelor.pic.model.FormaDePago;
import com.fenmelor.pic.model.Inversion;
import com.fenmelor.pic.model.Iva;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.model.MotivoDeCambio;
import com.fenmelor.pic.model.MotivoDeNoCompra;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Percepcion;
import com.fenmelor.pic.model.PerfectStore;
import com.fenmelor.pic.model.Ramo;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.model.SinCensar;
import com.fenmelor.pic.model.Question;
import com.fenmelor.pic.model.Survey;
import com.fenmelor.pic.model.SurveySection;
import com.fenmelor.pic.util.QuestionRules;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import com.fenmelor.pic.rowsimples.RowComboComponenteArticulo;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.model.Vendedor;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.HexUtils;
import com.fenmelor.pic.util.XxteaCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The session/settings store: what the signed-in seller works with (company, seller, zone, selected
 * day, send settings, the company's module flags). Values live in SharedPreferences, under the keys
 * the rest of the code names where it names them (the default preferences for the login values and
 * the settings screen, clave_vendedor for the seller's key, "sesion_cache" for the rest).
 */
public class SesionCache {

    /**
     * The file most session values live in; clear() empties all of it.
     */
    private static final String FILE = "sesion_cache";

    private Vendedor vendedor;
    private Zona zona;
    private List<Zona> zonas;

    /**
     * The application context is taken from the running process, so no caller has to pass one.
     */
    private static Context context() {
        return ActivityThread.currentApplication();
    }

    /**
     * Android keeps one SharedPreferences instance per file name, so opening it on every call does
     * not reload the file.
     */
    private static SharedPreferences sesion() {
        return context().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** The same decoding as NumberUtils.unpackString, for the values stored packed. */
    private static String unpack(String packed) {
        // A missing or empty value gives "" without decrypting.
        if (packed == null || packed.isEmpty()) return "";
        // The stored text is hex: it becomes bytes, is decrypted with AppConstants.PREFIX_CODE and
        // is read with the platform's default charset.
        return new String(XxteaCipher.decrypt(HexUtils.fromHex(packed), AppConstants.PREFIX_CODE));
    }

    private static boolean flag(String key) {
        // A flag never stored reads false.
        return sesion().getBoolean(key, false);
    }

    private static void putFlag(String key, boolean value) {
        // apply() makes the value visible to readers at once and writes the file in the
        // background.
        sesion().edit().putBoolean(key, value).apply();
    }

    // --- licence and company. MyApp.saveLicense stores the licence code packed under
    // keysP/empresa_caracteristica; SyncManager unpacks it into setUltimoCodigo ("-" when absent),
    // and stores its company part (before '|') through setClaveBusqueda, the PIN through setCorreo
    // and the expiry through setModoVenta. The readers below name the same values. ---

    public void setUltimoCodigo(String codigo) {
        // Writes the key getCodigoRemoto reads, not one named after this setter.
        sesion().edit().putString("codigo_remoto", codigo).apply();
    }

    public String getCodigoRemoto() {
        // "-" when nothing is stored, the same value SyncManager stores when there is no licence
        // code.
        return sesion().getString("codigo_remoto", "-");
    }

    public String getClaveBusqueda() { return sesion().getString("clave_busqueda", ""); }

    /**
     * Every company-code reader below returns this value.
     */
    public void setClaveBusqueda(String clave) {
        sesion().edit().putString("clave_busqueda", clave).apply();
    }

    /** The company code: the company part of the licence code. */
    public String getEmpresa() { return getClaveBusqueda(); }

    /** The company's path under the server address (BaseUrlInterceptor puts it after the address). */
    public String getBasePath() { return getEmpresa().isEmpty() ? "" : getEmpresa() + "/"; }

    /**
     * Aliases of getEmpresa: all return the company code.
     */
    public String getTenant() { return getEmpresa(); }

    public String autocompletarDireccion() { return getEmpresa(); }

    public String getCompanyCode() { return getEmpresa(); }

    public String getOrgCode() { return getEmpresa(); }

    public String getCompanyName() { return getEmpresa(); }

    public String companyName() { return getEmpresa(); }

    /**
     * Despite its name, this stores the licence PIN under "pin".
     */
    public void setCorreo(String pin) {
        sesion().edit().putString("pin", pin).apply();
    }

    public String getPin() { return sesion().getString("pin", ""); }

    /**
     * Despite its name, this stores the licence expiry under "vence".
     */
    public void setModoVenta(String vence) {
        sesion().edit().putString("vence", vence).apply();
    }

    public String getVence() { return sesion().getString("vence", ""); }

    public void setConfiguracion(String configuracion) {
        sesion().edit().putString("configuracion", configuracion).apply();
    }

    /** The licence configuration fields (SyncManager.parseConfig reads them). */
    public String getConfiguracion() { return sesion().getString("configuracion", ""); }

    public String getBranchName() { return sesion().getString("branch_name", ""); }

    /** The seller's key, stored by PreferencesHelper under clave_vendedor/dato. */
    public String getClaveUsuario() {
        // A file of its own, not "sesion_cache", so clear() leaves the seller's key in place.
        return context().getSharedPreferences("clave_vendedor", Context.MODE_PRIVATE).getString("dato", "");
    }

    // --- login (AppPreferences keys in the default preferences) ---

    public String getUsuario() {
        // Stored packed, so it is unpacked on every read; "" when no user is stored.
        return unpack(defaults().getString("user", ""));
    }

    public String getEmail() {
        // Stored as plain text, unlike the user.
        return defaults().getString("user_email", "");
    }

    // --- seller ---

    public void setVendedor(Vendedor v) {
        // The memory copy and the stored values are set together; a null seller removes both keys,
        // since putting a null string removes the key.
        vendedor = v;
        sesion().edit()
                .putString("vendedor_codigo", v == null ? null : v.codigo)
                .putString("vendedor_nombre", v == null ? null : v.nombre)
                .apply();
    }

    public Vendedor getVendedor() { return getVendedorActual(); }

    public Vendedor getVendedorActual() {
        // Loaded once by the stored code and kept. It stays null, and the query runs again on the
        // next call, when no code is stored or no seller matches it.
        if (vendedor == null) {
            String codigo = getCensistaActual();
            if (codigo != null) vendedor = Vendedor.getAll().where("codigo = ?", codigo).executeSingle();
        }
        return vendedor;
    }

    public Vendedor getSeller() { return getVendedorActual(); }

    public String getCensistaActual() {
        // Null when no seller is stored; getCurrentUserCode reads the same key but gives ""
        // instead.
        return sesion().getString("vendedor_codigo", null);
    }

    public String getCurrentUserCode() { return sesion().getString("vendedor_codigo", ""); }

    /**
     * Aliases of getCensistaActual: all return the stored seller code or null.
     */
    public String getCodigoVendedor() { return getCensistaActual(); }

    public String getVendorCode() { return getCensistaActual(); }

    public String getVendorId() { return getCensistaActual(); }

    public String getIdVendedor() { return getCensistaActual(); }

    public String getUserCode() { return getCensistaActual(); }

    public String getSellerCode() { return getCensistaActual(); }

    public String getCodigoEmpleado() { return getCensistaActual(); }

    public String getSellerName() {
        // Null when no seller is stored.
        return sesion().getString("vendedor_nombre", null);
    }

    public String sellerName() { return getSellerName(); }

    public String getVendorName() { return getSellerName(); }

    public String getUserName() { return getSellerName(); }

    // --- zone ---

    public void setZona(Zona z) {
        // As with the seller, a null zone removes the stored code.
        zona = z;
        sesion().edit().putString("zona_codigo", z == null ? null : z.codigo).apply();
    }

    public Zona getZonaActual() {
        // The same lazy load as the seller: the zone row is read once by its stored code.
        if (zona == null) {
            String codigo = sesion().getString("zona_codigo", null);
            if (codigo != null) zona = Zona.getAll().where("codigo = ?", codigo).executeSingle();
        }
        return zona;
    }

    public Zona getZonaSeleccionada() { return getZonaActual(); }

    public List<Zona> getZonas() {
        // Read once and kept until setZonas or refresh(); an empty list when no zones are stored.
        if (zonas == null) zonas = Zona.getAll().execute();
        return zonas;
    }

    /**
     * Replaces the memory list only; nothing is stored.
     */
    public void setZonas(List<Zona> zonas) { this.zonas = zonas; }

    public void setPosicion(int posicion) { sesion().edit().putInt("posicion", posicion).apply(); }

    public void setHabilitado(boolean habilitado) { sesion().edit().putBoolean("habilitado", habilitado).apply(); }

    // --- client list options ---

    public boolean isSeleccionZonaHabilitada() { return flag("seleccion_zona"); }

    /** Whether the client list also marks the clients with orders not sent of every kind (ClientsListUseCase). */
    public boolean getOpcionesListado() { return flag("opciones_listado"); }

    public boolean getCentrarVendedorEnMapa() { return flag("centrar_vendedor_mapa"); }

    public boolean getBusquedaClientePorQr() { return flag("busqueda_cliente_qr"); }

    /** The colour of the favourite (focus) client icon: 1 green, 2 yellow, any other red. */
    public int getFavoritesIconColor() { return sesion().getInt("favorites_icon_color", 0); }

    /**
     * Kept in memory only: it is empty after a restart, and callers fill and read this same map.
     */
    private final HashMap<String, HashMap<Integer, List<app.messages.SyncState>>> statusClientesHoy = new HashMap<>();

    /** Today's states of each client (by client code, then kind: 1 visits, 2 orders). */
    public HashMap<String, HashMap<Integer, List<app.messages.SyncState>>> getStatusClientesHoyMap() { return statusClientesHoy; }

    // --- selected visit day (the day PreferencesHelper.setDiaVisitaSelected stores) ---

    public int cantidadTotal() {
        // The selected visit day, kept in the default preferences under PreferencesHelper's key; 0
        // when none is selected. Every day getter below reads it.
        return defaults().getInt("diavisitaselected", 0);
    }

    public int getCantidadTotal() { return cantidadTotal(); }

    public int getSelectedDay() { return cantidadTotal(); }

    public int getDiaSemanaSeleccionado() { return cantidadTotal(); }

    /** The visit day the client lists are filtered by (0 = none). */
    public int getVisitDayFilter() { return cantidadTotal(); }

    public void setSelectedDay(int day) {
        // The same key and file that PreferencesHelper.setDiaVisitaSelected writes, so both
        // writers change what every reader sees.
        defaults().edit().putInt("diavisitaselected", day).apply();
    }

    /** Whether the client list shows every client rather than the chosen zone and day (ListaClientes_Visitas). */
    public void setSelectAll(Boolean selectAll) {
        // A null value is stored as false.
        sesion().edit().putBoolean("select_all", Boolean.TRUE.equals(selectAll)).apply();
    }

    // --- selected vendor position in the supervisor's list (ZallaNiaView) ---

    public Integer getCantidad() { return sesion().getInt("vendor_position", 0); }

    public void setCantidad(Integer position) {
        // A null position is stored as 0, which is also the default read back.
        sesion().edit().putInt("vendor_position", position == null ? 0 : position).apply();
    }

    public int getSelectedVendorPosition() { return getCantidad(); }

    /**
     * Null when no invoice type is stored.
     */
    public String getTipoFactura() { return sesion().getString("tipo_factura", null); }

    public String tipoFactura() { return getTipoFactura(); }

    public void setTipoFactura(String tipo) {
        sesion().edit().putString("tipo_factura", tipo).apply();
    }

    // --- sending (the settings screen's check_envio_datos) ---

    public boolean getEnvioAutomatico() {
        // The same key as the settings screen's checkbox, so this and the screen share one value.
        return defaults().getBoolean("check_envio_datos", false);
    }

    public boolean isEnvioAutomatico() { return getEnvioAutomatico(); }

    public void setEnvioAutomatico(boolean enabled) {
        // Writing here also changes what the settings screen shows.
        defaults().edit().putBoolean("check_envio_datos", enabled).apply();
    }

    public int frecuenciaEnvio() {
        // 0 when no frequency is stored.
        return sesion().getInt("frecuencia_envio", 0);
    }

    public String getCurrentTopic() { return sesion().getString("current_topic", ""); }

    public void setCurrentTopic(String topic) {
        sesion().edit().putString("current_topic", topic).apply();
    }

    // --- device and app ---

    public String getVersion() {
        try {
            Context c = context();
            // The versionName of this app's own package.
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // "" is returned if the package lookup fails.
            return "";
        }
    }

    public String getAppVersion() { return getVersion(); }

    public String currentVersion() { return getVersion(); }

    /**
     * Returns the stored Android id, not a device IMEI; "" until setAndroidId is called.
     */
    public String getIMEI() { return sesion().getString("android_id", ""); }

    public String getImei() { return getIMEI(); }

    public void setAndroidId(String id) {
        sesion().edit().putString("android_id", id).apply();
    }

    public boolean isTablet() {
        // The 600dp smallest-width threshold: a 360dp-wide phone reads false, a 600dp tablet true.
        return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // --- the company's module settings ---

    /** Check-in is on when the downloaded setting Pedidos.CheckIn is "1" (as the send summary and tools menu read it). */
    public boolean isCheckinHabilitado() {
        // Read from the downloaded settings rather than from the preferences.
        com.fenmelor.pic.model.Setting setting = com.fenmelor.pic.model.MyApp.getInstance().settingRepository.findSetting("Pedidos.CheckIn");
        // A missing setting, or any value other than exactly "1", means off.
        return setting != null && "1".equals(setting.getValue());
    }

    /**
     * The same value as isCheckinHabilitado, as is isCheckinEnabled.
     */
    public boolean isNewSettingModuloCheckin() { return isCheckinHabilitado(); }

    public boolean isCiCoObligatorio() { return flag("cico_obligatorio"); }

    public boolean isCobranzasHabilitado() { return flag("cobranzas_habilitado"); }

    public boolean isNewSettingModuloCobranzas() { return isCobranzasHabilitado(); }

    /**
     * Written by setFlagPstr, and also read by getB_setup_posee_censo_perfectstore.
     */
    public boolean isPerfectStoreEnabled() { return flag("perfect_store"); }

    /** Licence field PSTR (SyncManager.parseConfig). */
    public void setFlagPstr(boolean enabled) { putFlag("perfect_store", enabled); }

    public Boolean getModuloEncuesta() { return flag("modulo_encuesta"); }

    /**
     * Both rentabilidad getters read one key, so "enabled" and "allowed" always agree.
     */
    public Boolean getRentabilidadEnabled() { return flag("rentabilidad"); }

    public Boolean getRentabilidadAllowed() { return flag("rentabilidad"); }

    /** Licence field RNT (SyncManager.parseConfig). */
    public void setFlagRnt(boolean enabled) { putFlag("rentabilidad", enabled); }

    public boolean getRestarDevolucionesTotalVenta() { return flag("restar_devoluciones"); }

    public boolean getSumarDevolucionesTotalVenta() { return flag("sumar_devoluciones"); }

    /** Licence field ENVAUT: automatic sending may be switched on. */
    public boolean isAutoSendEnabled() { return flag("flag_envaut"); }

    /** Licence field FE: electronic invoicing. */
    public boolean usesElectronicInvoicing() { return flag("flag_fe"); }

    public boolean isReducedMenu() { return flag("menu_reducido"); }

    public boolean usesClientApp() { return flag("usa_app_cliente"); }

    /** The ticket printer's paper size and resolution (the settings screen resets them to A4 and "0"). */
    public void setPrintPaperSize(String size) { sesion().edit().putString("print_paper_size", size).apply(); }

    public String getPrintPaperSize() { return sesion().getString("print_paper_size", "A4"); }

    public void setPrintDpi(String dpi) { sesion().edit().putString("print_dpi", dpi).apply(); }

    public String getPrintDpi() { return sesion().getString("print_dpi", "0"); }

    /** Whether a survey photo's name carries the day it was taken (a new photo each day). */
    public boolean verifyNewPhoto() { return flag("foto_nueva_por_dia"); }

    /** Whether every tax of an item adds to its total, not only IVA, internal and other taxes. */
    public boolean includeAllTaxes() { return flag("incluir_todos_impuestos"); }

    /** Whether a quote (presupuesto) shows its total without adding the taxes. */
    public boolean isPresupuestoSinSumarImpuestos() { return flag("presupuesto_sin_sumar_impuestos"); }

    /** Whether the sales reports count change orders (operation type 4) too. */
    public boolean includeChangeOrders() { return flag("incluir_cambios"); }

    public boolean isPriceListEnabled() { return flag("lista_precios"); }

    public boolean isPriceByListEnabled() { return isPriceListEnabled(); }

    /** Licence list modes LP / LPD / LPNPC (SyncManager.parseConfig). */
    public void setFlagLp(boolean enabled) { putFlag("lista_precios", enabled); }

    /**
     * 5 days when no value is stored.
     */
    public int maximoDias() { return sesion().getInt("maximo_dias", 5); }

    public void setMaximoDias(int dias) { sesion().edit().putInt("maximo_dias", dias).apply(); }

    public boolean isSinCenso() { return flag("sin_censo"); }

    public void setFlagSinCenso(boolean sinCenso) { putFlag("sin_censo", sinCenso); }

    public boolean isTaxesEnabled() { return flag("impuestos"); }

    public boolean isTaxCalculationEnabled() { return isTaxesEnabled(); }

    public boolean isPriceWithTax() { return flag("precio_con_impuestos"); }

    public boolean isShowAllPrices() { return flag("mostrar_todos_precios"); }

    /** The price-list ids chosen for display (ArticleDetailUseCase). */
    public java.util.Set<String> getPriceListIds() { return sesion().getStringSet("listas_precios_ids", new java.util.HashSet<>()); }

    /** How many price lists are shown when all prices are shown. */
    public int getMaxPrices() { return sesion().getInt("max_precios", 3); }

    public boolean allowsNegativeSaldo() { return flag("saldo_negativo"); }

    public boolean isNewSettingUsaDplusConnector() { return flag("dplus_connector"); }

    public boolean isNuevoDisenoReporteListaPedido() { return flag("nuevo_reporte_lista_pedido"); }

    public boolean isMedicalSurveysEnabled() { return flag("medical_surveys"); }

    public boolean isSurveyModeEnabled() { return flag("survey_mode"); }

    public boolean isCoordinateSurveyEnabled() { return flag("coordinate_survey"); }

    public boolean isRepeatCheckinValidationEnabled() { return flag("repeat_checkin_validation"); }

    public boolean isReverseGeocodingEnabled() { return flag("reverse_geocoding"); }

    public boolean isSalesModeEnabled() { return flag("sales_mode"); }

    public boolean isSearchStockEnabled() { return flag("search_stock"); }

    public boolean isConfirmarAntesDeEnviar() { return flag("confirmar_antes_de_enviar"); }

    public boolean isSendByClient() { return flag("envio_por_cliente"); }

    public boolean isBulkTicket() { return flag("ticket_bultos"); }

    public boolean isComboValidationEnabled() { return flag("combo_validation"); }

    /**
     * A combo component's choice holds the client's must-have articles: when its options offer articles suggested
     * for the client, at least one of them is chosen.
     */
    public boolean isComboValid(List<RowComboComponenteArticulo> opciones, Cliente cliente) {
        // Set once a suggested article is offered but not chosen; the first chosen suggested
        // option returns true at once.
        boolean ofrecidos = false;
        for (RowComboComponenteArticulo opcion : opciones) {
            // Without a client no option counts as suggested, so the choice passes.
            if (cliente != null && com.fenmelor.pic.model.MyApp.getInstance().articleRepository.matchesSugerido(opcion.getArticulo(), cliente)) {
                if (opcion.getQuantitySelected() > 0) return true;
                ofrecidos = true;
            }
        }
        // Example: options A (suggested, 0 chosen) and B (not suggested, 2 chosen) give false;
        // with no suggested option the result is true.
        return !ofrecidos;
    }

    public boolean isUnaSolaLista() { return flag("una_sola_lista"); }

    /** Licence field NOPR. */
    public boolean hidePrices() { return flag("flag_nopr"); }

    public boolean usesDeclaredPack() { return flag("pack_declarado"); }

    public boolean shouldShowImages() { return flag("mostrar_imagenes"); }

    public boolean checkTodas() { return flag("check_todas"); }

    public boolean isFeatureEnabled() { return flag("motivo_no_compra"); }

    public boolean getCambiarDireccionPorRazonSocial() { return flag("direccion_por_razon_social"); }

    /**
     * Written by setSyncFlag.
     */
    public boolean getSyncPending() { return flag("sync_pending"); }

    // BasePedidosViewModel's session flags, each under its own key.
    public Boolean getPendingFlag() { return flag("pending_flag"); }
    /**
     * Each of these flags reads false until something writes its key.
     */
    public Boolean getSyncEnabled() { return flag("sync_enabled"); }
    public Boolean getDataComplete() { return flag("data_complete"); }
    public Boolean getCacheValid() { return flag("cache_valid"); }
    public Boolean getCachedState() { return flag("cached_state"); }
    public Boolean getRetryFlag() { return flag("retry_flag"); }
    public Boolean getPendingTransfer() { return flag("pending_transfer"); }
    public String getSeleccionadoPrefijo() { return sesion().getString("seleccionado_prefijo", ""); }

    /**
     * Writes the key getSyncPending reads.
     */
    public void setSyncFlag(boolean pending) { putFlag("sync_pending", pending); }

    public void setAxum2DataAccess(boolean enabled) { putFlag("axum2_data_access", enabled); }

    public void setUpdatedFromLegacy(boolean updated) { putFlag("updated_from_legacy", updated); }

    // --- days kept (MyApp.initSettings; its defaults when nothing is stored) ---

    public int sincronizacionValida() { return sesion().getInt("dias_sincronizacion", 8); }

    /**
     * 31 days when nothing is stored; diasRecibos has the same default.
     */
    public int diasGuardarLlamadas() { return sesion().getInt("dias_llamadas", 31); }

    public int diasRecibos() { return sesion().getInt("dias_recibos", 31); }

    /**
     * 0 when nothing is stored, which ApiClient.updateSurveyCodes takes as keeping every sent
     * answer.
     */
    public int diasGuardarRespuestasValor() { return sesion().getInt("dias_respuestas", 0); }

    /** HomeViewModel.setCheckinFlag. */
    public void setSincronizacionValida(boolean value) { putFlag("checkin_flag", value); }

    /** HomeViewModel.saveVisitMap: which company apps are activated, by package name (null clears it). */
    public void setMapaEstados(java.util.Map<String, Boolean> mapa) {
        // Stored as JSON; null removes the key, so getOptionFlags then reads an empty map.
        sesion().edit().putString("mapa_estados", mapa == null ? null : new com.google.gson.Gson().toJson(mapa)).apply();
    }

    public int getAvanceDiarioDays() { return sesion().getInt("avance_diario_days", 0); }

    public int getStockDisplayMode() { return sesion().getInt("stock_display_mode", 0); }

    public int getFacturasFieldOrderConditionPref() { return sesion().getInt("facturas_order_condition", 0); }


    // --- licence fields (SyncManager.parseConfig / resetFlags) ---
    public void setFlagAx2Access(boolean value) { putFlag("flag_ax2access", value); }
    /**
     * Each licence field has its own "flag_" key; readers such as isAutoSendEnabled,
     * usesElectronicInvoicing, hidePrices and isHideTotals must name the same key.
     */
    public void setFlagBf(boolean value) { putFlag("flag_bf", value); }
    public void setFlagBlqasp(boolean value) { putFlag("flag_blqasp", value); }
    public void setFlagCnta(boolean value) { putFlag("flag_cnta", value); }
    public void setFlagComp(boolean value) { putFlag("flag_comp", value); }
    public void setFlagConfigCargada(boolean value) { putFlag("flag_configcargada", value); }
    public void setFlagD(boolean value) { putFlag("flag_d", value); }
    public void setFlagDMas(boolean value) { putFlag("flag_dmas", value); }
    public void setFlagDSinB(boolean value) { putFlag("flag_dsinb", value); }
    public void setFlagDb(boolean value) { putFlag("flag_db", value); }
    public void setFlagDbOpcional(boolean value) { putFlag("flag_dbopcional", value); }
    public void setFlagDiva(boolean value) { putFlag("flag_diva", value); }
    public void setFlagDtb(boolean value) { putFlag("flag_dtb", value); }
    public void setFlagEnvAut(boolean value) { putFlag("flag_envaut", value); }
    public void setFlagEnvioDiferido(boolean value) { putFlag("flag_enviodiferido", value); }
    /**
     * Reads the key setFlagEnvioDiferido writes.
     */
    public boolean isEnvioDiferido() { return flag("flag_enviodiferido"); }
    public void setFlagEnvioExtra(boolean value) { putFlag("flag_envioextra", value); }
    public void setFlagEnvioParcial(boolean value) { putFlag("flag_envioparcial", value); }
    public void setFlagFe(boolean value) { putFlag("flag_fe", value); }
    public void setFlagFhr(boolean value) { putFlag("flag_fhr", value); }
    public void setFlagHistf(boolean value) { putFlag("flag_histf", value); }
    public void setFlagImp(boolean value) { putFlag("flag_imp", value); }
    public void setFlagImpDetalle(boolean value) { putFlag("flag_impdetalle", value); }
    public void setFlagImpExtra(boolean value) { putFlag("flag_impextra", value); }
    public void setFlagImpTotales(boolean value) { putFlag("flag_imptotales", value); }
    public void setFlagLpd(boolean value) { putFlag("flag_lpd", value); }
    public void setFlagLpnpc(boolean value) { putFlag("flag_lpnpc", value); }
    public void setFlagMinVtaPre(boolean value) { putFlag("flag_minvtapre", value); }
    public void setFlagNdii(boolean value) { putFlag("flag_ndii", value); }
    public void setFlagNegado(boolean value) { putFlag("flag_negado", value); }
    public void setFlagNodev(boolean value) { putFlag("flag_nodev", value); }
    public void setFlagNopr(boolean value) { putFlag("flag_nopr", value); }
    public void setFlagNoprdev(boolean value) { putFlag("flag_noprdev", value); }
    public void setFlagNotot(boolean value) { putFlag("flag_notot", value); }
    public void setFlagNsf(boolean value) { putFlag("flag_nsf", value); }
    public void setFlagObj(boolean value) { putFlag("flag_obj", value); }
    public void setFlagObs(boolean value) { putFlag("flag_obs", value); }
    public void setFlagPai(boolean value) { putFlag("flag_pai", value); }
    public void setFlagPic(boolean value) { putFlag("flag_pic", value); }
    public void setFlagPrn(boolean value) { putFlag("flag_prn", value); }
    public void setFlagPrnNegado(boolean value) { putFlag("flag_prnnegado", value); }
    public void setFlagPrnfe(boolean value) { putFlag("flag_prnfe", value); }
    public void setFlagPsi(boolean value) { putFlag("flag_psi", value); }
    public void setFlagPsn(boolean value) { putFlag("flag_psn", value); }
    public void setFlagRntNegado(boolean value) { putFlag("flag_rntnegado", value); }
    public void setFlagRntsn(boolean value) { putFlag("flag_rntsn", value); }
    public void setFlagRntsnNegado(boolean value) { putFlag("flag_rntsnnegado", value); }
    public void setFlagSc(boolean value) { putFlag("flag_sc", value); }
    public void setFlagSubd(boolean value) { putFlag("flag_subd", value); }
    public void setFlagSug(boolean value) { putFlag("flag_sug", value); }
    public void setFlagValfn(boolean value) { putFlag("flag_valfn", value); }

    // --- further settings the screens read ---

    public boolean isArticuloRepetidoBlocked() { return flag("articulo_repetido_blocked"); }

    public boolean isBalanceCalculationEnabled() { return flag("balance_calculation_enabled"); }

    public boolean isCanastaBonificacionEnabled() { return flag("canasta_bonificacion_enabled"); }

    public boolean isComboRestricted() { return flag("combo_restricted"); }

    public boolean isFechaEntregaLineEnabled() { return flag("fecha_entrega_line_enabled"); }

    public boolean isFullSearchEnabled() { return flag("full_search_enabled"); }

    public boolean isImpuestoInternoSinDescuento() { return flag("impuesto_interno_sin_descuento"); }

    public boolean isInfaltables() { return flag("infaltables"); }

    public boolean isMandatoryEnabled() { return flag("mandatory_enabled"); }

    public boolean isMargenGananciaVisible() { return flag("margen_ganancia_visible"); }

    public boolean isNewSettingCoordinateSurveyDeviation() { return flag("new_setting_coordinate_survey_deviation"); }

    public boolean isOcultarPreciosCero() { return flag("ocultar_precios_cero"); }

    public boolean isOcultarSinStock() { return flag("ocultar_sin_stock"); }

    public boolean isPrecioPorUnidad() { return flag("precio_por_unidad"); }

    public boolean isPrintWarningEnabled() { return flag("print_warning_enabled"); }

    public boolean isProfileActionEnabled() { return flag("profile_action_enabled"); }

    public boolean isProfileDetailEnabled() { return flag("profile_detail_enabled"); }

    public boolean isProfileHistoryEnabled() { return flag("profile_history_enabled"); }

    public boolean isSemaforoEnabled() { return flag("semaforo_enabled"); }

    public boolean isSemaforoWarningEnabled() { return flag("semaforo_warning_enabled"); }

    public boolean isSoloImporteNeto() { return flag("solo_importe_neto"); }

    public boolean isTaxesByItemEnabled() { return flag("taxes_by_item_enabled"); }

    public boolean isTopeBonificacionEnabled() { return flag("tope_bonificacion_enabled"); }

    public boolean isTopeDescuentoEnabled() { return flag("tope_descuento_enabled"); }

    public boolean isTopeDescuentoInputEnabled() { return flag("tope_descuento_input_enabled"); }

    // --- the order article list and promotions (ArticleListLoadOrdersUseCase, OrderPromotionUseCase) ---

    private com.fenmelor.pic.model.Linea linea;

    /** The product line the order's article list shows; null until one is chosen. */
    public com.fenmelor.pic.model.Linea getLinea() { return linea; }

    /**
     * Kept in memory only; clear() sets it back to null.
     */
    public void setLinea(com.fenmelor.pic.model.Linea linea) { this.linea = linea; }

    public boolean getPreferenciaBusqueda() { return flag("preferencia_busqueda"); }

    public boolean getOcultarBloqueados() { return flag("ocultar_bloqueados"); }

    public boolean getListaPrecioPromotionEnabled() { return flag("lista_precio_promotion_enabled"); }

    public boolean getSinCargoPromotionEnabled() { return flag("sin_cargo_promotion_enabled"); }

    public boolean getDiscountPromotionEnabled() { return flag("discount_promotion_enabled"); }

    public boolean getPricePromotionAddToOrder() { return flag("price_promotion_add_to_order"); }

    /**
     * The article must not be null.
     */
    public boolean isArticuloBloqueado(com.fenmelor.pic.model.Articulo articulo) { return articulo.bloqueado; }

    /** Out of stock: both stock counts are known and neither is positive. */
    public boolean isArticuloSinStock(com.fenmelor.pic.model.Articulo articulo) {
        // An unknown (null) count means not out of stock. Example: 0 packs and 3 units is in
        // stock; 0 and 0 is out.
        return articulo.bultosEnStock != null && articulo.unidadesEnStock != null
                && articulo.bultosEnStock <= 0 && articulo.unidadesEnStock <= 0;
    }

    /** Whether the order (with its items loaded) has a line of the article. */
    public boolean isInPedido(String codigo, com.fenmelor.pic.model.Pedido pedido) {
        // A null order, or one whose items are not loaded, holds nothing; a null code matches no
        // line.
        if (pedido == null || pedido.items == null) return false;
        for (com.fenmelor.pic.model.PedidoItem item : pedido.items) {
            if (codigo != null && codigo.equals(item.codProducto)) return true;
        }
        return false;
    }

    public boolean isInPedidos(String codigo, List<com.fenmelor.pic.model.Pedido> pedidos) {
        // A null list holds nothing.
        if (pedidos == null) return false;
        for (com.fenmelor.pic.model.Pedido pedido : pedidos) {
            if (isInPedido(codigo, pedido)) return true;
        }
        return false;
    }

    public boolean isImagesEnabled() { return flag("images_enabled"); }

    public boolean isBusy() { return flag("busy"); }

    public boolean isDemoMode() { return flag("demo_mode"); }

    public boolean isOrderDiscounted() { return flag("order_discounted"); }

    public boolean isDiscountBlocked() { return flag("discount_blocked"); }

    public boolean getB_setup_descuento_bloqueo() { return flag("b_setup_descuento_bloqueo"); }

    public boolean getB_setup_impuestos() { return flag("b_setup_impuestos"); }

    /** The Perfect Store census: the licence's PSTR field (its flag was written nowhere under this name). */
    public boolean getB_setup_posee_censo_perfectstore() { return isPerfectStoreEnabled(); }

    public boolean getB_setup_restarCambios() { return flag("b_setup_restar_cambios"); }

    public boolean getB_setup_sincargo_bloqueo() { return flag("b_setup_sincargo_bloqueo"); }

    public boolean getSetupAccumulateDiscount() { return flag("setup_accumulate_discount"); }

    public boolean getSetupAllowPriceEdit() { return flag("setup_allow_price_edit"); }

    public boolean getSetupAllowReturns() { return flag("setup_allow_returns"); }

    public boolean getSetupDiscountIndex() { return flag("setup_discount_index"); }

    public boolean getSetupReplaceDiscount() { return flag("setup_replace_discount"); }

    public boolean getSetupRequireSignature() { return flag("setup_require_signature"); }

    public boolean getSetupShowBalance() { return flag("setup_show_balance"); }

    public boolean getSetupShowBonus() { return flag("setup_show_bonus"); }

    public boolean getSetupShowCombos() { return flag("setup_show_combos"); }

    public boolean getSetupShowLastPrice() { return flag("setup_show_last_price"); }

    public boolean getSetupShowPrices() { return flag("setup_show_prices"); }

    public boolean getSetupShowStock() { return flag("setup_show_stock"); }

    public boolean getSetupShowSuggested() { return flag("setup_show_suggested"); }

    /** Licence field NOTOT. */
    public boolean isHideTotals() { return flag("flag_notot"); }

    /** Licence field PSI. */
    public boolean isPercepcionSiempreIncluida() { return flag("flag_psi"); }

    /** Licence field PRN. */
    public boolean isPrintEnabled() { return flag("flag_prn"); }

    /** Licence field OBS. */
    public boolean isObservacionLineEnabled() { return flag("flag_obs"); }

    public boolean isCheckinEnabled() { return isCheckinHabilitado(); }

    /** Forgets the cached seller and zones so the next read goes to the stored values. */
    public void refresh() {
        // Only these three are forgotten; the loaded lists and the stored values stay.
        vendedor = null;
        zona = null;
        zonas = null;
    }

    // One lock per kind of upload (SyncDispatcher), shared by every instance of this store.
    private static final Object LLAMADAS = new Object(), CHECKIN = new Object(), CLIENTES = new Object(),
            DIAS_VISITA = new Object(), PEDIDOS = new Object(), ANSWERS = new Object();
    /**
     * The locks are static, so a lock taken through any instance excludes the same kind of upload
     * through another.
     */
    public Object getLlamadasLock() { return LLAMADAS; }
    public Object getCheckinLock() { return CHECKIN; }
    public Object getClientesLock() { return CLIENTES; }
    public Object getDiasVisitaLock() { return DIAS_VISITA; }
    public Object getPedidosLock() { return PEDIDOS; }
    public Object getAnswersLock() { return ANSWERS; }

    /** Ends the session: every value of this store is removed. */
    public void clear() {
        // Memory first, then the file. commit() writes synchronously, so the values are gone from
        // disk before the method returns.
        refresh();
        sesion().edit().clear().commit();
        // Only these two keys of the default preferences go; the login values stored there stay.
        defaults().edit().remove("diavisitaselected").remove("check_envio_datos").commit();
        // The same map instance is emptied, so anyone holding it sees it empty.
        statusClientesHoy.clear();
        linea = null;
        // A new empty list, not null, so getClientFilters never returns null.
        clientFilters = new ArrayList<>();
        clientes = null; clienteActual = null; diasVisita = null; indicesDias = null;
        mapaTimestamps = null; mapaIndices = null; percepciones = null; surveys = null;
        articulos = null; articulosFiltrados = null; rubros = null; ramos = null;
        sinCensar = null; respuestas = null; combos = null; mapaRespuestas = null;
        pedidos = null; comprobantes = null; contactosLlamada = null; contactos = null;
        acciones = null; lineas = null; articulosSugeridos = null; comboAlcances = null;
        comboComponentes = null; motivosCambio = null; formasPago = null; motivosNoCompra = null;
        checkins = null; ivas = null; bonificaciones = null; inversiones = null;
        perfectStores = null; listasNombres = null; listaAlternativa = null; listaWeb = null;
    }

    // --- what SyncManager loads from the database for the session (kept in memory) and the
    // values it derives from the licence configuration (kept in the preferences) ---

    private List<Cliente> clientes;
    private Cliente clienteActual;
    private List<ClienteDiaVisita> diasVisita;
    private List<Integer> indicesDias;
    private HashMap<String, Long> mapaTimestamps;
    private HashMap<String, List<Integer>> mapaIndices;
    private List<Percepcion> percepciones;
    private List<Survey> surveys;
    private List<Articulo> articulos;
    private List<Articulo> articulosFiltrados;
    private List<Rubro> rubros;
    private List<Ramo> ramos;
    private List<SinCensar> sinCensar;
    private List<Answer> respuestas;
    private List<Combo> combos;
    private HashMap<String, Combo> mapaRespuestas;
    private List<Pedido> pedidos;
    private List<Comprobante> comprobantes;
    private List<ContactoLlamada> contactosLlamada;
    private List<Contacto> contactos;
    private List<Accion> acciones;
    private List<Linea> lineas;
    private List<ArticuloSugerido> articulosSugeridos;
    private List<ComboAlcance> comboAlcances;
    private List<ComboComponente> comboComponentes;
    private List<MotivoDeCambio> motivosCambio;
    private List<FormaDePago> formasPago;
    private List<MotivoDeNoCompra> motivosNoCompra;
    private List<CheckinEntity> checkins;
    private List<Iva> ivas;
    private List<Bonificacion> bonificaciones;
    private List<Inversion> inversiones;
    private List<PerfectStore> perfectStores;
    private List<String> listasNombres;
    private List<String> listaAlternativa;
    private List<String> listaWeb;

    public void setClientes(List<Cliente> clientes) { this.clientes = clientes; }

    private List<String> clientFilters = new ArrayList<>();

    /** The filters applied to the client list in this session. */
    public List<String> getClientFilters() { return clientFilters; }

    /**
     * A null filter list becomes an empty one.
     */
    public void setClientFilters(List<String> filters) { clientFilters = filters == null ? new ArrayList<>() : filters; }

    /** The clients SyncManager loaded; an empty list before it loads any (the client filters read it). */
    public List<Cliente> getClientes() { return clientes == null ? new ArrayList<>() : clientes; }

    /** The client with the given code: from the loaded clients, else from the database; null if none. */
    public Cliente findCliente(String codigo) {
        if (codigo == null) return null;
        if (clientes != null) {
            // Loaded clients are searched first; a code not among them costs a database query.
            for (Cliente c : clientes) {
                if (codigo.equals(c.codigo)) return c;
            }
        }
        // The first matching row, or null when none matches.
        return new Select().from(Cliente.class).where("codigo = ?", codigo).executeSingle();
    }

    public Cliente findClient(String codigo) { return findCliente(codigo); }

    public Cliente findClienteByCodigo(String codigo) { return findCliente(codigo); }

    public void setClienteActual(Cliente cliente) { clienteActual = cliente; }

    public Cliente getClienteActual() { return clienteActual; }

    public Cliente getCurrentClient() { return clienteActual; }

    public Cliente currentClient() { return clienteActual; }

    /** The selected client's settings (its profit margin, margenGanancia, among them). */
    public Cliente getSeteos() { return clienteActual; }

    public void setDiasVisita(List<ClienteDiaVisita> dias) { diasVisita = dias; }

    public List<ClienteDiaVisita> getDiasVisita() { return diasVisita; }

    public void setIndicesDias(List<Integer> indices) { indicesDias = indices; }

    public List<Integer> getIndicesDias() { return indicesDias; }

    public void setMapaTimestamps(HashMap<String, Long> mapa) { mapaTimestamps = mapa; }

    public HashMap<String, Long> getMapaTimestamps() { return mapaTimestamps; }

    public void setMapaIndices(HashMap<String, List<Integer>> mapa) { mapaIndices = mapa; }

    public HashMap<String, List<Integer>> getMapaIndices() { return mapaIndices; }

    public void setPercepciones(List<Percepcion> percepciones) { this.percepciones = percepciones; }
    public List<Percepcion> getPercepciones() { return percepciones; }

    /** The perception rows of the given code, in ascending apartirDe order. */
    public List<Percepcion> getPercepciones(String codigo) {
        List<Percepcion> result = new ArrayList<>();
        if (percepciones == null || codigo == null) return result;
        for (Percepcion p : percepciones) {
            if (codigo.equals(p.codigo)) result.add(p);
        }
        // Ascending by apartirDe: 1000, 0, 500 give 0, 500, 1000. The sort is stable, so rows with
        // equal apartirDe keep their loaded order.
        Collections.sort(result, (a, b) -> Double.compare(a.apartirDe, b.apartirDe));
        return result;
    }

    /** SyncManager.loadPercepciones: the first perception row's valor. */
    public void setSubtotal(double valor) { sesion().edit().putFloat("percepcion_porcentaje", (float) valor).apply(); }

    /**
     * Stored as a float, so a value reads back narrowed: 0.1 comes back as 0.10000000149011612.
     */
    public double getPorcentajePercepcion() { return sesion().getFloat("percepcion_porcentaje", 0f); }

    /** SyncManager.loadPercepciones: the first perception row's apartirDe. */
    public void setPorcentajeDescuento(double apartirDe) { sesion().edit().putFloat("percepcion_minimo", (float) apartirDe).apply(); }

    public double getPorcentajePercepcionMinimo() { return sesion().getFloat("percepcion_minimo", 0f); }

    /** SyncManager.loadSurveyFlags: the surveys with their sections, questions and conditions. */
    public void setSinCenso(List<Survey> surveys) { this.surveys = surveys; }

    /**
     * A new empty list on each call when none is loaded, so anything added to it is lost.
     */
    public List<Survey> getSurveys() { return surveys == null ? new ArrayList<>() : surveys; }

    public Survey getSurvey(String codigo) {
        for (Survey s : getSurveys()) {
            // A survey with a null code never matches.
            if (s.codigo != null && s.codigo.equals(codigo)) return s;
        }
        return null;
    }

    /** Whether surveys are loaded for the session. */
    public void setCargaCompleta(boolean completa) { putFlag("carga_completa", completa); }

    public boolean censos() { return flag("carga_completa"); }

    /**
     * True only when at least one survey is loaded.
     */
    public void cargarCensos() { setCargaCompleta(!getSurveys().isEmpty()); }

    public void setArticulos(List<Articulo> articulos) { this.articulos = articulos; }

    public List<Articulo> getArticulos() { return articulos == null ? new ArrayList<>() : articulos; }

    /** The article with the given code: from the loaded articles, else from the database; null if none. */
    public Articulo findArticulo(String codigo) {
        if (codigo == null) return null;
        // Loaded articles first, then the database.
        for (Articulo a : getArticulos()) {
            if (codigo.equals(a.codigo)) return a;
        }
        return new Select().from(Articulo.class).where("codigo = ?", codigo).executeSingle();
    }

    public Articulo getArticulo(String codigo) { return findArticulo(codigo); }

    public Articulo getArticuloByCodigo(String codigo) { return findArticulo(codigo); }

    public Articulo findArticuloByCode(String codigo) { return findArticulo(codigo); }

    /** The other article set the article list pages through: those not blocked for the current client. */
    public List<Articulo> getArticulosAlternativos() { return getAllowedArticles(); }

    /** The loaded articles of the given line (page 4 reads the alternative set). */
    public List<Articulo> getArticulosByLinea(Linea linea, boolean offline, boolean showDiscounts, int pageCount) {
        List<Articulo> result = new ArrayList<>();
        if (linea == null) return result;
        // Page count 4 takes the articles allowed for the client; any other count takes every
        // loaded article.
        for (Articulo a : pageCount == 4 ? getArticulosAlternativos() : getArticulos()) {
            // Matched by line id; articles without a line, or whose line has no id, are left out.
            if (a.linea != null && a.linea.getId() != null && a.linea.getId().equals(linea.getId())) result.add(a);
        }
        return result;
    }

    /** The answers to the survey's questions given for the client (by the census taker, unless isW asks for all). */
    public List<Answer> getSurveyAnswersBySurveyCode(String surveyCode, String censista, String clientCode, boolean isW) {
        List<Answer> result = new ArrayList<>();
        // An unknown survey code gives no questions and so no answers.
        for (Question q : questionsOf(getSurvey(surveyCode))) {
            for (Answer a : new Select().from(Answer.class).where("questionID = ? AND clienteCodigo = ?", q.codigo, clientCode).<Answer>execute()) {
                // isW, or a null census taker, keeps every answer of the client.
                if (isW || censista == null || censista.equals(a.censistaCodigo)) result.add(a);
            }
        }
        return result;
    }

    /** SyncManager.loadArticulos: the articles not blocked for the current client. */
    public void setArticulosFiltrados(List<Articulo> filtrados) { articulosFiltrados = filtrados; }

    /** An article passes when the blocked articles have not been filtered yet or it is among the unblocked ones. */
    public boolean isAllowedForSegment(String codigo, Cliente cliente) {
        // Before filtering every article passes; an empty filtered list lets none through.
        if (articulosFiltrados == null) return true;
        for (Articulo a : articulosFiltrados) {
            if (a.codigo != null && a.codigo.equals(codigo)) return true;
        }
        return false;
    }

    public void setRubros(List<Rubro> rubros) { this.rubros = rubros; }

    public List<Rubro> getRubros() { return rubros == null ? new ArrayList<>() : rubros; }

    public void setRamos(List<Ramo> ramos) { this.ramos = ramos; }

    /**
     * Null when no ramos are loaded, unlike getRubros.
     */
    public List<Ramo> getRamos() { return ramos; }

    /** The loaded category with the given name; null if none. */
    public Ramo findRamo(String name) {
        if (ramos == null || name == null) return null;
        for (Ramo ramo : ramos) {
            if (name.equals(ramo.name)) return ramo;
        }
        return null;
    }

    /** SyncManager.loadSinCensar. */
    public void setNombre(List<SinCensar> sinCensar) { this.sinCensar = sinCensar; }

    public void setRespuestas(List<Answer> respuestas) { this.respuestas = respuestas; }

    public List<Answer> getRespuestas() { return respuestas == null ? new ArrayList<>() : respuestas; }

    public void setCombos(List<Combo> combos) { this.combos = combos; }

    /** The loaded combos by code. */
    public HashMap<String, Combo> getMapaCombos() {
        // Rebuilt on every call; for a repeated code the later combo wins.
        HashMap<String, Combo> mapa = new HashMap<>();
        if (combos != null) {
            for (Combo c : combos) mapa.put(c.codigo, c);
        }
        return mapa;
    }

    public void setMapaRespuestas(HashMap<String, Combo> mapa) { mapaRespuestas = mapa; }

    public boolean isCombo(Articulo articulo) {
        // Builds the combo map again on each call.
        return articulo != null && getMapaCombos().containsKey(articulo.codigo);
    }

    public boolean isComboArticulo(Articulo articulo) { return isCombo(articulo); }

    public void setPedidos(List<Pedido> pedidos) { this.pedidos = pedidos; }

    public List<Pedido> getPedidos() {
        // The empty list is created once and kept, so additions to the returned list stay.
        if (pedidos == null) pedidos = new ArrayList<>();
        return pedidos;
    }

    public List<Pedido> getPedidosCliente(Cliente cliente) {
        List<Pedido> result = new ArrayList<>();
        if (cliente == null) return result;
        for (Pedido p : getPedidos()) {
            if (cliente.codigo != null && cliente.codigo.equals(p.clienteCodigo)) result.add(p);
        }
        return result;
    }

    /** The order with the given id (the pedidoID the order screens pass; -1 for none), or null. */
    public Pedido getPedido(long id) {
        // An id that matches no order, such as -1, gives null.
        return new Select().from(Pedido.class).where("Id = ?", id).executeSingle();
    }

    /** Whether the order already has an item of the given article. */
    public boolean containsArticulo(String codigo, Pedido pedido) {
        // An unsaved order has no stored items, so no query is made.
        if (pedido == null || pedido.getId() == null) return false;
        return SQLiteUtils.intQuery("SELECT COUNT(*) FROM PedidoItem WHERE pedido = ? AND codProducto = ?",
                new Object[]{pedido.getId(), codigo}) > 0;
    }

    /** The user an order is made by. */
    public String getSerialNumber() { return getUsuario(); }

    public void setComprobantes(List<Comprobante> comprobantes) { this.comprobantes = comprobantes; }

    public Comprobante getComprobanteById(Long id) {
        if (comprobantes == null || id == null) return null;
        for (Comprobante c : comprobantes) {
            if (id.equals(c.getId())) return c;
        }
        return null;
    }

    /** Which company apps are activated, by package name (stored by setMapaEstados as "mapa_estados"). */
    public java.util.Map<String, Boolean> getOptionFlags() {
        // No map stored gives an empty map.
        String json = sesion().getString("mapa_estados", null);
        if (json == null) return new HashMap<>();
        // The TypeToken gives Gson the map's generic type.
        return new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, Boolean>>() {}.getType());
    }

    public void setContactosLlamada(List<ContactoLlamada> contactos) { this.contactosLlamada = contactos; }

    public void setContactos(List<Contacto> contactos) { this.contactos = contactos; }
    public List<Contacto> getContactos() { return contactos; }

    /** The client's contact with the given value and type; null if none. */
    public Contacto findContacto(String codigoCliente, String contacto, int tipoContacto) {
        // The first matching contact, or null.
        return new Select().from(Contacto.class)
                .where("codigoCliente = ? AND contacto = ? AND tipoContacto = ?", codigoCliente, contacto, tipoContacto)
                .executeSingle();
    }

    /** The client's contacts. */
    public List<Contacto> getContactosByCliente(String codigoCliente) {
        return new Select().from(Contacto.class).where("codigoCliente = ?", codigoCliente).execute();
    }

    /** The calls made to the client's contact with the given number and type. */
    public List<ContactoLlamada> getLlamadasByContacto(String codigoCliente, String telefono, int tipoContacto) {
        return new Select().from(ContactoLlamada.class)
                .where("codigoCliente = ? AND telefono = ? AND tipoContacto = ?", codigoCliente, telefono, tipoContacto)
                .execute();
    }

    public void setListaAcciones(List<Accion> acciones) { this.acciones = acciones; }
    public List<Accion> getAcciones() { return acciones; }

    /** The loaded commercial actions of the client. */
    public List<Accion> getAccionesCliente(String codigoCliente) {
        List<Accion> result = new ArrayList<>();
        // A null client code matches no action.
        if (acciones != null) for (Accion a : acciones) if (codigoCliente != null && codigoCliente.equals(a.codigoCliente)) result.add(a);
        return result;
    }

    public void setLineas(List<Linea> lineas) { this.lineas = lineas; }

    public List<Linea> getLineas() { return lineas; }

    public void setArticulosSugeridos(List<ArticuloSugerido> sugeridos) { this.articulosSugeridos = sugeridos; }

    public void setComboAlcances(List<ComboAlcance> alcances) { this.comboAlcances = alcances; }

    public void setComboComponentes(List<ComboComponente> componentes) { this.comboComponentes = componentes; }

    public List<ComboComponente> getComboComponentes() { return comboComponentes == null ? new ArrayList<>() : comboComponentes; }

    /**
     * The components of the combo with the given code, each with its article options (none selected
     * yet; blocked articles marked). Type 4 operations take the articles from all loaded articles,
     * the others from those allowed for the client.
     */
    public List<RowComboComponente> getCombosComponentes(String codigoCombo, int tipoOperacion) {
        List<RowComboComponente> result = new ArrayList<>();
        // Type 4 may offer every loaded article; other types offer only those not blocked for the
        // client.
        List<Articulo> disponibles = tipoOperacion == 4 ? getArticulos() : getAllowedArticles();
        for (ComboComponente comp : getComboComponentes()) {
            // Components of other combos, or without a combo, are skipped.
            if (comp.combo == null || codigoCombo == null || !codigoCombo.equals(comp.combo.codigo)) continue;
            List<RowComboComponenteArticulo> opciones = new ArrayList<>();
            for (Articulo a : disponibles) {
                // Options follow the order of the available articles, and an article outside them
                // never becomes an option.
                if (comp.articulos != null && comp.articulos.contains(a.codigo)) {
                    // Each option starts with nothing chosen and carries the article's blocked
                    // mark.
                    opciones.add(new RowComboComponenteArticulo(a, 0, a.bloqueado));
                }
            }
            result.add(new RowComboComponente(codigoCombo, comp.codigo, comp.cantidad, comp.descuento, comp.precio,
                    comp.nombre, "", "", opciones));
        }
        return result;
    }

    public void setMotivosCambio(List<MotivoDeCambio> motivos) { this.motivosCambio = motivos; }

    public List<MotivoDeCambio> getMotivosCambio() { return motivosCambio == null ? new ArrayList<>() : motivosCambio; }

    public MotivoDeCambio getMotivoCambio(String codigo) {
        for (MotivoDeCambio m : getMotivosCambio()) {
            if (m.codigo != null && m.codigo.equals(codigo)) return m;
        }
        return null;
    }

    public MotivoDeCambio findMotivoCambio(String codigo) { return getMotivoCambio(codigo); }

    public void setFormasPago(List<FormaDePago> formas) { this.formasPago = formas; }

    public void setMotivosNoCompra(List<MotivoDeNoCompra> motivos) { this.motivosNoCompra = motivos; }

    /** Newest first (SyncManager.loadCheckins). */
    public void setCheckins(List<CheckinEntity> checkins) { this.checkins = checkins; }

    public List<CheckinEntity> getCheckins() { return checkins == null ? new ArrayList<>() : checkins; }

    /** The client's latest check-in that has no checkout yet; null if none. */
    public CheckinEntity getCheckin(String codigoCliente) {
        for (CheckinEntity c : getCheckins()) {
            // Check-ins are kept newest first, so the first open one for the client is the latest.
            if (c.codigoCliente != null && c.codigoCliente.equals(codigoCliente) && c.fechaHoraCheckout == null) return c;
        }
        return null;
    }

    public void setIvas(List<Iva> ivas) { this.ivas = ivas; }

    public Iva getIvaByCodigo(String codigo) {
        // Null when no IVA rates are loaded.
        if (ivas == null) return null;
        for (Iva i : ivas) {
            if (i.codigo != null && i.codigo.equals(codigo)) return i;
        }
        return null;
    }

    public void setBonificaciones(List<Bonificacion> bonificaciones) { this.bonificaciones = bonificaciones; }
    public List<Bonificacion> getBonificaciones() { return bonificaciones; }

    /**
     * The bonus rows of the given list (Bonificacion.codigo) that apply to the article: by its code or,
     * when the row names no article, by the family, rubro, line, brand, supplier or basket it names.
     */
    public List<Bonificacion> getBonificaciones(String lista, Articulo articulo) {
        List<Bonificacion> result = new ArrayList<>();
        // A null list, article or bonus set gives no rows.
        if (bonificaciones == null || lista == null || articulo == null) return result;
        for (Bonificacion b : bonificaciones) {
            if (!lista.equals(b.codigo)) continue;
            // A row that names an article matches by that code alone; its other fields are not
            // looked at.
            if (!isEmpty(b.codigoArticulo)) {
                if (b.codigoArticulo.equals(articulo.codigo)) result.add(b);
            } else if (same(b.grupoarticulo, articulo.grupo)
                    || same(b.rubroarticulo, articulo.rubro != null ? articulo.rubro.name : null)
                    || same(b.lineaArticulo, articulo.linea != null ? articulo.linea.name : null)
                    || same(b.marcaArticulo, articulo.marca)
                    || same(b.proveedorArticulo, articulo.proveedor)
                    || same(b.canastaArticulo, articulo.canasta)) {
                // Any one named field is enough: a row with rubro BEBIDAS and a brand applies to
                // every BEBIDAS article, whatever its brand.
                result.add(b);
            }
        }
        return result;
    }

    /** The basket bonuses of the client's bonus list, by basket. */
    public HashMap<String, List<Bonificacion>> getCanastaBonificaciones(Cliente cliente) {
        HashMap<String, List<Bonificacion>> result = new HashMap<>();
        if (bonificaciones == null || cliente == null) return result;
        for (Bonificacion b : bonificaciones) {
            // Rows without a basket, a client without bonifId, and rows of other lists are
            // skipped.
            if (isEmpty(b.canastaArticulo) || cliente.bonifId == null || !cliente.bonifId.equals(b.codigo)) continue;
            List<Bonificacion> list = result.get(b.canastaArticulo);
            if (list == null) result.put(b.canastaArticulo, list = new ArrayList<>());
            list.add(b);
        }
        return result;
    }

    /** The order's items, by the basket of their article (items whose article has no basket are left out). */
    public HashMap<String, List<PedidoItem>> getItemsPorCanasta(Pedido pedido) {
        HashMap<String, List<PedidoItem>> result = new HashMap<>();
        if (pedido == null || pedido.getId() == null) return result;
        // The items are read from the database, not from the order object.
        List<PedidoItem> items = new Select().from(PedidoItem.class).where("pedido = ?", pedido.getId()).execute();
        for (PedidoItem item : items) {
            // An item whose article is not loaded costs a database lookup.
            Articulo articulo = findArticulo(item.codProducto);
            if (articulo == null || isEmpty(articulo.canasta)) continue;
            List<PedidoItem> list = result.get(articulo.canasta);
            if (list == null) result.put(articulo.canasta, list = new ArrayList<>());
            list.add(item);
        }
        return result;
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    /**
     * An empty rule never matches, not even an empty value.
     */
    private static boolean same(String rule, String value) { return !isEmpty(rule) && rule.equals(value); }

    public void setInversiones(List<Inversion> inversiones) { this.inversiones = inversiones; }
    public List<Inversion> getInversiones() { return inversiones; }

    /** The loaded investments placed at the client. */
    public List<Inversion> getInvestments(String codigoCliente) {
        List<Inversion> result = new ArrayList<>();
        if (inversiones == null || codigoCliente == null) return result;
        for (Inversion inversion : inversiones) {
            if (codigoCliente.equals(inversion.codigoCliente)) result.add(inversion);
        }
        return result;
    }

    /**
     * The negotiated articles of a bonus id (Bonificacion.codigo) for the price list, by article code: the
     * description of each row that names an article and has no price list or the given one.
     */
    public HashMap<String, String> getNegotiations(String bonId, String lista) {
        // Insertion order is kept: a later row for the same article replaces the description but
        // keeps the first position.
        HashMap<String, String> result = new LinkedHashMap<>();
        if (bonificaciones == null || bonId == null) return result;
        for (Bonificacion b : bonificaciones) {
            if (!bonId.equals(b.codigo) || isEmpty(b.codigoArticulo)) continue;
            // A row without a price list applies to every list; a null list matches only such
            // rows.
            if (isEmpty(b.listaprecio) || b.listaprecio.equals(lista)) result.put(b.codigoArticulo, b.descripcion);
        }
        return result;
    }

    public void setPerfectStores(List<PerfectStore> perfectStores) { this.perfectStores = perfectStores; }

    /** Licence price lists (names, alternative, web); null when the licence names none. */
    public void setListasNombres(List<String> nombres) { listasNombres = nombres; }

    public List<String> getListaNombres() { return listasNombres; }

    public void setListaAlternativa(List<String> nombres) { listaAlternativa = nombres; }

    public List<String> getListaAlternativa() { return listaAlternativa; }

    public void setListaWeb(List<String> nombres) { listaWeb = nombres; }

    public List<String> getListaWeb() { return listaWeb; }

    /** SyncManager.loadAppVersion: "v.<version>", which the report URLs carry. */
    public void setEmailCache(String version) { sesion().edit().putString("version_app", version).apply(); }

    public String getVersionApp() { return sesion().getString("version_app", ""); }

    public void setUrlAvance(String url) { sesion().edit().putString("url_avance", url).apply(); }

    public String getUrlAvance() { return sesion().getString("url_avance", ""); }

    public void setUrlRutaMapa(String url) { sesion().edit().putString("url_ruta_mapa", url).apply(); }

    public String getUrlRutaMapa() { return sesion().getString("url_ruta_mapa", ""); }

    public void setUrlSupervisor(String url) { sesion().edit().putString("url_supervisor", url).apply(); }

    public String getUrlSupervisor() { return sesion().getString("url_supervisor", ""); }

    public void setUrlHistoricos(String url) { sesion().edit().putString("url_historicos", url).apply(); }

    public String getUrlHistoricos() { return sesion().getString("url_historicos", ""); }

    /** The seller's companies (Vendedor.empresas). */
    public void setRutaArchivo(String empresas) { sesion().edit().putString("ruta_archivo", empresas).apply(); }

    public String getRutaArchivo() { return sesion().getString("ruta_archivo", ""); }

    public void setModoPedido(boolean pedido) { putFlag("modo_pedido", pedido); }

    public boolean isModoPedido() { return flag("modo_pedido"); }

    public void setPedidosSincronizados(boolean value) { putFlag("pedidos_sincronizados", value); }

    public boolean isPedidosSincronizados() { return flag("pedidos_sincronizados"); }

    public void setCantidadMaxima(int cantidad) { sesion().edit().putInt("cantidad_maxima", cantidad).apply(); }

    /**
     * 10 when nothing is stored; getMaximoItems gives 30.
     */
    public int getCantidadMaxima() { return sesion().getInt("cantidad_maxima", 10); }

    public void setCantidadMaximaDefinida(boolean value) { putFlag("cantidad_maxima_definida", value); }

    public boolean isCantidadMaximaDefinida() { return flag("cantidad_maxima_definida"); }

    public void setMaximoItems(int items) { sesion().edit().putInt("maximo_items", items).apply(); }

    public int getMaximoItems() { return sesion().getInt("maximo_items", 30); }

    public void setMaximoItemsDefinido(boolean value) { putFlag("maximo_items_definido", value); }

    public boolean isMaximoItemsDefinido() { return flag("maximo_items_definido"); }

    /** Licence field ENC: the ticket prints header (and footer). */
    public void setEncabezado(boolean value) { putFlag("encabezado", value); }

    public void setPie(boolean value) { putFlag("pie", value); }

    public void setMisVtaUnl(boolean value) { putFlag("mis_vta_unl", value); }

    /** The units after the dot take exactly two digits. */
    public boolean requiresTwoDigitUnits() { return flag("unidades_dos_digitos"); }

    // --- surveys (SurveyForm, SurveyPDFShare, BaseQuestionView). An answer's questionID is its
    // question's code; a rate-my-app survey is answered for entity "0" instead of a client. ---

    public Question findQuestion(String codigo) {
        if (codigo == null) return null;
        // The first question with the code, or null.
        return new Select().from(Question.class).where("codigo = ?", codigo).executeSingle();
    }

    /** The survey's questions in force, section by section. */
    private static List<Question> questionsOf(Survey survey) {
        List<Question> result = new ArrayList<>();
        if (survey == null) return result;
        // Only questions in force are kept, and no titles.
        for (SurveySection section : survey.getSections()) {
            for (Question q : section.getQuestions()) {
                if (q.esVigente() && q.type != Question.QuestionType.TITULO) result.add(q);
            }
        }
        return result;
    }

    /** The latest answer of each of the survey's questions given for the client (or entity "0"). */
    public HashMap<String, Answer> getHashMapRespuestas(Survey survey, Cliente client, boolean isRateMyAppSurvey) {
        HashMap<String, Answer> result = new HashMap<>();
        // Rate-my-app answers belong to entity "0"; without a client nothing is read.
        String entity = isRateMyAppSurvey ? "0" : (client == null ? null : client.codigo);
        if (survey == null || entity == null) return result;
        for (Question q : questionsOf(survey)) {
            // One query per question; the newest answer by fecha wins.
            Answer a = new Select().from(Answer.class).where("clienteCodigo = ? AND questionID = ?", entity, q.codigo)
                    .orderBy("fecha DESC").executeSingle();
            if (a != null) result.put(q.codigo, a);
        }
        return result;
    }

    public Answer getAnswer(Cliente client, Question question) {
        if (client == null || question == null) return null;
        // Keyed by the client's code only, so rate-my-app answers (entity "0") are not read here.
        return new Select().from(Answer.class).where("clienteCodigo = ? AND questionID = ?", client.codigo, question.codigo)
                .orderBy("fecha DESC").executeSingle();
    }

    public HashMap<String, Answer> getAnswers(Survey survey, Cliente client, boolean isRateMyAppSurvey) {
        return getHashMapRespuestas(survey, client, isRateMyAppSurvey);
    }

    public int getQuestionCount(String surveyCode, boolean vigentesOnly, boolean requiredOnly) {
        return countRequiredQuestions(surveyCode, vigentesOnly, requiredOnly);
    }

    /** The answers with a text among the given ones, at most the survey's total. */
    public int getAnsweredQuestionCount(Survey survey, HashMap<String, Answer> answers, int total) {
        int count = 0;
        if (answers != null) {
            for (Answer a : answers.values()) {
                // An answer with empty text does not count.
                if (a != null && a.text != null && !a.text.isEmpty()) count++;
            }
        }
        // Capped at the total: 7 answered with a total of 5 gives 5.
        return Math.min(count, total);
    }

    /** Per survey code, how many of the client's answers to that survey were given today (surveys with none left out). */
    public HashMap<String, Integer> countOperacionesConCensosHoy(Cliente cliente) {
        HashMap<String, Integer> result = new HashMap<>();
        if (cliente == null) return result;
        // Midnight today in the device's time zone.
        java.util.Calendar inicio = java.util.Calendar.getInstance();
        inicio.set(java.util.Calendar.HOUR_OF_DAY, 0);
        inicio.set(java.util.Calendar.MINUTE, 0);
        inicio.set(java.util.Calendar.SECOND, 0);
        inicio.set(java.util.Calendar.MILLISECOND, 0);
        List<Answer> hoy = new ArrayList<>();
        for (Answer a : new Select().from(Answer.class).where("clienteCodigo = ?", cliente.codigo).<Answer>execute()) {
            // Answers at or after midnight count; those without a date do not.
            if (a.fecha != null && !a.fecha.before(inicio.getTime())) hoy.add(a);
        }
        for (Survey survey : getSurveys()) {
            int count = 0;
            for (Question q : questionsOf(survey)) {
                // An answer counts once for each of the survey's questions that has its code.
                for (Answer a : hoy) if (q.codigo != null && q.codigo.equals(a.questionID)) count++;
            }
            if (count > 0) result.put(survey.codigo, count);
        }
        return result;
    }

    /** Per operation type (1 orders, 2 budgets, 3 no-purchase, 4 returns), how many the client has made today. */
    public HashMap<Integer, Integer> countOperacionesDelClienteHoy(Cliente cliente) {
        HashMap<Integer, Integer> result = new HashMap<>();
        if (cliente == null) return result;
        for (Pedido p : new Select().from(Pedido.class).where("clienteCodigo = ? AND fechaPedido >= ?", cliente.codigo,
                com.fenmelor.pic.util.DateUtil.startOfDay(0).getTimeInMillis()).<Pedido>execute()) {
            Integer n = result.get(p.tipoOperacion);
            // A type seen for the first time starts at 1.
            result.put(p.tipoOperacion, n == null ? 1 : n + 1);
        }
        return result;
    }

    /** Per survey code, the required questions in force of each survey. */
    public HashMap<String, Integer> getEncuestasRequeridas(Context context, List<Survey> encuestas) {
        HashMap<String, Integer> result = new HashMap<>();
        // Only required questions in force are counted.
        if (encuestas != null) for (Survey s : encuestas) result.put(s.codigo, countRequiredQuestions(s.codigo, true, true));
        return result;
    }

    /** Per survey code, how many of its questions the client has answered (surveys with none left out). */
    public HashMap<String, Integer> getEncuestasRespondidas(Cliente cliente) {
        HashMap<String, Integer> result = new HashMap<>();
        for (Survey s : getSurveys()) {
            // The cap is the number of the survey's questions in force.
            int n = getAnsweredQuestionCount(s, getAnswers(s, cliente, false), questionsOf(s).size());
            if (n > 0) result.put(s.codigo, n);
        }
        return result;
    }

    /** Per census survey of the client: its required questions (in force only, if asked), or how many of them the client answered. */
    public HashMap<String, Integer> getRespuestasCenso(Cliente cliente, boolean vigentesOnly, boolean answered) {
        HashMap<String, Integer> result = new HashMap<>();
        List<String> censos = Survey.GetCollectionCensosId(cliente);
        // No census surveys gives an empty map.
        if (censos == null) return result;
        for (String codigo : censos) {
            Survey s = getSurvey(codigo);
            if (s == null) continue;
            int required = countRequiredQuestions(codigo, vigentesOnly, true);
            // The answered count includes any question with text, capped at the required count: 4
            // answered with 3 required gives 3.
            result.put(codigo, answered ? getAnsweredQuestionCount(s, getAnswers(s, cliente, false), required) : required);
        }
        return result;
    }

    /** The client's answers by question. */
    public HashMap<String, Answer> getAnswersForClient(Cliente cliente) {
        HashMap<String, Answer> result = new HashMap<>();
        if (cliente == null) return result;
        for (Answer a : new Select().from(Answer.class).where("clienteCodigo = ?", cliente.codigo).<Answer>execute()) {
            // When a question has several answers, whichever the query returns last is kept.
            result.put(a.questionID, a);
        }
        return result;
    }

    /** The client's newest check-in when it was made today; null otherwise. */
    public CheckinEntity getTodayCheckin(String codigoCliente) {
        CheckinEntity c = CheckinEntity.getAll().findLastByCliente(codigoCliente);
        // Made at or after the start of today; a check-in without a time gives null.
        return c != null && c.fechaHoraCheckin != null
                && !c.fechaHoraCheckin.before(com.fenmelor.pic.util.DateUtil.startOfDay(0).getTime()) ? c : null;
    }

    /** The client's last check-in from before today while it has no checkout yet; null otherwise. */
    public CheckinEntity getPreviousCheckin(String codigoCliente) {
        CheckinEntity c = CheckinEntity.getAll().findLastByClienteAnhoterDay(codigoCliente);
        return c != null && c.fechaHoraCheckout == null ? c : null;
    }

    /** Today's check-in of the client while it is still open. */
    public CheckinEntity findOpenCheckin(String codigoCliente) {
        CheckinEntity c = getTodayCheckin(codigoCliente);
        return c != null && c.fechaHoraCheckout == null ? c : null;
    }

    /** Today's check-in of the client once it has its checkout. */
    public CheckinEntity findClosedCheckin(String codigoCliente) {
        CheckinEntity c = getTodayCheckin(codigoCliente);
        return c != null && c.fechaHoraCheckout != null ? c : null;
    }

    /** An open check-in (no checkout) at another client than the given one; null if none. */
    public CheckinEntity findCheckinByCliente(String codigoCliente) {
        for (CheckinEntity c : CheckinEntity.getAll().findByPendingCheckoutAnotherClients(codigoCliente).<CheckinEntity>execute()) {
            // Only check-ins without a checkout are returned, whatever the query gave.
            if (c.fechaHoraCheckout == null) return c;
        }
        return null;
    }

    public boolean getObservacionComoPrimerPlano() { return flag("observacion_primer_plano"); }

    public Boolean getCacheAvailable() { return flag("cache_available"); }

    /** The product the surveys are evaluated for (dot-separated parts); empty when none is stored. */
    public String getProductId() { return sesion().getString("product_id", ""); }

    /**
     * The survey's questions (in force only, if asked) the client has answered with a non-empty text. The
     * product id does not narrow the list.
     */
    public List<Question> getQuestions(String surveyCode, String productId, String clientCode, boolean vigentesOnly) {
        List<Question> result = new ArrayList<>();
        Survey survey = getSurvey(surveyCode);
        if (survey == null || clientCode == null) return result;
        for (SurveySection section : survey.getSections()) {
            for (Question q : section.getQuestions()) {
                // Titles never count; questions not in force are skipped only when asked.
                if (q.type == Question.QuestionType.TITULO || (vigentesOnly && !q.esVigente())) continue;
                Answer a = new Select().from(Answer.class).where("clienteCodigo = ? AND questionID = ?", clientCode, q.codigo)
                        .orderBy("fecha DESC").executeSingle();
                // The newest answer must have text.
                if (a != null && a.text != null && !a.text.isEmpty()) result.add(q);
            }
        }
        return result;
    }

    /** Every stored answer to the survey's questions (any client and census taker). */
    public List<Answer> getRespuestasPorSesion(String surveyCode, String censista) {
        List<Answer> result = new ArrayList<>();
        for (Question q : questionsOf(getSurvey(surveyCode))) {
            result.addAll(new Select().from(Answer.class).where("questionID = ?", q.codigo).<Answer>execute());
        }
        return result;
    }

    /** The questions to answer: the survey's questions in force that the answers given leave visible. */
    public int calculateTotalPtas(Survey survey, HashMap<String, Answer> answers, int countPtas) {
        // countPtas is returned only when the survey is null.
        if (survey == null) return countPtas;
        int total = 0;
        for (Question q : questionsOf(survey)) {
            // A question hidden by the survey's conditions for these answers is not counted.
            if (QuestionRules.INSTANCE.isVisible(q, survey.getConditions(), answers)) total++;
        }
        return total;
    }

    /** The survey's questions (in force only, if asked) that carry the required rule (if asked). */
    public int countRequiredQuestions(String surveyCode, boolean vigentesOnly, boolean requiredOnly) {
        Survey survey = getSurvey(surveyCode);
        if (survey == null) return 0;
        int total = 0;
        for (SurveySection section : survey.getSections()) {
            for (Question q : section.getQuestions()) {
                if (q.type == Question.QuestionType.TITULO) continue;
                if (vigentesOnly && !q.esVigente()) continue;
                // "Required" means the question carries the blank rule.
                if (requiredOnly && !QuestionRules.INSTANCE.isBlankRule(q)) continue;
                total++;
            }
        }
        return total;
    }

    // --- coverage alerts by rubro (ListaAlertasCobertura). Minimums are kept as "RUBRO,qty;RUBRO,qty". ---

    /** The days back the suggested articles sold are counted over. */
    public int getDiasSugeridos() { return sesion().getInt("dias_sugeridos", 30); }

    private static HashMap<String, Integer> parseCantidadesPorRubro(String data) {
        HashMap<String, Integer> result = new HashMap<>();
        if (data == null || data.isEmpty()) return result;
        // Example: "BEBIDAS,5;lacteos, 3;X" gives {BEBIDAS=5, LACTEOS=3}.
        for (String pair : data.split(";")) {
            String[] parts = pair.split(",");
            // A pair without a comma is skipped; parts past the second are ignored.
            if (parts.length < 2) continue;
            try {
                // Names are trimmed and upper-cased, so lookups must upper-case too. A repeated
                // rubro keeps the last value, and a pair whose number does not parse is skipped.
                result.put(parts[0].trim().toUpperCase(), Integer.parseInt(parts[1].trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return result;
    }

    /** The minimums per rubro the seller saved on the coverage screen, for the given rubros. */
    public HashMap<String, Integer> getCantidadesPorRubro(Context context, List<Rubro> rubros) {
        HashMap<String, Integer> saved = parseCantidadesPorRubro(PreferencesHelper.getVentaMinRubro(context));
        // Without rubros every saved minimum is returned.
        if (rubros == null) return saved;
        HashMap<String, Integer> result = new HashMap<>();
        for (Rubro r : rubros) {
            // A rubro without a name is looked up under "".
            String key = r.name == null ? "" : r.name.toUpperCase();
            if (saved.containsKey(key)) result.put(key, saved.get(key));
        }
        return result;
    }

    /** The client's own minimums per rubro (Cliente.minVenta). */
    public HashMap<String, Integer> getVentaMinimaPorRubro(Cliente cliente) {
        return parseCantidadesPorRubro(cliente == null ? null : cliente.minVenta);
    }

    /** The codes of the articles the client has bought (the items of its orders that count in the reports). */
    public List<String> formasPago(Cliente cliente) {
        List<String> codigos = new ArrayList<>();
        if (cliente == null) return codigos;
        // Only orders that count in the reports (seeInReports = 1) are used.
        List<PedidoItem> items = new Select().from(PedidoItem.class)
                .where("pedido IN (SELECT id FROM Pedido WHERE clienteCodigo = ? AND seeInReports = 1)", cliente.codigo).execute();
        // Codes keep the order they are first seen in, without repeats.
        for (PedidoItem item : items) if (!codigos.contains(item.codProducto)) codigos.add(item.codProducto);
        return codigos;
    }

    public boolean containsCodigo(String codigo, List<String> codigos) { return codigos != null && codigos.contains(codigo); }

    /** The ramo of the selected client, the one suggested articles are filtered by. */
    public Ramo ramoSeleccionado() { return clienteActual == null ? null : clienteActual.ramo; }

    public List<ArticuloSugerido> getSuggestedList() { return articulosSugeridos == null ? new ArrayList<>() : articulosSugeridos; }

    /** The loaded articles suggested for the selected client (the SUGERIDOS line). */
    public List<Articulo> getArticulosSugeridos() { return sugeridosDe(getArticulos(), 1); }

    /**
     * The suggested (must-have) articles for the client, once per code: those for the client's code, for the
     * ramo's name, or for every client or ramo ("*"). The operation type does not narrow the list.
     */
    public List<ArticuloSugerido> articulosDisponibles(Ramo ramo, Cliente cliente, int tipoOperacion) {
        String ramoName = ramo == null || ramo.name == null ? "" : ramo.name;
        String codigo = cliente == null || cliente.codigo == null ? "" : cliente.codigo;
        List<ArticuloSugerido> result = new ArrayList<>();
        List<String> codigos = new ArrayList<>();
        for (ArticuloSugerido s : getSuggestedList()) {
            // "*" in either filter matches every client. The client code must match exactly and
            // the ramo ignoring case; an empty code or ramo matches nothing by value.
            boolean match = "*".equals(s.filtroCodigoCliente) || "*".equals(s.filtroRamo)
                    || (!codigo.isEmpty() && codigo.equals(s.filtroCodigoCliente))
                    || (!ramoName.isEmpty() && ramoName.equalsIgnoreCase(s.filtroRamo));
            // The first matching row per article code is kept.
            if (match && !codigos.contains(s.codigo)) {
                codigos.add(s.codigo);
                result.add(s);
            }
        }
        return result;
    }

    /** The articles of the line (ArticleListSimpleUseCase's name for getArticulosByLinea). */
    public List<Articulo> getArticulos(Linea linea, boolean offline, boolean showDiscounts, int tipoOperacion) {
        return getArticulosByLinea(linea, offline, showDiscounts, tipoOperacion);
    }

    private List<Articulo> sugeridosDe(List<Articulo> articulos, int tipoOperacion) {
        List<String> codigos = new ArrayList<>();
        for (ArticuloSugerido s : articulosDisponibles(ramoSeleccionado(), clienteActual, tipoOperacion)) codigos.add(s.codigo);
        List<Articulo> result = new ArrayList<>();
        // Articles keep the order of the given list.
        for (Articulo a : articulos) if (codigos.contains(a.codigo)) result.add(a);
        return result;
    }

    /** The number of suggested articles for the client (its own and those for every client). */
    public int getComprasRecientes(Cliente cliente) {
        if (cliente == null) return 0;
        // Counts rows whose client filter is the client's code or "*"; rows matched only by ramo
        // are not counted, unlike in articulosDisponibles.
        return SQLiteUtils.intQuery("SELECT COUNT(DISTINCT codigo) FROM ArticuloSugerido WHERE filtroCodigoCliente IN (?, '*')",
                new Object[]{cliente.codigo});
    }

    // --- order pricing (PedidosRepository, PedidoItemRepositoryImpl, OrderUtils) under the names they use ---

    public boolean calculaImpuestos() { return isTaxesEnabled(); }

    public boolean impuestoInternoSinDescuento() { return isImpuestoInternoSinDescuento(); }

    /**
     * Both read one key, so they always agree.
     */
    public boolean muestraRentabilidad() { return getRentabilidadEnabled(); }

    public boolean controlaRentabilidad() { return getRentabilidadAllowed(); }

    /** The gross-income perception applies above this amount (the first perception row's apartirDe). */
    public double montoMinimoPercepcion() { return getPorcentajePercepcionMinimo(); }

    public double getMontoMinimoPercepcionIb() { return getPorcentajePercepcionMinimo(); }

    /** The gross-income perception rate (the first perception row's valor). */
    public double mapaEstados() { return getPorcentajePercepcion(); }

    public List<Percepcion> getPercepcionesByClient(String percepId) { return getPercepciones(percepId); }

    /** Whether bonuses count in the gross-income perception base. */
    public boolean sumaBonificadoBaseIb() { return flag("suma_bonificado_base_ib"); }

    /** Whether return operations (type 2) carry no perceptions. */
    public boolean diasGuardarRecibos() { return flag("devoluciones_sin_percepcion"); }

    /** Whether a discount counts with its IVA for clients that are not registered taxpayers. */
    public boolean descuentoConIva() { return flag("descuento_con_iva"); }

    public boolean isComboCodigo(String codigo) { return getMapaCombos().containsKey(codigo); }

    /** The articles the current client may order (all loaded articles until they are filtered). */
    public List<Articulo> getAllowedArticles() { return articulosFiltrados != null ? articulosFiltrados : getArticulos(); }

    public boolean aplicaMinimoVentaEnTipo2() { return flag("minimo_venta_tipo2"); }

    public boolean aplicaPercepciones() { return flag("aplica_percepciones"); }

    public boolean baseIbSoloPrecio() { return flag("base_ib_solo_precio"); }

    public boolean cobraPercepcionGenerica() { return flag("percepcion_generica"); }

    public boolean cobraPercepcionSobreNeto() { return flag("percepcion_sobre_neto"); }

    /** Whether sent answers may be modified. */
    public boolean respuestas() { return flag("permitir_modificar_respuestas"); }

    public List<MotivoDeNoCompra> getMotivosNoCompra() { return motivosNoCompra == null ? new ArrayList<>() : motivosNoCompra; }

    /** How the article search matches (0: the fragments in order over description, code and barcode). */
    public int getSearchMode() { return sesion().getInt("search_mode", 0); }

    /** A price list holding a price for an article: matched tells whether one was found, lista is its code ("L1" first). */
    public static class ListaMatch {
        /**
         * Both fields are final, so a match cannot change once made.
         */
        public final boolean matched;
        public final String lista;

        public ListaMatch(boolean matched, String lista) {
            this.matched = matched;
            this.lista = lista;
        }
    }

    /** The first price list with a price above zero for the article; its lists are the '|'-separated positions of precios. */
    public ListaMatch getListaMatch(Articulo articulo, Cliente cliente) {
        if (articulo != null && articulo.precios != null) {
            // One price per list position: "0|12,5|3" gives L2.
            String[] precios = com.fenmelor.pic.util.NumberUtils.splitByChar(articulo.precios, '|');
            for (int i = 0; i < precios.length; i++) {
                try {
                    // A comma is taken as the decimal point; zero or negative prices are skipped.
                    if (Double.parseDouble(precios[i].replace(',', '.').trim()) > 0) return new ListaMatch(true, "L" + (i + 1));
                } catch (NumberFormatException e) {
                    // a position without a number holds no price
                }
            }
        }
        // No prices, or none above zero, gives no list.
        return new ListaMatch(false, null);
    }
}
