/*
 * Uploads field data still pending on the device and reports the outcome. onHandleWork blocks its
 * worker thread on runOnHandleWork in the IO dispatcher, and the internal call* members give that
 * code access to send, errorSend and buildErrorMessage. send() refuses to start while the sending
 * flag is set. sendInfo then runs each upload step in a fixed order and records every failure as
 * an ErrorSend with a numeric table code. An empty result updates the send date and last check-in
 * time and posts a success event; otherwise the codes become one notification text. Both paths end
 * with a local broadcast.
 */
package com.fenmelor.pic.services

import com.github.kevinsawicki.http.HttpRequest
import android.accounts.NetworkErrorException
import android.content.Context
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.fenmelor.pic.broadcast.SendErrorNotificationBroadcastReceiver
import com.fenmelor.pic.util.JobUtils
import androidx.core.app.JobIntentService
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductVolumenAdapterSend
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.contactos.ContactoLlamada
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.NetworkUtils
import com.fenmelor.pic.util.enums.ConditionWarehouse
import com.fenmelor.pic.util.enums.DiscountType
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import app.messages.PreferencesHelper
import app.focos.repository.FocoSyncRepository
import app.data.dao.ReciboDao
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.warehouse.service.WarehouseClientRepository
import app.cache.SesionCache
import app.cache.SyncManager
import config.FeatureFlags
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository
import listitems.SendStatusMessage
import org.greenrobot.eventbus.EventBus
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.android.HasAndroidInjector
import java.net.ConnectException
import java.net.HttpURLConnection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PollService : JobIntentService() {
    @Inject
    lateinit var groupProductCoberturaRepository: GroupProductCoberturaRepository

    @Inject
    lateinit var focoRepository: FocoSyncRepository

    /**
     * Supplies the session flags read throughout a pass: camera-ready, wifi, read-only, print,
     * encryption, battery and vibration. It also stores the check-in-active status and the last
     * check-in time.
     */
    @Inject
    lateinit var otherDataRepository: SessionState
    /**
     * Loads receipts for a client, uploads them and deletes them by id once the server accepts
     * them.
     */
    @Inject
    lateinit var reciboRepository: ReciboDao
    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var clienteDiaVisitaRepository: VisitRepository

    @Inject
    lateinit var orderItemDiscountRepository: OrderItemDiscountRepository

    @Inject
    lateinit var ralraVikRepository: RalraVikRepository

    @Inject
    lateinit var warehouseClientRepository: WarehouseClientRepository

    @Inject
    lateinit var credencialesRepository: LoginRepository

    /**
     * Gives the current censista and the check-in setting. It also holds the search key that the
     * per-tenant loops switch before each batch and restore afterwards.
     */
    @Inject
    lateinit var cacheCtrl: SesionCache

    @Inject
    lateinit var actualizacionDatosController: SyncManager

    /**
     * Guards against overlapping passes. sendInfo sets it before the first upload, and send clears
     * it after sendInfo returns. sendInfo catches every Exception, so the reset is reached on
     * every normal failure as well.
     */
    private var sending = false

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var groupProductVolumenRepository: GroupProductVolumenRepository

    /**
     * The cast requires the Application to implement HasAndroidInjector. Injection must finish
     * before any work is handled, because reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()

        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    /**
     * Handles the platform's service timeout by removing any foreground notification and stopping
     * the service, which drops whatever work is left.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onHandleWork(intent: Intent) {
        // runBlocking keeps onHandleWork from returning until the suspend work ends.
        // JobIntentService treats that return as completion of the intent.
        runBlocking {
                withContext(Dispatchers.IO) {
                    runOnHandleWork()
                }
            }
    }

    /**
     * Returns at once, with no broadcast or event, when a pass is already running.
     */
    private suspend fun send() {
        if (sending)
            return
        val errorList = sendInfo()
        val success = errorList.isEmpty()
        // Cleared whatever the outcome, so the next call to send runs a full pass.
        sending = false
        if (!success) {
            val message = buildErrorMessage(errorList)
            errorSend(message)
        } else {
            setSendingStatus(false)
            MyApp.setSendDate(MyApp.getCurrentDate())
            otherDataRepository.setLastCheckinTime(Calendar.getInstance().timeInMillis)
            EventBus.getDefault().post(SendStatusMessage(true))
        }
        // Sent on both paths, with success as the status extra. Only receivers registered through
        // LocalBroadcastManager in this process get it.
        val intent2 = Intent("com.fenmelor.pic.PollService_BROADCAST").putExtra("com.fenmelor.pic.PollService_STATUS", success)
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent2)
    }

    /**
     * Picks the text from the first entry's code. Codes 15 and 20 come only from sendInfo's catch
     * blocks, which clear the list first, so they are always alone. Any other code lists every
     * error as "LABEL: message, ". For example, (1,"timeout") and (9,"x") give the long message
     * followed by "PEDIDOS: timeout, COBERTURA: x". A code with no branch, such as 11, adds just
     * ": message". The caller must pass a non-empty list.
     */
    private fun buildErrorMessage(errorList: MutableList<ErrorSend>) :String {
        val message = when ((errorList[0] as ErrorSend.Error).codeTable) {
            20 -> {
                getString(R.string.notif_send_error_message_general, (errorList[0] as ErrorSend.Error).message)
            }
            15 -> {
                getString(R.string.notif_send_error_message_connection)
            }
            else -> {
                val help = StringBuilder(getString(R.string.notif_send_error_message_large))
                errorList.forEach {
                    help.append(
                        when ((it as ErrorSend.Error).codeTable) {
                        1 -> "PEDIDOS"
                        2 -> "RELEVAMIENTOS"
                        3 -> "FOTOS"
                        4 -> "AMB CLIENTES"
                        5 -> "CAMBIO ORDEN"
                        6 -> "CICO"
                        7 -> "LLAMADAS"
                        8 -> "VOLUMEN"
                        9 -> "COBERTURA"
                        10 -> "RECIBOS"
                        12 -> UpdateGroupsEnum.CORE_DATA_WAREHOUSES.groupName
                        else -> ""
                        } + ": " + it.message + ", "
                    )
                }
                // Cuts the trailing ", ". The length is at least two here, because errorList[0]
                // was read and every entry appends ", ".
                help.substring(0, help.length-2)
            }
        }
        return message
    }

    private suspend fun sendInfo(): MutableList<ErrorSend> {
        // A second pass that finds the flag set returns an empty list; send() checks the flag
        // before calling here, so such a pass reports nothing.
        if (sending)
            return mutableListOf()

        // Set before any network call, so a send() arriving during this pass returns at once.
        sending = true

        val errorMessages = mutableListOf<ErrorSend>()

        // Each step's failure is recorded and the next step still runs. A thrown exception,
        // however, skips every remaining step and reaches the catch blocks.
        try {
            val order = sendOrders()
            if (!order.success) {
                errorMessages.add( ErrorSend.Error(1, order.message))
            }

            val relevamiento = sendRelevamientos()
            if (!relevamiento.success) {
                errorMessages.add(ErrorSend.Error(2, relevamiento.message))
            }

            val fotos = uploadPhotos()
            if (!fotos.success) {
                errorMessages.add(ErrorSend.Error(3, fotos.message))
            }

            val clientes = SyncDispatcher.sendClientes(clientRepository)
            if (!clientes.success) {
                errorMessages.add(ErrorSend.Error(4, clientes.message))
            }

            // holds the latest response; its message is also used for the volumen, cobertura and focos errors
            var response = SyncDispatcher.sendDiasVisita(clienteDiaVisitaRepository)
            if (!response.success) {
                errorMessages.add(ErrorSend.Error(5, response.message))
            }

            // Check-ins are sent only when the preference enables them and at least one is ready
            // to send.
            if (MyApp.getInstance().prefsRepository.isCheckinHabilitado() && CheckinEntity.getAll().findByReadyToSend().count() > 0) {
                response = sendCheckins()
                if (!response.success) {
                    errorMessages.add(ErrorSend.Error(6, response.message))
                }
            }

            // llamadas
            if (ContactoLlamada.getAll().findByReadyToSend().count() > 0) {
                response = sendCallContacts()
                if (!response.success) {
                    errorMessages.add(ErrorSend.Error(7, response.message))
                }
            }

            // Volume is sent only when setting Cmq.UsaAxumV2 is "1". Cobertura and focos always
            // run, and each returns 200 without a request when nothing is pending.
            if (usesAxumV2()) {
                val volumen = sendGroupProductVolumen()
                if (volumen != HttpURLConnection.HTTP_OK) {
                    errorMessages.add(ErrorSend.Error(8, response.message))
                }
            }
            val coberturas = sendGroupProductCobertura()
            if (coberturas != HttpURLConnection.HTTP_OK) {
                errorMessages.add(ErrorSend.Error(9, response.message))
            }
            val focosPlanning = sendFocosPlanning()
            if (focosPlanning != HttpURLConnection.HTTP_OK)
            {
                errorMessages.add(ErrorSend.Error(11, response.message))
            }

            // Warehouse clients are uploaded only over wifi. sendWarehouses catches its own
            // exceptions, so its failures arrive as code 12 with a text.
            if (otherDataRepository.isWifiConnected()) {
                val warehouseSend = sendWarehouses()
                if (!warehouseSend.first) {
                    errorMessages.add(ErrorSend.Error(12, warehouseSend.second))
                }
            }

            // Receipts go only when setting Pedidos.Cobranzas reads "true", ignoring case. A false
            // result carries a fixed message.
            if (isCobranzasEnabled()) {
                val enviaRecibos = sendRecibos()
                if (!enviaRecibos) {
                    errorMessages.add(ErrorSend.Error(10, "Error enviando Recibos"))
                }
            }

        } catch (exception: NetworkErrorException) {
            // Kotlin uses the first matching catch. NetworkErrorException and HttpRequestException
            // both become code 15, the connection message; any other Exception becomes code 20,
            // whose text includes the full stack trace.
            exception.printStackTrace()
            errorMessages.clear()
            errorMessages.add(ErrorSend.Error(15, exception.stackTraceToString()))
        } catch (exception: HttpRequest.HttpRequestException) {
            exception.printStackTrace()
            errorMessages.clear()
            errorMessages.add(ErrorSend.Error(15, exception.stackTraceToString()))
        } catch (exception: Exception) {
            exception.printStackTrace()
            errorMessages.clear()
            errorMessages.add(ErrorSend.Error(20, exception.stackTraceToString()))
        }

        return errorMessages
    }

    /**
     * Returns true without a request when the current client has no receipts. Receipts are deleted
     * only when the item response exists and reports success, so a refused or thrown send keeps
     * them for a later pass.
     */
    private suspend fun sendRecibos(): Boolean {
        val cliente = cacheCtrl.getCensistaActual()
        // The `!!` throws NullPointerException when there is no current censista. That happens
        // before the try, so it reaches sendInfo and becomes a code-20 error.
        val recibos = reciboRepository.getRecibosByCliente(cliente!!)

        if (recibos.isNullOrEmpty()) return true

        // The ids are taken before the upload, so the delete removes exactly the receipts that
        // were sent.
        val ids = collectReciboIds(recibos)

        return try {
            val sendResponse = reciboRepository.enviarRecibos(cliente, recibos)

            if (sendResponse?.sendRecibosItemResponse!= null) {
                val response = sendResponse.sendRecibosItemResponse
                if (response.success) {
                    reciboRepository.deleteRecibosByIds(ids)
                    true
                } else false
            }else{
                false
            }
        } catch (e: ConnectException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun collectReciboIds(recibos: List<Recibo>): List<Long> {
        return recibos.map{it.id}
    }

    /**
     * Discounts are included only in extended mode, or in restricted mode when hasDataSession
     * (isReadOnly) holds; otherwise the list is empty. Entries of type UNSUPPORTED_ACTION are
     * always dropped.
     */
    private suspend fun getDiscountList(): List<OrderItemDiscount>
    {
        if (!FeatureFlags.isExtendedMode() && !(FeatureFlags.isRestrictedMode() && hasDataSession()))
            return emptyList()
        return orderItemDiscountRepository.getAllDiscounts().filter { it.type != DiscountType.UNSUPPORTED_ACTION.id }
    }

    /**
     * Same mode gate as getDiscountList. When it passes, every stored tax is returned unfiltered.
     */
    private suspend fun getTaxList(): List<RalraVik>  {
        if (!FeatureFlags.isExtendedMode() && !(FeatureFlags.isRestrictedMode() && hasDataSession()))
            return emptyList()
        return ralraVikRepository.getAllTaxes()
    }

    /**
     * Returns nothing unless hasPendingData (isPrintEnabled) holds. Otherwise it returns pending
     * warehouse clients whose condition is not CONFIRMED.
     */
    private suspend fun getWarehousesWithoutConfirm(): List<WarehouseClient> {
        if (!hasPendingData())
            return emptyList()
        return warehouseClientRepository.getPending().filter { it.condition != ConditionWarehouse.CONFIRMED.id }
    }

    /**
     * A missing setting counts as false, and only the exact string "1" enables it, so "true" or "
     * 1" do not.
     */
    private fun usesAxumV2(): Boolean
    {
        val setting = settingRepository.findSetting("Cmq.UsaAxumV2")
        return setting != null && setting.value == "1"
    }

    private fun hasDataSession() = otherDataRepository.isReadOnly()

    /**
     * In restricted mode with encryption enabled, the result follows isBatteryLow; in every other
     * case it is true. The value is the last argument to sendOrderDetails.
     */
    private fun isSyncEnabled(): Boolean {
        return if (FeatureFlags.isRestrictedMode() && otherDataRepository.isEncryptionEnabled()) {
            otherDataRepository.isBatteryLow()
        } else true
    }

    /**
     * Compares the lowercased value, so "TRUE" and "True" enable it. A missing setting or any
     * other value disables it.
     */
    private fun isCobranzasEnabled(): Boolean {
        val setting = settingRepository.findSetting("Pedidos.Cobranzas")

        return if (setting!= null) {
            setting.value.lowercase() == "true" }
        else false
    }

    /**
     * The casts in buildErrorMessage assume every entry is Error, which holds for each list
     * sendInfo builds. Codes used: 1 to 10 per step, 11 focos, 12 warehouses, 15 connection, 20
     * other exceptions.
     */
    sealed class ErrorSend {
        data class Error(val codeTable: Int, val message: String) : ErrorSend()
    }

    /**
     * Sets the sending status to true, the opposite of the success path in send, then shows the
     * notification and posts a failure event.
     */
    private suspend fun errorSend(message: String) {
        setSendingStatus(true)
        // Notification 1200 tells of the failed send; tapped, SendErrorNotificationBroadcastReceiver reopens the app at the send.
        val open = Intent(this, SendErrorNotificationBroadcastReceiver::class.java)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(1200,
            NotificationCompat.Builder(this, "notification_send_error_channel").setSmallIcon(R.drawable.ic_send_error)
                .setContentTitle(getString(R.string.general_error)).setContentText(message).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, open, JobUtils.getPendingIntentFlags(true))).build())

        // Mirrors the success event in send, so EventBus subscribers hear about both outcomes.
        EventBus.getDefault().post(SendStatusMessage(false))
    }

    // Entry points for runOnHandleWork (PollServiceOnHandleWork.kt), which onHandleWork runs.
    internal suspend fun callSend() = send()
    internal suspend fun callErrorSend(message: String) = errorSend(message)
    internal fun callBuildErrorMessage(errors: MutableList<ErrorSend>) = buildErrorMessage(errors)

    /**
     * The sending status is stored through setCheckinActive. errorSend passes true and the success
     * path passes false.
     */
    private suspend fun setSendingStatus(value: Boolean) = otherDataRepository.setCheckinActive(value)

    /**
     * Both helpers only read a repository flag. Their result feeds the order upload and the stock
     * download check.
     */
    private fun hasPendingData() = otherDataRepository.isPrintEnabled()
    private fun isStockModuleEnabled() = settingRepository.isLoaded()
    /**
     * Collects discounts, taxes and unconfirmed warehouses and passes them, with the mode flags,
     * to sendOrderDetails. On success it may start a stock download, and it returns the upload
     * result either way.
     */
    private suspend fun sendOrders(): SendResponse {
        val listDiscounts = getDiscountList()
        val listTaxes = getTaxList()
        val listWarehouses = getWarehousesWithoutConfirm()

        val sendOrdersResult = SyncDispatcher.sendOrderDetails(
            false,
            listDiscounts,
            listTaxes,
            listWarehouses,
            null,
            isStockModuleEnabled(),
            hasDataSession(),
            isSyncEnabled()
        )
        if ( sendOrdersResult.success)
        {
            if (!cacheCtrl.isCheckinHabilitado() )
            {
                // The stock download needs check-in disabled, no pending data and
                // MyApp.sessionActive false. The flag is set before downloadStock, so later passes
                // in the same process skip it while it stays true.
                if (!MyApp.sessionActive && !hasPendingData())
                {
                    MyApp.sessionActive = true
                    PreferencesHelper.setDefaultBooleanAsync(false, "Stock")
                    // Downloads for the user id when isVibrationEnabled holds, otherwise for the
                    // current censista.
                    val user = if ( otherDataRepository.isVibrationEnabled()) otherDataRepository.getUserId() else cacheCtrl.getCensistaActual()
                    actualizacionDatosController.downloadStock(false, user)
                }
            }
        }
        return sendOrdersResult
    }

    /**
     * Sends answers with flagEnviado 0. When isCameraReady holds it makes one call with true as
     * the second argument and changes no flags here. Otherwise it sends one batch per tenant under
     * that tenant's search key and marks each accepted batch as sent.
     */
    private suspend fun sendRelevamientos(): SendResponse {
        val answers = Answer.getAll().findByFlagEnviado(0).execute<Answer>()
        return if(otherDataRepository.isCameraReady()) {
            SyncDispatcher.sendAnswers(null, true, answers)
        }
        else {
            // One answer without a tenant forces a single batch to the login server. Tenants [A,
            // A, B] give keys [A, B] and two calls; [A, null] gives one call for both answers
            // under getServerUrl().
            val listClaveBusqueda = if ( answers.any { it.tenant.isNullOrEmpty() } ) mutableListOf<String>()
            else answers.map { it.tenant }.distinct().toMutableList()

            val isOneServer = listClaveBusqueda.isEmpty()

            if (isOneServer)
                listClaveBusqueda.add(credencialesRepository.getServerUrl())

            // Always assigned before it is read, because the key list holds at least one entry,
            // even when there are no answers.
            lateinit var responseAnswer: SendResponse

            listClaveBusqueda.forEach {
                val filteredAnswers = if(isOneServer) answers else answers.filter { item -> item.tenant == it }
                cacheCtrl.setClaveBusqueda(it)
                responseAnswer = SyncDispatcher.sendAnswers(null, false, filteredAnswers)

                // Flags change only for the accepted tenant's answers. Batches accepted before a
                // later failure stay marked, so a retry does not resend them.
                if (responseAnswer.success) {
                    filteredAnswers.forEach { item ->
                        item.flagEnviado = 1
                        item.save()
                    }
                }
                else {
                    // Returning early puts the search key back on the login server first.
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return responseAnswer
                }
            }

            // Restores the login server key after the last tenant, so later steps do not run under
            // a tenant key.
            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
            responseAnswer
        }
    }


    /**
     * Sends at most 50 files when NetworkUtils reports a connection and 10 otherwise. A null
     * listing counts as no photos and yields success with an empty message.
     */
    private suspend fun uploadPhotos(): SendResponse {
        val photos = MyApp.listImageFiles(MyApp.getCensusImagesDir()) ?: mutableListOf()
        return if(photos.isNotEmpty()) {
            val maxPhotos = if (NetworkUtils.isNetworkConnected()) 50 else 10
            MyApp.getInstance().session.getFotosService().uploadFotos(photos.take(maxPhotos))
        }
        else {
            SendResponse(true, "")
        }
    }

    /**
     * Same tenant grouping as sendRelevamientos, applied to check-ins ready to send. Accepted
     * batches get flagEnvio 1. With isCameraReady, a single call is made and no flags change here.
     */
    private suspend fun sendCheckins(): SendResponse {
        lateinit var ret: SendResponse

        val checkins = CheckinEntity.getAll().findByReadyToSend().execute<CheckinEntity>()

        if(otherDataRepository.isCameraReady()) {
            ret = SyncDispatcher.sendCheckins(true, checkins)
        }
        else {
            // A check-in without a tenant sends every check-in as one batch under the login server
            // URL.
            val listClaveBusqueda = if ( checkins.any { it.tenant.isNullOrEmpty() } ) mutableListOf<String>()
            else checkins.map { it.tenant }.distinct().toMutableList()

            val isOneServer = listClaveBusqueda.isEmpty()

            if (isOneServer)
                listClaveBusqueda.add(credencialesRepository.getServerUrl())

            listClaveBusqueda.forEach {
                val filteredCheckins = if(isOneServer) checkins else checkins.filter { item -> item.tenant == it }

                cacheCtrl.setClaveBusqueda(it)
                ret = SyncDispatcher.sendCheckins(false, filteredCheckins)

                if (ret.success) {
                    filteredCheckins.forEach { item ->
                        item.flagEnvio = 1
                        item.save()
                    }
                }
                else {
                    // An early return puts the search key back on the login server first.
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return ret
                }
            }

            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
        }

        return ret
    }

    /**
     * Same tenant grouping and key restore as sendCheckins, for call contacts sent through
     * sendCallLog. The success flag is flagEnvio.
     */
    private suspend fun sendCallContacts(): SendResponse {
        lateinit var ret: SendResponse

        val contacts = ContactoLlamada.getAll().findByReadyToSend().execute<ContactoLlamada>()

        if(otherDataRepository.isCameraReady()) {
            ret = SyncDispatcher.sendCallLog(null, true, contacts)
        }
        else {
            val listClaveBusqueda = if ( contacts.any { it.tenant.isNullOrEmpty() } ) mutableListOf<String>()
            else contacts.map { it.tenant }.distinct().toMutableList()

            val isOneServer = listClaveBusqueda.isEmpty()

            if (isOneServer)
                listClaveBusqueda.add(credencialesRepository.getServerUrl())

            listClaveBusqueda.forEach {
                val filteredContacts = if(isOneServer) contacts else contacts.filter { item -> item.tenant == it }

                cacheCtrl.setClaveBusqueda(it)
                ret = SyncDispatcher.sendCallLog(null, false, filteredContacts)

                if (ret.success) {
                    filteredContacts.forEach { item ->
                        item.flagEnvio = 1
                        item.save()
                    }
                }
                else {
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return ret
                }
            }

            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
        }

        return ret
    }

    /**
     * Returns the HTTP status of the upload, or 200 with no request when nothing is pending.
     * sendInfo compares the result against HTTP_OK.
     */
    private suspend fun sendGroupProductVolumen(): Int { // 200 ok
        val volumen = groupProductVolumenRepository.loadPendingSend()
        if (volumen.isEmpty()) return HttpURLConnection.HTTP_OK // 200

        val adapterVolumen = mutableListOf<GroupProductVolumenAdapterSend>()
        volumen.forEach {
            // Null entries are skipped, so they are neither sent nor flagged.
            it?.let { volumen ->
                adapterVolumen.add(GroupProductVolumenAdapterSend(volumen.idGroupProductVolumen, volumen.targetDaily))
            }
        }

        val hola = groupProductVolumenRepository.sendVolumen(adapterVolumen)
        // Only the entries in the adapter list are flagged, and only on status 200. Any other
        // status leaves them pending for the next pass.
        if (hola == HttpURLConnection.HTTP_OK) groupProductVolumenRepository.flagSent(
            adapterVolumen)
        return hola
    }

    /**
     * Returns the status of the schedule upload, or 200 when nothing is pending. The same pending
     * list is flagged on 200.
     */
    private suspend fun sendGroupProductCobertura(): Int { // 200 ok
        val coberturas = groupProductCoberturaRepository.getPendingSchedulesSuspend()
        if (coberturas.isEmpty()) return HttpURLConnection.HTTP_OK // 200

        val coberturaSend = groupProductCoberturaRepository.sendSchedule(coberturas)
        if (coberturaSend == HttpURLConnection.HTTP_OK) groupProductCoberturaRepository.flagSent(coberturas)
        return coberturaSend
    }

    /**
     * Sends nothing and returns 200 when no focos are pending. The status comes from countFocos,
     * and saveFocos runs only when it is 200.
     */
    private suspend fun sendFocosPlanning(): Int {
        val focos = focoRepository.loadPendingFocos()
        if (focos.isEmpty()) return HttpURLConnection.HTTP_OK // 200

        val focosSend = focoRepository.countFocos(focos)
        if (focosSend == HttpURLConnection.HTTP_OK) focoRepository.saveFocos(focos)
        return focosSend
    }

    /**
     * Uploads active warehouse clients and marks each one with flag true only after an HTTP
     * success. Any exception becomes (false, message); a null message gives the text "null".
     */
    private suspend fun sendWarehouses(): Pair<Boolean, String> {
        return try {
            val pendingClients = warehouseClientRepository.getActive()
            if (pendingClients.isEmpty())
                Pair(true,"")
            else {
                val response = warehouseClientRepository.uploadClients(pendingClients)
                if(!response.isSuccessful)
                    // The failure text is the status code and the error body, for example "500 -
                    // x". A missing body prints as "null".
                    Pair(false,"${response.code()} - ${response.errorBody()?.string()}")
                else {
                    pendingClients.forEach {
                        warehouseClientRepository.updateWithFlag(it, true)
                    }
                    Pair(true,"")
                }
            }
        } catch (e: Exception) {
            Pair(false, e.message.toString())
        }
    }

    /**
     * pollInterval lives only in memory, so it returns to 30 whenever the process starts again.
     */
    companion object {
        private var pollInterval = 30L

        /**
         * JobIntentService requires the same job id for all work of one service class, so every
         * caller goes through this method with 1010.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, PollService::class.java, 1010, work)
        }

        fun getPollInterval() = pollInterval
        /**
         * Accepts any value without checks. Only getPollInterval reads it back.
         */
        fun setPollInterval(interval: Long) {
            pollInterval = interval
        }
    }
}
