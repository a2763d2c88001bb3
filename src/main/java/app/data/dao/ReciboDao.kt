package app.data.dao

import android.database.Cursor
import app.blockedclients.data.GroupByClientBlockedData
import com.fenmelor.pic.model.adapter.cobranzas.CobranzasSendRecibosResponse
import com.fenmelor.pic.model.cobranzas.Recibo
import java.util.Date

/** The collection receipts (Recibo) stored on the device, and their upload. Returned cursors are closed by the caller. */
interface ReciboDao {
    suspend fun getReciboById(id: Long): Recibo
    /**
     * This one does not suspend, and neither do getRecibosPendientes and limpiarRecibos. All three
     * can be called outside a coroutine.
     */
    fun getResumenPorFechas(fechaDesde: Date, fechaHasta: Date): List<GroupByClientBlockedData>
    suspend fun getRecibosByCobrador(empresa: String, codigoCobrador: String): List<Recibo>
    suspend fun getFolioRecibo(empresa: String, codigoCobrador: String, folioCobro: String): String
    suspend fun deleteRecibosByIds(idRecibos: List<Long>)
    fun getRecibosPendientes(codigoVendedor: String): List<Recibo>
    suspend fun getRecibosByEstado(empresa: String, codigoVendedor: String): List<Recibo>
    suspend fun getRecibosByCliente(codigoVendedor: String): List<Recibo>
    suspend fun getRecibosByRuta(empresa: String, codigoVendedor: String): List<Recibo>
    fun limpiarRecibos(lastDays: Int)
    suspend fun getRecibosByCuenta(codigoCliente: String): List<Recibo>
    /**
     * The only lookup in this interface whose result may be null. Callers must handle that case.
     */
    suspend fun getReciboByFolio(folioRecibo: String): Recibo?
    suspend fun updateEstadoRecibo(empresa: String, folioRecibo: Long): Boolean
    suspend fun getRecibosByFechas(empresa: String?, codigoCobrador: String, estado: String?, fechaInicio: Date?, fechaTermino: Date?): List<Recibo>
    suspend fun insertRecibo(recibo: Recibo): Long
    suspend fun getReciboCursor(empresa: String, codigoCobrador: String): Cursor
    suspend fun getFolioById(idRecibo: Long): String
    suspend fun getCountRecibos(empresa: String?, codigoCobrador: String, estado: String?): Long
    /**
     * The response is nullable, so callers must handle a null result as well as the response
     * contents.
     */
    suspend fun enviarRecibos(empresa: String, recibos: List<Recibo>): CobranzasSendRecibosResponse?
}
