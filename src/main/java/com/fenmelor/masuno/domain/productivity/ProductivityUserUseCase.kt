/*
 * Builds the productivity figures for the current user as one of three results, chosen by the
 * ProductivityTask subtype passed to execute. Each request first posts Idle, then launches a
 * coroutine in the task's scope, switches to its dispatcher and posts the finished result. Daily
 * figures walk today's check-ins from cacheCtrl against the client list narrowed by route (camera
 * ready) or by the day's visits (otherwise); the detail view turns the same check-ins into
 * alternating visit and gap rows; the monthly view merges a sync-status record with per-client
 * data and uploaded time marks. formatDuration and sumTimes turn millisecond totals and HH:MM:SS
 * strings into display text.
 */
package com.fenmelor.masuno.domain.productivity

import app.cache.SesionCache
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily
import com.fenmelor.masuno.model.productivity.ProductivityDailyInfo
import com.fenmelor.masuno.model.productivity.ProductivityMonthlyInfo
import com.fenmelor.pic.data.productivity.ProductivityDataSource
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.ClientRoute
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.util.DateUtil
import productivity.detail.di.Seller
import app.messages.PreferencesHelper
import app.productivity.ProductivityMonthlyKpi
import app.repository.ClientRepository
import app.repository.ClientRouteRepository
import app.repository.SessionState
import app.repository.VisitRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no per-call fields: every result is recomputed from the injected sources on each execute.
 */
