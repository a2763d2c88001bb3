/*
 * Backs the screens that list, create, edit and delete scouted clients by sending command objects
 * to use cases and exposing their results as LiveData. Each use case gets the view model's scope
 * and the IO dispatcher inside its command, and reports back through the LiveData it owns, which
 * this class re-exposes as read-only fields. The class also keeps the current item list in memory
 * for text filtering. It turns dated items into bar-chart labels and entries grouped by day, week
 * or month of the current year.
 */
package com.fenmelor.pic.dorvetia

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl
import com.fenmelor.pic.domain.ClientsMapCommand
import com.fenmelor.pic.domain.ClientsMapUseCase
import com.fenmelor.pic.domain.ZonasMapState
import com.fenmelor.pic.domain.dorvetia.AfipDataFiscalUseCase
import com.fenmelor.pic.domain.dorvetia.CRUDDorveTiaUseCase
import com.fenmelor.pic.domain.dorvetia.DorveTiaAdapterCommand
import com.fenmelor.pic.domain.dorvetia.DorveTiaCommand
import com.fenmelor.pic.domain.dorvetia.DorveTiaDataState
import com.fenmelor.pic.domain.dorvetia.DorveTiaGpsCommand
import com.fenmelor.pic.domain.dorvetia.DorveTiaNearbyState
import com.fenmelor.pic.domain.dorvetia.DorveTiaQrAction
import com.fenmelor.pic.domain.dorvetia.DorveTiaResult
import com.fenmelor.pic.domain.dorvetia.DorveTiaUseCase
import com.fenmelor.pic.domain.dorvetia.DataFiscalState
import com.fenmelor.pic.domain.dorvetia.NearbyClientsUseCase
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse
import com.fenmelor.pic.model.zonasmap.GaltaRen
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.EstadoClienteEnum
import com.fenmelor.pic.util.enums.QuavolinType
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import com.github.mikephil.charting.data.BarEntry
import com.fenmelor.pic.dorvetia.adapter.DorveTiaItem
import id.Resource
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Comparator
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.question.QuestionRepositoryImpl
import pedidos.viewmodel.BaseCoroutineViewModel
import app.cache.SesionCache
import app.cache.SyncManager
import app.repository.SessionState

/**
 * Most actions just wrap their arguments in a command and call execute; nothing is returned, so
 * callers watch the matching LiveData to get the result.
 */
