/*
 * Gives the sales-management screen flags read from the session cache, settings and another data
 * repository, and starts report requests through one use case. Each send method passes the use
 * case a params variant carrying the base class's scope and the IO dispatcher, and getPedidoReport
 * exposes the use case's own observable result. The end-of-day notice is fetched separately:
 * sendAvisoFin runs getAvisoFin on IO in a fresh scope, and the outcome lands in avisoFinResult. A
 * check-in message is built from app-wide preferences.
 */
package com.fenmelor.pic.gestionventas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.masuno.R
import com.fenmelor.pic.data.repositories.OtherDataRepository
import com.fenmelor.pic.domain.gestionventas.GestionVentasParams
import com.fenmelor.pic.domain.gestionventas.GestionVentasUseCase
import com.fenmelor.pic.domain.gestionventas.GestionVentasResult
import com.fenmelor.pic.home.HomeViewModel
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.OrderUtils
import id.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BasePedidosViewModel
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SettingRepository
import app.repository.ZoneRepository
import app.cache.SesionCache
import app.cache.SyncManager
import app.reports.AppPreferences
import javax.inject.Inject

/**
 * cacheController and cacheCtrl are both SesionCache; the first goes to the base class, the second
 * is kept in this class's cacheCtrl and backs every cache read here.
 */
