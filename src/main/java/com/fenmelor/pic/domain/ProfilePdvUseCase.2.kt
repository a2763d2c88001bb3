package com.fenmelor.pic.domain

import app.warehouse.service.WarehouseClientRepository
import android.content.Context
import android.location.Location
import config.FeatureFlags
import com.fenmelor.pic.data.bees.BeesClientSource
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.services.ServiceProvider
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository2
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoIPClientRepository
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cache.ApiClient
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.repository.AnswerRepository2
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.checkin.CheckinController

class ProfilePdvUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val cacheCtrl: SesionCache,
    private val context: Context,
    private val checkinController: CheckinController,
    private val pedidoController: PedidoController,
    private val respuestaController: ApiClient,
    private val otherDataRepository: SessionState,
    private val reciboRepository: ReciboDao,
    private val pedidosRepository: OrderRepository,
    private val facturaRepository: FacturaDao,
    private val billingDocumentSource: BillingDocumentSource,
    private val shippingSource: ShippingSource,
    private val orderItemDeliverySource: OrderItemDeliverySource,
    private val beesClientRepository: BeesClientSource,
    private val groupProductFocoIPClienteRepository: GroupProductFocoIPClientRepository,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository2,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val focoRepository: FocoSyncRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val services: ServiceProvider,
    private val settingRepository: SettingRepository,
    private val credencialesRepository: LoginRepository,
    private val answerRepository: AnswerRepository2,
    private val actualizacionDatosController: SyncManager
) : UseCase<ClientRequestState, CheckResult>() {

    private var pedidos: MutableList<Pedido> = mutableListOf()
    private var answers: MutableList<Answer> = mutableListOf()
    private var names: ArrayList<String> = arrayListOf()
    private var contactosLlamada: MutableList<ContactoLlamada> = mutableListOf()

    fun checkOrdersToReview(parameters: ClientRequestState.ClientEnabledRequest) {
        parameters.coroutineScope.launch {
            // The work runs on the caller's dispatcher, and the result is posted back in the
            // launching scope, so that scope's context must allow setting LiveData.value.
            resultLiveData.value = withContext(parameters.dispatcher) {
                reviewOrders(parameters)
            }
        }
    }

    fun coordinateSurveyDeviation(parameters: ClientRequestState.ClientBaseRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                runSurveyDeviation(parameters)
            }
        }
    }

    fun confirmCheck(parameters: ClientRequestState.ClientLocationRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                confirmCheck(parameters.cliente, parameters.location, parameters.locationError)
            }
        }
    }

    private suspend fun confirmCheck(
        cliente: Cliente,
        location: Location?,
        locationError: LocationUtils.LocationError?
    ): CheckResult {
        // Stock is refreshed before the check-in state is read.
        MyApp.getInstance().refreshStock()

        val checkinToday: CheckinEntity? =
            cacheCtrl.getTodayCheckin(cliente.codigo);
        val checkinAnterior: CheckinEntity? =
            cacheCtrl.getPreviousCheckin(cliente.codigo);

        // An open check-in from today, or any previous check-in the cache still returns, means
        // this call closes it; otherwise a new check-in is started. A previous check-in wins over
        // today's when both exist.
        if (((checkinToday != null) && (checkinToday.fechaHoraCheckout == null))
            || checkinAnterior != null
        ) {
            AnalyticsLogger.logError(TAG , "confirmCheck CheckOut")
            return insertCheckout(cliente, location, locationError, checkinAnterior, checkinToday)
        } else{
            AnalyticsLogger.logError(TAG , "confirmCheck CheckIn")
            return insertCheckIn(cliente, location, locationError)
        }
    }

    // Without the feature flag or the setting the check always passes
    private fun readBatteryLowFlag(): Boolean {
        return if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled) {
            otherDataRepository.isBatteryLow
        } else {
            true
        }
    }

    /**
     * Without the feature flag or the setting the check always passes.
     */
    private fun readCameraAllowedFlag(): Boolean {
        return if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled) {
            otherDataRepository.isCameraAllowed
        } else {
            true
        }
    }

    private fun insertCheckout(
        cliente: Cliente, location: Location?,
        locationError: LocationUtils.LocationError?, checkin: CheckinEntity?, checkinToday: CheckinEntity?
    ): CheckResult {
        AnalyticsLogger.logError(TAG,"Insert Checkout")
        // The older open check-in is closed before today's, so a stale one left from an earlier
        // day is resolved first. When both are null nothing is written and the result reports
        // failure.
        val checkout = checkin ?: checkinToday
        checkout?.let {
            with(checkout) {
                fechaHoraCheckout = Calendar.getInstance().time
                motivoInvalidezCheckout = ""
                // Coordinates are stored as "latitude;longitude", for example "-34.6;-58.4";
                // without a location the field is an empty string.
                coordenadasCheckout = if(location != null ){
                    location.latitude.toString() + ";" + location.longitude.toString()
                } else { "" }

                // This overwrites the empty reason set above, so a null locationError leaves it
                // empty and any other value stores the error's name.
                motivoInvalidezCheckout = locationError?.name ?: ""
                val result = checkinController.updateCheckout(checkout)
                AnalyticsLogger.logError(TAG, "Insert CheckOut. Result: " + result)
                // A non-empty reason marks the checkout as invalid, and only then is the
                // invalid-checkout hit event sent.
                if (checkout.motivoInvalidezCheckout.isNullOrEmpty() != true) {
                    AnalyticsLogger.logError(TAG,"checkOut.  CheckOut_invalido")
                    AnalyticsLogger.logHitEvent(context, "CheckOut_invalido")
                }
                // Orders, orphan check-ins and the checkout notice are touched only when the
                // update reports "ok"; any other result still returns DoneResult but with success
                // false.
                if (result == "ok") {
                    // Orders are stamped with the checkout time only when the feature flag is on,
                    // while the cleanup and the notice run either way.
                    if (FeatureFlags.isEnabled()) {
                        pedidoController.markPedidosCheckout(cliente, fechaHoraCheckout)
                    }
                    pedidoController.deleteOrphanCheckins()
                    respuestaController.onCheckout(cliente)
                }
                return CheckResult.CheckInOrOut(ActionResult.DoneResult, result == "ok")
            }
        }
        return CheckResult.CheckInOrOut(ActionResult.DoneResult, false)
    }

    fun getFlowStateOne(cliente: Cliente): CheckResult.PedidoRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getMarcado()
        val stateList: HashMap<Int, Int> = cacheCtrl.getFlowStates(cliente)
        // A client with no entry for flow 1 gets state 0.
        val estado: Int = if(stateList.containsKey(1)) stateList.get(1)!! else 0;
        val orderId = MyApp.getInstance().getLastOrderId()
        // Any stored id other than -1, including null, is reset to -1, so the last order id is
        // used once per flow query.
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        // This throws if the cache has no marcado value.
        return CheckResult.PedidoRequestedResponse(true, null, marcado!!, estado)
    }

    fun getFlowStateTwo(cliente: Cliente): CheckResult.PresupuestoRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getMarcado()
        val stateList: HashMap<Int, Int> = cacheCtrl.getFlowStates(cliente)
        // A missing entry for flow 2 gives state 0; the last order id is reset as in
        // getFlowStateOne.
        val estado: Int = if(stateList.containsKey(2)) stateList.get(2)!! else 0
        val orderId = MyApp.getInstance().getLastOrderId()
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        return CheckResult.PresupuestoRequestedResponse(true, null, marcado!!, estado)
    }

    fun getFlowStateFour(cliente: Cliente): CheckResult.DevolucionRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getMarcado()
        val stateList: HashMap<Int, Int> = cacheCtrl.getFlowStates(cliente)
        // A missing entry for flow 4 gives state 0; the last order id is reset as in
        // getFlowStateOne.
        val estado: Int = if(stateList.containsKey(4)) stateList.get(4)!! else 0
        val orderId = MyApp.getInstance().getLastOrderId()
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        return CheckResult.DevolucionRequestedResponse(true, null, marcado!!, estado)
    }

    companion object {
        private const val TAG = "ProfilePdvUseCase"
    }
}
