package com.fenmelor.pic.domain

import android.content.Context
import bonificacion.BonificacionUtils
import app.checkin.CheckinController
import com.fenmelor.pic.data.bees.BeesClientSource
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.PerfectStore
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.services.ServiceProvider
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.CobranzaUtils
import com.fenmelor.pic.util.FormatUtils
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import app.cache.ApiClient
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import config.FeatureFlags
import app.repository.AnswerRepository2
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.warehouse.service.WarehouseClientRepository

/**
 * Builds the data shown on a client's point-of-sale profile. It gathers check-in state, balance,
 * today's counters, census answers and invoice due dates for one client.
 */
class ProfilePdvUseCase(
    private val clientRepository: ClientRepository,
    private val clienteRepository: SesionCache,
    private val context: Context,
    private val appPreferences: CheckinController,
    private val answerRepository: PedidoController,
    private val cobranzaRepository: ApiClient,
    private val checkinRepository: SessionState,
    private val cobranzaRepository2: ReciboDao,
    private val facturaRepository: FacturaDao,
    private val billingDocumentRepository: BillingDocumentSource,
    private val billingDocumentDao: ShippingSource,
    private val billingDocumentCache: OrderItemDeliverySource,
    private val beesClientRepository: BeesClientSource,
    private val locationRepository: WarehouseClientRepository,
    private val gsonProvider: ServiceProvider,
    private val settingRepository: SettingRepository,
    private val credencialesRepository: LoginRepository,
    private val answerRepository2: AnswerRepository2,
    private val actualizacionDatosController: SyncManager
) : UseCase<ClientRequestState, CheckResult>() {

    companion object

    /**
     * Carga los datos de un cliente y arma el resultado para el perfil del PDV.
     *
     * @param clientId Código del cliente.
     * @return Resultado con los datos del cliente o `null` si no se encontró.
     */
    suspend fun loadClient(clientId: String): CheckResult.ClientData? {
        AnalyticsLogger.instance.logVerbose("ProfilePdvUseCase", "loadClient. ClientCode: $clientId")
        // Obtiene el cliente
        val cliente: Cliente = clientRepository.searchClientById(clientId) ?: return null
        // The client is marked as selected before anything else runs, so the selection holds even
        // if a later step throws.
        clientRepository.selectClient(cliente)

        var checkinHabilitado = false
        var poseeCheckinSinCO = false
        var poseePendientes = false
        if (clienteRepository.isCheckinHabilitado()) {
            val setting: Setting? = settingRepository.findSetting("CICO.Deshabilitado")
            val rol = credencialesRepository.getUserRole()
            val rolString = when (rol) {
                "DistribuidorGerente" -> "lider"
                "DistribuidorSupervisor" -> "supervisor"
                else -> "promotor"
            }
            // El checkin queda deshabilitado para los roles listados en la configuración
            if (!(FeatureFlags.isBeesEnabled() && setting != null && setting.value.contains(rolString))) {
                poseeCheckinSinCO = checkinRepository.findCheckinById(clientId) != null
                AnalyticsLogger.instance.logVerbose(
                    "ProfilePdvUseCase",
                    "loadClient. PoseeCheckinSinCO: $poseeCheckinSinCO"
                )
                checkinHabilitado = true
            }
        } else if (!clienteRepository.isEnvioAutomatico()) {
            // Pending items are only looked up when check-in is disabled and automatic sending is
            // off. Otherwise poseePendientes stays false.
            poseePendientes = findPendingByClient(clientId).isNotEmpty()
        }

        val profileAction = clienteRepository.isProfileActionEnabled()
        val profileDetail = clienteRepository.isProfileDetailEnabled()
        val profileHistory = clienteRepository.isProfileHistoryEnabled()
        var facturasVencidas: List<Factura> = ArrayList()
        var facturasPorVencer: List<Factura> = ArrayList()
        var observation = cliente.Observaciones?.trim() ?: ""
        if (clienteRepository.isPerfectStoreEnabled()) {
            // With Perfect Store enabled, the store's observation replaces the client's own. If no
            // store matches, the observation becomes empty.
            val store = PerfectStore.getAll().findByCodigoCliente(cliente.codigo)
            observation = if (store != null) store.observacion else ""
        }

        var alertaVencimiento = false
        val saldo: String
        if (!clienteRepository.isBalanceCalculationEnabled()) {
            // When balance calculation is disabled, the stored ccte text is shown as-is, without
            // the "$" prefix. A null value shows as empty.
            saldo = cliente.ccte?.trim() ?: ""
        } else {
            var saldoCliente: Double = facturaRepository.getClientBalance(cliente.codigo)
            val filtro = CobranzaUtils.getFacturaFilter(clienteRepository)
            val facturas = facturaRepository.getFacturasByClient(cliente.codigo, filtro)
            if (checkinRepository.isReceiptDeductionEnabled()) {
                var totalPendiente = 0.0
                var totalPagado = 0.0
                val userCode = clienteRepository.getCurrentUserCode()
                // When receipt deduction is enabled, a current user code is required. A null code
                // throws here.
                val recibos = cobranzaRepository2.getRecibos(userCode!!, cliente.codigo)
                if (recibos != null) {
                    // Descuenta del saldo los pagos ya registrados para las facturas del cliente
                    val pagos = CobranzaUtils.groupPaymentsByComprobante(recibos)
                    facturas?.forEach { factura: Factura ->
                        val contains = pagos.containsKey(factura.comprobanteNumero)
                        if (contains && factura.pendientePago > 0.0) {
                            totalPendiente += pagos[factura.comprobanteNumero]?.amount ?: 0.0
                        }
                        if (pagos.containsKey(factura.comprobanteNumero)) {
                            totalPagado += pagos[factura.comprobanteNumero]?.amount ?: 0.0
                        }
                    }
                    // The payments subtracted are all amounts whose receipt number matches an
                    // invoice of this client, whether or not that invoice still has pendientePago.
                    // For example, a balance of 1000 with matching payments of 200 and 150 shows
                    // as 650. totalPendiente is accumulated but does not affect the balance.
                    saldoCliente -= totalPagado
                }
            }
            // The computed balance is shown as "$" followed by the formatted amount.
            saldo = "$" + FormatUtils.formatAmount(saldoCliente)
        }

        // Answers and data are synced unless sync is disabled. This happens before the census
        // state and the counters below are read.
        if (!checkinRepository.isSyncDisabled()) {
            answerRepository2.syncAnswers()
            actualizacionDatosController.updateData()
        }

        if (clienteRepository.isPerfectStoreEnabled()) {
            // Census state is updated only when censoId is not null, not empty and not "!". The
            // same condition gates the census answers further down.
            if (!cliente.censoId.isNullOrEmpty() && cliente.censoId != "!") {
                updateCensoState(cliente)
                loadCensoRelevamiento(cliente)
            }
        }

        var operacionesHoy: HashMap<String, Int> = HashMap()
        var operacionesConCensosHoy: HashMap<String, Int> = HashMap()
        var cantEncuestas = ""
        var cantRecibos = ""
        var cantItems = ""
        var cantEnvios = ""
        var cantBonif = ""
        var cantFacturas = ""
        // Counters and invoice lists are only filled in distributor mode. Otherwise they stay
        // empty strings, empty maps and empty lists.
        if (FeatureFlags.isDistributorModeEnabled()) {
            operacionesHoy = clienteRepository.countOperacionesDelClienteHoy(cliente)
            operacionesConCensosHoy = clienteRepository.countOperacionesConCensosHoy(cliente)

            if (checkinRepository.isLogisticsEnabled() && settingRepository.isDeliveryDocumentsEnabled()) {
                val documentos = ArrayList<BillingDocument>()
                val envios = ArrayList<Shipping>()
                val orderItems: List<OrderItemDelivery> = billingDocumentCache.getOrderItemDeliveries(cliente)
                // The ids are deduplicated so that each document or shipping is counted once, even
                // when several order items point to it. Null ids are dropped.
                val billingIds = orderItems.filter { it.billingID != null }.map { it.billingID }.distinct()
                val shippingIds = orderItems.filter { it.shippingID != null }.map { it.shippingID }.distinct()
                for (billingId in billingIds) {
                    if (billingId != null) {
                        val document = billingDocumentRepository.getBillingDocumentById(billingId)
                        if (document != null) {
                            documentos.add(document)
                        }
                    }
                }
                for (shippingId in shippingIds) {
                    if (shippingId != null) {
                        val shipping = billingDocumentDao.getShippingById(shippingId)
                        if (shipping != null) {
                            envios.add(shipping)
                        }
                    }
                }
                // A count of zero is left as an empty string rather than "0". The same rule
                // applies to the other counters.
                if (documentos.isNotEmpty()) {
                    cantFacturas = documentos.size.toString()
                }
                if (envios.isNotEmpty()) {
                    cantEnvios = envios.size.toString()
                }
            }

            val bonifId = cliente.bonifId
            val bonificaciones = BonificacionUtils.countBonificaciones(bonifId)
            cantBonif = if (bonificaciones > 0) bonificaciones.toString() else ""

            val items = clienteRepository.findByClientCode(cliente.codigo)
            if (items != null) {
                cantItems = if (items.size > 0) items.size.toString() else ""
            }

            val encuestas = clienteRepository.getEncuestas()
            val encuestasRequeridas = clienteRepository.getEncuestasRequeridas(context, encuestas)
            if (encuestas != null) {
                var respondidas = 0
                try {
                    val encuestasRespondidas = clienteRepository.getEncuestasRespondidas(cliente)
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
                // The count reads answered over total, for example "3/5". respondidas is the
                // number of entries in the answered map. If reading that map throws, the count
                // falls back to 0.
                cantEncuestas = "$respondidas/${encuestas.size}"
            }

            // These receipts are fetched again, without the non-null assertion used earlier, and
            // are also used for the due-date lists below.
            val recibos = cobranzaRepository2.getRecibos(clienteRepository.getCurrentUserCode(), clientId)
            cantRecibos = if (recibos != null && recibos.isNotEmpty()) recibos.size.toString() else ""
            val diasVencimiento = checkinRepository.getDiasVencimiento()
            val filtro = CobranzaUtils.getFacturaFilter(clienteRepository)
            val facturas = facturaRepository.getFacturasByClient(cliente.codigo, filtro)
            facturasVencidas = getFacturasVencidas(recibos, facturas, diasVencimiento)
            facturasPorVencer = getFacturasPorVencer(recibos, facturas, diasVencimiento)
            // The alert needs both the overdue-check option and at least one invoice past
            // diasVencimiento.
            alertaVencimiento = checkinRepository.isOverdueCheckEnabled() &&
                tieneFacturasVencidas(facturas, diasVencimiento)
        }

        var beesClient: BeesClient? = null
        if (FeatureFlags.isBeesEnabled()) {
            beesClient = beesClientRepository.getBeesClient(clientId)
        }

        val surveyType = SpecificSurveyEnum.PERFECT_STORE
        val relevamientoCompleto = RelevamientoDataUtils.getRelevamientoData(cliente, surveyType, true)
        val relevamientoParcial = RelevamientoDataUtils.getRelevamientoData(cliente, surveyType, false)
        val respuestasCenso = if (clienteRepository.isPerfectStoreEnabled() &&
            !cliente.censoId.isNullOrEmpty() && cliente.censoId != "!"
        ) {
            clienteRepository.getRespuestasCenso(cliente, true, false)
        } else {
            HashMap()
        }
        val respuestasCensoCompletas = if (clienteRepository.isPerfectStoreEnabled() &&
            !cliente.censoId.isNullOrEmpty() && cliente.censoId != "!"
        ) {
            clienteRepository.getRespuestasCenso(cliente, true, true)
        } else {
            HashMap()
        }

        var esClienteWarehouse = false
        if (checkinRepository.isLogisticsEnabled() && checkinRepository.isWarehouseEnabled()) {
            val warehouseClients: Iterable<WarehouseClient> = locationRepository.getWarehouseClients()
            // A client counts as a warehouse client when any warehouse entry has the same client
            // code.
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
            isProfileEditEnabled(),
            isVisitRegistrationEnabled(),
            esClienteWarehouse,
            alertaVencimiento,
            facturasPorVencer.toMutableList()
        )
    }
}