class DorveTiaViewModel @Inject constructor(
    private val scoutingUseCase: DorveTiaUseCase,
    private val crudUseCase: CRUDDorveTiaUseCase,
    private val nearbyClientsUseCase: NearbyClientsUseCase,
    private val clientRepository: ClienteRepositoryImpl,
    private val clientsMapUseCase: ClientsMapUseCase,
    private val cacheCtrl: SesionCache,
    private val questionRepository: QuestionRepositoryImpl,
    private val afipDataFiscalUseCase: AfipDataFiscalUseCase,
    private val otherDataSource: SessionState,
    private val actualizacionDatosController: SyncManager
) : BaseCoroutineViewModel() {

    /**
     * Holds the items that filterClients searches; startScouting empties it before asking the use
     * case for a fresh list.
     */
    var scoutingAdapters: MutableList<DorveTiaItem> = mutableListOf()
    val nearbyGpsResponses: MutableList<PDVsCercanosGPSResponse> = mutableListOf()

    val nearbyClientsState: LiveData<Resource<DorveTiaNearbyState>> = nearbyClientsUseCase.liveData()
    val scoutingState: LiveData<DorveTiaDataState> = scoutingUseCase.liveData()
    val crudState: LiveData<Resource<DorveTiaResult>> = crudUseCase.liveData()
    val afipState: LiveData<Resource<DataFiscalState>> = afipDataFiscalUseCase.liveData()

    /**
     * Written only by filterClients, from a background thread, which is why it is updated with
     * postValue rather than setValue.
     */
    private val _filteredState = MutableLiveData<Resource<List<DorveTiaItem>>>()
    val filteredState: LiveData<Resource<List<DorveTiaItem>>> get() = _filteredState
    private var filteredClients: List<DorveTiaItem> = mutableListOf()
    val clientsMapState: LiveData<Resource<ZonasMapState>> = clientsMapUseCase.liveData()
    var zonaMaps: List<GaltaRen> = mutableListOf()

    var searchQuery: String = ""
    var lastClientCode: String = ""
    var filterText: String = ""
    val isPedidosMode get() = otherDataSource.getQuavolinType() == QuavolinType.CON_PEDIDOS
    val isVarietiesMode get() = otherDataSource.getQuavolinType() == QuavolinType.VARIEDADES
    val currentUserCode2: String get() = cacheCtrl.currentUserCode
    val repositoryCode get() = clientRepository.getLastClientCode()

    /**
     * The QR payload and the show flag are passed through unchanged; the parsed fiscal data
     * arrives on afipState.
     */
    fun loadAfipDataFromQr(qrUrlData: String, showQr: Boolean) {
        afipDataFiscalUseCase.execute(
            DorveTiaQrAction.ShowQrAction(
                scope, Dispatchers.IO,
                qrUrlData, showQr
            )
        )
    }

    /**
     * Results of the coordinate lookup are published on nearbyClientsState, not returned here.
     */
    fun searchNearbyClients(latitude: Double, longitude: Double) {
        nearbyClientsUseCase.execute(
            DorveTiaGpsCommand.GpsLocationRequest(
                scope, Dispatchers.IO,
                latitude, longitude
            )
        )
    }

    fun getQuestion(questionName: String): Question? = questionRepository.findQuestion(questionName)

    /**
     * Alpha is fixed at 100 of 255, so every colour is partly transparent, while each RGB channel
     * is drawn from 0 to 255 inclusive.
     */
    fun getRandomColor() = Random().run {
        Color.argb(100, nextInt(256), nextInt(256), nextInt(256))
    }

    /**
     * The final false argument is passed straight to the utility, so callers cannot change it
     * through this method.
     */
    fun buildSurveyData(
        cliente: Cliente? = null,
        specificSurvey: SpecificSurveyEnum
    ): RelevamientoDataUtils.SurveyMatch? =
        RelevamientoDataUtils.findSurveyMatch(cliente, specificSurvey, false)

    fun saveClient(client: Cliente) {
        client.save()
    }

    fun createClient(
        clientCode: String,
        name: String,
        address: String,
        cuit: String,
        latitude: Double,
        longitude: Double
    ) {
        // The new client's outcome is reported on crudState, shared with the update and delete
        // commands.
        crudUseCase.execute(
            DorveTiaCommand.AddDorveTiaRequest(
                scope, Dispatchers.IO,
                clientCode, name, address, cuit, latitude, longitude
            )
        )
    }

    /**
     * Builds a Cliente marked active and new from the item, storing GPS as "latitude;longitude".
     * It returns that object only when the repository reports it active and returns null
     * otherwise. loadVentaData runs inside also, so it is triggered whether or not the check
     * passes.
     */
    fun mapToCliente(dorveTiaAdapter: DorveTiaItem): Cliente? = Cliente().apply {
        codigo = dorveTiaAdapter.code
        nombre = dorveTiaAdapter.name
        direccion = dorveTiaAdapter.address
        cuit = dorveTiaAdapter.cuit
        gps = "${dorveTiaAdapter.latitude};${dorveTiaAdapter.longitude}"
        estado = EstadoClienteEnum.ACTIVO.value
        esAlta = true
        // Copies the flag just set above, so both fields are true.
        esAltaQuavolin = esAlta
    }.takeIf { newCliente ->
        clientRepository.isClientActive(newCliente).also {
            actualizacionDatosController.loadVentaData()
        }
    }

    /**
     * Groups dated items by calendar day and counts each group. For example, two items on one day
     * and one item on the day before give labels {0: earlier, 1: later} and entries (0,1) and
     * (1,2).
     */
    fun buildDailyChartData(clientes: List<DorveTiaItem>): Pair<Map<Int, String>, List<BarEntry>> {
        val dateFormatter = DateTimeFormatter.ofPattern("dd/MM")
        val fechasValidas = clientes.filter { it.date != null }

        val agrupadoPorFecha = fechasValidas
            .groupBy { com.fenmelor.pic.util.DateUtil.toLocalDate(it.date) }
            .mapValues { (_, items) -> items.size }
            .toList()

        // Labels and entries are sorted with comparators that both order by date, so index i in
        // the label map names bar i in the entry list.
        val labelsSorted = agrupadoPorFecha
            .sortedWith(DatePairComparator())
            .mapIndexed { index, (fecha, _) -> index to (fecha?.format(dateFormatter) ?: "") }
            .toMap()

        val dataSorted = agrupadoPorFecha
            .sortedWith(DateCountComparator())
            .mapIndexed { index, (_, count) -> BarEntry(index.toFloat(), count.toFloat()) }

        return labelsSorted to dataSorted
    }

    /**
     * Only items whose date falls in the current year are counted, so months from other years
     * never share a bar with this year's months.
     */
    fun buildMonthlyChartData(clientes: List<DorveTiaItem>): Pair<Map<Int, String>, List<BarEntry>> {
        val currentYear = Year.now().value
        val fechasValidas = clientes
            .filter { it.date != null }
            .filter {
                com.fenmelor.pic.util.DateUtil.toLocalDate(it.date)?.year == currentYear
            }

        val agrupadoPorMes = fechasValidas
            .groupBy { com.fenmelor.pic.util.DateUtil.toLocalDate(it.date)?.withDayOfMonth(1)?.month }
            .mapValues { (_, items) -> items.size }
            .toList()

        // Month names use the device's default locale in short form; a null month becomes an empty
        // label.
        val labelsSorted = agrupadoPorMes
            .sortedWith(MonthPairComparator())
            .mapIndexed { index, (mes, _) ->
                index to (mes?.getDisplayName(TextStyle.SHORT, Locale.getDefault()) ?: "")
            }.toMap()

        val dataSorted = agrupadoPorMes
            .sortedWith(MonthCountComparator())
            .mapIndexed { index, (_, count) -> BarEntry(index.toFloat(), count.toFloat()) }

        return labelsSorted to dataSorted
    }

    /**
     * Each item is keyed by the Monday on or before its date and the Sunday six days later. A
     * Wednesday therefore falls into the range that starts two days earlier and ends four days
     * later.
     */
    fun buildWeeklyChartData(clientes: List<DorveTiaItem>): Pair<Map<Int, String>, List<BarEntry>> {
        val dateFormatter = DateTimeFormatter.ofPattern("dd/MM")
        val fechasValidas = clientes.filter { it.date != null }

        val agrupadoPorSemana = fechasValidas
            .groupBy {
                val fecha = com.fenmelor.pic.util.DateUtil.toLocalDate(it.date)
                val inicioSemana = fecha?.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val finSemana = inicioSemana?.plusDays(6)
                inicioSemana to finSemana
            }
            .mapValues { (_, items) -> items.size }
            .toList()

        val labelsSorted = agrupadoPorSemana
            .sortedWith(WeekPairComparator())
            .mapIndexed { index, (rango, _) ->
                val (inicio, fin) = rango
                // A null date prints as "null al null" here, because the safe calls yield null and
                // string templates render it as text.
                index to "${inicio?.format(dateFormatter)} al ${fin?.format(dateFormatter)}"
            }.toMap()

        // Sorted by week start like the labels, keeping bar indices aligned with their range
        // labels.
        val dataSorted = agrupadoPorSemana
            .sortedWith(WeekCountComparator())
            .mapIndexed { index, (_, count) -> BarEntry(index.toFloat(), count.toFloat()) }

        return labelsSorted to dataSorted
    }


    /**
     * Removal results are reported on crudState, as with deleteClient below.
     */
    fun deleteSurvey(surveyCode: String) = crudUseCase.execute(
        DorveTiaCommand.SurveyRequest(
            scope, Dispatchers.IO,
            surveyCode
        )
    )

    fun deleteClient(clientCode: String) = crudUseCase.execute(
        DorveTiaCommand.ClientDetailRequest(
            scope, Dispatchers.IO,
            clientCode
        )
    )

    fun loadClientsMap() =
        clientsMapUseCase.execute(
            ClientsMapCommand.ScopedLaunch(
                scope, Dispatchers.IO
            )
        )

    /**
     * Coordinates and entregaDG are nullable strings, passed unchanged to the edit command for the
     * use case to interpret.
     */
    fun updateClient(
        clientCode: String,
        newName: String,
        newAddress: String,
        newCuit: String,
        updatedLatitude: String?,
        updatedLongitude: String?,
        entregaDG: String?
    ) {
        crudUseCase.execute(
            DorveTiaCommand.EditDorveTiaRequest(
                scope, Dispatchers.IO,
                clientCode, newName, newAddress, newCuit,
                updatedLatitude, updatedLongitude, entregaDG
            )
        )
    }

    /**
     * Runs on a new IO scope of its own rather than the view model's scope. It filters a copy of
     * scoutingAdapters, so later changes to the list do not affect a search already running.
     * Matching ignores case using Locale.ROOT and checks name or address. An empty text matches
     * every item, since contains("") is always true.
     */
    fun filterClients(text: String?) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                filteredClients = scoutingAdapters.toList().filter {
                    // text is asserted non-null with !!, so callers must pass a value.
                    it.name.lowercase(Locale.ROOT).contains(text!!.lowercase(Locale.ROOT)) ||
                            it.address.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                }
                _filteredState.postValue(Resource(filteredClients))
            }
        }
    }

    fun findClient(clientCode: String): Cliente? = cacheCtrl.findClient(clientCode)

    /**
     * Clearing first means filterClients sees an empty list until the use case delivers new items
     * on scoutingState.
     */
    fun startScouting(isNewClient: Boolean = false, clientToUpdate: DorveTiaItem? = null) {
        scoutingAdapters.clear()
        scoutingUseCase.execute(
            DorveTiaAdapterCommand.DorveTiaAdapterUpdate(
                scope, Dispatchers.IO, isNewClient, clientToUpdate
            )
        )
    }

    /**
     * compareValues places a null date before any real date, so a group whose date did not convert
     * sorts first.
     */
    class DatePairComparator : Comparator<Pair<LocalDate?, Int>> {
        override fun compare(
            a: Pair<LocalDate?, Int>,
            b: Pair<LocalDate?, Int>
        ) = compareValues(a.first, b.first)
    }

    /**
     * Same ordering as DatePairComparator, which is what keeps the daily labels and entries in the
     * same order.
     */
    class DateCountComparator : Comparator<Pair<LocalDate?, Int>> {
        override fun compare(
            a: Pair<LocalDate?, Int>,
            b: Pair<LocalDate?, Int>
        ) = compareValues(a.first, b.first)
    }

    /**
     * Months compare by enum order, January first, with null ahead of all.
     */
    class MonthPairComparator : Comparator<Pair<Month?, Int>> {
        override fun compare(
            a: Pair<Month?, Int>,
            b: Pair<Month?, Int>
        ) = compareValues(a.first, b.first)
    }

    /**
     * Orders by month, not by count, matching MonthPairComparator so indices line up.
     */
    class MonthCountComparator : Comparator<Pair<Month?, Int>> {
        override fun compare(
            a: Pair<Month?, Int>,
            b: Pair<Month?, Int>
        ) = compareValues(a.first, b.first)
    }

    /**
     * Only the week's start date is compared; since the end is always start plus six days, that
     * fully orders the ranges.
     */
    class WeekPairComparator : Comparator<Pair<Pair<LocalDate?, LocalDate?>, Int>> {
        override fun compare(
            a: Pair<Pair<LocalDate?, LocalDate?>, Int>,
            b: Pair<Pair<LocalDate?, LocalDate?>, Int>
        ) = compareValues(a.first.first, b.first.first)
    }

    /**
     * Uses the same start-date key as WeekPairComparator, so weekly bars and labels share indices.
     */
    class WeekCountComparator : Comparator<Pair<Pair<LocalDate?, LocalDate?>, Int>> {
        override fun compare(
            a: Pair<Pair<LocalDate?, LocalDate?>, Int>,
            b: Pair<Pair<LocalDate?, LocalDate?>, Int>
        ) = compareValues(a.first.first, b.first.first)
    }
}
