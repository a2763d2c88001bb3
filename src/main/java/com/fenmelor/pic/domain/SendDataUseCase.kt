/*
 * Uploads pending local data to the server one group at a time and reports progress as
 * ProgressEvent values on resultLiveData. execute2 posts IdleEvent and launches getSendData.
 * getSendData walks the requested items in order, dispatches each matching group name to its
 * sender, pauses 500 ms between groups and finally posts FinishDataEvent with the shared success
 * flag. Each sender posts its own GroupUploadedEvent and clears success on failure instead of
 * stopping the run. Answers, check-ins and call contacts can be split by tenant: cacheCtrl's
 * search key is switched for each batch and then set back to the login server URL.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.domain.ProgressEvent.AvanceProgressEvent
import com.fenmelor.pic.domain.ProgressEvent.FinishDataEvent
import com.fenmelor.pic.domain.ProgressEvent.GroupUploadedEvent
import com.fenmelor.pic.domain.ProgressEvent.IdleEvent
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductVolumenAdapterSend
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.services.SendResponse
import com.fenmelor.pic.services.SyncDispatcher
import com.fenmelor.pic.update.adapter.UpdateProgressItem
import com.fenmelor.pic.util.NetworkUtils
import com.fenmelor.pic.util.enums.ConditionWarehouse
import com.fenmelor.pic.util.enums.DiscountType
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.cache.SesionCache
import app.cache.SyncManager
import config.FeatureFlags
import app.data.dao.ReciboDao
import app.focos.repository.FocoSyncRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository as GroupProductVolumenRepository2
import app.messages.PreferencesHelper
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import id.Resource
import listitems.SendStatusItem
import app.warehouse.service.WarehouseClientRepository
import java.net.ConnectException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * cacheCtrl and credencialesRepository together manage the search key that the tenant loops switch
 * and restore. The other repositories each serve one sender.
 */