class ProductivityUserUseCase @Inject constructor(
    private val cacheCtrl: SesionCache,
    private val clientRepository: ClientRepository,
    private val clienteRouteRepository: ClientRouteRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
    private val otherDataRepository: SessionState,
    private val productivityRepository: ProductivityDataSource,
) : UseCase<ProductivityTask, LoadProductivityResult>() {

    companion object {}

    /**
     * Idle is posted synchronously before the work is launched, so observers see the reset before
     * the asynchronous result; Running maps to the detail view, Started to the daily summary,
     * Finished to the monthly summary.
     */
    override fun execute(parameters: ProductivityTask) {
        resultLiveData.postValue(LoadProductivityResult.Idle)
        when (parameters) {
            is ProductivityTask.Running -> loadDetailDailyInfo(parameters)
            is ProductivityTask.Started -> loadDailyInfo(parameters)
            is ProductivityTask.Finished -> loadMonthlyInfo(parameters)
        }
    }

    /**
     * Carga el consolidado diario de productividad
     */
    private fun loadDailyInfo(parameters: ProductivityTask.Started) {
        // Launches in the caller's scope, so cancelling that scope drops the pending post; the
        // work runs on the supplied dispatcher and postValue delivers the result from that thread.
        parameters.scope.launch {
            withContext(parameters.dispatcher) {
                val resultDaily = getDailyInfo()
                resultLiveData.postValue(resultDaily)
            }
        }
    }

    /**
     * Carga el detalle diario de productividad
     */
    private fun loadDetailDailyInfo(parameters: ProductivityTask.Running) {
        parameters.scope.launch {
            withContext(parameters.dispatcher) {
                val resultDaily = getDetailDailyInfo()
                resultLiveData.postValue(resultDaily)
            }
        }
    }

    /**
     * Carga el consolidado mensual de productividad
     */
    private fun loadMonthlyInfo(parameters: ProductivityTask.Finished) {
        parameters.scope.launch {
            withContext(parameters.dispatcher) {
                val resultMonthly = getMonthlyInfo()
                resultLiveData.postValue(resultMonthly)
            }
        }
    }

    /**
     * Counts effective and invalid visits and time in route from today's closed check-ins, and
     * returns one row per filtered client carrying its best visit status.
     */
    private suspend fun getDailyInfo(): LoadProductivityResult {

        val startDate = DateUtil.startOfDay(0).timeInMillis
        val endDate = DateUtil.startOfDay(1).timeInMillis

        // Only closed check-ins count: both timestamps must be present, check-in at or after
        // startDate and checkout at or before endDate; sorting by id fixes the processing order,
        // which the earlier-visit checks and previousOutDate depend on.
        val checkinEntities = cacheCtrl.getCheckins()
            .asSequence()
            .filter { item ->
                item.fechaHoraCheckin != null &&
                        item.fechaHoraCheckin!!.time >= startDate &&
                        item.fechaHoraCheckout != null &&
                        (item.fechaHoraCheckout!!.time <= endDate)
            }
            .sortedBy { it.id }
            .toList()

        val currentWeekDay = currentWeekDay()
        // The !! makes a null client list throw here instead of yielding an empty day.
        val clientsDB = clientRepository.getClientsWithOrders()!!

        val routeDB = clienteRouteRepository.getClientRoutes()

        val visitasDB : List<ClienteDiaVisita>

        // currentWeekDay is used as a day only when it falls in 1..7; any other value falls back
        // to today's visits.
        if (currentWeekDay in 1..7){
            visitasDB = clienteDiaVisitaRepository.getVisitsForDay(currentWeekDay)
        }else{
            visitasDB = clienteDiaVisitaRepository.getVisitsForToday()
        }

        val isCameraGpsEnabled = otherDataRepository.isCameraReady()
        // With camera ready, clients come from the route table; otherwise from the day's visits.
        // Either filter can list a client more than once when several routes or visits match it.
        val clients = if (isCameraGpsEnabled) {
            filterClientsByRoutes(clientsDB, routeDB)
        } else {
            filterClientsByVisits(clientsDB, visitasDB)
        }

        val clientsVisited = mutableListOf<ClientVisited>()
        val productivityClientList = mutableListOf<ProductivityClientDaily>()
        var effectiveVisits = 0
        var invalidVisits = 0
        var timeInRoute = 0L
        var effectiveTimeInRoute = 0L
        var timeInRouteStr = "0:00:00"
        var effectiveTimeInRouteStr = "0:00:00"
        var previousOutDate = 0L

        checkinEntities.forEach { checkin ->
            val client = clients.firstOrNull { it.codigo == checkin.codigoCliente } ?: return@forEach
            // Looks only at check-ins already processed in id order, so a client's first check-in
            // always gets null.
            val isValid = hasValidVisit(client, clientsVisited)
            var resultVisit = "VISITA VALIDA"
            val inDate = checkin.fechaHoraCheckin!!.time
            val outDate = checkin.fechaHoraCheckout!!.time

            // A check-in is valid only when neither invalidity reason is set.
            if (checkin.motivoInvalidezCheckin.isNullOrEmpty() && checkin.motivoInvalidezCheckout.isNullOrEmpty()) {
                // With camera ready a client counts at most once as effective: its first valid
                // visit counts, one after only invalid visits also takes back the invalid count,
                // and later valid visits add nothing. Without camera every valid visit counts;
                // this branch is then only reached after earlier invalid visits.
                if (isValid != null && (isCameraGpsEnabled || !isValid)) {
                    // Una visita previa invalida pasa a ser valida
                    if (!isValid) {
                        effectiveVisits += 1
                        if (isCameraGpsEnabled){
                            invalidVisits -= 1
                        }
                        // Relabels the first row already listed for this client so it no longer
                        // reads as invalid.
                        productivityClientList.firstOrNull { it.codeClient == client.codigo }?.visitStatus =
                            "VISITA VALIDA"
                    }
                } else {
                    effectiveVisits += 1
                }

                // clientsVisited List
                clientsVisited.add(ClientVisited(client, true))
                // 1# Tiempo efectivo en ruta
                timeInRoute += (outDate - inDate)
                // The string is rebuilt after every valid visit, so it always reflects the running
                // total.
                timeInRouteStr = formatDuration(timeInRoute, false)

                // 2# Tiempo efectivo (Tiempo de visitas + gasto en la ruta).
                val effectiveTime = if (previousOutDate > 0) (outDate - previousOutDate) else (outDate - inDate)
                // Example: visits 9:00–9:20 and 9:30–9:50 give timeInRoute 40 min but
                // effectiveTimeInRoute 20 + 30 = 50 min, since the second visit is measured from
                // the previous valid checkout and so includes the travel gap. Only valid check-ins
                // update previousOutDate, so invalid ones in between fall inside that gap.
                effectiveTimeInRoute += effectiveTime
                effectiveTimeInRouteStr = formatDuration(effectiveTimeInRoute, false)

                // Guardamos la salida para sumar tiempo efectivo.
                previousOutDate = outDate
            } else {
                // Invalid check-in: with camera ready, a client already seen adds no further
                // invalid count; without camera, invalid counts whenever no earlier valid visit
                // exists. If an earlier visit was valid, this row keeps the default valid label.
                if (isValid != null && (isCameraGpsEnabled || isValid)) {
                    if (isValid) {
                        productivityClientList.firstOrNull { it.codeClient == client.codigo }?.visitStatus =
                            "VISITA VALIDA"
                    } else {
                        resultVisit = "VISITA INVALIDA"
                    }
                } else {
                    invalidVisits++
                    resultVisit = "VISITA INVALIDA"
                }
                clientsVisited.add(ClientVisited(client, false))
            }

            // Every processed check-in adds a row, so a client can have several rows here; the
            // grouping below keeps one.
            productivityClientList.add(
                ProductivityClientDaily(codeClient = client.codigo, nameClient = client.nombre, visitStatus = resultVisit)
            )
        }

        // Removes visited clients from clients in place; one occurrence is removed per distinct
        // code, so a client listed twice by the filter still yields a NO VISITADO row, which the
        // grouping later outranks.
        val clientsNoVisited = excludeCheckedInClients(clients, checkinEntities)

        clientsNoVisited.forEach { clientNoVisited ->
            productivityClientList.add(
                ProductivityClientDaily(codeClient = clientNoVisited.codigo, nameClient = clientNoVisited.nombre, visitStatus = "NO VISITADO")
            )
        }

        var averageListOfVisit = "0:00:00"
        var allCustomers = 0

        // Average and distinct-client count are computed only without camera; with camera they
        // stay 0:00:00 and 0. Example: 40 min over 2 effective visits gives 0:20:00.
        if (!isCameraGpsEnabled){
            val promedio = if (effectiveVisits > 0) (timeInRoute.toDouble() / effectiveVisits).toLong() else 0L
            averageListOfVisit = formatDuration(promedio, false)
            allCustomers = clientsVisited.distinctBy { it.client }.size
        }

        val allCustomersInRoute = routeDB.size

        // Progress is a percentage of route entries and is only computed with camera ready; for
        // example 3 effective visits over 12 route entries give 25.0, and an empty route table
        // gives 0.0.
        val progress = if (allCustomersInRoute != 0 && isCameraGpsEnabled) effectiveVisits.toDouble() / allCustomersInRoute * 100 else 0.0

        val consolidatedModel = ProductivityDailyInfo(
            timeInRouteStr,
            effectiveTimeInRouteStr,
            averageListOfVisit,
            allCustomersInRoute,
            effectiveVisits,
            invalidVisits,
            allCustomers,
            progress,
            allCustomersInRoute,
        )

        // Per client keeps a valid row first, then an invalid one, then whatever came first, which
        // for an unvisited client is its NO VISITADO row.
        val productivityClientDaily = productivityClientList
            .groupBy { it.codeClient }
            .map { (_, visitStatus) ->
                visitStatus.firstOrNull { it.visitStatus == "VISITA VALIDA" } ?: visitStatus.firstOrNull {
                it.visitStatus == "VISITA INVALIDA" } ?: visitStatus.first()
            }

        // Status strings sort alphabetically, so NO VISITADO rows come before VISITA INVALIDA and
        // then VISITA VALIDA, each group ordered by name.
        val clientsInRoute = productivityClientDaily
            .sortedWith(compareBy( { it.visitStatus } , { it.nameClient} ))
            .distinctBy { it.codeClient }

        return LoadProductivityResult.DailyInfoResult(
            productivityDailyInfo = consolidatedModel,
            clientsInRoute = clientsInRoute
        )

    }

    /**
     * Lists today's check-ins as visit rows separated by gap rows holding the travel time between
     * a checkout and the next check-in, and returns the average time spent at customers.
     */
    private suspend fun getDetailDailyInfo(): LoadProductivityResult {

        val startDate = DateUtil.startOfDay(0).timeInMillis
        val endDate = DateUtil.startOfDay(1).timeInMillis

        // Unlike the daily summary, a check-in with no checkout is kept here, so an open visit
        // shows with its time up to now.
        val checkinEntities = cacheCtrl.getCheckins()
            .asSequence().filter { item -> item.fechaHoraCheckin != null &&
                    item.fechaHoraCheckin!!.time >= startDate &&
                    (item.fechaHoraCheckout == null || item.fechaHoraCheckout!!.time <= endDate)
            }
            .sortedBy { it.id }.toList()

        val currentWeekDay = currentWeekDay()
        val clientDB = clientRepository.getClientsWithOrders()!!

        val routeDB = clienteRouteRepository.getClientRoutes()

        val visitasDB : List<ClienteDiaVisita>

        if (currentWeekDay in 1..7){
            visitasDB = clienteDiaVisitaRepository.getVisitsForDay(currentWeekDay)
        }else{
            visitasDB = clienteDiaVisitaRepository.getVisitsForToday()
        }

        val isWithGpsCamera = otherDataRepository.isCameraReady()

        val clientsWithTimeInOutDummy = mutableListOf<Seller>()

        var timeInCustomer = 0L
        var isHasOpen = 0

        var previousOutDate = 0L
        checkinEntities.forEach { checkin ->
            val checkinTimeStr = formatHourMinute(checkin.fechaHoraCheckin!!)
            // Validity here only asks whether the client is planned for today: in the route table
            // with camera ready, in the day's visits otherwise; invalidity reasons are handled
            // through timeInWay.
            val isValid = if (isWithGpsCamera){
                routeDB.filterNotNull().any { it.client.toString() == checkin.codigoCliente }
            }else{
                visitasDB.any { it.clienteCodigo == checkin.codigoCliente }
            }
            // timeInWay ends as 2 for an open visit, 1 for a closed visit with no invalidity
            // reason, 0 for a closed visit with a reason.
            var timeInWay = 0

            // Every client with a matching code produces rows, so duplicate codes in the client
            // list repeat the visit.
            clientDB.forEach { client ->
                if (checkin.codigoCliente == client.codigo) {
                    var timeInClientStr: String

                    // A gap row precedes every visit after the first closed one; its time runs
                    // from the last closed checkout to this check-in.
                    if (previousOutDate > 0) {
                        val timeInRouteInBetween = checkin.fechaHoraCheckin!!.time - previousOutDate
                        val timeInRouteBetweenStr = formatDuration(timeInRouteInBetween, true)
                        clientsWithTimeInOutDummy.add(Seller("", "", "", timeInRouteBetweenStr, null, 1, null))
                    }

                    // An open visit is measured up to now and sets isHasOpen, which suppresses the
                    // trailing gap row after the loop.
                    val outDate = if (checkin.fechaHoraCheckout == null) {
                        isHasOpen = 1
                        timeInWay = 2
                        Calendar.getInstance().timeInMillis
                    } else {

                        if (checkin.motivoInvalidezCheckin.isNullOrEmpty() && checkin.motivoInvalidezCheckout.isNullOrEmpty()) {
                            timeInWay = 1
                        }

                        // Solo una visita cerrada cuenta como ultima salida
                        previousOutDate = checkin.fechaHoraCheckout!!.time

                        checkin.fechaHoraCheckout!!.time
                    }

                    val inDate = checkin.fechaHoraCheckin!!.time

                    val timeInClient = outDate - inDate

                    // Text form, e.g. 25 min 30 s shows as "25 min 30 seg" and 1 h 5 min as "1 hs
                    // 5 min 0 seg".
                    timeInClientStr = formatDuration(timeInClient, true)

                    // Only closed, reason-free, planned visits add to timeInCustomer; with camera
                    // ready a visit is skipped when any earlier row already has this client's
                    // code, whatever that row's status, so only the first such visit counts.
                    if (timeInWay == 1 && isValid) {
                        val insertedInlist = clientsWithTimeInOutDummy.any { it.code == client.codigo}

                        if (isWithGpsCamera && insertedInlist){
                            // No sumo al tiempo en cliente
                        }else{

                            timeInCustomer += outDate - inDate

                        }
                    }

                    clientsWithTimeInOutDummy.add(Seller(client.nombre, client.codigo, checkinTimeStr, timeInClientStr, timeInWay, 0, isValid))
                }
            }
        }

        // When all visits are closed, a last gap row runs from the final checkout to now; with no
        // check-ins at all no row is added.
        if(isHasOpen == 0 && checkinEntities.isNotEmpty()){
            val totalTimeInWay = formatDuration(Calendar.getInstance().timeInMillis - previousOutDate, true)
            clientsWithTimeInOutDummy.add(Seller("", "", "", totalTimeInWay, null, 1, null))
        }

        // Only gap rows have status 1, so the average divides customer time by the number of gaps
        // (distinct visited clients in camera mode). An empty list yields "0 min 0 seg".
        val sellersValid = clientsWithTimeInOutDummy.filter { it.status == 1 }
        // Example without camera: 60 min of customer time and three gap rows give "20 min 0 seg".
        val averageUsersInRouteStr = if (sellersValid.isNotEmpty())
            if (isWithGpsCamera){
                formatDuration(timeInCustomer / clientsWithTimeInOutDummy.filter { it.status == 0 }.distinctBy { it.code }.size.coerceAtLeast(1), true)
            }
            else {
                formatDuration(timeInCustomer / sellersValid.size, true)
            }
        else
            formatDuration(0, true)

        return LoadProductivityResult.DetailDailyInfoResult(clientsInRouteDetail = clientsWithTimeInOutDummy.toList(), timeInClients = averageUsersInRouteStr)
    }

    /**
     * Combines the sync-status summary with the per-client monthly list; with camera ready the
     * visit counts come from the summary, otherwise they are recounted from the list and time
     * totals come from the pending-upload marks.
     */
    private suspend fun getMonthlyInfo(): LoadProductivityResult {

        // 1. Obtener el consolidado de visitas (Current, Remaining, Visits).
        val consolidated = otherDataRepository.getSyncStatus()
            ?: return LoadProductivityResult.MonthlyInfoResult(
                ProductivityMonthlyInfo(
                    null,
                    null,
                    null,
                    null,
                    null,
                    "",
                    emptyList(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )
            )

        // Reached only when a sync status exists; without one, a model with null times and zero
        // counts was already returned.
        val productivityClientMonthlyList = productivityRepository.getClients()
        // Effective sales count clients both visited and validly visited, in either mode.
        val effectiveSales = productivityClientMonthlyList.count { it.visited && it.isVisitValid }

        val isWithGpsCamera = otherDataRepository.isCameraReady()

        val effectiveVisits = if (isWithGpsCamera) consolidated.validVisits else productivityClientMonthlyList.count { it.visited && it.isVisitValid }

        val efficaciousVisits = if (isWithGpsCamera) consolidated.invalidVisits else productivityClientMonthlyList.count { it.visited && !it.isVisitValid }
        // Without camera progress counts distinct visited client codes, so several visits to one
        // client count once; with camera it is valid plus invalid visits from the summary.
        val visitUsedProgress: Int = if (isWithGpsCamera) consolidated.validVisits + consolidated.invalidVisits else productivityClientMonthlyList.asSequence().filter { it.visited }.distinctBy { it.clientCode }.count()

        var totalWeekTimesStr = ""
        var weekTimeList = listOf<String>()
        // Time totals are filled only without camera; with camera they stay an empty string and an
        // empty list.
        if (!isWithGpsCamera){
            // Marcas
            val marks = otherDataRepository.getPendingUploads()

            // Tiempo Total Acumulado y Tiempo Diario Acumulado
            if (marks != null && marks.isNotEmpty()){
                val totalWeekTimes = marks.map { it.time }
                // Example: marks 01:30:00 and 00:45:30 sum to 02:15:30.
                totalWeekTimesStr = sumTimes(totalWeekTimes)
                // Yields six strings, one per week of the month.
                weekTimeList = groupTimesByWeekday(marks)
            }
        }

        return LoadProductivityResult.MonthlyInfoResult(
            ProductivityMonthlyInfo(
                consolidated.timeFirstCheckIn,
                consolidated.timeLastCheckOut,
                consolidated.timeInPDVPerDay,
                consolidated.routeTimePerDay,
                consolidated.averageVisitDuration,
                totalWeekTimesStr,
                weekTimeList,
                consolidated.totalClients,
                effectiveVisits,
                efficaciousVisits,
                consolidated.noVisited,
                visitUsedProgress,
                consolidated.totalClients,
                effectiveSales,
                productivityClientMonthlyList.size,
            )
        )
    }

    /**
     * convierte milisegundos en segundos, minutos y horas.
     */
    private fun formatDuration(time: Long, isText: Boolean) : String {

        // Example: 3 725 000 ms gives 5 s, 2 min and 1 h, shown as "1:02:05" or, in text form, "1
        // hs 2 min 5 seg"; hours are taken modulo 24, so 25 h shows as 1.
        var newTime = time

        val secondInMs = 1000
        val minuteInMs = 1000 * 60
        val hourInMs = minuteInMs * 60

        val sec = ((newTime / secondInMs) % 60).toInt()
        val min = ((newTime / minuteInMs) % 60).toInt()
        val hor = ((newTime / hourInMs) % 24).toInt()

        val sHor = if (isText){
            "$hor hs"
        }else{
            String.format("%01d", hor)
        }

        val sMin = if (isText){
            "$min min"
        }else{
            String.format("%02d", min)
        }

        val sSec = if (isText){
            "$sec seg"
        }else{
            String.format("%02d", sec)
        }

        // Text form drops the hours part when it is 0, e.g. "20 min 0 seg"; the clock form always
        // shows it.
        return if (isText){
            if (hor > 0){
                "$sHor $sMin $sSec"
            }else{
                "$sMin $sSec"
            }
        }else{
            "$sHor:$sMin:$sSec"
        }
    }

    /**
     * Formatea el la hora de fecha y hora
     */
    private fun formatHourMinute(date: Date) : String{
        // Uses 24-hour HH:mm in the default locale and time zone; a new formatter is created per
        // call, so none is shared across threads.
        return SimpleDateFormat("HH:mm").format(date)
    }

    /**
     * Filtra los clientes por las visitas (GPS deshabilitado).
     */
    private fun filterClientsByVisits(clientsDB: List<Cliente>, visitasDB: List<ClienteDiaVisita?>) : MutableList<Cliente> {
        // Output follows visit order and holds a client once per visit that names it.
        val newLocalClients = mutableListOf<Cliente>()
        visitasDB.forEach { visit ->
            newLocalClients.addAll(clientsDB.filter { visit?.clienteCodigo == it.codigo })
        }
        return newLocalClients
    }

    /**
     * Filtra los clientes por las rutas (GPS habilitado).
     */
    private fun filterClientsByRoutes(clientsDb: List<Cliente>, routesDb: List<ClientRoute?>) : MutableList<Cliente>{
        val newLocalClients = mutableListOf<Cliente>()
        routesDb.forEach { route ->
            newLocalClients.addAll(clientsDb.filter { route != null && route.client == it.codigo.toLong() })
        }
        return newLocalClients
    }

    /**
     * Mutates and returns the list it is given; each distinct checked-in code removes only its
     * first matching client.
     */
    private fun excludeCheckedInClients(clients: MutableList<Cliente>, checkinEntities: List<CheckinEntity>) : MutableList<Cliente>{
        for (checkin in checkinEntities.distinctBy { it.codigoCliente }){
            val customerModel = clients.firstOrNull { it.codigo == checkin.codigoCliente }
            customerModel?.let { clients.remove(it) }
        }
        return clients
    }

    /**
     * Tri-state: null when the client has no entry yet, true when any entry is valid, false when
     * all entries are invalid.
     */
    private fun hasValidVisit(client: Cliente, visits: List<ClientVisited>): Boolean? {
        val itemsClient = visits.filter { it.client.codigo == client.codigo }
        if (itemsClient.isEmpty()){
            return null
        }
        return visits.any { it.client.codigo == client.codigo && it.valid }
    }

    /**
     * Obtenemos el dia de la semana
     */
    private fun currentWeekDay(): Int {
        val list = (1..7).toList()
        // Passes days 1..7 and the stored selected day to the repository; callers treat only
        // results in 1..7 as a weekday.
        return clienteDiaVisitaRepository.countVisitsOnDays(list, PreferencesHelper.getDiaVisitaSelected())
    }

    /**
     * Obtiene la semana del mes (1..6) de la fecha recibida en texto, o 0 si no se puede leer.
     */
    private fun parseWeekday(strDate: String): Int {
        return DateUtil.parseIsoDate(strDate)?.let { DateUtil.weekOfMonth(it) } ?: 0
    }

    /**
     * Obtenemos todas las marcas en una lista y las agrupamos por semana del mes y sumamos el tiempo trascurrido.
     */
    private fun groupTimesByWeekday(marks: List<ProductivityMonthlyKpi>): List<String> {
        val week = mutableListOf<MutableList<String>>()
        // Six buckets, indexed 0..5, hold the weeks 1..6 of the month.
        for (day in 0 until 6) {
            val lists = mutableListOf<String>() // Bucket de la tabla
            week.add(lists)
        }
        for (day in marks) {
            val weekDay = parseWeekday(day.date)
            // Marks whose date cannot be parsed (week 0) or falls outside 1..6 are left out of the
            // weekly totals but still count in the overall total computed by the caller.
            if (weekDay in 1..6) {
                week[weekDay - 1].add(day.time)
            }
        }
        // An empty week sums to "00:00:00", so the list always has six entries.
        return week.map { sumTimes(it) } // Suma los tiempos de cada semana (1..6).
    }


    /**
     * Sumamos los tiempos que le enviamos en formato HH:MM:SS
     */
    private fun sumTimes(times: List<String>): String {

        var horas = 0
        var minutos = 0
        var segundos = 0

        // Each entry must have at least three colon-separated integer fields, or the indexing or
        // toInt throws.
        for (time in times) {
            val tiempo = time.split(":")
            segundos += tiempo[2].toInt()

            // Seconds and minutes carry at most once per entry, right after each addition; hours
            // have no upper bound. Example: 00:40:50 + 00:30:20 gives 70 s, so 10 s and 41 min,
            // then 71 min, so 11 min and 1 h: 01:11:10.
            if (segundos >= 60) {
                segundos -= 60
                minutos++
            }

            minutos += tiempo[1].toInt()

            if (minutos >= 60) {
                minutos -= 60
                horas++
            }

            horas += tiempo[0].toInt()
        }

        // Pads each part to two digits; hours of 100 or more print in full.
        val sSegundos = if (segundos < 10) "0$segundos" else segundos.toString()
        val sMinutos = if (minutos < 10) "0$minutos" else minutos.toString()
        val sHoras = if (horas < 10) "0$horas" else horas.toString()

        return "$sHoras:$sMinutos:$sSegundos"
    }

}
