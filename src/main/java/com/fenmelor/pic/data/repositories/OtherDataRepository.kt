/*
 * Answers every SessionState query from a named setting looked up through
 * settingRepository.findSetting, from a value kept in AppPreferences, or from the session cache.
 * Most boolean getters parse the setting with Kotlin's String?.toBoolean, so a missing setting,
 * "1" or any text other than "true" (case ignored) yields false. A few getters combine a setting
 * with an employee whitelist, which compares the login PIN against comma-separated codes. JSON
 * snapshots stored as preference strings are decoded with Gson when read. getDeviceStatus checks
 * the pending-work sources in a fixed order and returns the first reason code it meets.
 * resetCheckin fills commercialActions in the background, and getCommercialActions reads it.
 */
package com.fenmelor.pic.data.repositories

import app.billing.CompanyDataDto
import app.cache.SesionCache
import app.data.dao.ReciboDao
import app.focos.repository.FocoSyncRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductVolumenDao
import app.extra.ExtraLink
import app.motive.update.MotiveNotUpdate
import app.productivity.ProductivityMonthlyKpi
import app.productivity.ProductivityMonthlySubregion
import com.google.gson.reflect.TypeToken
import app.reports.AppPreferences
import app.repository.ClientRepository
import app.repository.QuariNiaSource
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import com.auth0.android.jwt.JWT
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.marketplace.MarketplaceMonthlyResponse
import com.fenmelor.pic.model.bees.BeesMonthlyData
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.QuavolinType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives the injection graph one instance, so the commercialActions field below is
 * shared by every caller.
 */
