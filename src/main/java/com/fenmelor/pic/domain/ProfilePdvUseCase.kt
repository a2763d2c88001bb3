/*
 * Backs the client profile screen: handleEvent and handleSecondaryEvent route each
 * ClientRequestState to a launcher. The launcher runs the matching work in the request's coroutine
 * scope on the request's dispatcher and publishes a CheckResult on the inherited resultLiveData.
 * loadClient assembles the profile: check-in status, balance, overdue facturas, today's operation
 * counts, survey answers and pending uploads. Check-in and check-out take two steps:
 * buildCicoResult judges the location and whether a checkout is due, then confirmCheck writes the
 * CheckinEntity. The flow requests share one gate built on findCheckin, isCheckoutPending and
 * isCheckinOpen, and MyApp holds the shared lastOrderId, sessionActive and analyticsEnabled
 * values.
 */
package com.fenmelor.pic.domain

import app.warehouse.service.WarehouseClientRepository
import android.content.Context
import android.location.Location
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
import app.focos.repository.FocoSyncRepository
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
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.checkin.CheckinController
import app.billing.ReceiptVoucher
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.google.gson.Gson
import config.FeatureFlags
import java.util.Date
import java.util.Locale
import listitems.SendStatusItem
import app.reports.SalesReports
import com.fenmelor.pic.model.PerfectStore
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import android.location.Address
import android.location.Geocoder
import app.focos.repository.GroupProductIPClientFocoRepository
import java.io.IOException
import events.OperationEvent
import app.messages.PreferencesHelper
import app.dto.StockItem
import app.stock2.StockLevelChecker
import com.fenmelor.pic.broadcast.PollAlarmReceiver
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco
import com.fenmelor.pic.util.enums.StockLevel
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.util.QuestionRules
import com.fenmelor.pic.util.enums.ConditionOrder
import dagger.hilt.android.qualifiers.ApplicationContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository

/**
 * The launchers publish their CheckResult on the single resultLiveData from ResultLiveDataUseCase.
 * A later request therefore replaces an earlier result, so an observer only sees the latest one.
 */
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
    private val groupProductFocoIPClienteRepository: GroupProductIPClientFocoRepository,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val focoRepository: FocoSyncRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val services: ServiceProvider,
    private val settingRepository: SettingRepository,
    private val credencialesRepository: LoginRepository,
    private val answerRepository: AnswerRepository,
    private val actualizacionDatosController: SyncManager
) : ResultLiveDataUseCase<ClientRequestState, CheckResult>() {


    private var pedidos: MutableList<Pedido> = mutableListOf()
    private var answers: MutableList<Answer> = mutableListOf()
    private var names: ArrayList<String> = arrayListOf()
    private var contactosLlamada: MutableList<ContactoLlamada> = mutableListOf()

    /**
     * Runs reviewOrders on the request's dispatcher, then assigns the result through the value
     * setter after returning to the scope. The scope must run on the main thread, because LiveData
     * only accepts setValue there.
     */
    fun checkOrdersToReview(parameters: ClientRequestState.ClientEnabledRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                reviewOrders(parameters)
            }
        }
    }

    /**
     * Same pattern as checkOrdersToReview, publishing the coordinates survey match built by
     * runSurveyDeviation.
     */
    fun coordinateSurveyDeviation(parameters: ClientRequestState.ClientBaseRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                runSurveyDeviation(parameters)
            }
        }
    }

    /**
     * Entry point for ClientLocationRequest; it unpacks the client, location and location error
     * and calls the private overload below.
     */
    fun confirmCheck(parameters: ClientRequestState.ClientLocationRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                confirmCheck(parameters.client, parameters.location, parameters.locationError)
            }
        }
    }

    /**
     * Picks between check-out and check-in for the client and performs it. The returned
     * CheckInOrOut carries DoneResult after a check-out and IdleResult after a check-in, so the
     * caller can tell which one happened.
     */
    private suspend fun confirmCheck(
        cliente: Cliente,
        location: Location?,
        locationError: LocationUtils.LocationError?
    ): CheckResult {
        MyApp.getInstance().refreshStock()

        val checkinToday: CheckinEntity? =
            cacheCtrl.getTodayCheckin(cliente.codigo);
        val checkinAnterior: CheckinEntity? =
            cacheCtrl.getPreviousCheckin(cliente.codigo);

        // Check-out wins whenever today's checkin is still open or an earlier checkin is found.
        // For example, a checkin from today with no fechaHoraCheckout goes to insertCheckout. No
        // checkin at all, or a closed one from today with none earlier, creates a new checkin.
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
        // The stored value is read only when both gates pass; evaluatePedidoStates and the profile
        // data both consume the result.
        return if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isBatteryLow()
        } else {
            true
        }
    }

    /**
     * Same gate as readBatteryLowFlag: with the feature flag or the encryption setting off it
     * returns true, otherwise otherDataRepository.isCameraAllowed() decides.
     */
    private fun readCameraAllowedFlag(): Boolean {
        return if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isCameraAllowed()
        } else {
            true
        }
    }

    /**
     * Closes a checkin record, preferring the earlier checkin over today's when both are given. It
     * stores the time, the "lat;lon" coordinates and the location error name as the invalidity
     * reason. Only a controller result of exactly "ok" triggers the follow-ups and a true success
     * flag.
     */
    private fun insertCheckout(
        cliente: Cliente, location: Location?,
        locationError: LocationUtils.LocationError?, checkin: CheckinEntity?, checkinToday: CheckinEntity?
    ): CheckResult {
        AnalyticsLogger.logError(TAG,"Insert Checkout")
        val checkout = checkin ?: checkinToday
        checkout?.let {
            with(checkout) {
                // Inside with(checkout) these assignments write the entity's own fields. let is
                // inline, so the return further down leaves insertCheckout itself, not just the
                // lambda.
                fechaHoraCheckout = Calendar.getInstance().time
                motivoInvalidezCheckout = ""
                // Coordinates are stored as latitude;longitude text, for example "-34.6;-58.4";
                // without a location the field stays empty.
                coordenadasCheckout = if(location != null ){
                    location.latitude.toString() + ";" + location.longitude.toString()
                } else { "" }

                // The error name replaces the empty value set above. With no error the reason
                // stays empty, and the CheckOut_invalido event below is not logged.
                motivoInvalidezCheckout = locationError?.name ?: ""
                val result = checkinController.updateCheckout(checkout)
                AnalyticsLogger.logError(TAG, "Insert CheckOut. Result: " + result)
                if (checkout.motivoInvalidezCheckout.isNullOrEmpty() != true) {
                    AnalyticsLogger.logError(TAG,"checkOut.  CheckOut_invalido")
                    AnalyticsLogger.logHitEvent(context, "CheckOut_invalido")
                }
                // The follow-ups run only after the checkout is stored. Orders are marked with the
                // checkout time when the feature flag is on, orphan checkins are deleted, and
                // respondenciaController is not involved; respuestaController.onCheckout is called
                // for the client.
                if (result == "ok") {
                    if (FeatureFlags.isEnabled()) {
                        pedidoController.markPedidosCheckout(cliente, fechaHoraCheckout)
                    }
                    pedidoController.deleteOrphanCheckins()
                    respuestaController.onCheckout(cliente)
                }
                return CheckResult.CheckInOrOut(ActionResult.DoneResult, result == "ok")
            }
        }
        // Reached only when neither checkin is given; confirmCheck always passes at least one of
        // them, so through that path this line is not hit.
        return CheckResult.CheckInOrOut(ActionResult.DoneResult, false)
    }

    /**
     * Builds the success response for the order flow. estado is today's count under key 1 from
     * countOperacionesDelClienteHoy, or 0 when the key is missing. The cache must hold the
     * perfect-store census setting, since marcado!! throws on null.
     */
    fun getFlowStateOne(cliente: Cliente): CheckResult.PedidoRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getB_setup_posee_censo_perfectstore()
        val stateList: HashMap<Int, Int> = cacheCtrl.countOperacionesDelClienteHoy(cliente)
        val estado: Int = if(stateList.containsKey(1)) stateList.get(1)!! else 0;
        val orderId = MyApp.getInstance().getLastOrderId()
        // Resets unless the id is already -1: a stored 57 or a null both become -1, and a stored
        // -1 is left alone.
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        return CheckResult.PedidoRequestedResponse(true, null, marcado!!, estado)
    }

    /**
     * Same steps as getFlowStateOne, but reads key 2 of today's operation counts and answers with
     * PresupuestoRequestedResponse.
     */
    fun getFlowStateTwo(cliente: Cliente): CheckResult.PresupuestoRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getB_setup_posee_censo_perfectstore()
        val stateList: HashMap<Int, Int> = cacheCtrl.countOperacionesDelClienteHoy(cliente)
        val estado: Int = if(stateList.containsKey(2)) stateList.get(2)!! else 0
        val orderId = MyApp.getInstance().getLastOrderId()
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        return CheckResult.PresupuestoRequestedResponse(true, null, marcado!!, estado)
    }

    /**
     * Same steps as getFlowStateOne, but reads key 4 of today's operation counts and answers with
     * DevolucionRequestedResponse.
     */
    fun getFlowStateFour(cliente: Cliente): CheckResult.DevolucionRequestedResponse {
        val marcado: Boolean? = cacheCtrl.getB_setup_posee_censo_perfectstore()
        val stateList: HashMap<Int, Int> = cacheCtrl.countOperacionesDelClienteHoy(cliente)
        val estado: Int = if(stateList.containsKey(4)) stateList.get(4)!! else 0
        val orderId = MyApp.getInstance().getLastOrderId()
        if(orderId == null || orderId != -1L){
            MyApp.getInstance().setLastOrderId(-1)
        }
        return CheckResult.DevolucionRequestedResponse(true, null, marcado!!, estado)
    }

    companion object {
        private const val TAG = "ProfilePdvUseCase"
        /**
         * A tolerance of exactly this many days makes filterFacturasVencidasWithDays return an
         * empty list.
         */
        private const val DEFAULT_LIMIT = 0
    }


    /**
     * Resets the published state before dispatching: a close request sets Undefined and every
     * other request sets Idle. Observers therefore see a reset even for request types the when
     * below ignores.
     */
    fun handleEvent(parameters: ClientRequestState) {
        // Reestablecer el estado
        resultLiveData.value =  if (parameters is ClientRequestState.ClientCloseRequest) {
            CheckResult.Undefined
        } else {
            CheckResult.Idle
        }

        // when takes the first branch that matches, so ClientBaseRequest, listed last, only
        // catches requests that no earlier type matched. ClientValidateRequest goes to
        // requestNuevoPedido(parameters), not to launchRequestNuevoPedido.
        when (parameters) {
            is ClientRequestState.ClientCodeRequest -> {
                loadClient(parameters)
            }
            is ClientRequestState.ClientCloseRequest -> {
                verificationRequestCICO(parameters)
            }
            is ClientRequestState.ClientLocationAccuracyRequest -> {
                requestCICO(parameters)
            }
            is ClientRequestState.ClientLocationRequest-> {
                confirmCheck(parameters)
            }
            is ClientRequestState.ClientValidateRequest -> {
                requestNuevoPedido(parameters)
            }
            is ClientRequestState.ClientSaveRequest -> {
                requestCobranzas(parameters)
            }
            is ClientRequestState.ClientPrintRequest -> {
                requestPresupuesto(parameters)
            }
            is ClientRequestState.ClientUpdateRequest -> {
                launchRequestDevolucion(parameters)
            }
            is ClientRequestState.ClientSyncRequest -> {
                launchRequestNoCompra(parameters)
            }
            is ClientRequestState.ClientDeleteRequest -> {
                launchRequestHistorialPedidos(parameters)
            }
            is ClientRequestState.ClientFetchRequest-> {
                requestCensos(parameters)
            }
            is ClientRequestState.ClientCheckRequest -> {
                requestPopBack(parameters)
            }
            is ClientRequestState.ClientIdRequest -> {
                checkCoberturas(parameters)
            }
            is ClientRequestState.ClientEnabledRequest -> {
                checkOrdersToReview(parameters)
            }
            is ClientRequestState.ClientBaseRequest -> {
                coordinateSurveyDeviation(parameters)
            }
            else -> {}
        }
    }

    /**
     * Dispatches the stock requests without resetting resultLiveData; other request types are
     * ignored.
     */
    fun handleSecondaryEvent(parameters: ClientRequestState) {
        when (parameters) {
            is ClientRequestState.CoroutineRequest -> {
                updateStock(parameters)
            }
            is ClientRequestState.CoroutineOnlyRequest -> {
                scheduleStockPollAlarm(parameters)
            }
            else -> {}
        }
    }

    /**
     * Collects facturas that still owe money, are past their due date plus the tolerance days, and
     * are not fully covered by a sent receipt according to isFacturaPendingPayment. A null factura
     * list gives an empty result.
     */
    private fun filterFacturasVencidas(recibos: List<Recibo>?, facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): MutableList<Factura> {
        val filteredList: MutableList<Factura> = ArrayList()
        // Midnight of today is the comparison point. A factura due on the 1st at 00:00 with 5
        // tolerance days gets a tolerance date of the 6th. On the 6th it is not yet overdue, and
        // from the 7th it is.
        val currentDate = Date(DateUtil.startOfDay(0).timeInMillis)

        if (facturas != null) {
            for (factura in facturas) {
                val toleranceDate =
                    DateUtil.addDays(factura.fechaComprobanteHasta, numberOfDaysAfterToleranceDate)
                val isOverdue = toleranceDate.before(currentDate)
                val isPendingPayment = factura.pendientePago > 0.0

                // The receipt scan comes last, so && skips it for facturas that are already paid
                // or not yet overdue.
                if (isPendingPayment && isOverdue && isFacturaPendingPayment(factura, recibos)) {
                    filteredList.add(factura)
                }
            }
        }

        return filteredList
    }

    /**
     * Applies the same test as filterFacturasVencidas, but returns an empty list when the day
     * count equals DEFAULT_LIMIT. loadClient feeds both functions the same inputs, so the two
     * lists match whenever the count is not zero.
     */
    private fun filterFacturasVencidasWithDays(recibos: List<Recibo>?, facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): MutableList<Factura> {
        val filteredList: MutableList<Factura> = ArrayList()

        if (numberOfDaysAfterToleranceDate == DEFAULT_LIMIT) {
            return filteredList
        }

        val currentDate = Date(DateUtil.startOfDay(0).timeInMillis)

        if (facturas != null) {
            for (factura in facturas) {
                val toleranceDate = DateUtil.addDays(factura.fechaComprobanteHasta, numberOfDaysAfterToleranceDate)
                val isOverdue = toleranceDate.before(currentDate)
                val isPendingPayment = factura.pendientePago > 0.0

                if (isPendingPayment && isOverdue && isFacturaPendingPayment(factura, recibos)) {
                    filteredList.add(factura)
                }
            }
        }
        return filteredList
    }

    /**
     * True when at least one factura has an amount pending and is past its due date plus the
     * tolerance days. Unlike the two filters, it ignores receipts. A null or fully settled list
     * gives false.
     */
    private fun hasOverdueFacturas(facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): Boolean {
        val currentDate = Date(DateUtil.startOfDay(0).timeInMillis)

        // Calcular el monto pendiente total
        var totalMontoPendiente = 0.0
        // Pending amounts of 30 and 20 add up to 50, so the per-factura scan below runs; a total
        // of zero or less returns false at once.
        if (facturas != null) {
            for (factura in facturas) {
                totalMontoPendiente += factura.pendientePago
            }
        }

        // Verificar si el monto pendiente total es mayor que 0
        if (totalMontoPendiente <= 0.0) {
            return false
        }

        if (facturas != null) {
            for (factura in facturas) {
                val toleranceDate = DateUtil.addDays(factura.fechaComprobanteHasta, numberOfDaysAfterToleranceDate)
                val isOverdue = toleranceDate.before(currentDate)

                // This per-factura test uses pendientePago, so only an overdue factura with an
                // amount still pending counts.
                if (factura.pendientePago > 0.0 && isOverdue) {
                    return true // Se encontró al menos una factura vencida con monto pendiente
                }
            }
        }
        return false // No hay facturas vencidas con monto pendiente
    }

    /**
     * Decides whether a factura still counts as unpaid given the local receipts. It sums the
     * voucher amounts with the same comprobanteNumero across all receipts and notes whether any
     * matching receipt was sent.
     */
    private fun isFacturaPendingPayment(factura: Factura, recibos: List<Recibo>?): Boolean {
        val gson = Gson()
        // Example: pending 100.00, with matching vouchers of 60 and 40.004 and at least one of
        // those receipts sent. The sum rounds to 100.00 and covers the debt, so the result is
        // false and the factura drops out of the overdue lists. With only the 60, or with no sent
        // receipt, it stays pending.
        var montoPagado = 0.0
        var isFacturaPresent = false
        var isReciboSent = false
        if (recibos != null) {
            for (recibo in recibos) {
                // The vouchers are written to JSON with Gson and read back as a ReceiptVoucher
                // array. This turns whatever recibo.comprobantes holds into typed objects with
                // comprobanteNumero and monto.
                val jsonReciboArray = gson.toJson(recibo.comprobantes)
                val comprobantes: List<ReceiptVoucher> =
                    gson.fromJson(jsonReciboArray, Array<ReceiptVoucher>::class.java).toList()
                for (comprobante in comprobantes) {
                    val isNumeroComprobanteSame =
                        factura.comprobanteNumero == comprobante.comprobanteNumero
                    if (isNumeroComprobanteSame) {
                        isFacturaPresent = true
                        montoPagado += comprobante.monto
                        // Once any matching receipt is sent the flag stays true, and amounts from
                        // unsent receipts still add to montoPagado.
                        if (!isReciboSent) {
                            isReciboSent = recibo.isSent
                        }
                    }
                }
            }
        }

        // Still pending unless a sent receipt covers the whole pending amount
        return !isFacturaPresent ||
                (!(NumberUtils.roundTo(montoPagado, 2) >= NumberUtils.roundTo(factura.pendientePago, 2)) || !isReciboSent)

    }

    /**
     * Collections count as enabled only when the setting "Pedidos.Cobranzas" exists and its value
     * is "true" in any letter case; a missing setting means disabled.
     */
    private fun isCobranzasEnabled(): Boolean {
        val setting = settingRepository.findSetting("Pedidos.Cobranzas")
        return setting != null && setting.value.lowercase(Locale.ROOT) == "true"
    }

    /**
     * Returns the scanner flag only when the feature flag and the encryption setting are both on.
     * Otherwise it returns true, so loadClient uploads answers and syncs on every load.
     */
    fun shouldSync(): Boolean {
        return if (FeatureFlags.isEnabled() && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isScannerEnabled()
        } else true
    }



    /**
     * Lists what is waiting to be sent: one SendStatusItem per group with a count above zero, all
     * marked INCOMPLETE, in the order PEDIDOS, IMAGES, CENSOS, LLAMADAS, RECIBOS. An empty list
     * means nothing is pending. loadClient passes the client id as codeRoute.
     */
    private suspend fun getPendingData(codeRoute: String): List<SendStatusItem> {
        val currentUser = cacheCtrl.censistaActual
        val isCobranzasEnable = isCobranzasEnabled()
        val statusIncompleted = UpdateStatusEnum.INCOMPLETE
        val result = mutableListOf<SendStatusItem>()

        var ordersCount = 0
        // Orders contribute their item count, not their number: two orders with 3 and 4 items give
        // 7. loadOrderItems must run first to fill pedido.items.
        val orders = pedidosRepository.findOrdersByCode(codeRoute)
        orders.forEach { pedido ->
            pedidosRepository.loadOrderItems(pedido)
            ordersCount += pedido.items.size
        }

        if (ordersCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.PEDIDOS.groupName, statusIncompleted, ordersCount))
        }

        // The image count takes every file in the census images directory, with no filter by
        // codeRoute; a null listing counts as zero.
        val imagenes = MyApp.listImageFiles(MyApp.getCensusImagesDir())
        val imagenesCount = imagenes?.size ?: 0
        if (imagenesCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.IMAGES.groupName, statusIncompleted, imagenesCount))
        }

        // Answers for the route with flag enviado 0 count as pending censos.
        val censosCount = Answer.getAll().findByFlagEnviado(codeRoute, 0).count()
        if (censosCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.CENSOS.groupName, statusIncompleted, censosCount))
        }

        val llamadasCount = ContactoLlamada.getAll().findByReadyToSend(codeRoute).count()
        if (llamadasCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.LLAMADAS.groupName, statusIncompleted, llamadasCount))
        }

        // Receipts are looked up only when collections are enabled. In that case
        // cacheCtrl.censistaActual must be set, because currentUser!! throws on null.
        if (!isCobranzasEnable) {
            return result.toList()
        }
        val combrazas =
            reciboRepository.getRecibosByRuta(currentUser!!, codeRoute)?.size ?: 0
        if (combrazas > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.RECIBOS.groupName, statusIncompleted, combrazas))
        }
        return result.toList()
    }


    /**
     * Carga los datos de un cliente y arma el resultado para el perfil del PDV.
     *
     * @param clientId Código del cliente.
     * @return Resultado con los datos del cliente o `null` si no se encontró.
     */
    suspend fun loadClient(clientId: String): CheckResult.ClientData? {
        AnalyticsLogger.instance.logVerbose("ProfilePdvUseCase", "loadClient. ClientCode: $clientId")
        // Obtiene el cliente
        val cliente: Cliente = clientRepository.findClientById(clientId) ?: return null
        // Marks the found client as selected in the repository before any profile data is read; a
        // missing client already returned null above.
        clientRepository.selectClient(cliente)

        var checkinHabilitado = false
        var poseeCheckinSinCO = false
        var poseePendientes = false
        // Check-in state is computed only when the check-in module is on. Pending uploads are
        // checked only in the other case, and only when automatic sending is also off.
        if (cacheCtrl.isCheckinHabilitado()) {
            val setting: Setting? = settingRepository.findSetting("CICO.Deshabilitado")
            val rol = credencialesRepository.getAppVersion()
            // The value from getAppVersion is mapped to a role word. Only "DistribuidorGerente"
            // and "DistribuidorSupervisor" are recognized; everything else counts as "promotor".
            val rolString = when (rol) {
                "DistribuidorGerente" -> "lider"
                "DistribuidorSupervisor" -> "supervisor"
                else -> "promotor"
            }
            // El checkin queda deshabilitado para los roles listados en la configuración
            if (!(FeatureFlags.isBeesEnabled() && setting != null && setting.value.contains(rolString))) {
                // The role test is a substring match on the setting value, so "lider,supervisor"
                // disables check-in for both roles. Without the Bees flag or the setting, check-in
                // stays enabled and a pending checkout is looked up.
                poseeCheckinSinCO = otherDataRepository.getPendingCheckout(clientId) != null
                AnalyticsLogger.instance.logVerbose(
                    "ProfilePdvUseCase",
                    "loadClient. PoseeCheckinSinCO: $poseeCheckinSinCO"
                )
                checkinHabilitado = true
            }
        } else if (!cacheCtrl.isEnvioAutomatico()) {
            // Any group returned by getPendingData for this client sets poseePendientes.
            poseePendientes = getPendingData(clientId).isNotEmpty()
        }

        val profileAction = cacheCtrl.isProfileActionEnabled()
        val profileDetail = cacheCtrl.isProfileDetailEnabled()
        val profileHistory = cacheCtrl.isProfileHistoryEnabled()
        var facturasVencidas: List<Factura> = ArrayList()
        var facturasPorVencer: List<Factura> = ArrayList()
        // The observation starts as the trimmed client text. With perfect store enabled it is
        // replaced by the store's observacion, or emptied when no store matches the client code.
        var observation = cliente.Observaciones?.trim() ?: ""
        if (cacheCtrl.isPerfectStoreEnabled()) {
            val store = PerfectStore.getAll().findByCodigoCliente(cliente.codigo)
            observation = if (store != null) store.observacion else ""
        }

        var alertaVencimiento = false
        val saldo: String
        // Without balance calculation, the preformatted ccte text is shown as is. Otherwise the
        // balance comes from the facturas and is formatted with a leading "$".
        if (!cacheCtrl.isBalanceCalculationEnabled()) {
            saldo = cliente.ccte?.trim() ?: ""
        } else {
            var saldoCliente: Double = facturaRepository.getSaldoFactura(cliente.codigo)
            val facturas = facturaRepository.getFacturasByCliente(cacheCtrl.getEmpresa(), cliente.codigo)
            // Local receipts are subtracted only while isPaused is true; getCurrentUserCode must
            // then be non-null because of userCode!!.
            if (otherDataRepository.isPaused()) {
                var totalPendiente = 0.0
                var totalPagado = 0.0
                val userCode = cacheCtrl.getCurrentUserCode()
                val recibos = reciboRepository.getRecibosByRuta(userCode!!, cliente.codigo)
                if (recibos != null) {
                    // Descuenta del saldo los pagos ya registrados para las facturas del cliente
                    val pagos = ReciboHelpers.mapComprobantesFromRecibos(recibos)
                    // Only payments whose comprobanteNumero matches one of the client's facturas
                    // are deducted. Example: a balance of 500 and one receipt collecting 120 on a
                    // listed factura give "$" followed by the formatted 380.
                    facturas?.forEach { factura: Factura ->
                        val contains = pagos.containsKey(factura.comprobanteNumero)
                        if (contains && factura.pendientePago > 0.0) {
                            totalPendiente += pagos[factura.comprobanteNumero]?.cobrado ?: 0.0
                        }
                        if (pagos.containsKey(factura.comprobanteNumero)) {
                            totalPagado += pagos[factura.comprobanteNumero]?.cobrado ?: 0.0
                        }
                    }
                    saldoCliente -= totalPagado
                }
            }
            saldo = "$" + NumberUtils.formatCurrency(saldoCliente)
        }

        // Uploads answers and runs a full sync whenever shouldSync is true, which is the default
        // without the feature flag. This happens before the automatic answers below are built.
        if (shouldSync()) {
            answerRepository.uploadAnswers()
            actualizacionDatosController.syncAll()
        }

        if (cacheCtrl.isPerfectStoreEnabled()) {
            // A censoId of "!" is treated like no census, as are null and empty.
            // normalizeAutomaticAnswers strips the employee suffix first, and
            // createAutomaticAnswers then writes new answers with the same stripped code.
            if (!cliente.censoId.isNullOrEmpty() && cliente.censoId != "!") {
                normalizeAutomaticAnswers(cliente)
                createAutomaticAnswers(cliente)
            }
        }

        var operacionesHoy: HashMap<Int, Int> = HashMap()
        var operacionesConCensosHoy: HashMap<Int, String> = HashMap()
        var cantEncuestas = ""
        var cantRecibos = ""
        var cantItems = ""
        var cantEnvios = ""
        var cantBonif = ""
        var cantFacturas = ""
        // Outside distributor mode, all counters stay empty strings and both invoice lists stay
        // empty. An empty string means nothing to show, not "0".
        if (FeatureFlags.isDistributorModeEnabled()) {
            operacionesHoy = cacheCtrl.countOperacionesDelClienteHoy(cliente)
            // Key 6 (surveys): how many of the client's surveys were answered today
            cacheCtrl.countOperacionesConCensosHoy(cliente).size.takeIf { it > 0 }?.let { operacionesConCensosHoy[6] = it.toString() }

            if (FeatureFlags.isDeliveriesEnabled()) {
                val documentos = ArrayList<BillingDocument>()
                val envios = ArrayList<Shipping>()
                val orderItems: List<OrderItemDelivery> = orderItemDeliverySource.getOrderItemsDeliveriesByClient(cliente)
                // Order items can share billing and shipping ids, so the ids are deduplicated. Ids
                // that resolve to no document or shipping are left out of the counts. Example:
                // billing ids 7, 7 and 9 give two lookups, and cantFacturas is "2" if both exist.
                val billingIds = orderItems.filter { it.billingID != null }.map { it.billingID }.distinct()
                val shippingIds = orderItems.filter { it.shippingID != null }.map { it.shippingID }.distinct()
                for (billingId in billingIds) {
                    if (billingId != null) {
                        val document = billingDocumentSource.getBillingDocumentById(billingId)
                        if (document != null) {
                            documentos.add(document)
                        }
                    }
                }
                for (shippingId in shippingIds) {
                    if (shippingId != null) {
                        val shipping = shippingSource.getShippingById(shippingId)
                        if (shipping != null) {
                            envios.add(shipping)
                        }
                    }
                }
                if (documentos.isNotEmpty()) {
                    cantFacturas = documentos.size.toString()
                }
                if (envios.isNotEmpty()) {
                    cantEnvios = envios.size.toString()
                }
            }

            val bonifId = cliente.bonifId
            val bonificaciones = SalesReports.countBonificaciones(bonifId)
            // Bonificaciones are counted by the client's bonifId; zero or less leaves the field
            // empty.
            cantBonif = if (bonificaciones > 0) bonificaciones.toString() else ""

            val items = cacheCtrl.getAccionesCliente(cliente.codigo)
            if (items != null) {
                cantItems = if (items.size > 0) items.size.toString() else ""
            }

            // cantEncuestas is shown as answered/total, for example "3/5" for three answered out
            // of five surveys. getEncuestasRequeridas is called before the null check on
            // encuestas.
            val encuestas = cacheCtrl.getSurveys()
            val encuestasRequeridas = cacheCtrl.getEncuestasRequeridas(context, encuestas)
            if (encuestas != null) {
                var respondidas = 0
                try {
                    val encuestasRespondidas = cacheCtrl.getEncuestasRespondidas(cliente)
                    // respondidas is taken from the map size before the loop, so an exception
                    // while casting entries keeps that size; only a failure in
                    // getEncuestasRespondidas itself leaves it at 0.
                    respondidas = encuestasRespondidas.size
                    val iterator = encuestasRespondidas.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key = entry.key as String
                        val requeridas = if (encuestasRequeridas[key] != null) encuestasRequeridas[key]!!.toInt() else 0
                        if ((entry.value as Int) >= requeridas) {
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                cantEncuestas = "$respondidas/${encuestas.size}"
            }

            // Receipts are counted through getRecibosByRuta with the current user code and this
            // client's id; a null or empty result shows nothing.
            val recibos = reciboRepository.getRecibosByRuta(cacheCtrl.getCurrentUserCode(), clientId)
            cantRecibos = if (recibos != null && recibos.isNotEmpty()) recibos.size.toString() else ""
            // getSyncCount supplies the tolerance days shared by both invoice lists and the
            // overdue alert.
            val diasVencimiento = otherDataRepository.getSyncCount()
            val facturas = facturaRepository.getFacturasByCliente(cacheCtrl.getEmpresa(), cliente.codigo)
            facturasVencidas = filterFacturasVencidas(recibos, facturas, diasVencimiento)
            facturasPorVencer = filterFacturasVencidasWithDays(recibos, facturas, diasVencimiento)
            // The alert needs isGpsEnabled and at least one overdue factura with a pending amount;
            // receipts are not considered here.
            alertaVencimiento = otherDataRepository.isGpsEnabled() &&
                hasOverdueFacturas(facturas, diasVencimiento)
        }

        // The Bees client is fetched only with the Bees flag on and stays null otherwise.
        var beesClient: BeesClient? = null
        if (FeatureFlags.isBeesEnabled()) {
            beesClient = beesClientRepository.getBeesClientById(clientId)
        }

        val surveyType = SpecificSurveyEnum.PERFECT_STORE
        // Both perfect-store survey matches are looked up; the two calls differ only in the last
        // argument, true and then false.
        val relevamientoCompleto = RelevamientoDataUtils.findSurveyMatch(cliente, surveyType, true)
        val relevamientoParcial = RelevamientoDataUtils.findSurveyMatch(cliente, surveyType, false)
        // Census answers are fetched only under perfect store with a real census, otherwise empty
        // maps take their place. The two calls differ only in the third argument.
        val respuestasCenso = if (cacheCtrl.isPerfectStoreEnabled() &&
            !cliente.censoId.isNullOrEmpty() && cliente.censoId != "!"
        ) {
            cacheCtrl.getRespuestasCenso(cliente, true, false)
        } else {
            HashMap()
        }
        val respuestasCensoCompletas = if (cacheCtrl.isPerfectStoreEnabled() &&
            !cliente.censoId.isNullOrEmpty() && cliente.censoId != "!"
        ) {
            cacheCtrl.getRespuestasCenso(cliente, true, true)
        } else {
            HashMap()
        }

        var esClienteWarehouse = false
        // The client counts as a warehouse client when printing is enabled and any warehouse
        // client has its code; this scans every warehouse client.
        if (otherDataRepository.isPrintEnabled()) {
            val warehouseClients: Iterable<WarehouseClient> = warehouseClientRepository.getAll()
            esClienteWarehouse = warehouseClients.any { it.clientCode == cliente.codigo }
        }

        // Retorna todos los datos empaquetados
        return CheckResult.ClientData(
            cliente,
            beesClient,
            0.0,
            0,
            checkinHabilitado,
            poseeCheckinSinCO,
            profileAction!!,
            profileDetail!!,
            profileHistory!!,
            observation,
            saldo,
            operacionesHoy,
            operacionesConCensosHoy,
            cantBonif,
            cantItems,
            cantEncuestas,
            cantRecibos,
            cantFacturas,
            cantEnvios,
            false,
            poseePendientes,
            relevamientoCompleto,
            relevamientoParcial,
            respuestasCenso!!,
            respuestasCensoCompletas!!,
            facturasVencidas.toMutableList(),
            readBatteryLowFlag(),
            readCameraAllowedFlag(),
            esClienteWarehouse,
            alertaVencimiento,
            facturasPorVencer.toMutableList()
        )
    }

    /**
     * Publishes with postValue, which is allowed from any thread; a client that is not found posts
     * null.
     */
    fun loadClient(request: ClientRequestState.ClientCodeRequest) {
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    loadClient(request.clientCode)
                }
            )
        }
    }

    /**
     * The gates treat a non-null result as an open visit at another PDV. They look that visit's
     * client up by codigoCliente, which must exist because of the !! at each call site.
     */
    private fun findCheckin(cliente: Cliente): CheckinEntity? {
        return cacheCtrl.findCheckinByCliente(cliente.codigo)
    }

    /**
     * True when the client has no open checkin but a closed one exists; the gates answer
     * CheckingOut in that case.
     */
    private suspend fun isCheckoutPending(cliente: Cliente): Boolean {
        val checkout = cacheCtrl.findOpenCheckin(cliente.codigo)
        val closedCheckin = cacheCtrl.findClosedCheckin(cliente.codigo)
        return checkout == null && closedCheckin != null
    }

    /**
     * True only for an open checkin that has no checkout time.
     */
    private fun isCheckinOpen(cliente: Cliente): Boolean {
        val mCheckin = cacheCtrl.findOpenCheckin(cliente.codigo)
        return mCheckin != null && mCheckin.fechaHoraCheckout == null
    }

    /**
     * Builds the location verdict shown before the user confirms; no check record is written here.
     * A pending checkout for the client makes the action a check-out (DoneResult), otherwise it is
     * a check-in (IdleResult).
     */
    private suspend fun buildCicoResult(
        cliente: Cliente,
        location: Location?,
        locationError: LocationUtils.LocationError?,
        locationAccuracyRequest: LocationUtils.LocationAccuracy?
    ): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. lastChechinSinCO ")
        val lastChechinSinCO: CheckinEntity? = otherDataRepository.getPendingCheckout(cliente.codigo)
        val result: CheckResult
        AnalyticsLogger.logError(
            "ProfilePdvUseCase",
            "requestCICO. lastChechinSinCO client: " + cliente.codigo + ". LastCheckinSinCO: " + lastChechinSinCO?.codigoCliente
        )
        if (location != null) {
            var error: LocationUtils.LocationError? = locationError
            // check mock location
            if (LocationUtils.isMockLocation(context, location)) error =
                LocationUtils.LocationError.MOCK_LOCATION
            // check if user is in PDV zone
            val checkInPdvError: LocationUtils.LocationError? =
                LocationUtils.checkPdvZone(cliente, location, otherDataRepository.getRetryCount())
            // A mock location overrides any passed error, and the PDV zone error fills in only
            // when no error is set yet.
            if (checkInPdvError != null && error == null) error = checkInPdvError
            // Both zone checks take the retry count from otherDataRepository. Example: out of zone
            // at distance 120 with a LOW accuracy request becomes LOW_ACCURACY. At distance 0, or
            // with any other accuracy, it stays OUT_OF_PDV_ZONE.
            val distance: Int = LocationUtils.calculateDistanceToPdv(cliente, location, otherDataRepository.getRetryCount())

            //Extra check for location accuracy
            if (error == LocationUtils.LocationError.OUT_OF_PDV_ZONE && distance > 0 && locationAccuracyRequest == LocationUtils.LocationAccuracy.LOW) error =
                LocationUtils.LocationError.LOW_ACCURACY
            // A hit event named CheckIn or CheckOut is logged only on this path, where a location
            // exists.
            val checkDoneOrIdle: ActionResult =
                if (lastChechinSinCO != null) ActionResult.DoneResult
                else ActionResult.IdleResult
            //Add checkin/checkout hit event
            when (checkDoneOrIdle) {
                ActionResult.IdleResult -> {
                    AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. checkType: CheckIn")
                    AnalyticsLogger.logHitEvent(context, "CheckIn")
                }
                ActionResult.DoneResult -> {
                    AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. checkType: CheckOut")
                    AnalyticsLogger.logHitEvent(context, "CheckOut")
                }
            }
            // Reverse geocoding takes only the first address: thoroughfare plus featureName, or
            // featureName alone. An IOException leaves the address null, and the result is still
            // returned.
            val geocoder = Geocoder(context, Locale.getDefault())
            var xdir: String? = null
            try {
                val addresses: List<Address>? =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses != null && !addresses.isEmpty()) {
                    xdir = if (addresses[0].thoroughfare != null)
                        addresses[0].thoroughfare + " " + addresses[0].featureName
                    else addresses[0].featureName
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            result = CheckResult.LocationRequestedResponse(
                address = xdir,
                client = cliente,
                locationError = error,
                checkType = checkDoneOrIdle,
                distance = distance
            )
        } else {
            // Without a location the distance is -1. With location services off, the error becomes
            // NO_HIGH_GPS_ACTIVATE unless it is already GPS_NOT_AVAILABLE.
            var mLocationError: LocationUtils.LocationError? = locationError
            if (mLocationError != LocationUtils.LocationError.GPS_NOT_AVAILABLE && !LocationUtils.isLocationEnabled(
                    context
                )
            ) mLocationError = LocationUtils.LocationError.NO_HIGH_GPS_ACTIVATE
            result = CheckResult.LocationRequestedResponse(
                client = cliente,
                locationError = mLocationError,
                checkType = if (lastChechinSinCO != null) ActionResult.DoneResult else ActionResult.IdleResult,
                distance = -1
            )
        }
        return result
    }

    fun requestCICO(request: ClientRequestState.ClientLocationAccuracyRequest) {

        // Publishes with postValue like loadClient, so the assignment may come from any thread.
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    buildCicoResult(request.client, request.location, request.locationError, request.accuracy)
                }
            )
        }
    }

    /**
     * Census access is always allowed while the check-in module is off. With it on, an open
     * checkin elsewhere blocks first, then a pending checkout blocks, and any other state allows,
     * with no open checkin required.
     */
    private suspend fun resolveCensos(cliente: Cliente): CheckResult {
        if (!cacheCtrl.isCheckinHabilitado()) {
            return CheckResult.CensosResponse(true, null)
        }

        val otherCheckin = findCheckin(cliente)
        if (otherCheckin != null) {
            return CheckResult.CensosResponse(
                false, CheckOutState.PendingOtherPDVCheckOut(
                    cacheCtrl.findClienteByCodigo(otherCheckin.codigoCliente)!!
                )
            )
        }

        return if (isCheckoutPending(cliente)) {
            CheckResult.CensosResponse(false, CheckOutState.CheckingOut)
        } else {
            CheckResult.CensosResponse(true, null)
        }
    }

    fun requestCensos(request: ClientRequestState.ClientFetchRequest) {
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    resolveCensos(request.client)
                }
            )
        }
    }

    /**
     * Skipped when check-in is off or isAccessGranted is false. Otherwise the same blocks apply as
     * in resolveCensos, and collections also need an open checkin here; without one the answer is
     * Idle.
     */
    private suspend fun resolveCobranzas(cliente: Cliente): CheckResult {
        if (!cacheCtrl.isCheckinHabilitado() || !otherDataRepository.isAccessGranted()) {
            return CheckResult.CobranzaRequestedResponse(true, null)
        }

        val otherCheckin = findCheckin(cliente)
        if (otherCheckin != null) {
            return CheckResult.CobranzaRequestedResponse(
                false, CheckOutState.PendingOtherPDVCheckOut(
                    cacheCtrl.findClienteByCodigo(otherCheckin.codigoCliente)!!
                )
            )
        }

        if (isCheckoutPending(cliente)) {
            return CheckResult.CobranzaRequestedResponse(false, CheckOutState.CheckingOut)
        }

        return if (isCheckinOpen(cliente)) {
            CheckResult.CobranzaRequestedResponse(
                true, null
            )
        } else {
            CheckResult.CobranzaRequestedResponse(
                false, CheckOutState.Idle
            )
        }
    }

    fun requestCobranzas(request: ClientRequestState.ClientSaveRequest) {
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    resolveCobranzas(request.client)
                }
            )
        }
    }


    /**
     * Runs requestDevolucion on the request's dispatcher and publishes through the value setter.
     */
    fun launchRequestDevolucion(parameters: ClientRequestState.ClientUpdateRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestDevolucion(parameters.client)
            }
        }
    }

    /**
     * Gate order for returns. A printing setup with no warehouse rows for the client finishes the
     * flow. Direct access or check-in off go straight to getFlowStateFour. Then another PDV's
     * checkin, a pending checkout, an open checkin and finally Idle are tested in that order.
     */
    suspend fun requestDevolucion(cliente: Cliente): CheckResult.DevolucionRequestedResponse {
        if (otherDataRepository.isPrintEnabled() && warehouseClientRepository.findByWarehouse(cliente.codigo).isEmpty()) {
            return CheckResult.DevolucionRequestedResponse(false, CheckOutState.Finished)
        }
        if(FeatureFlags.isDirectAccessEnabled()){
            return getFlowStateFour(cliente)
        }

        if (!cacheCtrl.isCheckinHabilitado()) {
            return getFlowStateFour(cliente)
        }

        val checkinEnCurso=findCheckin(cliente)

        if(checkinEnCurso!=null){
            return CheckResult.DevolucionRequestedResponse(false, CheckOutState.PendingOtherPDVCheckOut(cacheCtrl.findClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return CheckResult.DevolucionRequestedResponse(false, CheckOutState.CheckingOut)
        }

        if (isCheckinOpen(cliente)) {
            return getFlowStateFour(cliente)
        }
        return CheckResult.DevolucionRequestedResponse(false, CheckOutState.Idle)
    }

    fun launchRequestHistorialPedidos(parameters: ClientRequestState.ClientDeleteRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestHistorialPedidos(parameters)
            }
        }
    }

    /**
     * Order history is blocked only by a pending checkout; an open checkin elsewhere, or no
     * checkin at all, still allows it.
     */
    suspend fun requestHistorialPedidos(cliente: Cliente): CheckResult.HistorialPedidosResponse {
        if (!cacheCtrl.isCheckinHabilitado()) {
            return CheckResult.HistorialPedidosResponse(true, null)
        }
        if (isCheckoutPending(cliente)) {
            return CheckResult.HistorialPedidosResponse(false, CheckOutState.CheckingOut)
        }
        return CheckResult.HistorialPedidosResponse(true, null)
    }

    fun launchRequestNoCompra(parameters: ClientRequestState.ClientSyncRequest){
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestNoCompra(parameters)
            }
        }
    }

    /**
     * Uses the same gate as requestNuevoPedido, without the warehouse and direct-access checks. On
     * success, cantidadNoCompra is today's count under key 3, or 0 when missing.
     */
    suspend fun requestNoCompra(cliente: Cliente): CheckResult.NoCompraRequestedResponse {
        if (!cacheCtrl.isCheckinHabilitado()) {
            val isL0B = cacheCtrl.getB_setup_posee_censo_perfectstore()
            val parametros = cacheCtrl.countOperacionesDelClienteHoy(cliente)
            val isRedMuliplePadre = if(parametros.containsKey(3))  parametros[3]!! else 0;
            return CheckResult.NoCompraRequestedResponse(success = true, error = null, poseeCensoPerfectStore =  isL0B!!, cantidadNoCompra = isRedMuliplePadre)
        }

        val checkinEnCurso = findCheckin(cliente)

        if (checkinEnCurso != null) {
            return CheckResult.NoCompraRequestedResponse(success = false, error = CheckOutState.PendingOtherPDVCheckOut(cacheCtrl.findClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return CheckResult.NoCompraRequestedResponse(success = false, error = CheckOutState.CheckingOut)
        }

        if (isCheckinOpen(cliente)) {
            val isL0B = cacheCtrl.getB_setup_posee_censo_perfectstore()
            val parametros = cacheCtrl.countOperacionesDelClienteHoy(cliente)
            val isRedMuliplePadre = if(parametros.containsKey(3))  parametros[3]!! else 0;
            return CheckResult.NoCompraRequestedResponse(success = true, error = null, poseeCensoPerfectStore =  isL0B!!, cantidadNoCompra = isRedMuliplePadre)
        }
        return CheckResult.NoCompraRequestedResponse(success = false, error = CheckOutState.Idle)
    }

    /**
     * handleEvent routes ClientValidateRequest to requestNuevoPedido(parameters) instead; this
     * launcher calls the gate below directly with the client.
     */
    fun launchRequestNuevoPedido(parameters: ClientRequestState.ClientValidateRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestNuevoPedido(parameters.client)
            }
        }
    }

    /**
     * Gate for a new order, in the same order as requestDevolucion; success goes through
     * getFlowStateOne, which also resets the last order id.
     */
    suspend fun requestNuevoPedido(cliente: Cliente): CheckResult.PedidoRequestedResponse {
        if (otherDataRepository.isPrintEnabled() && warehouseClientRepository.findByWarehouse(cliente.codigo).isEmpty()) {
            return CheckResult.PedidoRequestedResponse(false, CheckOutState.Finished)
        }
        if(FeatureFlags.isDirectAccessEnabled()){
            return getFlowStateOne(cliente)
        }

        if (!cacheCtrl.isCheckinHabilitado()) {
            return getFlowStateOne(cliente)
        }

        val checkinEnCurso = findCheckin(cliente)

        if (checkinEnCurso != null) {
            return CheckResult.PedidoRequestedResponse(false, CheckOutState.PendingOtherPDVCheckOut(cacheCtrl.findClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return CheckResult.PedidoRequestedResponse(false, CheckOutState.CheckingOut)
        }

        if (isCheckinOpen(cliente)) {
            return getFlowStateOne(cliente)
        }

        return CheckResult.PedidoRequestedResponse(false, CheckOutState.Idle)
    }

    /**
     * Runs nuevoPedidoWork with the whole request on its dispatcher and publishes through the
     * value setter.
     */
    fun requestNuevoPedido(parameters: ClientRequestState.ClientValidateRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { nuevoPedidoWork(it) } }
        }
    }

    /**
     * The response flag is true when otherDataRepository still holds a pending checkout for the
     * client.
     */
    suspend fun requestPopBack(cliente: Cliente): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestPopBack")
        var lastChechinSinCO = otherDataRepository.getPendingCheckout(cliente.codigo)
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestPopBack, lastChechinSinCO: $lastChechinSinCO")

        return CheckResult.PopBackRequestedResponse(
            lastChechinSinCO != null
        )
    }


    /**
     * Runs popBackWork with the request on its dispatcher and publishes through the value setter.
     */
    fun requestPopBack(parameters: ClientRequestState.ClientCheckRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { popBackWork(it) } }
        }
    }

    /**
     * Same gate as requestNuevoPedido, except that isSimplifiedFlow takes the place of
     * isDirectAccessEnabled; success comes from getFlowStateTwo.
     */
    suspend fun requestPresupuesto(cliente: Cliente): CheckResult {
        if (otherDataRepository.isPrintEnabled()) {
            warehouseClientRepository.findByWarehouse(cliente.codigo).let {
                if (it.isEmpty()) return CheckResult.PresupuestoRequestedResponse(
                    false, CheckOutState.Finished
                )
            }
        }
        if (FeatureFlags.isSimplifiedFlow()) return getFlowStateTwo(cliente)
        if (cacheCtrl.isCheckinHabilitado().not()) return getFlowStateTwo(cliente)
        findCheckin(cliente)?.let { lastChechinSinCO ->
            return CheckResult.PresupuestoRequestedResponse(
                false,
                CheckOutState.PendingOtherPDVCheckOut(cacheCtrl.findClienteByCodigo(lastChechinSinCO.codigoCliente)!!)
            )
        }
        if (isCheckoutPending(cliente)) return CheckResult.PresupuestoRequestedResponse(
            false, CheckOutState.CheckingOut
        )
        if (isCheckinOpen(cliente)) return getFlowStateTwo(cliente)
        return CheckResult.PresupuestoRequestedResponse(false, CheckOutState.Idle)
    }

    /**
     * Runs presupuestoWork with the request on its dispatcher and publishes through the value
     * setter.
     */
    fun requestPresupuesto(parameters: ClientRequestState.ClientPrintRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value =
                parameters.let { withContext(it.dispatcher) { presupuestoWork(it) } }
        }
    }


    /**
     * Acts only while MyApp.analyticsEnabled is false, and only in simplified flow or when a
     * mandatory update is flagged. It sets the flag, so later calls do nothing, then cancels any
     * poll alarm and schedules a new poll.
     */
    fun scheduleStockPollAlarm(request: ClientRequestState.CoroutineOnlyRequest) {
        if (!MyApp.analyticsEnabled && (FeatureFlags.isSimplifiedFlow()|| otherDataRepository.isMandatoryUpdate())){
            MyApp.analyticsEnabled=true
            PollAlarmReceiver.cancelAlarm(MyApp.getInstance().applicationContext)
            MyApp.schedulePoll(true)
        }
    }

    /**
     * Refreshes article stock from the server unless another refresh already holds
     * MyApp.sessionActive. The "Stock" preference is false while running and set to true only
     * after success. The finally block always clears sessionActive and posts OperationEvent(2),
     * even when the fetch fails.
     */
    suspend fun updateStockIfNeeded() {
        if (MyApp.sessionActive.not()) {
            MyApp.sessionActive = true
            PreferencesHelper.setDefaultBooleanAsync(
                false, "Stock"
            )
            // The user id comes from otherDataRepository when isVibrationEnabled is true,
            // otherwise from the current censista. Either source must be non-null, and an empty id
            // just releases the guard.
            val userId = if (otherDataRepository.isVibrationEnabled()) {
                otherDataRepository.getUserId()
            } else {
                cacheCtrl.getCensistaActual()
            }!!
            if (userId.isNotEmpty()) {
                try {
                    // The stock list of the user's branches is fetched from the server, as the
                    // novelties update does.
                    val stockListType = object : TypeToken<List<StockItem>>() {}.type
                    val stockList: List<StockItem> =
                        services.getArticulosService().fetchStock(
                            userId, stockListType
                        )

                    // Articles missing from the stock list get their stock cleared
                    val stockMap = stockList.associateBy { it.codigo }
                    // Every cached article is rewritten; associateBy keeps the last item for a
                    // repeated codigo. A stock item with bloqueado "1" blocks the article, and any
                    // other value unblocks it.
                    val todosLosArticulos = cacheCtrl.getArticulos()
                    todosLosArticulos.forEach { articulo ->
                        val stockItem = stockMap[articulo.codigo]

                        if (stockItem != null) {
                            articulo.bultosEnStock = stockItem.bultos
                            articulo.unidadesEnStock = stockItem.unidades
                            articulo.bloqueado = stockItem.bloqueado == "1"
                        } else {
                            articulo.bultosEnStock = null
                            articulo.unidadesEnStock = null
                            articulo.bloqueado = false
                        }
                        // Each article is saved on its own, so an exception partway leaves earlier
                        // articles updated and later ones untouched.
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
                    EventBus.getDefault().post(OperationEvent(2))
                }
            } else MyApp.sessionActive = false
        }
    }

    /**
     * True when no element has cubiertoMes false, so an empty list counts as fully covered.
     */
    fun allCubiertoMes(list: List<GroupProductIPCliente>): Boolean =
        list.firstOrNull { it != null && !it.cubiertoMes } == null

    /**
     * Runs updateStockWork in the request's scope without switching dispatcher.
     */
    fun updateStock(request: ClientRequestState.CoroutineRequest) {
        request.coroutineScope.launch {
            updateStockWork(request)
        }
    }

    /**
     * Same rule as allCubiertoMes, applied to the cubierto flag of focos.
     */
    fun allFocoCubierto(list: List<GroupProductIPClientFoco>): Boolean =
        list.firstOrNull { it != null && !it.cubierto } == null

    /**
     * Checks a close request. With stock checking on, sent orders at NO_STOCK stop it with an Idle
     * state. With check-in on, any found checkin stops it, naming that checkin's client. Otherwise
     * the answer is Dismissed.
     */
    suspend fun verificationRequestCICO(cliente: Cliente): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "verificationRequestCICO. Cliente: ${cliente.codigo}")
        if (FeatureFlags.isStockCheckEnabled()) {
            val pedidosCliente = pedidosRepository.getClientSentOrders(cliente)
            val nivelStock = StockLevelChecker.stockLevelForOrders(pedidosCliente)
            if (nivelStock == StockLevel.NO_STOCK) {
                return CheckResult.CheckInOrOutError(PdvCheckOutState.IdlePdvCheckOutState, ActionResult.DoneResult)
            }
        }
        val lastCheckin = if (cacheCtrl.isCheckinHabilitado())
            cacheCtrl.findCheckinByCliente(cliente.codigo)
        else null
        if (lastCheckin != null) {
            val clienteActual = cacheCtrl.findClienteByCodigo(lastCheckin.codigoCliente)!!
            return CheckResult.CheckInOrOutError(
                PdvCheckOutState.PendingOtherPDVCheckOut(clienteActual),
                ActionResult.DoneResult
            )
        }
        return CheckResult.Dismissed
    }

    /**
     * Cuts the employee code of this client's automatic answers at the first '.', so "1234.02"
     * becomes "1234". Each answer is saved, and the answers are reloaded once at the end.
     */
    fun normalizeAutomaticAnswers(cliente: Cliente) {
        cacheCtrl.getRespuestas()
            .filter { it.clienteCodigo == cliente.codigo && it.isAutomatic && it.censistaCodigo.contains('.') }
            .forEach { answer ->
                answer.censistaCodigo = answer.censistaCodigo.split('.').first()
                answer.save()
            }
        actualizacionDatosController.loadAnswers()
    }


    /**
     * Writes a new checkin with the current time, employee code, tenant and "lat;lon" coordinates.
     * The invalidity reason is the location error name or empty, and a non-empty reason logs
     * CheckIn_invalido. It returns IdleResult, unlike a checkout's DoneResult, with success only
     * for "ok".
     */
    fun insertCheckIn(selectedClient: Cliente,mLocation: Location?,locationError:LocationUtils.LocationError?): CheckResult {

        AnalyticsLogger.logError(TAG, "Insert CheckIn");
        val checkIn = CheckinEntity()
        checkIn.codigoCliente = selectedClient.codigo
        checkIn.codigoEmpleado = cacheCtrl.getCodigoEmpleado()
        checkIn.fechaHoraCheckin = Calendar.getInstance().time
        checkIn.motivoInvalidezCheckin = locationError?.name ?:""
        checkIn.coordenadasCheckin = if (mLocation != null) (mLocation.latitude.toString() + ";" + mLocation.longitude) else ""
        checkIn.tenant = selectedClient.tenant
        val result = checkinController.insertCheckin(checkIn)
        AnalyticsLogger.logError(TAG, "Insert CheckIn. Result: $result");

        if(!checkIn.motivoInvalidezCheckin.isNullOrEmpty()){
            AnalyticsLogger.logError(TAG, "checkIn.  CheckIn_invalido");
            AnalyticsLogger.logHitEvent(context, "CheckIn_invalido")

        }
        return CheckResult.CheckInOrOut(ActionResult.IdleResult,result =="ok" )
    }
    suspend fun evaluatePedidoStates(
        client: Cliente,
        isPreventa:Boolean
    ): CheckResult {
        // flagF4 comes from readBatteryLowFlag, which is true whenever its feature gates are off.
        // Type 3 orders never set the unconfirmed or unsaved flags.
        val flagF4 = readBatteryLowFlag()
        val pedidos = pedidosRepository.getClientDrafts(client.codigo)
        // Unconfirmed means ready to send and not CONFIRMED, in any of three cases. First, the 360
        // flag with any type but 3. Second, flagF4 and isPreventa for orders without
        // previous360OrderId and of a type other than 3 and 4. Third, flagF4 for orders that have
        // a previous360OrderId.
        val withUnconfirmedOrders = (FeatureFlags.isEnvioPedidos360Enabled() &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    it.tipoOperacion != 3 &&
                            it.condition != ConditionOrder.CONFIRMED.id &&
                            it.isReadyToSend
                }) ||
                (flagF4 && isPreventa &&
                        (pedidos == null || pedidos.isNotEmpty()) &&
                        pedidos.any {
                            (it.previous360OrderId.isNullOrEmpty()) &&
                            (it.tipoOperacion != 4) &&
                            (it.tipoOperacion != 3) &&
                            it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend
                        } ) || (flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    (it.previous360OrderId.isNullOrEmpty().not()) &&
                    (it.tipoOperacion != 3) &&
                            it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend
                })

        // Checked only when flagF4 is false: any ready order that is not type 3 and whose
        // condition is not SAVED; with flagF4 true this is always false.
        val withUnsavedOrders = !flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    it.tipoOperacion != 3 &&
                            it.condition != ConditionOrder.SAVED.id &&
                            it.isReadyToSend
                }
        // Needs flagF4 and any draft in TO_REVIEW, regardless of type or readiness.
        val withOrdersToReview = (flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    it.condition == ConditionOrder.TO_REVIEW.id
                })

        return CheckResult.CheckOrdersToReviewResult(
            withUnconfirmedOrders = withUnconfirmedOrders,
            withUnsavedOrders = withUnsavedOrders,
            withOrdersToReview = withOrdersToReview
        )
    }


    /**
     * Runs runVerificationRequest on the dispatcher, then publishes the result through the value
     * setter.
     */
    fun verificationRequestCICO(clientCloseRequest: ClientRequestState.ClientCloseRequest) {
        clientCloseRequest.coroutineScope.launch {
            val resultCico = withContext(clientCloseRequest.dispatcher) {
                runVerificationRequest(clientCloseRequest)
            }

            resultLiveData.value = resultCico
        }

    }

    /**
     * Creates "NO" answers for the blocked questions of the client's surveys whose rules mark them
     * blank and automatic and that are still valid. An existing automatic answer is kept, and a
     * manual answer is deleted and replaced.
     */
    fun createAutomaticAnswers(selectedClient: Cliente) {

        val censos = Survey.GetCollectionCensosId(selectedClient)
        val answersForClient = cacheCtrl.getAnswersForClient(selectedClient)
        val allSurveys = cacheCtrl.getSurveys()
        val surveysForClient: MutableList<Survey> = mutableListOf()
        allSurveys.forEach {
            if(censos.contains(it.codigo)) {
                surveysForClient.add(it)
            }
        }
        val codigoEmpleadoComplete = cacheCtrl.getCodigoEmpleado()
        // An employee code with a '.' is cut at the first one, the same way
        // normalizeAutomaticAnswers trims stored answers.
        val codigoEmpleado = if (codigoEmpleadoComplete.contains('.')) codigoEmpleadoComplete.split('.').first() else codigoEmpleadoComplete

        surveysForClient.forEach { survey ->
            survey.sections.forEach {
                val blockedQuestions = it.questions.filter { it.type == Question.QuestionType.BLOQUEADA }
                blockedQuestions.filter { QuestionRules.isBlankRule(it) && QuestionRules.isAutoRule(it) && it.esVigente() }.forEach { it ->
                    var answer = answersForClient[it.questionId]
                    if (answer != null && answer.isAutomatic!!) {
                        return@forEach // answer is already automatic, continue...
                    } else if (answer != null && !answer.isAutomatic!!) {
                        // isAutomatic!! requires the flag to be set on every stored answer that
                        // matches a question.
                        answer.delete()
                    }
                    // New answers are marked automatic and not ready to send, and take poseeCiCo
                    // from the check-in module setting.
                    answer = Answer(
                        codigoEmpleado,
                        selectedClient.codigo,
                        selectedClient.tipoCodigo,
                        survey.codigo,
                        it.codigo,
                        "NO",
                        ""
                    )
                    answer.poseeCiCo = cacheCtrl.isNewSettingModuloCheckin()
                    answer.isReadyToSend=false
                    answer.isAutomatic=true
                    answer.save()
                    // Answers are reloaded after each saved answer, not once per survey.
                    actualizacionDatosController.loadAnswers()
                }
            }
        }
    }

    /**
     * Publishes true only when every cobertura and every foco is fully covered for the client;
     * ones with no client rows count as covered. clientId must parse as a Long, and each cobertura
     * needs an idIP. Example: one row with cubiertoMes false makes it false whatever the focos
     * say.
     */
    suspend fun checkCoberturas(clientId: String) {
        var hasAllIp=true
        var hasAllFoco=true
        val ips = groupProductCoberturaRepository.getAllCoberturas()
        ips.forEach {
            val idip = it?.idIP!!
            val coberturas = groupProductIPClienteRepository.getByIdClientAndCobertura2(clientId.toLong(), idip)
            hasAllIp = hasAllIp && allCubiertoMes(coberturas.toMutableList())
        }
        val focos = focoRepository.loadFocos()
        focos.forEach {
            val focoscl = groupProductFocoIPClienteRepository.getClientFocosByFoco(clientId.toLong(),it.idFoco)
            hasAllFoco = hasAllFoco && allFocoCubierto(focoscl.toMutableList())
        }
        // Assigned with the value setter in whatever context the caller's coroutine runs; the
        // launcher below does not switch dispatcher.
        resultLiveData.value = CheckResult.CheckCoberturas(hasAllIp && hasAllFoco)
    }

    /**
     * Starts checkCoberturas in the request's scope with no withContext, so the repository calls
     * run on that scope's dispatcher.
     */
    fun checkCoberturas(clientRequest: ClientRequestState.ClientIdRequest) {
        clientRequest.coroutineScope.launch{
            checkCoberturas(clientRequest.idClient)
        }

    }

    /**
     * The request's enabled flag is passed on as isPreventa.
     */
    private suspend fun reviewOrders(parameters: ClientRequestState.ClientEnabledRequest): CheckResult =
        evaluatePedidoStates(parameters.client, parameters.enabled)

    // Always the COORDINATES survey, with the perfect-store flag fixed to false.
    private fun runSurveyDeviation(parameters: ClientRequestState.ClientBaseRequest): CheckResult =
        CheckResult.CoordinateSurveyDeviation(
            RelevamientoDataUtils.findSurveyMatch(parameters.client, SpecificSurveyEnum.COORDINATES, false)
        )
}
