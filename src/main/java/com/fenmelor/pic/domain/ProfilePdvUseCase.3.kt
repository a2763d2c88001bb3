package com.fenmelor.pic.domain

import app.billing.ReceiptVoucher
import app.cache.PedidoController
import app.cache.SesionCache
import app.checkin.CheckinController
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.google.gson.Gson
import app.data.dao.ReciboDao
import config.FeatureFlags
import java.util.Date
import java.util.Locale
import listitems.SendStatusItem
import app.repository.AnswerRepository2
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository

class ProfilePdvUseCase(
    val clientRepository: ClientRepository,
    private val clienteRepository: SesionCache,
    private val appPreferences: CheckinController,
    private val answerRepository: PedidoController,
    private val checkinRepository: SessionState,
    private val cobranzaRepository2: ReciboDao,
    private val pedidoRepository: OrderRepository,
    private val billingDocumentRepository: BillingDocumentSource,
    private val billingDocumentDao: ShippingSource,

    private val settingRepository: SettingRepository,

    private val answerRepository2: AnswerRepository2
) : ResultLiveDataUseCase<ClientRequestState, CheckResult>() {

    /**
     * These lateinit lists throw if read before they are assigned.
     */
    private lateinit var pedidos: List<Pedido>
    private lateinit var answers: List<Answer>

    override fun handleEvent(parameters: ClientRequestState) {
        // Reestablecer el estado
        resultLiveData.value =  if (parameters is ClientRequestState.ClientCloseRequest) {
            CheckResult.Undefined
        } else {
            CheckResult.Idle
        }

        when (parameters) {
            is ClientRequestState.ClientCodeRequest -> {
                loadClient(parameters)
            }
            is ClientRequestState.ClientCloseRequest -> {
                requestVerificationCICO(parameters)
            }
            is ClientRequestState.ClientLocationAccuracyRequest -> {
                requestCICO(parameters)
            }
            is ClientRequestState.ClientLocationRequest-> {
                confirmCheckAsync(parameters)
            }
            is ClientRequestState.ClientValidateRequest -> {
                requestNuevoPedido(parameters)
            }
            is ClientRequestState.ClientSaveRequest -> {
                requestCobranzas(parameters)
            }
            is ClientRequestState.ClientPrintRequest -> {
                launchPresupuestoRequest(parameters)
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
                launchPopBackRequest(parameters)
            }
            is ClientRequestState.ClientIdRequest -> {
                launchCheckCoberturas(parameters)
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
     * Only the two coroutine request kinds are handled here; any other request is ignored.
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

    private fun filterFacturasVencidas(recibos: List<Recibo>?, facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): MutableList<Factura> {
        val filteredList: MutableList<Factura> = ArrayList()
        // Comparing against the start of today keeps the result the same throughout the day.
        val currentDate = Date(DateUtil.startOfDay(0).timeInMillis)

        if (facturas != null) {
            for (factura in facturas) {
                // With fechaComprobanteHasta on the 1st and 5 tolerance days, the limit is the
                // 6th, and the factura is overdue from the 7th, because before() is strict against
                // today's start.
                val toleranceDate =
                    DateUtil.addDays(factura.fechaComprobanteHasta, numberOfDaysAfterToleranceDate)
                val isOverdue = toleranceDate.before(currentDate)
                val isPendingPayment = factura.pendientePago > 0.0

                if (isPendingPayment && isOverdue && isFacturaPendingPayment(factura, recibos)) {
                    filteredList.add(factura)
                }
            }
        }

        return filteredList
    }

    private fun filterFacturasVencidasWithDays(recibos: List<Recibo>?, facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): MutableList<Factura?> {
        val filteredList: MutableList<Factura?> = ArrayList()

        // A limit equal to DEFAULT_LIMIT (0) turns the check off and yields an empty list rather
        // than treating invoices as overdue from their due date.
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

    private fun hasOverdueFacturas(facturas: List<Factura>?, numberOfDaysAfterToleranceDate: Int): Boolean {
        val currentDate = Date(DateUtil.startOfDay(0).timeInMillis)

        // Calcular el monto pendiente total
        var totalMontoPendiente = 0.0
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

                // This per-factura test uses totalComprobante, not pendientePago; the pending
                // amount only enters through the total computed above.
                if (factura.totalComprobante > 0.0 && isOverdue) {
                    return true // Se encontró al menos una factura vencida con monto pendiente
                }
            }
        }
        return false // No hay facturas vencidas con monto pendiente
    }

    private fun isFacturaPendingPayment(factura: Factura, recibos: List<Recibo>?): Boolean {
        val gson = Gson()
        var montoPagado = 0.0
        var isFacturaPresent = false
        var isReciboSent = false
        if (recibos != null) {
            for (recibo in recibos) {
                // Round-tripping the comprobantes through JSON turns them into ReceiptVoucher
                // objects, whatever element type recibo.comprobantes holds.
                val jsonReciboArray = gson.toJson(recibo.comprobantes)
                val comprobantes: List<ReceiptVoucher> =
                    gson.fromJson(jsonReciboArray, Array<ReceiptVoucher>::class.java).toList()
                for (comprobante in comprobantes) {
                    val isNumeroComprobanteSame =
                        factura.comprobanteNumero == comprobante.voucherNumber
                    if (isNumeroComprobanteSame) {
                        isFacturaPresent = true
                        // Amounts from every receipt that mentions the factura number are summed,
                        // so one factura can be settled across several receipts.
                        montoPagado += comprobante.amount
                        // Once one matching receipt is sent this stays true, so later unsent
                        // receipts for the same factura cannot reset it.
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

    private fun isCobranzasEnabled(): Boolean {
        val setting = settingRepository.findSetting("Pedidos.Cobranzas")
        // Only the text "true", in any letter case, enables collections; a missing setting counts
        // as disabled.
        return setting != null && setting.value.lowercase(Locale.ROOT) == "true"
    }

    fun shouldSync(): Boolean {
        // The scanner setting decides only when the feature flag and encryption are both on;
        // otherwise syncing is always allowed.
        return if (FeatureFlags.isEnabled() && checkinRepository.isEncryptionEnabled()) {
            checkinRepository.isScannerEnabled()
        } else true
    }


    companion object {
        private const val DEFAULT_LIMIT = 0

    }

    /**
     * Each group is added only when its count is above zero, so an empty result means nothing on
     * this route is waiting to be sent.
     */
    private suspend fun getPendingData(codeRoute: String): List<SendStatusItem> {
        val currentUser = clienteRepository.censistaActual
        val isCobranzasEnable = isCobranzasEnabled()
        val statusIncompleted = UpdateStatusEnum.INCOMPLETE
        val result = mutableListOf<SendStatusItem>()

        var ordersCount = 0
        val orders = pedidoRepository.findOrdersByCode(codeRoute)
        // Items are loaded into each order before counting, so the PEDIDOS entry counts order
        // lines, not orders.
        orders.forEach { pedido ->
            pedidoRepository.loadOrderItems(pedido)
            ordersCount += pedido.items.size
        }

        if (ordersCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.PEDIDOS.groupName, statusIncompleted, ordersCount))
        }

        val imagenes = MyApp.listImageFiles(MyApp.censusImagesDir)
        // A null file listing counts as no images.
        val imagenesCount = imagenes?.size ?: 0
        if (imagenesCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.IMAGES.groupName, statusIncompleted, imagenesCount))
        }

        // Passing 0 as the sent flag counts only answers not yet sent for this route.
        val censosCount = Answer.getAll().findByFlagEnviado(codeRoute, 0).count()
        if (censosCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.CENSOS.groupName, statusIncompleted, censosCount))
        }

        val llamadasCount = ContactoLlamada.getAll().findByReadyToSend(codeRoute).count()
        if (llamadasCount > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.LLAMADAS.groupName, statusIncompleted, llamadasCount))
        }

        // With collections disabled, receipts are never queried and no RECIBOS entry appears.
        if (!isCobranzasEnable) {
            return result.toList()
        }
        val combrazas =
            cobranzaRepository2.getRecibosByRuta(currentUser!!, codeRoute)?.size ?: 0
        if (combrazas > 0) {
            result.add(SendStatusItem(UpdateGroupsEnum.RECIBOS.groupName, statusIncompleted, combrazas))
        }
        return result.toList()
    }
}