@Singleton
class OtherDataRepository @Inject constructor(
    private val groupProductVolumenRepository: GroupProductVolumenDao,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val settingRepository: SettingRepository,
    private val cacheCtrl: SesionCache,
    private val sharedPreferencesHelper: AppPreferences,
    private val focoRepository: FocoSyncRepository,
    private val reciboRepository: ReciboDao,
    private val clientRepository: ClientRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
    private val pedidosRepository: OrderRepository,
    private val ruleEngineSource: QuariNiaSource,
    private val credencialesRepository: LoginRepository,
): SessionState {

    companion object {}

    override fun getSyncCount(): Int {
        // A negative value is clamped to 0, and a missing setting also gives 0, so "-3" returns 0.
        // A non-numeric value makes toInt throw NumberFormatException.
        val count = settingRepository.findSetting("Pedidos.Cobranzas.DiasPermitidosFacturasVencidas")?.value?.toInt() ?: 0
        return if(count >= 0) count else 0
    }

    override suspend fun isCheckinDone() = sharedPreferencesHelper.isSendError()

    override suspend fun getLastCheckinTime() = sharedPreferencesHelper.getLastAccessGarneTor()

    override fun isTrackingEnabled(): Boolean{
        // toBoolean on a nullable String is true only for "true" in any case, so a null setting or
        // the value "1" both give false.
        return settingRepository.findSetting("Pedidos.DownloadAppsAndDistrisToFork")?.value.toBoolean()
    }

    override fun getQuavolinType(): QuavolinType {
        // A missing setting maps to -1 and so to DISABLED, and "2" gives CON_PEDIDOS. A
        // non-numeric value throws from toInt instead of falling through to DISABLED.
        val value = settingRepository.findSetting("Axia2.ModuloQuavolin")?.value?.toInt() ?: -1
        return when(value){
            1 -> QuavolinType.SIN_PEDIDOS
            2 -> QuavolinType.CON_PEDIDOS
            3 -> QuavolinType.VARIEDADES
            else -> QuavolinType.DISABLED
        }
    }

    override fun isGpsEnabled(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.DeshabilitarPedidosPorFacturasImpagas")?.value.toBoolean()
    }

    override fun isOfflineMode(): Boolean {
        return settingRepository.findSetting("Pedidos.RequireCompanySelection")?.value.toBoolean()
    }

    override fun isDebugMode(): Boolean {
        // The && short-circuits, so the PIN and whitelist lookup runs only when the incentives
        // setting is true.
        return settingRepository.findSetting("Cmq.UsaIncentivos")?.value.toBoolean() && isIncentivesWhitelisted()
    }

    override fun isFirstLaunch(): Boolean{
        return settingRepository.findSetting("Pedidos.Cobranzas.OcultarInfoDiasExtrasAlVencimiento")?.value.toBoolean()
    }

    override fun isTutorialShown(): Boolean {
        return sharedPreferencesHelper.isPhoneProviderSent()
    }

    override fun isNotificationsEnabled(): Boolean {
        // This getter defaults to true when the setting is missing. Otherwise only "True" in any
        // case counts, so "1" gives false.
        return settingRepository.findSetting("Pedidos.Pedidos360.VerPedidosDeOtrosVendedores")?.value?.equals("True", ignoreCase = true) ?: true
    }

    override fun isAutoSync(): Boolean{
        return settingRepository.findSetting("Pedidos.DevolucionesActivarTopesDescuentos")?.value.toBoolean()
    }

    override fun isCameraAllowed(): Boolean {
        return sharedPreferencesHelper.isOrderEnabled()
    }

    /**
     * This numeric level is missing → 0, and a non-numeric value throws. isLocked, isSeller,
     * isWifiConnected and isPrintEnabled compare it against 1 or 2.
     */
    override fun getBatteryLevel(): Int = settingRepository.findSetting("Axia.VersionAxia")?.value?.toInt() ?: 0

    override fun isLocked(): Boolean {
        val batteryLevel = getBatteryLevel()
        // With level 2 or more this is true. With level 1 it follows the Pepsico.UsaMiNegocioB2B
        // setting, and with level 0 it is false.
        return batteryLevel > 1 || (batteryLevel == 1 && isPepsicoB2bEnabled())
    }

    override fun isPhotoRequired(): Boolean {
        return settingRepository.findSetting("Pedidos.IgnorarBFSetupTelEnDevoluciones")?.value.toBoolean()
    }

    override fun getSessionStart(): Long {
        return sharedPreferencesHelper.getLastSendDataDate()
    }

    override suspend fun setCheckinActive(active: Boolean) {
        sharedPreferencesHelper.setSendError(active)
    }

    override fun isBackgroundSync(): Boolean{
        return settingRepository.findSetting("Pedidos.OcultarHistorialWeb")?.value.toBoolean()
    }

    override suspend fun getSyncStatus(): ProductivityMonthlySubregion?{
        val data = sharedPreferencesHelper.getProductivityMonthlySubregionData()

        // An empty string means nothing has been stored and yields null. A non-empty string that
        // isn't valid JSON makes Gson throw, because nothing catches it here.
        return if (data.isNotEmpty()) Gson().fromJson(data, ProductivityMonthlySubregion::class.java) else null

    }

    fun isReturnsWithUnpaidInvoicesEnabled(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.HabilitarDevolucionesConFacturasImpagas")?.value.toBoolean()
    }

    override fun getRetryCount(): Int {
        // When the setting is missing, the value falls back to 150. A non-numeric value throws
        // from toInt.
        return settingRepository.findSetting("Pedidos.CheckIn.AcceptableRadiusInMeters")?.value?.toInt() ?: 150
    }

    fun isIncentivesWhitelisted(): Boolean {
        val pin = credencialesRepository.getPinValue()
        settingRepository.findSetting("Cmq.UsaIncentivos.WhitelistEmpleados")?.let {
            if (it.value.split(",").any { code -> code.trim() == pin }) return true
            return it.value.uppercase().trim() == "TODOS"
        }

        return false

    }

    override fun isSeller(): Boolean {
        val setting = settingRepository.findSetting("Axia.UsarPricingOnDemand")
        val level = getBatteryLevel()
        // All four checks must pass. The setting must be "1" (case ignored), the PIN must be on
        // the pricing whitelist and the level must be exactly 2.
        return setting != null && setting.value.equals("1", ignoreCase = true) && isPricingOnDemandWhitelisted() && level == 2
    }

    override fun isPrinterReady(): Boolean {
        return sharedPreferencesHelper.isLoginWithEmailAndPassword()
    }

    /**
     * Uses the same matching rules as isIncentivesWhitelisted, applied to the dynamic commercial
     * actions whitelist.
     */
    fun isDynamicCommercialActionsWhitelisted(): Boolean {
        val pin = credencialesRepository.getPinValue()
        settingRepository.findSetting("Pedidos.HabilitarAccionesComercialesDinamicas.WhitelistEmpleados")?.let {
            if (it.value.split(",").any { code -> code.trim() == pin }) return true
            return it.value.uppercase().trim() == "TODOS"
        }

        return false

    }

    override fun isSignatureRequired(): Boolean {
        return settingRepository.findSetting("Pedidos.OrdenArticulos")?.value.toBoolean()
    }

    override fun isDarkTheme(): Boolean {
        return settingRepository.findSetting("Axia.UsaRewards")?.value.toBoolean()
    }

    override fun isLowStorage(): Boolean {
        return settingRepository.findSetting("Pedidos.ArticulosDetalle.MostrarTotalPrecios")?.value.toBoolean()
    }

    /**
     * Uses the same matching rules as isIncentivesWhitelisted, applied to the pricing-on-demand
     * whitelist.
     */
    fun isPricingOnDemandWhitelisted(): Boolean {
        val pin = credencialesRepository.getPinValue()
        settingRepository.findSetting("Axia.UsarPricingOnDemand.WhitelistEmpleados")?.let {
            if (it.value.split(",").any { code -> code.trim() == pin }) return true
            return it.value.uppercase().trim() == "TODOS"
        }

        return false
    }

    override fun isPaused(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.TotalPendienteCalculoDinamico")?.value.toBoolean()
    }

    /**
     * The dedupe keeps only the first row per codigoCliente, in query order. After that, the first
     * kept row with flagEnvio 0 is returned. If a client's first row is already sent and a later
     * row for that client isn't, the later row is never seen.
     */
    fun findPendingCheckinToSend(): CheckinEntity? {
        val checkouts = CheckinEntity.getAll().findByPendingCheckout().execute<CheckinEntity>()
        val seen = ArrayList<String?>()
        val unique = ArrayList<CheckinEntity>()
        for (it in checkouts) {
            if (!seen.contains(it.codigoCliente)) {
                seen.add(it.codigoCliente)
                unique.add(it)
            }
        }
        return if(unique.isNotEmpty()) unique.find { it.flagEnvio == 0 } else null
    }

    /**
     * Uses the same per-client dedupe as findPendingCheckinToSend, but picks the first kept row
     * whose checkout time is still null.
     */
    fun findOpenCheckin(): CheckinEntity? {
        val checkouts = CheckinEntity.getAll().findByPendingCheckout().execute<CheckinEntity>()
        val seen = ArrayList<String?>()
        val unique = ArrayList<CheckinEntity>()
        for (it in checkouts) {
            if (!seen.contains(it.codigoCliente)) {
                seen.add(it.codigoCliente)
                unique.add(it)
            }
        }
        return if(unique.isNotEmpty()) unique.find { it.fechaHoraCheckout == null } else null
    }

    override fun setDebugMode(enabled: Boolean) {
        // isBatteryLow reads back the flag written here.
        sharedPreferencesHelper.setConfirmOrderEnabled(enabled)
    }

    /**
     * Returns, in query order, the first row of each client, but only when that row is both
     * without a checkout time and unsent (flagEnvio 0). An empty query gives an empty list.
     */
    override fun getCheckins(): List<CheckinEntity> {
        val checkins = ArrayList<CheckinEntity>()
        val checkouts = CheckinEntity.getAll().findByPendingCheckout().execute<CheckinEntity>()
        val seen = ArrayList<String?>()
        val unique = ArrayList<CheckinEntity>()
        for (it in checkouts) {
            if (!seen.contains(it.codigoCliente)) {
                seen.add(it.codigoCliente)
                unique.add(it)
            }
        }

        if(unique.isNotEmpty()){
            unique.forEach{
                if(it.fechaHoraCheckout == null && it.flagEnvio == 0) {
                    checkins.add(it)
                }
            }
        }

        return checkins
    }

    override fun setBackgroundSync(enabled: Boolean) {
        // isCameraReady reads this flag back, and setGpsEnabled writes it as well.
        sharedPreferencesHelper.setSeller(enabled)
    }

    fun isCheckinTimeInPdvEnabled(): Boolean {
        return settingRepository.findSetting("Pedidos.CheckIn.TiempoEnPDV")?.value.toBoolean()
    }

    fun isPepsicoB2bEnabled(): Boolean {
        return settingRepository.findSetting("Pepsico.UsaMiNegocioB2B")?.value.toBoolean()
    }

    override fun isOnline(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.PermitirAnularReciboEnviado")?.value.toBoolean()
    }

    override fun isSyncing(): Boolean{
        return settingRepository.findSetting("Pedidos.Pedidos360.TiempoReal")?.value.toBoolean()
    }

    override fun getDeviceName(): String {
        return sharedPreferencesHelper.getLastUserLogged()
    }

    override suspend fun getPendingUploads(): List<ProductivityMonthlyKpi>? {
        val data = sharedPreferencesHelper.getProductivityMonthlyKpiData()

        return if(data.isNotEmpty()){
            Gson().fromJson(data, Array<ProductivityMonthlyKpi>::class.java).asList()
        }else{
            null
        }

    }

    override fun isUploadPending(): Boolean{
        // Reads the current value of the session cache flag, not a setting or a preference.
        return cacheCtrl.cambiarDireccionPorRazonSocial
    }

    override suspend fun setDeviceName(name: String) {
        // getBeesMonthly decodes this same preference as BeesMonthlyData JSON, so a non-JSON
        // string here makes that later read throw.
        sharedPreferencesHelper.setBeesMonthlyData(name)
    }

    override fun isWifiConnected(): Boolean {
        val device = settingRepository.findSetting("Axia.UsarClientesEdicionEcommerce")
        val batteryLevel = getBatteryLevel()

        // Returns true only at level 2 with the setting "true". Every other level returns false
        // whatever the setting holds.
        if(batteryLevel == 2) return device?.value.toBoolean()

        return false
    }

    override suspend fun setCheckinDate(cal: Calendar) {
        sharedPreferencesHelper.setLastAccessGarneTor(cal.timeInMillis)
    }

    override fun isLocationValid(): Boolean {
        return settingRepository.findSetting("Pedidos.PermitirCantidadCero")?.value.toBoolean()
    }

    override fun isReadOnly(): Boolean {
        // Returns true if either the dynamic commercial actions check or the isSeller check
        // passes.
        return isInternetAllowed() || isSeller()
    }

    override fun isSynchronized(): Boolean{
        return settingRepository.findSetting("Pedidos.DiscountBlockedForUnpromotedArticles")?.value.toBoolean()
    }

    override suspend fun setUserId(id: String) {
        // getDeviceName reads back the value stored here.
        sharedPreferencesHelper.setLastUserLogged(id)
    }

    override fun setAutoSync(value: Boolean){
        // isVibrationEnabled reads back the flag written here.
        sharedPreferencesHelper.setDistributorMobileSupport(value)
    }

    /** Whether the clients already hold their ecommerce codes (any client with a non-empty code). */
    override fun isEcommerceLoaded(): Boolean = clientRepository.getClientsWithOrders().any { !it.eCommerceCode.isNullOrEmpty() }

    override fun getUserId(): String {
        return sharedPreferencesHelper.getFocusedUserCode()
    }

    override suspend fun getMarketplaceMonthly(): MarketplaceMonthlyResponse? {
        val marketplace = sharedPreferencesHelper.getMarketplaceMonthlyData()

        return if(marketplace.isNotEmpty()){
            Gson().fromJson(marketplace, MarketplaceMonthlyResponse::class.java)
        }else{
            null
        }

    }

    override fun setLastCheckinTime(epoch: Long) {
        // getSessionStart reads back the epoch stored here.
        sharedPreferencesHelper.setLastSendDataDate(epoch)
    }

    override fun isFirstSync(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.InfoFechaVencimientoFacturaOculta")?.value.toBoolean()
    }

    override fun isCheckinOpen(): Boolean{
        return settingRepository.findSetting("Pedidos.BloquearAgregarItemPedidoEnviado")?.value.toBoolean()
    }

    override fun isMapVisible(): Boolean{
        return settingRepository.findSetting("PepsiCo.UsaMiNegocio.UsaReporteVentas")?.value.toBoolean()
    }

    override fun isAccessGranted(): Boolean{
        return settingRepository.findSetting("Pedidos.Cobranzas.Checkin")?.value.toBoolean()
    }

    override suspend fun getBeesMonthly() : BeesMonthlyData?{
        val data = sharedPreferencesHelper.getBeesMonthlyData()

        return if(data.isNotEmpty()){
            Gson().fromJson(data, BeesMonthlyData::class.java)
        }else{
            null
        }

    }

    override suspend fun setTutorialShown(shown: Boolean) {
        // isSessionExpired reads back the flag written here.
        sharedPreferencesHelper.setPlanningPendingUpdate(shown)
    }

    override suspend fun setSessionToken(data: String) {
        // getMarketplaceMonthly decodes this preference as MarketplaceMonthlyResponse JSON, so the
        // string must be in that shape.
        sharedPreferencesHelper.setMarketplaceMonthlyData(data)
    }

    override fun isPhotoTaken(): Boolean {
        return settingRepository.findSetting("Pedidos.Pedidos360.UsarPedidosDeOtrosVendedoresEnReportes")?.value?.equals("True", ignoreCase = true) ?: true
    }

    override fun getCatalogEntries(): List<ExtraLink>{
        // A missing setting becomes the empty string and so an empty list. Any exception from Gson
        // while parsing also gives an empty list, unlike the preference decoders, which let errors
        // through.
        val value = settingRepository.findSetting("Pedidos.ModuloExtraLinks")?.value ?: ""

        return try{
            if(value.isNotEmpty()){
                // The TypeToken captures the generic List<ExtraLink> type, so that Gson builds
                // ExtraLink elements.
                val listType = object : TypeToken<List<ExtraLink>>() {}.type
                Gson().fromJson(value, listType)
            } else {
                emptyList()
            }
        }catch (e: Exception){
            return emptyList()
        }

    }

    override fun setLocale(userToFocusCode: String) {
        // getUserId reads back the code stored here.
        sharedPreferencesHelper.setFocusedUserCode(userToFocusCode)
    }

    override fun isBatteryLow(): Boolean {
        return sharedPreferencesHelper.isConfirmOrderEnabled()
    }

    override fun isInternetAllowed(): Boolean {
        val device = settingRepository.findSetting("Pedidos.HabilitarAccionesComercialesDinamicas")

        // This setting must be exactly "1", because "true" doesn't pass. The whitelist is
        // consulted only after that check passes.
        return device?.value == "1" && isDynamicCommercialActionsWhitelisted()
    }

    /**
     * The field starts as an empty list. Each background load started by resetCheckin replaces it,
     * and getCommercialActions reads it.
     */
    private var commercialActions: List<QuariNia>? = ArrayList<QuariNia>()

    override suspend fun getCommercialActions(): List<QuariNia> {
        // Until a load from resetCheckin finishes, this returns the initial empty list or the
        // previous result. orEmpty turns a null field into an empty list.
        return commercialActions.orEmpty()
    }

    override fun isSoundEnabled(): Boolean {
        return settingRepository.findSetting("Unilever.UsaIncentivos")?.value.toBoolean()
    }

    override fun isVibrationEnabled(): Boolean {
        return sharedPreferencesHelper.isDistributorMobileSupport()
    }

    override fun isHideSinIva(): Boolean {
        return settingRepository.findSetting("Pedidos.ArticuloSugeridoOrden")?.value.toBoolean()
    }

    override fun isEncryptionEnabled(): Boolean {
        // The stored user name is decoded as a JWT. A string that can't be decoded makes the JWT
        // constructor throw.
        credencialesRepository.getUserName()?.let {userName ->
            if (userName.isNotEmpty()) {
                val jwt = JWT(userName)
                // The result is true only when the claim named by LoginUserItemResponse.claimKey()
                // exists and its string value is non-empty. A claim with a missing value or a
                // non-string value falls through to false.
                val existClaim = jwt.claims.keys.find { it == LoginUserItemResponse.claimKey() }
                if (existClaim != null) {
                    jwt.claims[LoginUserItemResponse.claimKey()]?.asString()?.let {
                        return it.isNotEmpty()
                    }
                }
                return false
            }
        }
        return false
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // isPrinterReady reads back the flag written here.
        sharedPreferencesHelper.setLoginWithEmailAndPassword(enabled)
    }

    override fun isDisplayReady(): Boolean {
        return false
    }

    /**
     * Returns at once. All the actions are loaded on an IO coroutine in a fresh scope, and
     * commercialActions is overwritten when that load ends. SupervisorJob keeps a failure inside
     * this scope from cancelling sibling work.
     */
    override fun resetCheckin() {
        // A new scope is built on every call and isn't kept, so nothing here can cancel it. Two
        // quick calls run two loads, and whichever finishes last sets commercialActions.
        val backgroundScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        backgroundScope.launch {
            withContext(Dispatchers.IO) {
                commercialActions = ruleEngineSource.getAllActions()
            }
        }
    }

    override fun isSignatureSaved(): Boolean {
        // Returns true when the setting exists with a non-empty value. Its content is ignored.
        return settingRepository.findSetting("PreprocesarExportacionRelevamientos.NombreCenso")?.value.isNullOrEmpty().not()
    }

    override suspend fun setLanguageCode(languageCode: String) {
        // getLocale reads back the string stored here.
        sharedPreferencesHelper.setOrganizationInfo(languageCode)
    }

    override suspend fun getLocale(): String? {
        return sharedPreferencesHelper.getOrganizationInfo()
    }

    override suspend fun setServerUrl(url: String) {
        // getSyncStatus decodes this preference as ProductivityMonthlySubregion JSON, so the
        // string must be in that shape.
        sharedPreferencesHelper.setProductivityMonthlySubregionData(url)
    }

    override fun isSessionExpired(): Boolean {
        return sharedPreferencesHelper.isPlanningPendingUpdate()
    }

    override fun isUpdateRequired(): Boolean {
        return settingRepository.findSetting("Pedidos.Cobranzas.NumeroReciboCargaAutomatica")?.value.toBoolean()
    }

    override fun setSupportMode(enabled: Boolean) {
        // isScannerEnabled reads back the flag written here.
        sharedPreferencesHelper.setSurveyEnabled(enabled)
    }

    override suspend fun clearSession() {
        // Stores the current time, which getLastSyncTime then returns.
        sharedPreferencesHelper.setLastPlanningUpdatedByAdminNow()
    }

    override suspend fun getLastSyncTime(): Long {
        return sharedPreferencesHelper.getLastPlanningUpdatedByAdmin()
    }

    override fun isSyncPending(): Boolean {
        return settingRepository.findSetting("Pedidos.ActivarPercepcionesIva5329")?.value.toBoolean()
    }

    override suspend fun setAppTheme(theme: String) {
        // getPendingUploads decodes this preference as a JSON array of ProductivityMonthlyKpi, so
        // a single object or plain text makes that read throw.
        sharedPreferencesHelper.setProductivityMonthlyKpiData(theme)
    }

    /**
     * The checks run in a fixed priority, and the first match wins. A selected client or visits
     * today gives 1. Then, only when check-in is on, an open check-in gives 3 and an unsent
     * check-in gives 10, both with the client. Next come unsent calls (5), pending volume (6),
     * pending coverage schedules (7), cached focos (9), pending receipts for the current user (8),
     * and an open order or unsent answers (2). Otherwise the code is 0.
     */
    override suspend fun getDeviceStatus(): MotiveNotUpdate {
        if (clientRepository.isClientSelected() || clienteDiaVisitaRepository.hasVisitsToday()) {
            return MotiveNotUpdate(1)
        } else {
            if(isBiometricEnabled()){
                // The open check-in is checked before the unsent one. A client with both therefore
                // reports 3, not 10.
                findOpenCheckin()?.let{
                    val clientOpen = clientRepository.findClientById(it.codigoCliente)
                    return MotiveNotUpdate(3, clientOpen)
                }
                findPendingCheckinToSend()?.let{
                    val clientSend = clientRepository.findClientById(it.codigoCliente)
                    return MotiveNotUpdate(10,clientSend)
                }
            }
            if (ContactoLlamada.hayLlamadasSinEnviar()) {
                return MotiveNotUpdate(5)
            } else if (groupProductVolumenRepository.getQueries().getListVolumenPendingSend().isNotEmpty()) {
                return MotiveNotUpdate(6)
            } else if (groupProductCoberturaRepository.getPendingSchedules().isNotEmpty()) {
                return MotiveNotUpdate(7)
            } else if (focoRepository.getCachedFocos().isNotEmpty()) {
                return MotiveNotUpdate(9)
            } else {
                val poweredUser = cacheCtrl.currentUserCode
                // The receipts are looked up for the user code held in the session cache.
                val recibo = reciboRepository.getRecibosPendientes(poweredUser)
                // A null result is treated the same as an empty list.
                if(recibo != null && recibo.isNotEmpty()) return MotiveNotUpdate(8)
                if (pedidosRepository.hasOpenOrder() || Answer.hayRespuestasSinEnviar()) {
                    return MotiveNotUpdate(2)
                } else {
                    return MotiveNotUpdate(0)
                }
            }
        }
    }

    override fun isCameraReady(): Boolean{
        return sharedPreferencesHelper.isSeller()
    }

    override suspend fun sync(){
        sharedPreferencesHelper.clear2()
    }

    override fun isPrintEnabled(): Boolean{
        val device = settingRepository.findSetting("Axia.UsarStockOnDemand")
        val batteryLevel = getBatteryLevel()

        // The setting must be exactly "1", and the level must be exactly 2.
        return device?.value == "1" && batteryLevel == 2
    }

    override fun getPrinterConfig(): CompanyDataDto? {

        // Decoding follows getCatalogEntries: a missing or empty value, or any parse error, gives
        // null instead of an exception.
        val value = settingRepository.findSetting("Empresa.Datos")?.value ?: ""

        return try{
            if(value.isNotEmpty()){
                return Gson().fromJson(value, CompanyDataDto::class.java)
            }else{
                return null
            }
        }catch (e:Exception){
            return null
        }
    }

    override fun isScannerEnabled(): Boolean{
        return sharedPreferencesHelper.isSurveyEnabled()
    }

    override fun setSoundEnabled(enabled: Boolean){
        // isTutorialShown reads back the flag written here.
        sharedPreferencesHelper.setPhoneProviderSent(enabled)
    }

    override fun isBiometricEnabled(): Boolean {
        // The setting must be exactly "1", so "true" disables check-in. getDeviceStatus uses this
        // check to decide whether check-ins are inspected at all.
        return settingRepository.findSetting("Pedidos.CheckIn")?.value == "1"
    }

    override fun isNetworkAvailable(): Boolean{
        val device = settingRepository.findSetting("AxPic.EnvioAutomatico")

        return device?.value == "1"
    }

    override fun setWifiConnected(enabled: Boolean){
        // isCameraAllowed reads back the flag written here.
        sharedPreferencesHelper.setOrderEnabled(enabled)
    }

    override fun getPendingCheckout(clienteCodigo: String): CheckinEntity? {
        // The query is already filtered by client, and the loop below checks the client code again
        // before it returns a row.
        val checkins = CheckinEntity.getAll().findByPendingCheckoutByClient(clienteCodigo).execute<CheckinEntity>()
        if (checkins.isNotEmpty()) {
            for (entity in checkins) {
                // Every row returned by the query is logged through AnalyticsLogger.logError
                // before it is tested.
                AnalyticsLogger.logError(
                    "OtherDataRepository",
                    "getPendingCheckout. CheckEntity codigoCliente: " + entity.codigoCliente + ". Hora Checkout: " + entity.fechaHoraCheckout
                )
                // Returns the first row for this client that still has no checkout time. It
                // returns null if no row qualifies.
                if (entity.codigoCliente == clienteCodigo && entity.fechaHoraCheckout == null) {
                    AnalyticsLogger.logError("OtherDataRepository", "getPendingCheckout. checkEntity hora CI: " + entity.fechaHoraCheckin)
                    return entity
                }
            }
        }
        return null
    }

    /**
     * Writes the same preference as setBackgroundSync, which isCameraReady reads.
     */
    override fun setGpsEnabled(enabled: Boolean) = setBackgroundSync(enabled)

    override fun isLocationEnabled(): Boolean {
        return settingRepository.findSetting("Pedidos.CheckOut.CargaOperacionObl")?.value.toBoolean()
    }

    override fun isMandatoryUpdate(): Boolean{
        // Both settings must pass. AxPic.EnvioAutomatico must be exactly "1", and
        // Pedidos.CheckOut.EnvioPedidos must be "true".
        return isNetworkAvailable() && settingRepository.findSetting("Pedidos.CheckOut.EnvioPedidos")?.value.toBoolean()
    }

}
