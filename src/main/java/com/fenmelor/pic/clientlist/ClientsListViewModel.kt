/*
 * Backs a client list and map screen by passing requests to a session cache, several repositories
 * and two use cases. Client lists load by handing a ScopedState variant to
 * clientsListUseCase.execute, and results come back through the use case's observable LiveData,
 * which getMapLiveData returns. Map zones follow the same path through clientsMapUseCase and
 * getMapStateLiveData. The vendor list loads in a local coroutine scope tied to viewModelJob, and
 * onCleared cancels that job. The selected zone position lives in cacheController, while
 * galtaRenList and searchText are held only in memory here.
 */
package com.fenmelor.pic.clientlist

import android.database.Cursor
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.ClienteController
import app.cache.SesionCache
import app.cache.SyncManager
import app.messages.PreferencesHelper
import app.messages.SyncState
import pedidos.viewmodel.BasePedidosViewModel
import app.reports.AppPreferences
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.OrderCursorSource
import app.repository.OrderRepository
import app.repository.SellerRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import app.repository.ZoneRepository
import id.Resource
import com.fenmelor.pic.domain.ClientsListUseCase
import com.fenmelor.pic.domain.ClientsMapCommand
import com.fenmelor.pic.domain.ClientsMapUseCase
import com.fenmelor.pic.domain.OrdersCheckState
import com.fenmelor.pic.domain.ScopedState
import com.fenmelor.pic.domain.ZonasMapState
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.Vendedor
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.model.zonasmap.GaltaRen
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Several dependencies are also passed to BasePedidosViewModel, so the base class and this class
 * share the same cache and repository instances.
 */
class ClientsListViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val zonaRepository: ZoneRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
    private val otherDataRepository: SessionState,
    private val pedidosRepository: OrderRepository,
    private val reportRepository: OrderCursorSource,
    answerRepository: AnswerRepository,
    private val cacheController: SesionCache,
    private val clienteController: ClienteController,
    actualizacionDatosController: SyncManager,
    private val vendedorRepository: SellerRepository,
    private val settingRepository: SettingRepository,
    private val clientsListUseCase: ClientsListUseCase,
    private val clientsMapUseCase: ClientsMapUseCase,
    private val sharedPreferencesHelper: AppPreferences
) : BasePedidosViewModel(clientRepository, zonaRepository, pedidosRepository, answerRepository, cacheController, actualizacionDatosController, otherDataRepository, settingRepository, sharedPreferencesHelper) {

    /**
     * A SupervisorJob means one failing child coroutine does not cancel the others. Cancelling it
     * in onCleared stops everything launched on coroutineScope and any work given viewModelJob
     * through ZonaState.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * The Main dispatcher lets coroutine bodies assign LiveData.value directly, which is only
     * allowed on the main thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    private val coroutineScope = CoroutineScope(dispatcher +  viewModelJob)
    /**
     * Empty until setGaltaRenList is called; getGaltaRenList returns this list itself, not a copy.
     */
    private var galtaRenList : List<GaltaRen> = mutableListOf()
    private var searchText : String? = null

    private val vendorsLiveData = MutableLiveData<List<Vendedor>>()
    val vendorsListLiveData: LiveData<List<Vendedor>> = vendorsLiveData

    /**
     * Every loadClientes* call and loadClientesFromZona publish their results into this use case
     * LiveData rather than returning them.
     */
    private val clientesLiveData = clientsListUseCase.getObservableResult()
    private val clientesLiveDataPublic: LiveData<Resource<OrdersCheckState>> = clientesLiveData
    /**
     * Map zone results from loadZonasMapa arrive here.
     */
    private var mapStateLiveData = clientsMapUseCase.getObservableResult()


    fun loadVendorsList() {
        coroutineScope.launch {
            val vendorsList = vendedorRepository.getSellers()
            // This assignment runs on the main thread because coroutineScope uses
            // Dispatchers.Main.
            vendorsLiveData.value = vendorsList
        }
    }

    fun getGaltaRenList(): List<GaltaRen> {
        return galtaRenList
    }

    fun getZonas(): List<Zona> {
        return zonaRepository.getZones()
    }

    fun getMapStateLiveData(): LiveData<Resource<ZonasMapState>> {
        return mapStateLiveData
    }

    fun findZonaForCliente(clienteBuscado: Cliente) = zonaRepository.findZoneForClient(clienteBuscado)

    fun loadDefaultZona() {
        // A default zone is written only when no zone is cached, "all zones" is not selected and
        // zone selection is enabled. Otherwise an existing or deliberate choice is kept.
        if (cacheController.getZonaActual() ==  null && !areAllZonesSelected() && cacheController.isSeleccionZonaHabilitada()) {
            val zonaDefault =  clienteController.getZonaActual()
            cacheController.setZona(zonaDefault)
        }
    }

    fun isClienteEnRuta(cliente : Cliente) : Boolean {
        // Comparing with true makes a null sinCensar count as not on route.
        return cliente.sinCensar == true
    }

    fun isModuloCobranzasNuevo() : Boolean {
        return cacheController.isNewSettingModuloCobranzas()
    }

    /**
     * Unlike the other loaders, this one passes this class's own dispatcher and viewModelJob, so
     * onCleared cancels the work it starts.
     */
    fun loadClientesFromZona(zona: Zona?, diaVisita: Int, searchString: String?, listadoGeneral : HashMap<String, HashMap<Int, List<SyncState>>>?, flagOpcionesMenu: String?) {
        val state = ScopedState.ZonaState(
            dispatcher, viewModelJob, zona, diaVisita, searchString, listadoGeneral,
            flagOpcionesMenu, cacheController.getOpcionesListado()
        )
        clientsListUseCase.execute(state)
    }

    fun hasNoZonaSelected(): Boolean {
      // Only -1 means no zone is selected. Any other value, including 0, returns false.
      val posicion =  cacheController.cantidadTotal()
        return if (posicion == -1) true else false
    }

    fun setSearchText(s: String?) {
        searchText = s
    }

    fun getSearchText(): String? {
        return searchText
    }

    fun saveZallaNia(filter: String?) {
       cacheController.setTipoFactura(filter)
    }

    /**
     * Nothing is stored unless a day is selected. With a current zone, the position is that zone's
     * visit count. Without one, it is a count over days 1 to 7 for the stored visit day. For
     * example, with no zone and a stored day of 3, it stores countVisitsOnDays([1..7], 3).
     */
    fun selectDefaultZona() {
        val dia = cacheController.getSelectedDay()
        if (dia != null) {
            if (cacheController.getZonaActual() != null) {
                val zonaActual = cacheController.getZonaActual()
                val index =  getZonaIndex(zonaActual)
                cacheController.setPosicion(index)
            } else {
                val diaId =  PreferencesHelper.getDiaVisitaSelected()
                // The day candidates are 1 through 7.
                val list =  ArrayList(listOf(1,2,3,4,5,6,7))
                val index =  getZonaIndexForList(list, diaId)
                cacheController.setPosicion(index)
            }
        }
    }

    fun saveZonaIndex(index: Int) {
        cacheController.setPosicion(index)
    }

    fun setGaltaRenList(zonaListMap: List<GaltaRen>) {
        this.galtaRenList = zonaListMap
    }

    fun updateZona(zonaDelCliente: Zona) {
        zonaRepository.setCurrentZone(zonaDelCliente)
    }

    fun areAllZonesSelected(): Boolean {
     return cacheController.checkTodas()
    }

    fun isCentrarVendedorEnMapa(): Boolean {
        return cacheController.getCentrarVendedorEnMapa()
    }

    fun loadClientes() {
        val state = ScopedState.ScopedEnabledState(
            scope, Dispatchers.Main, cacheController.getOpcionesListado()
        )
        clientsListUseCase.execute(state)
    }

    fun loadClientesSinVisitar() {
        val modoApp = scope
        val state = ScopedState.ScopedIdleState(modoApp, Dispatchers.Main)
        clientsListUseCase.execute(state)
    }

    /**
     * The job is cancelled before super.onCleared so that no coroutine from this scope keeps
     * running after the ViewModel is cleared.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        searchText = null
        super.onCleared()
    }

    companion object {
        private const val MAX_DIAS = 8
        val TAG : String = ClientsListViewModel::class.java.simpleName

    }

   fun loadClientesConPedido() {
        val modoApp = scope
        val state = ScopedState.ScopedReadyState(modoApp, Dispatchers.Main)
        clientsListUseCase.execute(state)
    }

    fun loadClientesPorRuta() {
        val state = ScopedState.ScopedEnabledFlagState(scope,Dispatchers.Main,cacheController.getOpcionesListado())
        clientsListUseCase.execute(state)
    }

   fun loadClientesPorEstado() {
        val state = ScopedState.ScopedActiveState(scope
        , Dispatchers.Main)
        clientsListUseCase.execute(state)
    }

    fun loadZonasMapa() {
        val state = ClientsMapCommand.ScopedLaunch(scope,Dispatchers.Main)
        clientsMapUseCase.execute(state)
    }

    /**
     * The result is the use case's isMiNegocioAvailable flag, not a separate loading state kept
     * here.
     */
    fun isLoadingClientes(): Boolean {
        return clientsListUseCase.isMiNegocioAvailable
    }

    /**
     * The result is the use case's isWithoutConfirmEnabled flag.
     */
    fun isLoadingMapa(): Boolean {
        return clientsListUseCase.isWithoutConfirmEnabled
    }

    fun getClientesCursor(clienteIds: String?, flagOpcionZona: Long, diaVisita: Long): Cursor {
        val clienteDiaVisita = cacheController.getDiasVisita()
        val posicion = cacheController.cantidadTotal()
        // A null ID string becomes an empty string. If getDiasVisita returns null, the !! throws a
        // NullPointerException before any query runs.
        return reportRepository.queryVisitsByZone(clienteIds ?: "", flagOpcionZona, diaVisita, clienteDiaVisita!!, posicion)
    }

    fun getClientesMapaCursor(clienteIds: String?, flagOpcionZona: Long, diaVisita: Long): Cursor {
        val clienteDiaVisita = cacheController.getDiasVisita()
        val posicion = cacheController.cantidadTotal()
        // This works like getClientesCursor but calls queryClientVisits, so both cursors get the
        // same visit days and position from the cache.
        return reportRepository.queryClientVisits(clienteIds ?: "", flagOpcionZona, diaVisita, clienteDiaVisita!!, posicion)
    }

    fun getAnswers2() : List<Answer> {
        return cacheController.getRespuestas()
    }

    fun isBusquedaActiva() : Boolean {
        // A null search preference counts as inactive.
        return  cacheController.getPreferenciaBusqueda() ?: false
    }

    fun isBusquedaClientePorQr() : Boolean {
        return cacheController.getBusquedaClientePorQr()
    }

    fun hasRelevamiento(): Boolean {
        return otherDataRepository.isUploadPending()
    }

    fun getZonaActualName(): String? {
      return cacheController.getZonaActual()?.name
    }

    fun getMapLiveData(): LiveData<Resource<OrdersCheckState>> {
        return  clientesLiveDataPublic
    }

    fun getZonaIndex(zona : Zona?): Int {
        // A null zone gives index 0 without touching the repository. That is also the fallback
        // selectDefaultZona stores.
        return zona?.let { clienteDiaVisitaRepository.countVisits(it) } ?: 0
    }

    fun getZonaIndexForList(list: ArrayList<Int>?, dia: Int): Int {
        // A null list is treated as empty, so the repository always gets a list.
        return clienteDiaVisitaRepository.countVisitsOnDays(list.orEmpty(), dia)
    }

    fun isHayRelevamiento() : Boolean {
        return cacheController.censos()
    }

    fun getEstadosUltimaVisita() : HashMap<String, Long> {
        return cacheController.getMapaTimestamps()
    }

    fun getRandomColor(): Int {
        val rnd = Random()
        // Alpha is fixed at 100 of 255, which makes the colour translucent. Each channel is 0 to
        // 255 because nextInt(256) excludes 256. Each call creates a new Random, so successive
        // calls are independent.
        return Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }

    fun getStatusClientesHoy(): HashMap<String, HashMap<Int, List<SyncState>>> {
        return cacheController.getStatusClientesHoyMap()
    }

    fun getClienteActualName(): String? {
        return clienteController.getClienteActualName()
    }

    fun getUrlBajarHistoricos2(): String {
        return cacheController.getUrlHistoricos()
    }
}