class GestionVentasViewModel @Inject constructor(
    private val gestionVentasUseCase: GestionVentasUseCase,
    private val clientRepository: ClientRepository,
    zonaRepository: ZoneRepository,
    private val pedidosRepository: OrderRepository,
    answerRepository: AnswerRepository,
    cacheController: SesionCache,
    actualizacionDatosController: SyncManager,
    private val axPicService: AxPicService,
    private val otherDataRepository: OtherDataRepository,
    private val settingRepository: SettingRepository,
    private val sharedPreferencesHelper: AppPreferences,
    cacheCtrl: SesionCache
) : BasePedidosViewModel(
    clientRepository, zonaRepository, pedidosRepository,
    answerRepository, cacheController, actualizacionDatosController, otherDataRepository,
    settingRepository, sharedPreferencesHelper) {


    /**
     * Written only with postValue, by getAvisoFin and the failure path of sendAvisoFin; exposed
     * read-only through getAvisoFinResult.
     */
    private var avisoFinResult = MutableLiveData<Resource<HomeViewModel.Companion.Result2>>()
    /**
     * Taken straight from the use case, so what the use case publishes for any send method appears
     * here.
     */
    private var pedidoReport: MutableLiveData<Resource<out GestionVentasResult>> = gestionVentasUseCase.getObservableResult()
    /**
     * Declared without an initializer and assigned in the init block below; the getters that read
     * it run only when called, after construction.
     */
    private val cacheCtrl: SesionCache


    companion object {
        private val TAG = GestionVentasViewModel::class.java.simpleName
    }

    init {
        this.cacheCtrl = cacheCtrl
    }

    /**
     * Written with postValue, so setLoading works from the IO coroutine in sendAvisoFin.
     */
    private val loading = MutableLiveData<Boolean>()

    /** The progress command's address (it ends in "&Vend=") and the seller it is asked for. */
    private val urL: String get() = cacheCtrl.getUrlAvance()
    private val credentialsToken: String get() = cacheCtrl.getVendorCode()

    /** The flag the unconfirmed-orders check filters by, as the full sync passes it (MainViewModel). */
    private val isNuevoDisenoActivo: Boolean get() = retryFlag ?: false

    fun setLoading(value: Boolean) = loading.postValue(value)

    fun getAvanceBaseUrl(): String = urL

    fun getAvanceSuffix(): String = credentialsToken

    /** The licence's reduced menu, the census-taker role, and a tenant working without orders. */
    fun isReducedMenu(): Boolean = cacheCtrl.isReducedMenu()

    fun isReducedMenuByRole(): Boolean = otherDataRepository.isSignatureSaved()

    fun isReducedMenuByConfig(): Boolean = isSinPedidosMode

    fun showsAvanceMiNegocio(): Boolean = otherDataRepository.isMapVisible()

    fun showsRentabilidadDiaria(): Boolean = cacheCtrl.muestraRentabilidad()

    /**
     * A missing setting gives null, and null.equals("true") is false; case is ignored, so "TRUE"
     * also enables the reports.
     */
    fun showsCobranzasReportes(): Boolean =
        settingRepository.findSetting("Pedidos.Cobranzas")?.value.equals("true", ignoreCase = true)

    fun showsInfaltables(): Boolean = cacheCtrl.isInfaltables()

    /**
     * A null or empty list hides the link; any entry shows it.
     */
    fun showsWebSalesLink(): Boolean = !cacheCtrl.getListaWeb().isNullOrEmpty()

    /** Before the end-of-day notice the census taker's orders are checked as on a sync (MainActivity). */
    fun checksPendingOrdersOnFinish(): Boolean = otherDataRepository.isSignatureSaved()

    fun requiresOrderConfirmation(): Boolean = cacheCtrl.isConfirmarAntesDeEnviar()

    /**
     * Always the opposite of requiresOrderConfirmation.
     */
    fun requiresOrderSave(): Boolean = !cacheCtrl.isConfirmarAntesDeEnviar()

    /** Where orders must be confirmed before sending, the send takes confirmed ones only (PedidosService): the unconfirmed are checked. */
    fun isConfirmFlow(): Boolean = cacheCtrl.isConfirmarAntesDeEnviar()

    fun hasUnsentOrders(): Boolean = hasPedidos

    fun hasUnsentSyncItems(): Boolean = hasAnswers

    fun sendFirstAction() {
        // FlaggedParams and ToggleParams carry isNuevoDisenoActivo; the scoped variants carry only
        // scope and dispatcher.
        gestionVentasUseCase.execute(GestionVentasParams.FlaggedParams(scope,Dispatchers.IO,isNuevoDisenoActivo))
    }

    fun sendSecondAction() {
        gestionVentasUseCase.execute(GestionVentasParams.ScopedParams(scope,Dispatchers.IO))
    }

    fun sendThirdAction() {
        gestionVentasUseCase.execute(GestionVentasParams.ToggleParams(scope,Dispatchers.IO,isNuevoDisenoActivo))
    }

    fun sendFourthAction() {
        gestionVentasUseCase.execute(GestionVentasParams.ScopedAltParams(scope,Dispatchers.IO))
    }

    // The base class's clientes property (clients with orders) takes the JVM name getClientes.
    @JvmName("getActiveClientes")
    fun getClientes() : List<Cliente> {
        // runBlocking holds the calling thread until the repository's suspend call returns the
        // list.
        return runBlocking { clientRepository.getActiveClients() }
    }


    /**
     * Consulta al servidor el aviso de fin y publica el resultado
     */
    suspend fun getAvisoFin() {
        // Built as base address, vendor code, then "&fin=1&t=" with the current time in
        // milliseconds, so each call requests a different URL.
        val url = urL + credentialsToken + "&fin=1&t=" + System.currentTimeMillis()
        val response = axPicService.getURL(url)
        // A successful non-empty body posts Success with the text from OrderUtils; a successful
        // empty body posts nothing; an unsuccessful or body-less response posts Empty.
        if (response.isSuccessful && response.body() != null) {
            val body: String = response.body()!!
            if (body.isNotEmpty()) {
                val resultado: String = OrderUtils.getAvisoFinText(body)
                avisoFinResult.postValue(Resource(HomeViewModel.Companion.Result2.Success(resultado)))
            }
        } else {
            AnalyticsLogger.logError("AXPEDIDOS", "Unable to submit post to API.")
            // postValue is used because, when called from sendAvisoFin, this runs on IO.
            avisoFinResult.postValue(Resource(HomeViewModel.Companion.Result2.Empty))
        }
    }

    fun getAvisoFinResult() : LiveData<Resource<HomeViewModel.Companion.Result2>> {
        return this.avisoFinResult
    }

    fun sendRangeAction(millis: Long, millis1: Long) {
        // The two times go into TimedParams in the order given.
        gestionVentasUseCase.execute(GestionVentasParams.TimedParams(scope,Dispatchers.IO,millis,millis1))
    }

    fun getPedidoReport() : LiveData<Resource<out GestionVentasResult>> {
        return this.pedidoReport
    }

    fun isNuevoDisenoListaPedido() : Boolean {
        return cacheCtrl.isNuevoDisenoReporteListaPedido()
    }

    fun getCheckinMessage() : String? {
        // Stays null unless check-in is enabled and at least one check-in still waits for
        // checkout.
        var message : String? = null
        if (MyApp.getInstance().prefsRepository.isCheckinHabilitado) {
            val gestionVentasCheckin: List<CheckinEntity>? = CheckinEntity.getAll().findAllPendingCheckout().execute()
            if (!gestionVentasCheckin.isNullOrEmpty()) {
                // Only the first pending check-in is used; its client's name fills the dialog
                // message.
                val clienteCheckin: Cliente = MyApp.getInstance().prefsRepository
                    .findClient(gestionVentasCheckin[0].codigoCliente)
                message = MyApp.getInstance().getString(R.string.dialog_checkin_otro_pdv_message,clienteCheckin.nombre)
            }
        }
        return message
    }

    fun sendAvisoFin(){
        // A new scope is made on each call, with SupervisorJob, so this launch does not run in the
        // base class's scope.
        val viewModelScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Loading is cleared only after getAvisoFin has posted its result or skipped
                    // it.
                    getAvisoFin()
                    setLoading(false)
                } catch (e: Exception) {
                    // On failure an empty result is published and loading is cleared.
                    AnalyticsLogger.logError("AXPEDIDOS", "Unable to submit post to API.")
                    avisoFinResult.postValue(Resource(HomeViewModel.Companion.Result2.Empty))
                    setLoading(false)
                }
            }
        }

    }

}
