package app.cache;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import app.messages.AppConstants;
import com.fenmelor.pic.model.Vendedor;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.HexUtils;
import com.fenmelor.pic.util.XxteaCipher;

import java.util.List;

/**
 * The session/settings store: what the signed-in seller works with (company, seller, zone, selected
 * day, send settings, the company's module flags). Values live in SharedPreferences, under the keys
 * the rest of the code names where it names them (the default preferences for the login values and
 * the settings screen, clave_vendedor for the seller's key, "sesion_cache" for the rest).
 */
public class SesionCache {

    private static final String FILE = "sesion_cache";

    private Vendedor vendedor;
    private Zona zona;
    private List<Zona> zonas;

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static SharedPreferences sesion() {
        return context().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** The same decoding as NumberUtils.unpackString, for the values stored packed. */
    private static String unpack(String packed) {
        if (packed == null || packed.isEmpty()) return "";
        return new String(XxteaCipher.decrypt(HexUtils.fromHex(packed), AppConstants.PREFIX_CODE));
    }

    private static boolean flag(String key) {
        return sesion().getBoolean(key, false);
    }

    private static void putFlag(String key, boolean value) {
        sesion().edit().putBoolean(key, value).apply();
    }

    // --- licence and company. MyApp.saveLicense stores the licence code packed under
    // keysP/empresa_caracteristica; SyncManager unpacks it into setUltimoCodigo ("-" when absent),
    // and stores its company part (before '|') through setClaveBusqueda, the PIN through setCorreo
    // and the expiry through setModoVenta. The readers below name the same values. ---

    public void setUltimoCodigo(String codigo) {
        sesion().edit().putString("codigo_remoto", codigo).apply();
    }

    public String getCodigoRemoto() {
        return sesion().getString("codigo_remoto", "-");
    }

    public String getClaveBusqueda() { return sesion().getString("clave_busqueda", ""); }

    public void setClaveBusqueda(String clave) {
        sesion().edit().putString("clave_busqueda", clave).apply();
    }

    /** The company code: the company part of the licence code. */
    public String getEmpresa() { return getClaveBusqueda(); }

    public String getBasePath() { return getEmpresa(); }

    public String getTenant() { return getEmpresa(); }

    public String autocompletarDireccion() { return getEmpresa(); }

    public String getCompanyCode() { return getEmpresa(); }

    public String getOrgCode() { return getEmpresa(); }

    public String getCompanyName() { return getEmpresa(); }

    public String companyName() { return getEmpresa(); }

    public void setCorreo(String pin) {
        sesion().edit().putString("pin", pin).apply();
    }

    public String getPin() { return sesion().getString("pin", ""); }

    public void setModoVenta(String vence) {
        sesion().edit().putString("vence", vence).apply();
    }

    public String getVence() { return sesion().getString("vence", ""); }

    public void setConfiguracion(String configuracion) {
        sesion().edit().putString("configuracion", configuracion).apply();
    }

    public String getBranchName() { return sesion().getString("branch_name", ""); }

    /** The seller's key, stored by PreferencesHelper under clave_vendedor/dato. */
    public String getClaveUsuario() {
        return context().getSharedPreferences("clave_vendedor", Context.MODE_PRIVATE).getString("dato", "");
    }

    // --- login (AppPreferences keys in the default preferences) ---

    public String getUsuario() {
        return unpack(defaults().getString("user", ""));
    }

    public String getEmail() {
        return defaults().getString("user_email", "");
    }

    // --- seller ---

    public void setVendedor(Vendedor v) {
        vendedor = v;
        sesion().edit()
                .putString("vendedor_codigo", v == null ? null : v.codigo)
                .putString("vendedor_nombre", v == null ? null : v.nombre)
                .apply();
    }

    public Vendedor getVendedor() { return getVendedorActual(); }

    public Vendedor getVendedorActual() {
        if (vendedor == null) {
            String codigo = getCensistaActual();
            if (codigo != null) vendedor = Vendedor.getAll().where("codigo = ?", codigo).executeSingle();
        }
        return vendedor;
    }

    public Vendedor getSeller() { return getVendedorActual(); }

    public String getCensistaActual() {
        return sesion().getString("vendedor_codigo", null);
    }

    public String getCurrentUserCode() { return getCensistaActual(); }

    public String getCodigoVendedor() { return getCensistaActual(); }

    public String getVendorCode() { return getCensistaActual(); }

    public String getVendorId() { return getCensistaActual(); }

    public String getIdVendedor() { return getCensistaActual(); }

    public String getUserCode() { return getCensistaActual(); }

    public String getSellerCode() { return getCensistaActual(); }

    public String getCodigoEmpleado() { return getCensistaActual(); }

    public String getSellerName() {
        return sesion().getString("vendedor_nombre", null);
    }

    public String sellerName() { return getSellerName(); }

    public String getVendorName() { return getSellerName(); }

    public String getUserName() { return getSellerName(); }

    // --- zone ---

    public void setZona(Zona z) {
        zona = z;
        sesion().edit().putString("zona_codigo", z == null ? null : z.codigo).apply();
    }

    public Zona getZonaActual() {
        if (zona == null) {
            String codigo = sesion().getString("zona_codigo", null);
            if (codigo != null) zona = Zona.getAll().where("codigo = ?", codigo).executeSingle();
        }
        return zona;
    }

    public Zona getZonaSeleccionada() { return getZonaActual(); }

    public List<Zona> getZonas() {
        if (zonas == null) zonas = Zona.getAll().execute();
        return zonas;
    }

    public void setZonas(List<Zona> zonas) { this.zonas = zonas; }

    // --- selected visit day (the day PreferencesHelper.setDiaVisitaSelected stores) ---

    public int cantidadTotal() {
        return defaults().getInt("diavisitaselected", 0);
    }

    public int getCantidadTotal() { return cantidadTotal(); }

    public int getSelectedDay() { return cantidadTotal(); }

    public int getDiaSemanaSeleccionado() { return cantidadTotal(); }

    public void setSelectedDay(int day) {
        defaults().edit().putInt("diavisitaselected", day).apply();
    }

    // --- selected vendor position in the supervisor's list (ZallaNiaView) ---

    public Integer getCantidad() { return sesion().getInt("vendor_position", 0); }

    public void setCantidad(Integer position) {
        sesion().edit().putInt("vendor_position", position == null ? 0 : position).apply();
    }

    public int getSelectedVendorPosition() { return getCantidad(); }

    public String getTipoFactura() { return sesion().getString("tipo_factura", null); }

    public String tipoFactura() { return getTipoFactura(); }

    public void setTipoFactura(String tipo) {
        sesion().edit().putString("tipo_factura", tipo).apply();
    }

    // --- sending (the settings screen's check_envio_datos) ---

    public boolean getEnvioAutomatico() {
        return defaults().getBoolean("check_envio_datos", false);
    }

    public boolean isEnvioAutomatico() { return getEnvioAutomatico(); }

    public void setEnvioAutomatico(boolean enabled) {
        defaults().edit().putBoolean("check_envio_datos", enabled).apply();
    }

    public int frecuenciaEnvio() {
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
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getAppVersion() { return getVersion(); }

    public String currentVersion() { return getVersion(); }

    public String getIMEI() { return sesion().getString("android_id", ""); }

    public String getImei() { return getIMEI(); }

    public void setAndroidId(String id) {
        sesion().edit().putString("android_id", id).apply();
    }

    public boolean isTablet() {
        return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // --- the company's module settings ---

    public boolean isCheckinHabilitado() { return flag("checkin_habilitado"); }

    public boolean isNewSettingModuloCheckin() { return isCheckinHabilitado(); }

    public boolean isCiCoObligatorio() { return flag("cico_obligatorio"); }

    public boolean isCobranzasHabilitado() { return flag("cobranzas_habilitado"); }

    public boolean isNewSettingModuloCobranzas() { return isCobranzasHabilitado(); }

    public boolean isPerfectStoreEnabled() { return flag("perfect_store"); }

    /** Licence field PSTR (SyncManager.parseConfig). */
    public void setFlagPstr(boolean enabled) { putFlag("perfect_store", enabled); }

    public Boolean getModuloEncuesta() { return flag("modulo_encuesta"); }

    public Boolean getRentabilidadEnabled() { return flag("rentabilidad"); }

    public Boolean getRentabilidadAllowed() { return flag("rentabilidad"); }

    /** Licence field RNT (SyncManager.parseConfig). */
    public void setFlagRnt(boolean enabled) { putFlag("rentabilidad", enabled); }

    public boolean getRestarDevolucionesTotalVenta() { return flag("restar_devoluciones"); }

    public boolean getSumarDevolucionesTotalVenta() { return flag("sumar_devoluciones"); }

    public boolean isPriceListEnabled() { return flag("lista_precios"); }

    public boolean isPriceByListEnabled() { return isPriceListEnabled(); }

    /** Licence list modes LP / LPD / LPNPC (SyncManager.parseConfig). */
    public void setFlagLp(boolean enabled) { putFlag("lista_precios", enabled); }

    public int maximoDias() { return sesion().getInt("maximo_dias", 5); }

    public void setMaximoDias(int dias) { sesion().edit().putInt("maximo_dias", dias).apply(); }

    public boolean isSinCenso() { return flag("sin_censo"); }

    public void setFlagSinCenso(boolean sinCenso) { putFlag("sin_censo", sinCenso); }

    public boolean isTaxesEnabled() { return flag("impuestos"); }

    public boolean isTaxCalculationEnabled() { return isTaxesEnabled(); }

    public boolean isPriceWithTax() { return flag("precio_con_impuestos"); }

    public boolean isShowAllPrices() { return flag("mostrar_todos_precios"); }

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

    public boolean isUnaSolaLista() { return flag("una_sola_lista"); }

    /** Licence field NOPR. */
    public boolean hidePrices() { return flag("flag_nopr"); }

    public boolean usesDeclaredPack() { return flag("pack_declarado"); }

    public boolean shouldShowImages() { return flag("mostrar_imagenes"); }

    public boolean checkTodas() { return flag("check_todas"); }

    public boolean isFeatureEnabled() { return flag("motivo_no_compra"); }

    public boolean getCambiarDireccionPorRazonSocial() { return flag("direccion_por_razon_social"); }

    public boolean getSyncPending() { return flag("sync_pending"); }

    public void setSyncFlag(boolean pending) { putFlag("sync_pending", pending); }

    public void setAxum2DataAccess(boolean enabled) { putFlag("axum2_data_access", enabled); }

    public void setUpdatedFromLegacy(boolean updated) { putFlag("updated_from_legacy", updated); }

    // --- days kept (MyApp.initSettings; its defaults when nothing is stored) ---

    public int sincronizacionValida() { return sesion().getInt("dias_sincronizacion", 8); }

    public int diasGuardarLlamadas() { return sesion().getInt("dias_llamadas", 31); }

    public int diasRecibos() { return sesion().getInt("dias_recibos", 31); }

    public int diasGuardarRespuestasValor() { return sesion().getInt("dias_respuestas", 0); }

    /** HomeViewModel.setCheckinFlag. */
    public void setSincronizacionValida(boolean value) { putFlag("checkin_flag", value); }

    public int getAvanceDiarioDays() { return sesion().getInt("avance_diario_days", 0); }

    public int getStockDisplayMode() { return sesion().getInt("stock_display_mode", 0); }

    public int getFacturasFieldOrderConditionPref() { return sesion().getInt("facturas_order_condition", 0); }


    // --- licence fields (SyncManager.parseConfig / resetFlags) ---
    public void setFlagAx2Access(boolean value) { putFlag("flag_ax2access", value); }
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

    public boolean isImagesEnabled() { return flag("images_enabled"); }

    public boolean isBusy() { return flag("busy"); }

    public boolean isDemoMode() { return flag("demo_mode"); }

    public boolean isOrderDiscounted() { return flag("order_discounted"); }

    public boolean isDiscountBlocked() { return flag("discount_blocked"); }

    public boolean getB_setup_descuento_bloqueo() { return flag("b_setup_descuento_bloqueo"); }

    public boolean getB_setup_impuestos() { return flag("b_setup_impuestos"); }

    public boolean getB_setup_posee_censo_perfectstore() { return flag("b_setup_posee_censo_perfectstore"); }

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
        vendedor = null;
        zona = null;
        zonas = null;
    }

    // One lock per kind of upload (SyncDispatcher), shared by every instance of this store.
    private static final Object LLAMADAS = new Object(), CHECKIN = new Object(), CLIENTES = new Object(),
            DIAS_VISITA = new Object(), PEDIDOS = new Object(), ANSWERS = new Object();
    public Object getLlamadasLock() { return LLAMADAS; }
    public Object getCheckinLock() { return CHECKIN; }
    public Object getClientesLock() { return CLIENTES; }
    public Object getDiasVisitaLock() { return DIAS_VISITA; }
    public Object getPedidosLock() { return PEDIDOS; }
    public Object getAnswersLock() { return ANSWERS; }

    /** Ends the session: every value of this store is removed. */
    public void clear() {
        refresh();
        sesion().edit().clear().commit();
    }
}
