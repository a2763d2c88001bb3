/*
 * Lists sales orders for a date range picked as a number of days back, and feeds loading, error,
 * sort order, the order list and a share result to the UI as LiveData and StateFlow. Requests go
 * through listaPedidosUseCase. pedidosObserver watches that use case's LiveData from init until
 * onCleared and maps each posted state onto cargando, pedidos, errorMessage or pedidoSeleccionado.
 * init calls initDiasAtras, which selects a day option; that sets rangoFechas and calls
 * reloadPedidos, so constructing the view model already starts a request.
 */
package pedidos.listagv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache
import app.cache.SyncManager
import app.pedidos.model.PedidosAgrupadosPorFechaParaLista
import app.pedidos.model.ResultadoCompartirPdf
import app.reports.AppPreferences
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.ZoneRepository
import com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase
import com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasParams
import com.fenmelor.pic.domain.gestionventas.listapedidos.PedidosListaState
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.SortOrder
import id.Resource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pedidos.viewmodel.BasePedidosViewModel

class ListaPedidosGVViewModel @Inject constructor(
    private val listaPedidosUseCase: ListaPedidosGVentasUseCase,
    private val clientRepository: ClientRepository,
    private val zonaRepository: ZoneRepository,
    private val pedidosRepository: OrderRepository,
    private val answerRepository: AnswerRepository,
    private val cacheController: SesionCache,
    private val actualizacionDatosController: SyncManager,
    private val otherDataRepository: SessionState,
    private val settingRepository: SettingRepository,
    private val sharedPreferencesHelper: AppPreferences
) : BasePedidosViewModel(
    clientRepository,
    zonaRepository,
    pedidosRepository,
    answerRepository,
    cacheController,
    actualizacionDatosController,
    otherDataRepository,
    settingRepository,
    sharedPreferencesHelper
) {

    private val pedidosEvent: LiveData<Resource<PedidosListaState>> =
        listaPedidosUseCase.getObservableResult() as LiveData<Resource<PedidosListaState>>

    private val pedidos = MutableLiveData<List<PedidosAgrupadosPorFechaParaLista>>()
    private val pedidoSeleccionado: MutableLiveData<Resource<ResultadoCompartirPdf>> =
        MutableLiveData()

    private val cargando: MutableLiveData<Boolean> = MutableLiveData(false)
    private val errorMessage: MutableLiveData<String?> = MutableLiveData(null)
    private val sortOrderState = MutableLiveData(SortOrder.OLDEST)
    private val sortOrderLiveData: LiveData<SortOrder> = sortOrderState
    /**
     * Starts true; see consumeInitialReload for how disableInitialReload suppresses one reload.
     */
    private var pendingReload: Boolean = true

    /**
     * Holds 0 or a negative offset such as -7, because aplicarRangoDias adds it to today's date.
     */
    private val diasAtras = MutableStateFlow(0)
    private val diasAtrasFlow = diasAtras.asStateFlow()
    private val diasAtrasOpciones = MutableStateFlow(listOf(0))
    private val diasAtrasOpcionesFlow = diasAtrasOpciones.asStateFlow()
    /**
     * Today to today only until the selection made in init replaces it.
     */
    private val rangoFechas = MutableStateFlow(Pair(LocalDate.now(), LocalDate.now()))
    private val rangoFechasFlow = rangoFechas.asStateFlow()

    private val pedidosObserver = Observer<Resource<PedidosListaState>> { event ->
        when (val state = event.data) {
            is PedidosListaState.Idle -> {
                // Idle is treated as a load in progress, and any earlier error is cleared.
                cargando.postValue(true)
                errorMessage.postValue(null)
            }
            is PedidosListaState.ListSuccess -> {
                cargando.postValue(false)
                pedidos.postValue(state.pedidos)
                errorMessage.postValue(null)
            }
            is PedidosListaState.Failed -> {
                cargando.postValue(false)
                errorMessage.postValue(state.errorDescription)
            }
            // A Resource with null data leaves every field unchanged.
            null -> Unit
            is PedidosListaState.ShareSuccess -> {
                // The range is read when this state arrives, so a range changed after the share
                // request is what gets reported.
                pedidoSeleccionado.postValue(
                    Resource(
                        ResultadoCompartirPdf(
                            pedidos = state.pedidos,
                            fechaInicio = rangoFechasFlow.value.first,
                            fechaFin = rangoFechasFlow.value.second
                        )
                    )
                )
            }
        }
    }

    init {
        // observeForever needs no lifecycle owner, so the removeObserver in onCleared is what
        // stops this registration.
        pedidosEvent.observeForever(pedidosObserver)
        initDiasAtras()
    }

    override fun onCleared() {
        super.onCleared()
        pedidosEvent.removeObserver(pedidosObserver)
    }

    fun getPedidoSeleccionado(): LiveData<Resource<ResultadoCompartirPdf>> = pedidoSeleccionado

    /**
     * Falls back to OLDEST when the LiveData holds null.
     */
    fun getSortOrder(): SortOrder = sortOrderState.value ?: SortOrder.OLDEST

    fun getSortOrderLiveData(): LiveData<SortOrder> = sortOrderLiveData

    fun getErrorMessage(): LiveData<String?> = errorMessage

    fun getDiasAtrasPreferidos(): Int {
        return sharedPreferencesHelper.getAvanceDiarioDayNumber()
    }

    /** The days-back limit set for the daily progress. */
    private fun getMaxDiasAtras(): Int = cacheController.getAvanceDiarioDays()

    fun getDiasAtrasFlow(): StateFlow<Int> = diasAtrasFlow

    fun getDiasAtrasOpcionesFlow(): StateFlow<List<Int>> = diasAtrasOpcionesFlow

    /**
     * Sets the value directly, so reloadPedidos straight after reads the new order. Call it on
     * the main thread.
     */
    fun toggleSortOrder() {
        val currentOrder = getSortOrder()
        val newOrder = when (currentOrder) {
            SortOrder.OLDEST -> SortOrder.LATEST
            SortOrder.LATEST -> SortOrder.OLDEST
        }
        sortOrderState.value = newOrder
        reloadPedidos()
    }

    fun getPedidos(): LiveData<List<PedidosAgrupadosPorFechaParaLista>> = pedidos

    fun getCargando(): LiveData<Boolean> = cargando

    fun initDiasAtras() {
        val maxDiasAtras = getMaxDiasAtras()
        val opciones = mutableListOf(0)
        // Example: with a limit of 20 the options are [0, -7, -15]; a stored preference of -30 is
        // not among them, so the first option, 0, is selected.
        if (maxDiasAtras >= 7) opciones.add(-7)
        if (maxDiasAtras >= 15) opciones.add(-15)
        if (maxDiasAtras >= 30) opciones.add(-30)
        if (maxDiasAtras >= 45) opciones.add(-45)
        diasAtrasOpciones.value = opciones.toList()
        val dias = getDiasAtrasPreferidos()
        if (opciones.contains(dias)) {
            seleccionarDiasAtras(dias)
        } else {
            seleccionarDiasAtras(opciones.firstOrNull() ?: 0)
        }
    }

    fun setDiasAtrasPreferidos(dias: Int) {
        sharedPreferencesHelper.setAvanceDiarioDayNumber(dias)
    }

    fun disableInitialReload() {
        pendingReload = false
    }

    /**
     * Example: after disableInitialReload the first call returns false and sets the flag back, so
     * the next call returns true; without disabling, every call returns true.
     */
    fun consumeInitialReload(): Boolean {
        val shouldReload = pendingReload
        if (!shouldReload) {
            pendingReload = true
        }
        return shouldReload
    }

    /**
     * postValue applies later on the main thread, so getSortOrder called right after may still
     * return the old order, and no reload happens here.
     */
    fun setSortOrder(order: SortOrder) {
        sortOrderState.postValue(order)
    }

    private var fechaInicio: LocalDate? = null
    private var fechaFin: LocalDate? = null

    fun reloadPedidos() {
        val (fechaInicio, fechaFin) = rangoFechas.value
        listaPedidosUseCase.execute(
            ListaPedidosGVentasParams.Request2(
                viewModelScope,
                Dispatchers.IO,
                sortOrder = getSortOrder(),
                fechaInicio,
                fechaFin
            )
        )
    }

    /**
     * Same range as reloadPedidos but sent as Snapshot params; results come back through the same
     * observer.
     */
    fun cargarPedidosPorRango() {
        val (fechaInicio, fechaFin) = rangoFechas.value
        listaPedidosUseCase.execute(
            ListaPedidosGVentasParams.Snapshot(
                viewModelScope,
                Dispatchers.IO,
                sortOrder = getSortOrder(),
                fechaInicio,
                fechaFin ?: fechaInicio
            )
        )
    }

    /**
     * Posting Resource(null) gives observers a null data value rather than leaving the last share
     * result in place.
     */
    fun clearPedidoSeleccionado() {
        pedidoSeleccionado.postValue(Resource(null))
        fechaInicio = null
        fechaFin = null
    }

    fun clearError() {
        errorMessage.postValue(null)
    }

    /**
     * Example: on day D, dias -7 gives (D minus 7 days, D) and dias 0 gives (D, D).
     */
    private fun aplicarRangoDias(dias: Int) {
        val hasta = LocalDate.now()
        val desde = if (dias == 0) hasta else hasta.plusDays(dias.toLong())
        rangoFechas.value = Pair(desde, hasta)
    }

    /**
     * Order matters: the range has to be set before reloadPedidos, because the reload reads
     * rangoFechas. The choice is also stored as the preferred value, so initDiasAtras can pick it
     * again.
     */
    fun seleccionarDiasAtras(dias: Int) {
        diasAtras.value = dias
        setDiasAtrasPreferidos(dias)
        aplicarRangoDias(dias)
        reloadPedidos()
    }
}
