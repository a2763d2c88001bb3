package app.report

import android.database.Cursor
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Zona
import app.cache.ClienteController
import app.cache.SesionCache
import app.cache.SyncManager
import app.reports.AppPreferences
import javax.inject.Inject
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.OrderCursorSource
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.ZoneRepository
import pedidos.viewmodel.BasePedidosViewModel
import kotlinx.coroutines.runBlocking

/**
 * Report queries that return raw cursors; callers must close each returned cursor.
 */
class ReportViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    zonaRepository: ZoneRepository,
    pedidosRepository: OrderRepository,
    answerRepository: AnswerRepository,
    private val reportRepository: OrderCursorSource,
    private val cacheController: SesionCache,
    private val clienteController: ClienteController,
    actualizacionDatosController: SyncManager,
    private val otherDataRepository: SessionState,
    settingRepository: SettingRepository,
    private val sharedPreferencesHelper: AppPreferences,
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

    companion object {
        val TAG: String = ReportViewModel::class.java.simpleName
    }

    /**
     * A null text is passed through to the repository as is.
     */
    fun queryByText(text: String?, code: Int, limit: Long): Cursor? {
        return reportRepository.queryArticles(text, code, limit)
    }

    fun queryByDateRange(
        toleranceDate: Long,
        compareDate: Long
    ): Cursor? {
        return reportRepository.queryItems(
            toleranceDate,
            compareDate
        )
    }

    fun queryByTextRange(text: String?, code: Int, limit: Long): Cursor? {
        return reportRepository.queryItemsByCode(text, code, limit)
    }

    fun queryByTextDateRange(
        text: String?,
        toleranceDate: Long,
        compareDate: Long
    ): Cursor? {
        return reportRepository.queryClientsByCode(text, toleranceDate, compareDate)
    }

    fun queryByDates(lastDate: Long, todayDate: Long): Cursor? {
        return reportRepository.queryVisits(lastDate, todayDate)
    }

    /**
     * Throws NullPointerException when the cache has no sync pending flag yet.
     */
    fun queryBySyncFlag(toleranceDate: Long, compareDate: Long): Cursor? {
        val syncPending = cacheController.syncPending
        // The cached flag is read on each call, so results follow its current value.
        return reportRepository.queryCompletedOrders(toleranceDate, compareDate, syncPending!!)
    }

    fun queryByRange(toleranceDate: Long, compareDate: Long): Cursor? {
        return reportRepository.queryClients(toleranceDate, compareDate)
    }

    fun queryByPeriod(toleranceDate: Long, compareDate: Long): Cursor? {
        return reportRepository.queryOrders(toleranceDate, compareDate)
    }

    /**
     * Both cache values are read on each call; a null clientesDiaVisita throws
     * NullPointerException.
     */
    fun queryByTextAndVisits(text: String?, lastDate: Long, todayDate: Long): Cursor? {
        val clientesDiaVisita = cacheController.diasVisita
        val cantidadTotal = cacheController.cantidadTotal
        return reportRepository.queryClientVisits(text, lastDate, todayDate, clientesDiaVisita!!, cantidadTotal)
    }

    /**
     * Sales by report summary and detail, per origin (axum or minegocio); returns count only when
     * the session adds them to the total sale.
     */
    fun querySales(from: Long, to: Long): Cursor =
        reportRepository.queryPendingOrders(from, to, cacheController.sumarDevolucionesTotalVenta)

    fun getProgressCursor(from: Long, to: Long): Cursor = querySales(from, to)

    /** Sale amounts are left out where prices are hidden. */
    fun isCompactMode(): Boolean = cacheController.hidePrices()

    fun isSalesHidden(): Boolean = isCompactMode()

    /**
     * Null means the cache has not reported a status.
     */
    val cacheStatus: Boolean?
        get() = cacheController.cachedState

    /**
     * Returns null rather than false when the flag is unset, unlike queryBySyncFlag.
     */
    fun isSyncPending(): Boolean? {
        return cacheController.syncPending
    }

    /** The zone and visit day picked for the report in the session. */
    fun getSelectedZona(): Zona? = cacheController.getZonaSeleccionada()

    fun getSelectedDay(): Int = cacheController.getSelectedDay()

    /** The amounts are left out where prices are hidden, as the other progress screens do. */
    fun isCacheEmpty(): Boolean = isSalesHidden()

    fun findClientByCode(code: String): Cliente? = runBlocking { clientRepository.findClientByCode(code) }

    fun getAllClients(): List<Cliente> = runBlocking { clientRepository.getAllClients() }

    /** How many days back the day filter reaches (AvanceVentaArticulos reads the same setting). */
    fun getDayCount(): Int = cacheController.getAvanceDiarioDays()

    /** Field 6 holds how many of the client's surveys were answered today, as the profile counts them. */
    fun getClientFields(cliente: Cliente): HashMap<Int, String> =
        hashMapOf(6 to cacheController.countOperacionesConCensosHoy(cliente).size.toString())

    /** Mi Negocio's orders join the totals (setting PepsiCo.UsaMiNegocio.UsaReporteVentas). */
    fun isTotalSalesEnabled(): Boolean = otherDataRepository.isMapVisible()

    /** The net line is shown where taxes apply, so net and total differ. */
    fun hasNetTotals(): Boolean = cacheController.isTaxesEnabled()

    /**
     * True only when the signature is stored in session state.
     */
    fun hasOtherData(): Boolean {
        return otherDataRepository.isSignatureSaved()
    }
}