class SendDataUseCase @Inject constructor(private val groupProductVolumenRepository: GroupProductVolumenRepository2, private val groupProductCoberturaRepository: GroupProductCoberturaRepository2, private val cacheCtrl: SesionCache, private val actualizacionDatosController: SyncManager, private val otherDataRepository: SessionState, private val focoRepository: FocoSyncRepository, private val reciboRepository: ReciboDao, private val settingRepository: SettingRepository, private val clientRepository: ClientRepository, private val clienteDiaVisitaRepository: VisitRepository, private val orderItemDiscountRepository: OrderItemDiscountRepository, private val ralraVikRepository: RalraVikRepository, private val warehouseClientRepository: WarehouseClientRepository, private val credencialesRepository: LoginRepository) :
    ResultLiveDataUseCase<ItemsLoadState, Resource<ProgressEvent>>() {
    /**
     * Holds the result of the current run. getSendData resets it to true, any failing sender sets
     * it to false, and it is read once for the final FinishDataEvent.
     */
    var success = true

    fun execute2(parameters: ItemsLoadState) {
        // IdleEvent goes out first so observers can clear state from a previous run before
        // progress events arrive.
        resultLiveData.postValue(Resource(IdleEvent))

        // Only LoadItems starts a run; any other ItemsLoadState posts IdleEvent and nothing more.
        when (parameters) {
            is ItemsLoadState.LoadItems -> sendData(parameters)
        }
    }

    private fun sendData(parameters: ItemsLoadState.LoadItems) {
        // The run is tied to the caller's viewModelScope and stops if that scope is cancelled.
        parameters.viewModelScope.launch {
            getSendData(parameters.items, parameters.label)
        }
    }

    private suspend fun getSendData(
        items: List<SendStatusItem>,
        ruta: String? = null
    ) {
        // Reset here so a failure from an earlier run does not carry into this one.
        success = true
        MyApp.getInstance().flagC = false
        try {
            // Groups are sent in the order of items. An item whose text matches no group name is
            // skipped but still waits the 500 ms delay.
            items.forEach {
                when (it.text) {
                    UpdateGroupsEnum.PEDIDOS.groupName -> manageResult(UpdateGroupsEnum.PEDIDOS, ruta)
                    UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName -> sendWarehouses(ruta)

                    UpdateGroupsEnum.CICO.groupName -> manageResult(UpdateGroupsEnum.CICO, ruta)
                    UpdateGroupsEnum.LLAMADAS.groupName -> manageResult(
                        UpdateGroupsEnum.LLAMADAS,
                        ruta
                    )

                    UpdateGroupsEnum.IMAGES.groupName -> manageResult(UpdateGroupsEnum.IMAGES, ruta)
                    // Novedades, warehouses, volume, coverage, focus and receipts post their own
                    // status. Only the other five groups go through manageResult.
                    UpdateGroupsEnum.NOVEDADES.groupName -> sendNovedades()
                    UpdateGroupsEnum.CENSOS.groupName -> manageResult(UpdateGroupsEnum.CENSOS, ruta)
                    UpdateGroupsEnum.VOLUMEN.groupName -> sendVolumen()
                    UpdateGroupsEnum.COBERTURA.groupName -> sendCobertura()
                    UpdateGroupsEnum.FOCO.groupName -> sendFocos()
                    // sendRecibos reads the censista and its receipts outside its own try block.
                    // An exception there reaches the catch below and ends the whole run.
                    UpdateGroupsEnum.RECIBOS.groupName -> sendRecibos(ruta)
                }
                delay(500)
            }
            // FinishDataEvent carries the aggregated flag, so a single failed group yields false
            // even though the other groups ran. The last check-in time is recorded in either case.
            resultLiveData.postValue(Resource(FinishDataEvent(success)))
            otherDataRepository.setLastCheckinTime(Calendar.getInstance().timeInMillis)
            delay(500)
        } catch (e: Exception) {
            // This is reached only when an exception escapes a sender. Groups after it are not
            // attempted and the last check-in time is not updated.
            resultLiveData.postValue(Resource(FinishDataEvent(false)))
            delay(500)
        }
    }

    private fun isSyncSettingEnabled(): Boolean {
        return settingRepository.isLoaded()
    }



    private fun isSettingEnabled(): Boolean {
        return otherDataRepository.isReadOnly()
    }

    private fun isSyncFlagEnabled(): Boolean {
        // When encrypted local data is both built in and enabled, the result follows
        // isBatteryLow(); otherwise it is true.
        return if (FeatureFlags.ENABLE_ENCRYPTED_LOCAL_DATA && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isBatteryLow()
        } else true
    }


    private suspend fun manageResult(uge: UpdateGroupsEnum, ruta: String? = null) {
        try {
            // Only the five groups dispatched from getSendData set response. Any other value
            // leaves it uninitialized, and reading response.message then throws, which the catch
            // reports as FAIL.
            lateinit var response: SendResponse
            when (uge) {
                UpdateGroupsEnum.PEDIDOS -> response = sendOrders(ruta)
                UpdateGroupsEnum.CICO -> response = sendCheckin()
                UpdateGroupsEnum.LLAMADAS -> response = sendCallContacts(ruta)
                UpdateGroupsEnum.IMAGES -> response = uploadPhotos()
                UpdateGroupsEnum.CENSOS -> response = sendSurveys(ruta)
                else -> {}
            }
            val groupName = uge.groupName
            // The progress text is posted before the group status, on both success and failure.
            resultLiveData.postValue(
                Resource(
                    AvanceProgressEvent(
                        AvanceSendData(
                            response.message
                        )
                    )
                )
            )
            if (response.success) {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(
                            UpdateProgressItem(
                                groupName, UpdateStatusEnum.COMPLETE
                            )
                        )
                    )
                )
            } else {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(
                            UpdateProgressItem(
                                groupName, UpdateStatusEnum.FAIL, response.message
                            )
                        )
                    )
                )
                // The failure is recorded, but the run continues with the next group.
                success = false
            }
        } catch (ex: Exception) {
            val groupName = uge.groupName
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(
                        UpdateProgressItem(
                            groupName, UpdateStatusEnum.FAIL, ex.message.toString()
                        )
                    )
                )
            )
            // Unlike an unsuccessful response, a thrown exception is also recorded to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(ex)
            success = false
        }
    }


    private suspend fun sendOrders(ruta: String? = null): SendResponse {
        // Each supporting list is empty when its feature is off; the guards are in the helpers
        // below.
        val listDiscount = getDiscountList()
        val listTax = getOrderItemTaxes()
        val listWarehouse = getWarehousesWithoutConfirm()
        val response = SyncDispatcher.sendOrderDetails(
            true,
            listDiscount,
            listTax,
            listWarehouse,
            ruta,
            isSyncSettingEnabled(),
            isSettingEnabled(),
            isSyncFlagEnabled()
        )
        // Una vez enviados los pedidos se descarga el stock
        if (response.success && !cacheCtrl.isCheckinHabilitado() && !MyApp.sessionActive && !isWarehouseFlowEnabled()) {
            // La descarga de stock sólo se ejecuta si no hay una sesión activa
            MyApp.sessionActive = true
            // sessionActive is set before the download starts, so a later successful send in the
            // same session skips the download. The Stock preference is cleared first.
            PreferencesHelper.setDefaultBooleanAsync(false, "Stock")
            // With vibration enabled the logged-in user id serves as censista; otherwise the
            // cached current censista is used.
            val censista =
                if (otherDataRepository.isVibrationEnabled()) otherDataRepository.getUserId()
                else cacheCtrl.getCensistaActual()
            actualizacionDatosController.downloadStock(
                false, // Ya se enviaron en sendOrders
                censista
            )
        }
        // The order response is returned as is, whether or not a stock download followed.
        return response
    }

    // Obtengo la lista de descuentos para enviar los descuentos al servidor
    private suspend fun getDiscountList(): List<OrderItemDiscount> {
        // No es necesario obtener los descuentos si ninguno de los flujos está activo
        if (!FeatureFlags.ENABLE_DISCOUNTS && (!FeatureFlags.ENABLE_ENCRYPTED_LOCAL_DATA || !isSettingEnabled()))
            // Example: with ENABLE_DISCOUNTS off, encryption built in and isSettingEnabled() true,
            // the guard is false and discounts load. With encryption not built in, the guard is
            // true and the list is empty.
            return emptyList()

        // Se excluyen los descuentos de tipo no soportado
        return orderItemDiscountRepository.getAllDiscounts().filter { it.type != DiscountType.UNSUPPORTED_ACTION.id }
    }

    // Obtengo la lista de información de impuestos para enviar las ordenes al servidor
    private suspend fun getOrderItemTaxes(): List<RalraVik> {
        // No es necesario obtener los impuestos si ninguno de los flujos está activo
        if (!FeatureFlags.ENABLE_DISCOUNTS && (!FeatureFlags.ENABLE_ENCRYPTED_LOCAL_DATA || !isSettingEnabled())) {
            // The guard matches getDiscountList, so discounts and taxes are either both loaded or
            // both empty.
            return emptyList()
        }
        // Taxes are sent unfiltered, while discounts drop the unsupported type.
        return ralraVikRepository.getAllTaxes()
    }


    suspend fun sendRecibos(ruta: String? = null) {
        val result: List<Recibo>?
        val censista = cacheCtrl.getCensistaActual()!!
        // Any non-null ruta, including an empty one, selects receipts by route. A null ruta
        // selects receipts by client. Other senders treat an empty ruta like null.
        result = ruta?.let {
            reciboRepository.getRecibosByRuta(censista, it)
        } ?: reciboRepository.getRecibosByCliente(censista)

        // With nothing to send, no event is posted, so the group shows neither COMPLETE nor FAIL.
        if (result.isNullOrEmpty()) {
            return
        }

        // Obtén la lista de IDs de recibo para eliminar
        val reciboIdsToDelete = getReciboIds(result)

        try {
            // Envia la lista de recibos al servidor
            val response = reciboRepository.enviarRecibos(censista, result)

            // Success needs both a response and an item response with success true. Only then are
            // the receipts deleted locally; on any failure they stay for the next run.
            if (response?.sendRecibosItemResponse != null && response.sendRecibosItemResponse.success) {
                // Si el envío fue exitoso, elimina los recibos enviados de la base de datos
                reciboRepository.deleteRecibosByIds(reciboIdsToDelete)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.RECIBOS.groupName, UpdateStatusEnum.COMPLETE))
                    )
                )
            } else {
                // When the item response is missing, FAIL is posted without a message.
                if (response?.sendRecibosItemResponse != null) {
                    resultLiveData.postValue(
                        Resource(
                            GroupUploadedEvent(
                                UpdateProgressItem(
                                    UpdateGroupsEnum.RECIBOS.groupName, UpdateStatusEnum.FAIL, response.sendRecibosItemResponse.message
                                )
                            )
                        )
                    )
                    success = false
                } else {
                    resultLiveData.postValue(
                        Resource(
                            GroupUploadedEvent(
                                UpdateProgressItem(
                                    UpdateGroupsEnum.RECIBOS.groupName, UpdateStatusEnum.FAIL
                                )
                            )
                        )
                    )
                    success = false
                }
            }
        } catch (ex: ConnectException) {
            // A ConnectException is reported the same way as any other exception, and the receipts
            // are kept.
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(
                        UpdateProgressItem(
                            UpdateGroupsEnum.RECIBOS.groupName, UpdateStatusEnum.FAIL, ex.message.toString()
                        )
                    )
                )
            )
            success = false
        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(
                        UpdateProgressItem(
                            UpdateGroupsEnum.RECIBOS.groupName, UpdateStatusEnum.FAIL, ex.message.toString()
                        )
                    )
                )
            )
            success = false
        }
    }

    // Función para obtener la lista de IDs de recibos
    private fun getReciboIds(recibos: List<Recibo>): List<Long> {
        return recibos.map { it.id }
    }

    private suspend fun sendSurveys(ruta: String? = null): SendResponse {
        // A null or empty ruta selects every unsent answer; otherwise only answers for that route
        // are selected.
        val respuestas = if (ruta.isNullOrEmpty()) {
            Answer.getAll().findByFlagEnviado(0).execute<Answer>()
        } else {
            Answer.getAll().findByFlagEnviado(ruta, 0).execute<Answer>()
        }
        val response: SendResponse
        // With isCameraReady the whole list goes in one call, with no tenant switching and no
        // re-flagging of answers here.
        if (otherDataRepository.isCameraReady()) {
            response = SyncDispatcher.sendAnswers(ruta, true, respuestas)
        } else {
            // If any answer lacks a tenant, everything goes as one batch to the login server.
            // Example: tenants A, A, B give two batches, A with two answers and B with one.
            // Tenants A, null, B give one batch of all three.
            val servers = if (respuestas.any { it.tenant.isNullOrEmpty() }) {
                mutableListOf()
            } else {
                respuestas.map { it.tenant }.distinct().toMutableList()
            }
            // An empty answer list also leaves servers empty, so one empty batch is still sent to
            // the login server.
            val isSingleServer = servers.isEmpty()
            if (isSingleServer) {
                servers.add(credencialesRepository.getServerUrl())
            }

            var localResponse: SendResponse? = null
            try {
                for (tenant in servers) {
                    // Use in-memory filtering by tenant
                    val respuestasByTenant =
                        if (isSingleServer) respuestas else respuestas.filter { it.tenant == tenant }
                    // The search key is switched to each tenant before its batch is sent. It is set
                    // back to the login server when the loop ends.
                    cacheCtrl.setClaveBusqueda(tenant)
                    // The first failing tenant ends the loop. Batches already accepted stay
                    // flagged, later tenants are not tried, and the finally block still restores
                    // the search key.
                    localResponse = SyncDispatcher.sendAnswers(ruta, false, respuestasByTenant)
                    if (!localResponse.success) {
                        return localResponse
                    } else {
                        // Answers are marked flagEnviado = 1 and saved only after their own
                        // tenant's batch succeeds.
                        respuestasByTenant.forEach { respuesta ->
                            respuesta.flagEnviado = 1
                            respuesta.save()
                        }
                    }
                }
            } finally {
                cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
            }
            // servers has at least one entry at this point, so the loop ran and set localResponse.
            response = localResponse!!
        }

        return response
    }

    private suspend fun sendCheckin(): SendResponse {
        // Check-ins use the same tenant split as sendSurveys but without a route filter. The
        // search key is restored explicitly on the failure return and after the loop, not in a
        // finally block.
        val respuestas = CheckinEntity.getAll().findByReadyToSend().execute<CheckinEntity>()
        val response: SendResponse
        if (otherDataRepository.isCameraReady()) {
            response = SyncDispatcher.sendCheckins(true, respuestas)
        } else {
            val servers = if (respuestas.any { it.tenant.isNullOrEmpty() }) {
                mutableListOf()
            } else {
                respuestas.map { it.tenant }.distinct().toMutableList()
            }
            val isSingleServer = servers.isEmpty()
            if (isSingleServer) {
                servers.add(credencialesRepository.getServerUrl())
            }

            var localResponse: SendResponse? = null
            for (tenant in servers) {
                // Use in-memory filtering by tenant
                val respuestasByTenant =
                    if (isSingleServer) respuestas else respuestas.filter { it.tenant == tenant }
                cacheCtrl.setClaveBusqueda(tenant)
                // A failed batch returns at once. The key is reset first, and later tenants are
                // not sent.
                localResponse = SyncDispatcher.sendCheckins(false, respuestasByTenant)
                if (!localResponse.success) {
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return localResponse
                } else {
                    // Check-ins are marked flagEnvio = 1 only after their tenant's batch is
                    // accepted.
                    respuestasByTenant.forEach { checkin ->
                        checkin.flagEnvio = 1
                        checkin.save()
                    }
                }
            }
            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
            // Since servers is never empty here, localResponse is set. An unset value would throw
            // UninitializedPropertyAccessException, which manageResult reports as FAIL.
            response = localResponse?.let { it } ?: throw UninitializedPropertyAccessException("response")
        }

        return response
    }

    private suspend fun uploadPhotos(): SendResponse {
        var imagenes: ArrayList<String>? = MyApp.listImageFiles(
            MyApp.getCensusImagesDir()
        )
        // A null listing is treated as no images.
        if (imagenes == null) {
            imagenes = ArrayList()
        }
        if (imagenes.size > 0) {
            // Batches hold 50 files when a network is connected, otherwise 10. For example, 120
            // images give 50, 50 and 20, or twelve batches of 10.
            val imagesPartitions: List<List<String>> = if (NetworkUtils.isNetworkConnected()) {
                imagenes.chunked(50)
            } else {
                imagenes.chunked(10)
            }

            var response = SendResponse(true, "")
            // Upload stops at the first failing batch and returns its response; earlier batches
            // are not undone. On success the returned response is the last batch's.
            for (partition in imagesPartitions) {
                response = MyApp.getInstance().session.getFotosService().uploadFotos(partition)
                if (!response.success) break
            }
            return response
        } else { // No se encontraron nuevas imágenes para enviar
            // No images counts as success with an empty message.
            return SendResponse(
                true,
                "")
        }
    }

    private suspend fun sendCobertura() {
        try {
            val coberturas = groupProductCoberturaRepository.getPendingSchedulesSuspend()
            // When nothing is pending, no event is posted and success is unchanged.
            if (coberturas.isEmpty()) {
                return
            }
            val response = groupProductCoberturaRepository.sendSchedule(coberturas)
            // The result is compared as a status code: 200 flags the items as sent and reports
            // COMPLETE.
            if (response == 200) {
                groupProductCoberturaRepository.flagSent(coberturas)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.COBERTURA.groupName, UpdateStatusEnum.COMPLETE))
                    )
                )
            } else if (response == 10) {
                // A result of 10 still flags the items as sent, so they are not resent. The group
                // is still reported as FAIL with ERROR_SCHEDULE_TIME.
                groupProductCoberturaRepository.flagSent(coberturas)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.COBERTURA.groupName, UpdateStatusEnum.FAIL, "ERROR_SCHEDULE_TIME"))
                    )
                )
                success = false
            } else {
                // Any other result leaves the items unflagged, so a later run can send them again.
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.COBERTURA.groupName, UpdateStatusEnum.FAIL))
                    )
                )
                success = false
            }
        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.COBERTURA.groupName, UpdateStatusEnum.FAIL, ex.message.toString()))
                )
            )
            success = false
        }
    }

    private suspend fun sendFocos() {
        try {
            val focos = focoRepository.loadPendingFocos()
            if (focos.isEmpty()) {
                return
            }
            // countFocos's return is used as the status code, with the same 200, 10 and other
            // branches as sendCobertura. Here saveFocos is called where sendCobertura calls
            // flagSent.
            val response = focoRepository.countFocos(focos)
            if (response == 200) {
                focoRepository.saveFocos(focos)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.FOCO.groupName, UpdateStatusEnum.COMPLETE))
                    )
                )
            } else if (response == 10) {
                focoRepository.saveFocos(focos)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.FOCO.groupName, UpdateStatusEnum.FAIL, "ERROR_SCHEDULE_TIME"))
                    )
                )
                success = false
            } else {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.FOCO.groupName, UpdateStatusEnum.FAIL))
                    )
                )
                success = false
            }
        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.FOCO.groupName, UpdateStatusEnum.FAIL, ex.message.toString()))
                )
            )
            success = false
        }
    }

    private suspend fun sendVolumen() {
        try {
            val volumenes = groupProductVolumenRepository.loadPendingSend()
            if (volumenes.isEmpty()) {
                return
            }
            // Only the id and targetDaily of each non-null pending item are sent. flagSent
            // receives this reduced list, not the loaded entities.
            val volumenesInt = ArrayList<GroupProductVolumenAdapterSend>()
            for (i in volumenes) {
                if (i != null) {
                    volumenesInt.add(
                        GroupProductVolumenAdapterSend(
                            i.idGroupProductVolumen,
                            i.targetDaily
                        )
                    )
                }
            }
            val response = groupProductVolumenRepository.sendVolumen(volumenesInt)
            if (response == 200) {
                groupProductVolumenRepository.flagSent(volumenesInt)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.VOLUMEN.groupName, UpdateStatusEnum.COMPLETE))
                    )
                )
            } else if (response == 10) {
                groupProductVolumenRepository.flagSent(volumenesInt)
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.VOLUMEN.groupName, UpdateStatusEnum.FAIL, "ERROR_SCHEDULE_TIME"))
                    )
                )
                success = false
            } else {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.VOLUMEN.groupName, UpdateStatusEnum.FAIL))
                    )
                )
                success = false
            }
        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(UpdateProgressItem(UpdateGroupsEnum.VOLUMEN.groupName, UpdateStatusEnum.FAIL, ex.message.toString()))
                )
            )
            success = false
        }
    }

    private suspend fun sendNovedades() {
        // Novedades (Clientes & Dias Visita)
        try {
            val resultClientes = SyncDispatcher.sendClientes(clientRepository)

            // Visit days are sent even when the client send failed, because the two calls do not
            // depend on each other.
            val resultDiasVisita = SyncDispatcher.sendDiasVisita(clienteDiaVisitaRepository)

            // Si falla alguno de los envíos, el grupo se marca como fallido
            if (resultClientes.success && resultDiasVisita.success) {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(
                            UpdateProgressItem(
                                UpdateGroupsEnum.NOVEDADES.groupName, UpdateStatusEnum.COMPLETE
                            )
                        )
                    )
                )
            } else {
                // The failure message comes from the client result only, even when the visit-day
                // send was the one that failed.
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(
                            UpdateProgressItem(
                                UpdateGroupsEnum.NOVEDADES.groupName, UpdateStatusEnum.FAIL, resultClientes.message
                            )
                        )
                    )
                )
                success = false
            }
            // Both messages are joined into one progress text; for example, M1 and M2 give "M1 -
            // M2". It is posted after the group status, the reverse of manageResult's order.
            resultLiveData.postValue(
                Resource(
                    AvanceProgressEvent(
                        AvanceSendData(
                            resultClientes.message + " - " + resultDiasVisita.message
                        )
                    )
                )
            )

        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(
                        UpdateProgressItem(
                            UpdateGroupsEnum.NOVEDADES.groupName, UpdateStatusEnum.FAIL, ex.message.toString()
                        )
                    )
                )
            )
            FirebaseCrashlytics.getInstance().recordException(ex)
            success = false
        }
    }

    private suspend fun sendCallContacts(ruta: String? = null): SendResponse {
        // This uses the same tenant split as sendSurveys, selecting contacts ready to send, by
        // route when ruta is non-empty. Each contact is marked flagEnvio = 1 after its batch is
        // accepted.
        val contactos = if (ruta.isNullOrEmpty()) {
            ContactoLlamada.getAll().findByReadyToSend().execute<ContactoLlamada>()
        } else {
            ContactoLlamada.getAll().findByReadyToSend(ruta).execute<ContactoLlamada>()
        }
        val response: SendResponse
        if (otherDataRepository.isCameraReady()) {
            response = SyncDispatcher.sendCallLog(ruta, true, contactos)
        } else {
            val servers = if (contactos.any { it.tenant.isNullOrEmpty() }) {
                mutableListOf()
            } else {
                contactos.map { it.tenant }.distinct().toMutableList()
            }
            val isSingleServer = servers.isEmpty()
            if (isSingleServer) {
                servers.add(credencialesRepository.getServerUrl())
            }

            var localResponse: SendResponse? = null
            for (tenant in servers) {
                // Use in-memory filtering by tenant
                val contactosByTenant =
                    if (isSingleServer) contactos else contactos.filter { it.tenant == tenant }
                // The key is restored before the early return and after the loop, but not if
                // sendCallLog throws.
                cacheCtrl.setClaveBusqueda(tenant)
                localResponse = SyncDispatcher.sendCallLog(ruta, false, contactosByTenant)
                if (!localResponse.success) {
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return localResponse
                } else {
                    contactosByTenant.forEach { contacto ->
                        contacto.flagEnvio = 1
                        contacto.save()
                    }
                }
            }
            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
            response = localResponse!!
        }

        return response
    }

    private suspend fun sendWarehouses(ruta: String? = null) {
        try {
            // An empty ruta sends every active warehouse client; otherwise only those matching the
            // route filter are sent.
            val clients = if (ruta.isNullOrEmpty()) {
                warehouseClientRepository.getActive()
            } else {
                warehouseClientRepository.findByFilter(ruta)
            }
            // No clients is reported as COMPLETE, while the volume, coverage and focus senders
            // post nothing when empty.
            if (clients.isNotEmpty()) {
                val response = warehouseClientRepository.uploadClients(clients)
                var errorMessage: String? = ""
                var isSuccessful = true
                // Clients are flagged only when the whole upload succeeds; a failed upload flags
                // none of them.
                if (response.isSuccessful) {
                    clients.forEach { client ->
                        warehouseClientRepository.updateWithFlag(client, true)
                    }
                } else {
                    // The message joins the HTTP code and error body text, e.g. "404 - null" when
                    // there is no body.
                    errorMessage = "${response.code()} - ${response.errorBody()?.string()}"
                    isSuccessful = false
                }
                if (isSuccessful) {
                    resultLiveData.postValue(
                        Resource(
                            GroupUploadedEvent(
                                UpdateProgressItem(
                                    UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName, UpdateStatusEnum.COMPLETE
                                )
                            )
                        )
                    )
                } else {
                    resultLiveData.postValue(
                        Resource(
                            GroupUploadedEvent(
                                UpdateProgressItem(
                                    UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName, UpdateStatusEnum.FAIL, errorMessage
                                )
                            )
                        )
                    )
                    success = false
                }
            } else {
                resultLiveData.postValue(
                    Resource(
                        GroupUploadedEvent(
                            UpdateProgressItem(
                                UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName, UpdateStatusEnum.COMPLETE
                            )
                        )
                    )
                )
            }
        } catch (ex: Exception) {
            resultLiveData.postValue(
                Resource(
                    GroupUploadedEvent(
                        UpdateProgressItem(
                            UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName, UpdateStatusEnum.FAIL, ex.message.toString()
                        )
                    )
                )
            )
            success = false
        }
    }

    private suspend fun getWarehousesWithoutConfirm(): List<WarehouseClient> {
        // With the warehouse flow off, orders are sent without a warehouse list.
        if (!isWarehouseFlowEnabled()) {
            return emptyList()
        }

        return with(warehouseClientRepository) {
            // Pending clients whose condition is anything but CONFIRMED are attached to the order
            // send.
            getPending().filter { it.condition != ConditionWarehouse.CONFIRMED.id }
        }
    }

    private fun isWarehouseFlowEnabled(): Boolean {
        // The warehouse flow follows isPrintEnabled(). It adds warehouse data to orders and
        // prevents the stock download that would otherwise follow them.
        return otherDataRepository.isPrintEnabled()
    }

}
