/*
 * Backs a client profile screen by turning user actions into request objects for two use cases and
 * by answering yes/no questions from the session, cache, settings and order history. Each request
 * method builds a ClientRequestState or ClientWarehouseRequest that carries a coroutine scope,
 * Dispatchers.IO and a client or code. It then hands that request to profilePdvUseCase or
 * profilePdvDetailUseCase and returns nothing. Outcomes are read through pdvState and detailState,
 * which expose the LiveData those use cases return. The client comes from the client field when it
 * is set and from the session cache otherwise. The location fields are plain mutable state that
 * the screen fills before calling the location submits.
 */
package app.zenterex

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache
import app.messages.AppConstants
import app.messages.PreferencesHelper
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import config.FeatureFlags
import com.fenmelor.pic.domain.CheckResult
import com.fenmelor.pic.domain.ClientRequestState
import com.fenmelor.pic.domain.ClientWarehouseRequest
import com.fenmelor.pic.domain.ProfilePdvDetailUseCase
import com.fenmelor.pic.domain.ProfilePdvUseCase
import com.fenmelor.pic.domain.WarehouseOperationResult
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.LocationUtils
import id.Resource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class ZenteRexViewModel @Inject constructor(
    private val profilePdvUseCase: ProfilePdvUseCase,
    private val profilePdvDetailUseCase: ProfilePdvDetailUseCase,
    private val cacheCtrl: SesionCache,
    private val settingRepository: SettingRepository,
    private val otherDataSource: SessionState,
    private val pedidosSource: OrderRepository,
    private val credencialesRepository: LoginRepository,
): BaseCoroutineViewModel() {
    // Storage
    lateinit var client: Cliente
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and no
     * method here checks it first.
     */
    lateinit var beeClient: BeesClient
    var lastClient: Cliente? = null

    // Public data

    var warehouseName: String? = ""
    var addressName: String? = ""
    var cityName: String = ""
    /**
     * Read at call time by submitLocation and submitLocationAudit, together with locationError; a
     * null value is passed on as it is.
     */
    var location: Location? = null
    var locationError: LocationUtils.LocationError? = null
    var clientName: String = ""
    var locationReady: Boolean = false
    var isNewVisit: Boolean = false
    /**
     * Only submitLocation sends this value; submitLocationAudit leaves it out.
     */
    var locationAccuracy: LocationUtils.LocationAccuracy = LocationUtils.LocationAccuracy.HIGH
    // Data
    private var _pdvState: MutableLiveData<CheckResult> = profilePdvUseCase.getObservableResult()
    /**
     * A read-only view of the MutableLiveData the profile use case returned, so values that use
     * case posts to it reach observers of this property.
     */
    val pdvState: LiveData<CheckResult>
        get() = _pdvState
    /**
     * The cast is unchecked because generic types are erased, so a payload of another type would
     * only fail where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private var _detailState: MutableLiveData<Resource<WarehouseOperationResult>> =
        profilePdvDetailUseCase.getObservableResult() as MutableLiveData<Resource<WarehouseOperationResult>>
    val detailState: LiveData<Resource<WarehouseOperationResult>>
        get() = _detailState

    // helper

    fun isDataSourceFlagSet() = otherDataSource.isReadOnly()
    fun getCacheFlag() = cacheCtrl.getEnvioAutomatico()

    fun isNewSettingCobranzasEnabled(): Boolean {
        return cacheCtrl.isNewSettingModuloCobranzas()
    }
    fun isObservacionPrimerPlano(): Boolean {
        return cacheCtrl.getObservacionComoPrimerPlano()
    }

    fun canUseOtherData(): Boolean {
        // The camera permission decides only when the distributor flag and encryption are both on.
        // Distributor off gives true, and distributor on with encryption off also gives true.
        return if (FeatureFlags.isDistribuidor && otherDataSource.isEncryptionEnabled())
            otherDataSource.isCameraAllowed() else true
    }

    fun isLocationEnabled(): Boolean {
        return otherDataSource.isLocationEnabled()
    }
    fun isPerfectStoreCensoSetup(): Boolean {
        return cacheCtrl.getB_setup_posee_censo_perfectstore()
    }
    fun isCameraReady(): Boolean {
        return otherDataSource.isCameraReady()
    }
    /**
     * Logs the client code, then asks the profile use case to load that client. This method does
     * not set the client field itself.
     */
    fun loadClient(clientCod: String) {
        AnalyticsLogger.instance.logError(
            "ZenteRexViewModel", "loadClient. ClientCode: $clientCod"
        )
        profilePdvUseCase.handleEvent(
            ClientRequestState.ClientCodeRequest(
                scope,
                Dispatchers.IO,
                clientCod
            )
        )
    }
    companion object {}
    /**
     * Sends a client-only request to the detail use case, whose result detailState exposes rather
     * than pdvState.
     */
    fun loadInfoData(clientCod: String) {
        AnalyticsLogger.instance.logError(
            "ZenteRexViewModel",
            "loadInfoData. ClientCode: $clientCod")
        profilePdvDetailUseCase.handleParameters(ClientWarehouseRequest.ClientOnly(
            scope,
            Dispatchers.IO,
            clientCod
        ))
    }

    /**
     * Stock counts as stale only when the "Stock.Modo" setting is "3" (in any case) or settings
     * are loaded, and the last refresh is missing or at least five minutes old. A missing setting
     * compares as not equal to "3". If neither condition holds, the result is false.
     */
    fun isStockDataStale(): Boolean {
        val stockSetting: Setting? = settingRepository.findSetting("Stock.Modo")
        val wasLoaded = settingRepository.isLoaded()

        if ((stockSetting?.value.equals("3", ignoreCase = true)) || wasLoaded) {
            val lastStockRefreshTime: Date = PreferencesHelper.getLastUpdateStock() ?: return true
            val currentTime = Date()
            // Whole minutes come from integer division, so a refresh at 10:00:00 checked at
            // 10:04:59 gives 4 and is fresh, while 10:05:00 gives 5 and is stale.
            val minutesElapsed = (currentTime.time - lastStockRefreshTime.time) / 60000
            return minutesElapsed >= 5
        }

        return false
    }

    fun requestClientRefresh() {
        // Unlike the other request methods, this one does not fall back to the cached client. With
        // no client set, nothing is sent.
        if (!this::client.isInitialized) return

        profilePdvUseCase.handleEvent(ClientRequestState.ClientCheckRequest(
            viewModelScope,
            Dispatchers.IO,
            client
        ))
    }

    fun submitLocation() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientLocationAccuracyRequest(
            scope,
            Dispatchers.IO,
            getCurrentClient(),
            location,
            locationError,
            locationAccuracy
        ))
    }

    /**
     * This and the request methods below all take their client from getCurrentClient, so they
     * still work before the client field is assigned.
     */
    fun requestPdvHistory() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientFetchRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }
    fun submitLocationAudit() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientLocationRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient(),
            location,
            locationError
        ))
    }

    fun requestDocumentsLoad() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientSaveRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    fun requestClientBase() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientBaseRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    fun requestStockLoad() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientUpdateRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }
    fun requestPromotionsLoad() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientSyncRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    fun requestPricesLoad()  {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientValidateRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    fun requestCreditLoad() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientDeleteRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    fun requestBalanceLoad() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientPrintRequest(
            viewModelScope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    /**
     * Goes through handleSecondaryEvent and carries only a scope and dispatcher, with no client.
     */
    fun requestRefreshAll() {
        profilePdvUseCase.handleSecondaryEvent(
            ClientRequestState.CoroutineOnlyRequest(
                viewModelScope,
                Dispatchers.IO
            )
        )
    }

    /**
     * True only when the client has a pending checkout and its history holds at least one order of
     * operation type 3 and none of any other type. For example, types [3, 3] give true, [3, 1]
     * give false, and an empty history gives false.
     */
    fun hasOnlyReturnOrders(): Boolean {
        if (!isPerfectStoreCensoSetup()
            || !this::client.isInitialized
        ) return false

        val cliente = otherDataSource.getPendingCheckout(getCurrentClient().codigo)
        val listOrders = pedidosSource.getOrderHistory().filter { it.clienteCodigo == client.codigo }

        var hasTypeDev = false
        var hasOtherTypes = false

        // With no pending checkout both flags stay false, so the result is false even if type 3
        // orders exist.
        if (cliente != null) {
            listOrders.forEach { pedido ->
                when (pedido.tipoOperacion) {
                    3 -> hasTypeDev = true
                    else -> if (pedido.tipoOperacion != 3) hasOtherTypes = true
                }
            }
        }
        return (hasTypeDev && !hasOtherTypes)
    }

    /**
     * Sends a Duplicate request, while changeWarehouse below sends a Full request with the same
     * client code and warehouse code.
     */
    fun changeWarehouseOrder(warehouseCode: String) {
        profilePdvDetailUseCase.handleParameters(ClientWarehouseRequest.Duplicate(
            scope,
            Dispatchers.IO,
            getCurrentClient().codigo,
            warehouseCode
        ))
    }

    /**
     * Defaults to true when location is disabled or when there is no check-in time, either because
     * there is no pending checkout or because its date is null. Otherwise it is true only if some
     * order or order item is dated after the check-in.
     */
    fun hasNewOrdersSinceCheckin(): Boolean {
        if (!isLocationEnabled()) return true
        val cliente = otherDataSource.getPendingCheckout(getCurrentClient().codigo)
        val checkinDate: Date? = cliente?.fechaHoraCheckin

        // The whole order history is scanned here, not only this client's orders as in
        // hasOnlyReturnOrders.
        val listOrders = pedidosSource.getOrderHistory()

        checkinDate?.let { checkin ->
            for (pedido in listOrders) {
                // after() is strict, so an order stamped exactly at the check-in time does not
                // count. The loop stops at the first match.
                if (pedido.fechaPedido.after(checkin) || hasItemAfterDate(pedido, checkin)) return true
            }
        } ?: kotlin.run { return true }
        return false
    }

    /**
     * Calls getOrderItems for the order before reading pedido.items. Returns true when any item's
     * date is strictly after checkinDate, and an order with no items gives false.
     */
    fun hasItemAfterDate(pedido: Pedido, checkinDate: Date): Boolean {
        pedidosSource.getOrderItems(pedido)
        return pedido.items.any { it.fechaPedido.after(checkinDate) }
    }

    fun requestCloseVisit() {
        profilePdvUseCase.handleSecondaryEvent(
            ClientRequestState.CoroutineRequest(
                viewModelScope,
                Dispatchers.IO
            )
        )
    }

    fun isCacheAvailable(): Boolean {
        // A null from the cache counts as false.
        return cacheCtrl.getCacheAvailable() ?: false
    }

    fun isSignatureSaved(): Boolean {
        return otherDataSource.isSignatureSaved()
    }

    fun isWifiConnected(): Boolean {
        return otherDataSource.isWifiConnected()
    }

    fun isPrintEnabled(): Boolean {
        return otherDataSource.isPrintEnabled()
    }

    /** The warehouse flow's switch (the one the send use case reads). */
    val isWarehouseModuleEnabled: Boolean
        get() = otherDataSource.isPrintEnabled()

    val isECommerceEnabled: Boolean
        get() = otherDataSource.isEcommerceLoaded()

    fun requestSync() {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientCloseRequest(
            scope,
            Dispatchers.IO,
            getCurrentClient()
        ))
    }

    /**
     * Prefers the client field and otherwise falls back to the client held in the session cache.
     * Each request method and the title builder depend on this fallback.
     */
    fun getCurrentClient(): Cliente {
        return if (this::client.isInitialized) this.client
        else cacheCtrl.getClienteActual()
    }

    fun isSettingLoaded() = settingRepository.isLoaded()

    /**
     * Passes the caller's flag through unchanged with the current client; nothing here decides its
     * value.
     */
    fun requestVisitStatus(isNewVistiSettingAutoEnabled: Boolean) {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientEnabledRequest(
            scope,
            Dispatchers.IO,
            this.getCurrentClient(),
            isNewVistiSettingAutoEnabled
        ))
    }

    fun changeWarehouse(warehouseCode: String) {
        profilePdvDetailUseCase.handleParameters(ClientWarehouseRequest.Full(
            scope,
            Dispatchers.IO,
            getCurrentClient().codigo,
            warehouseCode
        ))
    }

    fun openClientDetail(clientCod: String) {
        profilePdvUseCase.handleEvent(ClientRequestState.ClientIdRequest(
            scope,
            Dispatchers.IO,
            clientCod
        ))
    }

    /**
     * Builds the header from the current client. For example, code "123", condIva "RI", lista "2"
     * and margin "15" with margin display on give "PDV " + HASH_SYMBOL + "123 - RI - L2 - M:15%".
     * Empty or null parts are simply left out.
     */
    fun buildPdvTitle(): String {
        val title = StringBuilder()
        val profileEntity = getCurrentClient()

        title.append("PDV ${AppConstants.HASH_SYMBOL}" + profileEntity.codigo)
        val conditionText = if (profileEntity.condIva.isNullOrEmpty()) ""
            else " - ${profileEntity.condIva}"
        title.append(conditionText)

        val listText = if (profileEntity.lista.isNullOrEmpty()) ""
            else " - L${profileEntity.lista}"
        title.append(listText)

        val app = MyApp.getInstance()

        // The separator is appended before the margin is checked, so with display on and an empty
        // margin the title ends in " - ".
        if (app.prefsRepository.isMargenGananciaVisible()) {
            title.append(" - ")
            val marginText = if (profileEntity.margenGanancia.isNullOrEmpty()) ""
            else "M:${profileEntity.margenGanancia}%"
            title.append(marginText)
        }
        return title.toString()
    }

    /**
     * Maps exactly two app version strings to the manager and supervisor labels. Any other value,
     * including an unexpected one, gives "Vendedor".
     */
    fun getRoleLabel(): String {
        return when (credencialesRepository.getAppVersion()) {
            "DistribuidorGerente" -> "Gerente"
            "DistribuidorSupervisor" -> "Supervisor"
            else -> "Vendedor"
        }
    }
}
