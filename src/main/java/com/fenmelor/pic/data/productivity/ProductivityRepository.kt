/*
 * Fetches the current month's productivity summary and visited-client list from a zipped web
 * service, cuts the needed JSON out of the returned text by substring search, and stores the
 * results. Both fetch methods build the same role-keyed equality filter and paged request body
 * from login data, then decode the body through ResponseBodyConverter. The summary and daily KPIs
 * are written as JSON through SessionState setters, while clients go into the DAO, which is
 * cleared before the first page is saved. Outcomes are reported as ResultUpdater: 1 on success
 * paths, 0 with a message on errors.
 */
package com.fenmelor.pic.data.productivity

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.messages.ResultUpdater
import com.fenmelor.pic.data.productivity.ProductivityMonthlyDao as PerceptionDao
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import app.productivity.ProductivityMonthlyKpi as KpisPerDay
import app.productivity.ProductivityMonthlySubregion as MonthlySummary
import com.google.gson.reflect.TypeToken
import app.repository.LoginRepository
import app.repository.SessionState

/**
 * One shared instance; it holds no mutable state of its own beyond the injected collaborators.
 */
@Singleton
class ProductivityRepository @Inject constructor(
    private val service: AxPicServiceDPlus,
    private val productivityDao: PerceptionDao,
    private val otherDataRepository: SessionState,
    private val credentialsSource: LoginRepository,
    private val zipUtils: ResponseBodyConverter
) : ProductivityDataSource {

    /**
     * Null or any unrecognised value falls to "sellerOrSimilar", so every caller gets one of three
     * keys.
     */
    fun toRoleKey(rawRole: String?): String = when (rawRole) {
        ROLE_LEADER_GERENTE -> "leader"
        ROLE_SUPERVISOR -> "supervisor"
        else -> "sellerOrSimilar"
    }

    /**
     * The plural is the key after which parseMonthlySummary starts looking for the user's own
     * summary block.
     */
    fun toRolePlural(roleKey: String): String = when (roleKey) {
        "leader" -> "leaders"
        "supervisor" -> "supervisors"
        else -> "sellers"
    }

    /**
     * Marks where the subordinate list begins, so the summary text for leaders and supervisors is
     * cut off before it.
     */
    fun toSubordinatePlural(roleKey: String): String = when (roleKey) {
        "leader" -> "supervisors"
        else -> "sellers"
    }

    fun toRoleCodeField(roleKey: String): String = when (roleKey) {
        "leader" -> "leaderCode"
        "supervisor" -> "supervisorCode"
        else -> "sellerCode"
    }

    /**
     * Produces one "eq" condition on the role's code field, e.g. a supervisor gives field
     * "supervisorCode" with the PIN as value.
     */
    suspend fun buildFilterMap(value: String, roleKey: String): Map<String, Any> = mapOf(
        "logic" to "and",
        "filters" to listOf(
            mapOf(
                "field" to toRoleCodeField(roleKey),
                "operator" to "eq",
                "value" to value
            )
        )
    )

    /**
     * pageSize and take are both BATCH_SIZE, and skip is the row offset, e.g. page 2 gives skip
     * 4000.
     */
    suspend fun buildPagedFilterJson(filter: Map<String, Any>, skip: Int): String = Gson().toJson(
        mapOf(
            "filter" to filter,
            "pageSize" to BATCH_SIZE,
            "take" to BATCH_SIZE,
            "skip" to skip
        )
    )

    override suspend fun getClients(): List<ProductivityMonthlyClient> =
        productivityDao.getAll()

    suspend fun parseMonthlySummary(json: String, pin: String, role: String): MonthlySummary? {
        // Exact text match only; the caller trims the body first, so surrounding whitespace does
        // not defeat it.
        if (json == EMPTY_JSON) return null
        val plural = toRolePlural(role)
        val raw = json.substringAfter(plural).substringBefore("]")
        val dataBlock = raw.substringAfter("data").substringBefore("x")
        val toParse = if (role == "sellerOrSimilar") dataBlock else dataBlock.substringBefore(toSubordinatePlural(role))
        // Drops two characters from each end; a block shorter than four characters throws, which
        // the caller's catch turns into a failure result.
        val json1 = toParse.substring(2, toParse.length - 2)
        return Gson().fromJson(json1, MonthlySummary::class.java).apply {
            this.code = pin
        }
    }

    suspend fun parseKpisPerDay(json: String): List<KpisPerDay>? {
        if (json == EMPTY_JSON) return null
        // For {"kpisPerDay":[..],"subregions":..} this yields ":[..]," and trimming two characters
        // each side leaves [..].
        val kpisBlock = json.substringAfter("kpisPerDay").substringBefore("subregions").let {
            it.substring(2, it.length - 2)
        }
        return Gson().fromJson(kpisBlock, Array<KpisPerDay>::class.java).toList()
    }

    override suspend fun getProductivityMonthly(): ResultUpdater {
        try {
            val roleKey = toRoleKey(this.credentialsSource.getAppVersion())
            val pinValue = this.credentialsSource.getPinValue()
            val filter = this.buildFilterMap(pinValue, roleKey)
            val json = this.buildPagedFilterJson(filter, 0)
            // Calendar.MONTH is zero-based, so adding 1 sends months as 1 to 12.
            val response = this.service.getProductivityMonthlyZip(
                employeePosition = roleKey,
                year = Calendar.getInstance().get(Calendar.YEAR),
                month = Calendar.getInstance().get(Calendar.MONTH) + 1,
                entity = "productivity_summary",
                format = "zip",
                json = json
            )
            // A failed status or a missing body both return 0; e.g. a 404 with message "Not Found"
            // reports "Not Found - Code: 404", and an empty message gives just "Code: 404".
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                val errMessage = if (response.isSuccessful) "the body of the response is null" else
                    response.message()?.takeIf { it.isNotEmpty() }?.let { "$it - Code: ${response.code()}" }
                        ?: ("Code: ${response.code()}")
                return ResultUpdater(0, "Error en Productividad Mensual\n $errMessage")
            }
            val result = this.zipUtils.convertToString(body)?.trim()
            // && binds tighter than ||, so parsing proceeds whenever offline mode is off, or when
            // the update is not cancelled and some activity is active.
            if (!UpdateFragment.isUpdateCancelled() && MyApp.activeActivities.isNotEmpty() || !MyApp.offlineMode) {
                if (result == null) {
                    return ResultUpdater(0, "Error en Productividad Mensual\n result = null")
                } else {
                    val parseMonthlySummary = this.parseMonthlySummary(result, this.credentialsSource.getPinValue(), roleKey)
                    this.otherDataRepository.setServerUrl(Gson().toJson(parseMonthlySummary))
                    // Sellers stop after the summary; only leaders and supervisors get the per-day
                    // KPIs stored.
                    if (roleKey == "sellerOrSimilar") return ResultUpdater(1, "")
                    val parseKpisPerDay = this.parseKpisPerDay(result)
                    this.otherDataRepository.setAppTheme(Gson().toJson(parseKpisPerDay))
                }
            } else {
                return ResultUpdater(0, "")
            }
            return ResultUpdater(1, "")
        } catch (e: Exception) {
            val string = "Error en Productividad Mensual\n ${e.message}"
            AnalyticsLogger.logDebug("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            return ResultUpdater(0, string)
        }
    }

    override suspend fun sync() {
        // Called for page 0 of the client fetch, so the first saved page starts from an empty
        // table.
        productivityDao.deleteAll()
    }

    /** The month's clients come from the server's productivity summary; there is nothing of them to send back. */
    override suspend fun uploadClients(): ResultUpdater = ResultUpdater(1, "")

    /**
     * Clears the table, then inserts each client in list order; an empty list leaves the table
     * empty.
     */
    override suspend fun replaceClients(month: Int, clients: List<ProductivityMonthlyClient>): ResultUpdater {
        productivityDao.deleteAll()
        clients.forEach { productivityDao.insert(it) }
        return ResultUpdater(1, "")
    }

    suspend fun parseMonthlyClients(json: String): List<ProductivityMonthlyClient> {
        // Assumes "data" is the last key: for {"total":N,"data":[..]} the text after it is
        // ":[..]}", and dropping two leading and one trailing character leaves [..].
        val raw = json.substringAfter("data").let {
            it.substring(2, it.length - 1)
        }
        val type = object : TypeToken<List<ProductivityMonthlyClient>>() {}.type
        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeNulls()
            .excludeFieldsWithModifiers(16, 128, 8)
            .create()
        val list: List<ProductivityMonthlyClient> = gson.fromJson(raw, type)
        return list.map {
            it.apply {
                // Only the status "Sin visita" counts as not visited; a visit is valid when
                // visited and the status is not "Todas visitas inválidas".
                visited = this.clientVisitStatus != "Sin visita"
                isVisitValid = this.clientVisitStatus != "Todas visitas inválidas" && visited
            }
        }
    }

    suspend fun saveMonthlyClient(client: ProductivityMonthlyClient) {
        productivityDao.insert(client)
    }

    override suspend fun fetchProductivityClients(page: Int, clients: MutableList<ProductivityMonthlyClient>
    ): ResultUpdater {
        try {
            val roleKey = toRoleKey(this.credentialsSource.getAppVersion())
            val pinValue = this.credentialsSource.getPinValue()
            val filter = this.buildFilterMap(pinValue, roleKey)
            val json = this.buildPagedFilterJson(filter, BATCH_SIZE * page)
            val response = this.service.getProductivityMonthlyClientListZip(
                employeePosition = roleKey,
                year = Calendar.getInstance().get(Calendar.YEAR),
                month = Calendar.getInstance().get(Calendar.MONTH) + 1,
                entity = "clients_visited_monthly",
                format = "zip",
                json = json
            )
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                val errMsg = if (response.isSuccessful) "the body of the response is null" else
                    response.message()?.takeIf { it.isNotEmpty() }?.let { "$it - Code: ${response.code()}" }
                        ?: ("Code: ${response.code()}")

                return ResultUpdater(0, "Error en Productividad Mensual Clientes\n $errMsg")
            }
            // Clearing happens after a good response, so a failed first request keeps the
            // previously stored clients.
            if(page==0) sync()
            val result = this.zipUtils.convertToString(body)?.trim()
            if (!UpdateFragment.isUpdateCancelled() && MyApp.activeActivities.isNotEmpty() || !MyApp.offlineMode) {
                if (result == null) {
                    return ResultUpdater(0, "Error en Productividad Mensual Clientes\n result = null")
                } else {
                    // For "total":4500, the text before the next comma is ":4500, and keeping
                    // letters and digits gives 4500; a non-numeric result throws.
                    val totalCount = result.substringAfter("total").substringBefore(",").filter { it.isLetterOrDigit() }.toInt()
                    val monthlyClients = this.parseMonthlyClients(result)
                    val filteredClients = if (roleKey == "sellerOrSimilar") {
                        // Sellers save only clients with a positive qtyTargetedClients; other
                        // roles save every row.
                        monthlyClients.filter { it.qtyTargetedClients > 0 }
                    } else {
                        monthlyClients
                    }
                    for (client in filteredClients) {
                        this.saveMonthlyClient(client)
                    }
                    // All fetched rows are counted, including those not saved, so the size is
                    // comparable with the server's total. With 4500 in total, pages 0 and 1 bring
                    // 4000 rows, so page 2 is requested with skip 4000.
                    clients.addAll(monthlyClients)
                    // Request the next page until the reported total has been reached
                    if(clients.size<totalCount)
                        return fetchProductivityClients(page + 1, clients)
                }
            } else {
                return ResultUpdater(0, "")
            }
            return ResultUpdater(1, "")
        } catch (e: Exception) {
            val string = "Error en Productividad Mensual Clientes\n ${e.message}"
            AnalyticsLogger.logDebug("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            return ResultUpdater(0, string)
        }
    }

    companion object {
        /**
         * Rows per page; it also sets the skip step between pages.
         */
        private const val BATCH_SIZE=2000
        private const val ROLE_LEADER_GERENTE = "DistribuidorGerente"
        private const val ROLE_SUPERVISOR = "DistribuidorSupervisor"
        /**
         * The body that means the summary has nothing; both summary parsers return null for it.
         */
        private const val EMPTY_JSON = "{\"kpisPerDay\":[],\"subregions\":[]}"
    }
}
