/*
 * Builds a per-group count of data waiting to be sent and data already sent, either for the whole
 * route or for one label, and publishes both lists to the use case's live data. execute resets the
 * result to Idle and, for a scoped request, launches getSendData in the request's coroutine scope
 * on its own dispatcher. getSendData gathers the pending and sent lists, the session start time,
 * the pending check-ins, the analytics flag and an optional cached client, then posts them as one
 * SyncState.Result. A group is added to a list only when its count is above zero, so empty groups
 * never appear. The check-in and cobranzas settings decide which queries run and whether receipts
 * are counted at all.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import app.data.dao.ReciboDao
import app.focos.repository.FocoSyncRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository as GroupProductVolumenRepository2
import app.repository.ClientRepository
import app.repository.OrderItemRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import app.warehouse.service.WarehouseClientRepository
import config.FeatureFlags
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitems.SendStatusItem

/**
 * Takes a LabeledRequest and reports a SyncState through resultLiveData, which comes from the
 * UseCase base class.
 */
class ResumeSendDataUseCase @Inject constructor(

    private val pedidosRepository: OrderRepository,
    private val pedidoItemRepository: OrderItemRepository,
    private val settingRepository: SettingRepository,
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductVolumenRepository: GroupProductVolumenRepository2,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val otherDataRepository: SessionState,
    private val focoRepository: FocoSyncRepository,
    private val reciboRepository: ReciboDao,
    private val clientRepository: ClientRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val cacheCtrl: SesionCache,

) : UseCase<LabeledRequest, SyncState>() {

    /**
     * The result is reset to Idle before dispatching. Only the scoped variant is handled, so any
     * other request throws NoWhenBranchMatchedException after the reset has already happened.
     */
    override fun execute(parameters: LabeledRequest) {
        resultLiveData.value = SyncState.Idle
        when (parameters) {
            is LabeledRequest.LabeledScopedRequest -> launchSendData(parameters)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The session start time is what gets reported as the last sync time in the result.
     */
    fun getLastSyncTime(): Long {
        return otherDataRepository.getSessionStart()
    }

    /**
     * toList builds a separate list, so later changes to the repository's collection do not reach
     * the caller.
     */
    fun getPendingCheckins(): List<CheckinEntity> {
        return otherDataRepository.getCheckins().toList()
    }

    suspend fun getSendData(label:String?) {
        // - recibo datos e imagenes pendientes
        val pendientes = getPendingData(label)
        // - recibo datos e imagenes ya enviados
        val enviados = getSentData(label)
        // - recibo (si corresponde) el check in pendiente
        val lastSync = this.getLastSyncTime()
        val checkins = this.getPendingCheckins()

        val analytics = MyApp.analyticsEnabled
        // The cached client lookup runs only when a label is given; a null label leaves this value
        // null.
        val descuentos = label?.let { cacheCtrl.findCliente(it) }

        // postValue is used because this runs on the request's dispatcher, which may not be the
        // main thread.
        resultLiveData.postValue(SyncState.Result(
            pendientes,
            enviados,
            lastSync,
            checkins,
            analytics,
            descuentos,
        ))
        Thread.sleep(100)
    }

    fun launchSendData(request: LabeledRequest.LabeledScopedRequest) {
        // Lanzo la carga en el scope del request y la ejecuto en su dispatcher
        request.coroutineScope.launch {
            // withContext moves the whole collection onto the request's dispatcher, while the
            // launch stays tied to the request's scope.
            withContext(request.dispatcher) {
                getSendData(request.label)
            }
        }
    }

    /**
     * Recupero por grupo los datos pendientes de envio
     */
    private suspend fun getPendingData(lbl: String?): List<SendStatusItem> {

        // ruta is read only for receipts. It must be non-null whenever cobranzas is enabled,
        // because the receipt queries below unwrap it with !!.
        val ruta = cacheCtrl.censistaActual
        val cicoEnabled = isCheckInEnabled()
        val cobranzasEnabled = isCobranzasEnabled()
        val updateStatus = UpdateStatusEnum.INCOMPLETE
        // Recibo pedidos, fotos y demas datos pendientes de enviar
        val pendingData = mutableListOf<SendStatusItem>()
        val pedidosList = listOf<Pedido>()

        // Warehouse clients are counted only on Wi-Fi. A null or empty label takes all active
        // clients, while any other label filters by it.
        if(otherDataRepository.isWifiConnected()){
            val localizaciones = if (!lbl.isNullOrEmpty()) {
                warehouseClientRepository.findByFilter(lbl)
            } else {
                warehouseClientRepository.getActive()
            }
            if (localizaciones.isNotEmpty()) {
                pendingData.add(
                    SendStatusItem(
                        UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName,
                        updateStatus,
                        localizaciones.size
                    )
                )
            }
        }

        // With check-in on and extended client data off, draft orders are counted and the label is
        // ignored. Otherwise a null label takes orders by date and any label, even an empty one,
        // takes that client's drafts. For example, with check-in on, the flag off and label "X",
        // getDraftOrders still runs.
        val lista = if (
            (cicoEnabled && !FeatureFlags.extendedClientDataEnabled)
        ) {
            pedidosRepository.getDraftOrders()

        } else {
            if (lbl == null) {
                pedidosRepository.getOrdersByDate()
            } else {
                pedidosRepository.getClientDrafts(lbl)
            }
        }

        // The group counts order items, not orders: two orders with 3 and 4 items give 7.
        // loadOrderItems has to run first, or p.items may not hold the order's lines.
        var itemsCount = 0
        lista.forEach { p ->
            pedidosRepository.loadOrderItems(p)
            itemsCount += p.items.size
        }
        if (itemsCount > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.PEDIDOS.groupName,
                    updateStatus,
                    itemsCount
                )
            )
        }

        // Counts the files in the census images directory. A null listing counts as 0, and images
        // are not filtered by label.
        var listadoFotos = MyApp.listImageFiles(MyApp.getCensusImagesDir())
        var fotosCount = 0

        fotosCount = listadoFotos?.size ?: 0
        if (fotosCount > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.IMAGES.groupName,
                    updateStatus,
                    fotosCount
                )
            )
        }

        // Without check-in, answers with flag 0 are counted, either all of them or only those for
        // the label. With check-in, the ready-to-send answers are counted whatever the label.
        val respuestasCenso = if(!cicoEnabled){
            if (lbl == null) {
                Answer.getAll().findByFlagEnviado(0).count()
            } else {
                Answer.getAll().findByFlagEnviado(lbl,0).count()
            }
        }else {
            Answer.getAll().findReadyToSend().count()
        }

        if (respuestasCenso > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.CENSOS.groupName,
                    updateStatus,
                    respuestasCenso
                )
            )
        }

        // Check-ins ready to send are counted for the whole route, even when a label is given.
        val checkins = CheckinEntity.getAll().findByReadyToSend().count()

        if (checkins > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.CICO.groupName,
                    updateStatus,
                    checkins
                )
            )
        }

        // Calls ready to send are counted for all contacts when there is no label, or only for the
        // label otherwise.
        val contactos = ContactoLlamada.getAll()
        val llamadas = if (lbl == null) {
            contactos.findByReadyToSend()
        } else {
            contactos.findByReadyToSend(lbl)
        }

        val callCount = llamadas.count()
        if (callCount > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.LLAMADAS.groupName,
                    updateStatus,
                    callCount
                )
            )
        }

        // Novedades appear only for a whole-route summary: active clients plus visits. For
        // example, 3 clients and 2 visits give a count of 5.
        if(lbl ==null){
            val clientesNuevos = clientRepository.getActiveClients().size
            val clientesNoVisitados = clienteDiaVisitaRepository.getVisits().size

            val novedadesCount = clientesNuevos + clientesNoVisitados

            if (novedadesCount > 0) {
                pendingData.add(
                    SendStatusItem(
                        UpdateGroupsEnum.NOVEDADES.groupName,
                        updateStatus,
                        novedadesCount
                    )
                )
            }
        }


        // Volumen, cobertura and foco pending rows are counted without regard to the label.
        val volumenes = groupProductVolumenRepository.loadPendingSend()
        if(volumenes.size > 0){
            val updateStatus = UpdateStatusEnum.INCOMPLETE
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.VOLUMEN.groupName,
                    updateStatus,
                    volumenes.size
                )
            )
        }
        val coberturas = groupProductCoberturaRepository.getPendingSchedulesSuspend()
        if(coberturas.size > 0){
            val updateStatus = UpdateStatusEnum.INCOMPLETE
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.COBERTURA.groupName,
                    updateStatus,
                    coberturas.size
                )
            )
        }

        val focos = focoRepository.loadPendingFocos()
        if (focos.size > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.FOCO.groupName,
                    updateStatus,
                    focos.size
                )
            )
        }
        
        // With cobranzas disabled, receipts are left out and the list built so far is returned.
        if (!cobranzasEnabled) return pendingData.toList()

        // A null label queries receipts by cliente for the route, and a label queries by ruta with
        // that label. A null result counts as 0.
        val recibos = if (lbl == null) {
            reciboRepository.getRecibosByCliente(ruta!!)
        } else {
            reciboRepository.getRecibosByRuta(ruta!!, lbl)
        }

        val paymentsCount = recibos?.size ?: 0
        if (paymentsCount > 0) {
            pendingData.add(
                SendStatusItem(
                    UpdateGroupsEnum.RECIBOS.groupName,
                    updateStatus,
                    paymentsCount
                )
            )
        }

        return pendingData.toList()
    }

    /**
     * Recupero por grupo los datos ya enviados
     */
    suspend fun getSentData(lbl: String?): List<SendStatusItem> {
        // Mirrors getPendingData for data already sent, with every group marked COMPLETE.
        val ruta = cacheCtrl.censistaActual
        val cobranzasEnabled = isCobranzasEnabled()
        val updateStatus = UpdateStatusEnum.COMPLETE
        val sentData = mutableListOf<SendStatusItem>()
        // Only on Wi-Fi: a null or empty label takes all sent warehouse clients, and any other
        // label is looked up as a customer code.
        if(otherDataRepository.isWifiConnected()){

            val customers = if (lbl.isNullOrEmpty()) {
                warehouseClientRepository.getSent()
            } else {
                warehouseClientRepository.findByCustomerCode(lbl)
            }

            if (customers.isNotEmpty()) {
                sentData.add(
                    SendStatusItem(
                        UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName,
                        UpdateStatusEnum.COMPLETE,
                        customers.size
                    )
                )
            }
        }

        // For the whole route these are the orders returned by getOrdersWithErrors; for a label,
        // the orders found by that code. Items are counted the same way as on the pending side.
        val pedidosList=
            if(lbl ==null){
                pedidosRepository.getOrdersWithErrors()
            }else{
                pedidosRepository.findOrdersByCode(lbl)
            }

        var itemsCount = 0
        pedidosList.forEach { p ->
            pedidosRepository.loadOrderItems(p)
            itemsCount += p.items.size
        }
        if (itemsCount > 0) {
            sentData.add(
                SendStatusItem(
                    UpdateGroupsEnum.PEDIDOS.groupName,
                    updateStatus,
                    itemsCount
                )
            )
        }

        // Sent answers are those with flag 1. Unlike the pending side, the check-in setting makes
        // no difference here.
        val respuestasCenso = if(lbl == null){
            Answer.getAll().findByFlagEnviado(1).count()
        }else{
            Answer.getAll().findByFlagEnviado(lbl, 1).count()
        }
        if (respuestasCenso > 0) {
            sentData.add(
                SendStatusItem(
                    UpdateGroupsEnum.CENSOS.groupName,
                    updateStatus,
                    respuestasCenso
                )
            )
        }

        // Sent check-ins are counted for the whole route regardless of the label.
        val checkins = CheckinEntity.getAll().findBySent().count()
        if (checkins > 0) {
            sentData.add(
                SendStatusItem(
                    UpdateGroupsEnum.CICO.groupName,
                    updateStatus,
                    checkins
                )
            )
        }

        // The safe calls turn a null contact list or a null query result into a count of 0.
        val llamadas = if(lbl==null){
            ContactoLlamada.getAll()?.findByFlagEnviado(1)?.count() ?: 0
        }else{
            ContactoLlamada.getAll()?.findByFlagEnviado(1, lbl)?.count() ?: 0
        }
        if (llamadas > 0) {
            sentData.add(
                SendStatusItem(
                    UpdateGroupsEnum.LLAMADAS.groupName,
                    updateStatus,
                    llamadas
                )
            )
        }

        // The sent summary has no images, novedades, volumen, cobertura or foco groups, so
        // receipts are the last group and depend on cobranzas.
        if (!cobranzasEnabled) return sentData.toList()

        // A null label queries receipts by cuenta for the route, and a label queries by estado
        // with that label. A null result counts as 0.
        val recibos = if (lbl == null) {
            reciboRepository.getRecibosByCuenta(ruta!!)
        } else {
            reciboRepository.getRecibosByEstado(ruta!!, lbl)
        }

        val paymentsCount = recibos?.size ?: 0
        if (paymentsCount > 0) {
            sentData.add(
                SendStatusItem(
                    UpdateGroupsEnum.RECIBOS.groupName,
                    updateStatus,
                    paymentsCount
                )
            )
        }

        return sentData.toList()
    }

    /**
     * Only the exact value "1" enables check-in. A missing setting, or a value such as "true",
     * gives false.
     */
    fun isCheckInEnabled(): Boolean {
        val isEnabled = settingRepository.findSetting("Pedidos.CheckIn")
        return isEnabled?.let {  it.value == "1" } ?: false
    }

    /**
     * The check is case-insensitive on "true": "TRUE" enables cobranzas, while "1" or a missing
     * setting gives false. Note that this is the opposite convention from isCheckInEnabled.
     */
    fun isCobranzasEnabled(): Boolean {
        val isEnabled = settingRepository.findSetting("Pedidos.Cobranzas")

        val cobranzas = isEnabled?.let { it.value.lowercase() }
        val value = when (cobranzas){
            "true" -> true
            else -> false
        }
        return value
    }

}
