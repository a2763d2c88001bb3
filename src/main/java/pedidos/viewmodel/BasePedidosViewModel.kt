package pedidos.viewmodel

import app.cache.SesionCache
import app.cache.SyncManager
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.ZoneRepository
import app.reports.AppPreferences
import config.FeatureFlags
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.util.enums.QuavolinType
import javax.inject.Inject

open class BasePedidosViewModel @Inject constructor(
    private val clientRepository: ClientRepository, // Repository to manage client data.
    private val zonaRepository: ZoneRepository, // Repository to manage zone data.
    private val pedidosRepository: OrderRepository, // Repository to manage order data.
    private val answerRepository: AnswerRepository,
    private val cacheController: SesionCache,
    private val actualizacionDatosController: SyncManager, // Controller to update data.
    private val otherDataRepository: SessionState,
    private val settingRepository: SettingRepository,
    private val sharedPreferencesHelper: AppPreferences,
) : BaseCoroutineViewModel() {

    /**
     * Stays empty until isTenantRestricted() runs, and becomes "" again whenever the preference is
     * null.
     */
    var quavolinVideoUrl =
        ""
        private set
    /**
     * Replaced on every isTenantInBaja() call, so it only holds the list from the most recent
     * check.
     */
    private var tenantInBajaList: List<String> = ArrayList()

    /**
     * Pedidos held in the session cache.
     */
    val pedidos2: List<Pedido>
        get() = cacheController.pedidos

    /**
     * Number of days for which pedidos are kept, as stored in the session cache.
     */
    val pedidosDiasGuardados2: Int
        get() = cacheController.sincronizacionValida()

    /**
     * Retrieves the stored value of the `seleccionadoPrefijo` property
     * from the cache controller.
     */
    val storedValue: String?
        get() = cacheController.getSeleccionadoPrefijo()

    val hasPedidos: Boolean
        get() = pedidosRepository.hasPendingOrders()

    val hasAnswers: Boolean
        get() = answerRepository.hasPendingAnswers()

    val hasOtherData: Boolean
        get() = otherDataRepository.isReadOnly()

    /**
     * Only when the flag and encryption are both on does the result depend on the repository.
     * Otherwise access is always allowed.
     */
    val canAccessData: Boolean
        get() = if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isBatteryLow()
        } else {
            true
        }

    val pendingSync: Boolean?
        get() = cacheController.getEnvioAutomatico()


    /**
     * Fetches the current zone from the zone repository.
     *
     * @return The [Zona] provided by the repository.
     */
    val zona: Zona?
        get() = zonaRepository.getCurrentZone()


    val isCameraReady: Boolean
        get() = otherDataRepository.isCameraReady()

    fun refreshData() {
        actualizacionDatosController.loadUltimaVisita()
    }

    fun setSyncEnabled(enabled: Boolean) {
        cacheController.setSyncFlag(enabled)
    }

    fun saveCliente(cliente: Cliente) {
        clientRepository.selectClient(cliente)
    }

    val hasPendingCensos: Boolean
        get() = otherDataRepository.isWifiConnected()

    val hasPendingTasks: Boolean
        get() = otherDataRepository.isMapVisible()

    val isSettingEnabled: Boolean
        get() = settingRepository.isLoaded()

    fun getOperacionesConCensosHoy(cliente: Cliente): HashMap<String, Int> {
        return cacheController.countOperacionesConCensosHoy(cliente)  // Fetches operations with censos for the client
    }



    // Client Operations
    suspend fun findClienteByCod(cod: String): Cliente? = clientRepository.findClientByCode(cod)
    suspend fun findClientesByCodigo(codigo: String): List<Cliente> =
        clientRepository.findClientsByName(codigo)
    val todayLoaded: String?
        get() = cacheController.tipoFactura()
    val lastSyncOk: Int?
        get() = cacheController.maximoDias()
    val pendingFlag: Boolean?
        get() = cacheController.getPendingFlag()
    val syncEnabled: Boolean?
        get() = cacheController.getSyncEnabled()
    val dataComplete: Boolean?
        get() = cacheController.getDataComplete()
    /**
     * A null from the cache counts as invalid, unlike the neighbouring flags, which pass null
     * through.
     */
    val isCacheValid: Boolean
        get() = cacheController.getCacheValid() ?: false
    val cachedState: Boolean?
        get() = cacheController.getCachedState()
    val retryFlag: Boolean?
        get() = cacheController.getRetryFlag()
    val pendingTransfer: Boolean?
        get() = cacheController.getPendingTransfer()
    val lastCliente: Cliente?
        get() = clientRepository.getSelectedClient()
    val clientes: List<Cliente>
        get() = clientRepository.getClientsWithOrders()
    val tenantCode: String?
        get() = cacheController.autocompletarDireccion()
    val cachedLogin: String?
        get() = cacheController.getCensistaActual()
    val pendingCount: Int
        get() = cacheController.cantidadTotal()

    /**
     * Indica si hay un modo de Quavolin activo (CON_PEDIDOS, SIN_PEDIDOS o VARIEDADES)
     * y el tenant no está en la lista de baja.
     */
    fun isTenantRestricted(): Boolean {
        // All three mode getters read the quavolin type separately, so each call queries the
        // repository up to three times.
        val isQuavolin = isConPedidosMode || isSinPedidosMode || isVariedadesMode
        // This updates quavolinVideoUrl on every call, even when no quavolin mode is active. The
        // baja check below matches tenantCode, not this value.
        quavolinVideoUrl = sharedPreferencesHelper.getQuavolinRemoteConfigUrlVideoKey() ?: ""
        val inBaja = isTenantInBaja()
        return  isQuavolin && !inBaja
    }

    val isConPedidosMode: Boolean
        get() = otherDataRepository.getQuavolinType() == QuavolinType.CON_PEDIDOS

    val isSinPedidosMode: Boolean
        get() = otherDataRepository.getQuavolinType() == QuavolinType.SIN_PEDIDOS

    fun isTenantInBaja(): Boolean {
        // A missing preference gives an empty list, so the tenant is never in baja.
        tenantInBajaList = sharedPreferencesHelper.getQuavolinRemoteConfigTenantsBajaKey()
        // A cache with no tenant code matches no tenant.
        return isTenantInList(tenantInBajaList, tenantCode.orEmpty())
    }

    /**
     * This is an exact, case-sensitive match on the whole string.
     */
    fun isTenantInList(tenantInBajaList: List<String>, tenant: String): Boolean =
        tenantInBajaList.contains(tenant)

    val isVariedadesMode: Boolean
        get() = otherDataRepository.getQuavolinType() == QuavolinType.VARIEDADES

    /**
     * Indica si el NUEVO MÓDULO de Cobranzas está habilitado.
     */
    val isCobranzasModuleNew: Boolean
        get() = cacheController.isNewSettingModuloCobranzas()

    /**
     * This is a suspend call, so it must run inside a coroutine, for example one launched in
     * scope.
     */
    suspend fun fetchRemoteState() = otherDataRepository.getDeviceStatus()


    companion object {
        private val TAG = BasePedidosViewModel::class.java.simpleName
    }
}
