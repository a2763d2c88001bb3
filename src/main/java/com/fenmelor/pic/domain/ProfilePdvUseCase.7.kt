package com.fenmelor.pic.domain

import android.content.Context
import app.cache.ApiClient
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.checkin.CheckinController
import events.OperationEvent
import config.FeatureFlags
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.messages.PreferencesHelper
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.stock.StockItem
import app.stocklevel.StockLevelCalculator
import app.warehouse.service.WarehouseClientRepository
import com.fenmelor.pic.broadcast.PollAlarmReceiver
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco
import com.fenmelor.pic.services.ServiceProvider
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.StockLevel
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ProfilePdvUseCase(
    private val clientRepository: ClientRepository,
    private val clienteRepository: SesionCache,
    private val context: Context,
    private val appPreferences: CheckinController,
    private val answerRepository: PedidoController,
    private val cobranzaRepository: ApiClient,
    private val checkinRepository: SessionState,
    private val pedidoRepository: OrderRepository,
    private val billingDocumentRepository: BillingDocumentSource,
    private val billingDocumentDao:ShippingSource,
    private val focoRepository: GroupProductIPClientFocoRepository,
    private val focoRepository2: FocoSyncRepository,
    private val locationRepository: WarehouseClientRepository,
    private val gsonProvider: ServiceProvider,
    private val settingRepository: SettingRepository,
    private val actualizacionDatosController: SyncManager

) : ResultLiveDataUseCase<ClientRequestState, CheckResult>() {

    fun requestNuevoPedido(parameters: ClientRequestState.ClientValidateRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { nuevoPedidoWork(it) } }
        }
    }

    suspend fun requestPopBack(cliente: Cliente): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestPopBack")
        var lastChechinSinCO = checkinRepository.findCheckinById(cliente.codigo)
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestPopBack, lastChechinSinCO: $lastChechinSinCO")

        // True means a checkin without checkout exists for this client.
        return CheckResult.PopBackRequestedResponse(
            lastChechinSinCO != null
        )
    }


    fun requestPopBack(parameters: ClientRequestState.ClientCheckRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { popBackWork(it) } }
        }
    }

    suspend fun requestPresupuesto(cliente: Cliente): CheckResult {
        // With printing enabled, a client with no warehouse entries finishes immediately with no
        // budget.
        if (checkinRepository.isPrintEnabled()) {
            locationRepository.findByWarehouse(cliente.codigo).let {
                if (it.isEmpty()) return CheckResult.PresupuestoRequestedResponse(
                    false, CheckOutState.Finished
                )
            }
        }
        // The simplified flow and a disabled checkin both skip every checkin and checkout check.
        if (FeatureFlags.isSimplifiedFlow()) return getFlowStateTwo(cliente)
        if (clienteRepository.isCheckinHabilitado().not()) return getFlowStateTwo(cliente)
        // An open checkin without checkout at this or another client blocks the budget; the client
        // it belongs to must exist, or the !! throws.
        findCheckin(cliente)?.let { lastChechinSinCO ->
            return CheckResult.PresupuestoRequestedResponse(
                false,
                CheckOutState.PendingOtherPdvCheckOut(clienteRepository.clienteActual(lastChechinSinCO.codigoCliente)!!)
            )
        }
        // Order matters: another pending checkout is checked before a pending checkout here, and
        // both before an open checkin.
        if (isCheckoutPending(cliente)) return CheckResult.PresupuestoRequestedResponse(
            false, CheckOutState.CheckingOut
        )
        if (isCheckinOpen(cliente)) return getFlowStateTwo(cliente)
        return CheckResult.PresupuestoRequestedResponse(false, CheckOutState.Idle)
    }

    fun requestPresupuesto(parameters: ClientRequestState.ClientPrintRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { presupuestoWork(it) } }
        }
    }

    companion object

    fun scheduleStockPollAlarm(request: ClientRequestState.CoroutineOnlyRequest) {
        // Runs at most once per process: analyticsEnabled is set before rescheduling, so later
        // calls skip the cancel and reschedule.
        if (!MyApp.analyticsEnabled && (FeatureFlags.isSimplifiedFlow()|| checkinRepository.isMandatoryUpdate())){
            MyApp.analyticsEnabled=true
            PollAlarmReceiver.scheduler.cancelAlarm(MyApp.getInstance().applicationContext)
            MyApp.schedulePoll(true)
        }
    }

    suspend fun updateStockIfNeeded() {
        // sessionActive acts as a re-entrancy guard: a second call while an update runs does
        // nothing, and the finally block (or the empty-id branch) always releases it.
        if (MyApp.sessionActive.not()) {
            MyApp.sessionActive = true
            // The "Stock" flag is cleared first and only set back to true after every article has
            // been saved, so a failed parse or save leaves it false.
            PreferencesHelper.setDefaultBooleanAsync(
                false, "Stock"
            )
            val userId = if (checkinRepository.isVibrationEnabled()) {
                checkinRepository.userId
            } else {
                clienteRepository.getCensistaActual()
            }!!
            if (userId.isNotEmpty()) {
                try {
                    // The user id string itself is parsed as the JSON stock list, so a non-JSON id
                    // throws and is swallowed by the catch below.
                    val jsonArticulos = userId

                    val stockListType = object : TypeToken<List<StockItem>>() {}.type
                    val stockList: List<StockItem> =
                        gsonProvider.firebaseInjector.fromJson(
                            jsonArticulos, stockListType
                        )

                    // Articles missing from the stock list get their stock cleared
                    val stockMap = stockList.associateBy { it.codigo }
                    val todosLosArticulos = clienteRepository.getArticulos()
                    todosLosArticulos.forEach { articulo ->
                        val stockItem = stockMap[articulo.codigo]

                        if (stockItem != null) {
                            articulo.bultosEnStock = stockItem.bultosEnStock
                            articulo.unidadesEnStock = stockItem.unidadesEnStock
                            // Only the exact string "1" counts as blocked; any other value,
                            // including null, unblocks the article.
                            articulo.bloqueado = stockItem.bloqueado == "1"
                        } else {
                            articulo.bultosEnStock = null
                            articulo.unidadesEnStock = null
                            articulo.bloqueado = false
                        }
                        articulo.save()
                    }
                    PreferencesHelper.setDefaultBooleanAsync(
                        true, "Stock"
                    )
                    PreferencesHelper.setLastUpdateStock(Date())
                    AnalyticsLogger.logError(
                        "UPDATE_STOCK", "STOCK ACTUALIZADO"
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    MyApp.sessionActive = false
                    // Posted whether the update succeeded or threw, so listeners are told the
                    // attempt finished either way.
                    EventBus.getDefault().post(OperationEvent(2))
                }
            } else MyApp.sessionActive = false
        }
    }

    fun allCubiertoMes(list: List<GroupProductIPCliente>): Boolean =
        list.firstOrNull { it != null && !it.cubiertoMes } == null

    fun updateStock(request: ClientRequestState.CoroutineRequest) {
        request.coroutineScope.launch {
            updateStockWork(request)
        }
    }

    fun allFocoCubierto(list: List<GroupProductIPClientFoco>): Boolean =
        list.firstOrNull { it != null && !it.cubierto } == null

    suspend fun verificationRequestCICO(cliente: Cliente): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "verificationRequestCICO. Cliente: ${cliente.codigo}")
        // With the stock check on, a client whose sent orders give NO_STOCK stops here before any
        // checkin lookup.
        if (FeatureFlags.isStockCheckEnabled()) {
            val pedidosCliente = pedidoRepository.getClientSentOrders(cliente)
            val nivelStock = StockLevelCalculator.levelFor(pedidosCliente)
            if (nivelStock == StockLevel.NO_STOCK) {
                return CheckResult.CheckInOrOutError(PdvCheckOutState.IdlePdvCheckOutState, ActionResult.DoneResult)
            }
        }
        // When checkin is disabled, no pending checkin is looked up and the request is simply
        // dismissed.
        val lastCheckin = if (clienteRepository.isCheckinHabilitado())
            clienteRepository.getCheckinByCliente(cliente.codigo)
        else null
        if (lastCheckin != null) {
            val clienteActual = clienteRepository.clienteActual(lastCheckin.codigoCliente)!!
            return CheckResult.CheckInOrOutError(
                PdvCheckOutState.PendingOtherPdvCheckOutState(clienteActual),
                ActionResult.DoneResult
            )
        }
        return CheckResult.Dismissed
    }

    fun normalizeAutomaticAnswers(cliente: Cliente) {
        // Only automatic answers for this client whose censistaCodigo has a dot are touched; the
        // part before the first dot is kept, e.g. "12.3" becomes "12".
        clienteRepository.getAnswers()
            .filter { it.clienteCodigo == cliente.codigo && it.isAutomatic && it.censistaCodigo.contains('.') }
            .forEach { answer ->
                answer.censistaCodigo = answer.censistaCodigo.split('.').first()
                answer.save()
            }
        // Reloaded after the saves so cached answers reflect the trimmed codes.
        actualizacionDatosController.loadAnswers()
    }
}
