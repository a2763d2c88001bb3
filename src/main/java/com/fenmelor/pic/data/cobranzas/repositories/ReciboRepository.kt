/*
 * Implements ReciboDao over two sources: the injected app.cobranzas.ReciboRepository for stored
 * recibos and AxPicService for sending them out. Most methods forward their arguments unchanged to
 * one call on the local store and return its result. Only enviarRecibos talks to AxPicService, and
 * it turns the service response into a CobranzasSendRecibosResponse. getResumenPorFechas,
 * getRecibosPendientes and limpiarRecibos are not suspend, so they can be called outside a
 * coroutine, while the rest need one.
 */
package com.fenmelor.pic.data.cobranzas.repositories

import android.database.Cursor
import app.blockedclients.data.GroupByClientBlockedData
import app.cache.SesionCache
import app.data.dao.ReciboDao
import com.fenmelor.pic.model.adapter.cobranzas.CobranzasSendRecibosItemResponse
import com.fenmelor.pic.model.adapter.cobranzas.CobranzasSendRecibosResponse
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.services.AxPicService
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReciboRepository @Inject constructor(private val reciboDao: app.cobranzas.ReciboRepository,
                                           private val cacheController: SesionCache,
                                           private val axPicService: AxPicService): ReciboDao {
    override suspend fun getReciboById(id: Long): Recibo {
        return reciboDao.findRecibo(id)
    }

    override fun getResumenPorFechas(fechaDesde: Date, fechaHasta: Date): List<GroupByClientBlockedData> {
        return reciboDao.getClientsBlockedByDate(fechaDesde, fechaHasta)
    }

    override suspend fun getRecibosByCobrador(empresa: String, codigoCobrador: String): List<Recibo> {
        return reciboDao.findRecibosByCliente(empresa, codigoCobrador)
    }

    override suspend fun getFolioRecibo(empresa: String, codigoCobrador: String, folioCobro: String): String {
        return reciboDao.deleteRecibosByClient(empresa, codigoCobrador, folioCobro)
    }

    override suspend fun deleteRecibosByIds(idRecibos: List<Long>) {
        return reciboDao.markAsSent(idRecibos)
    }

    override fun getRecibosPendientes(codigoVendedor: String): List<Recibo> {
        return reciboDao.findRecibosReadyToSend(codigoVendedor)
    }

    override suspend fun getRecibosByEstado(empresa: String, codigoVendedor: String): List<Recibo> {
        return reciboDao.findRecibosSent(empresa, codigoVendedor)
    }

    override suspend fun getRecibosByCliente(codigoVendedor: String): List<Recibo> {
        // This is the same query with the same argument as getRecibosPendientes; it differs only
        // in being suspend.
        return reciboDao.findRecibosReadyToSend(codigoVendedor)
    }

    override suspend fun getRecibosByRuta(empresa: String, codigoVendedor: String): List<Recibo> {
        // Uses the two-argument overload of findRecibosReadyToSend, which also passes the company
        // code.
        return reciboDao.findRecibosReadyToSend(empresa, codigoVendedor)
    }

    override fun limpiarRecibos(lastDays: Int) {
        // The result of deleteOlderThan, if it has one, is discarded; lastDays is passed through
        // unchanged.
        reciboDao.deleteOlderThan(lastDays)
    }

    override suspend fun getRecibosByCuenta(codigoCliente: String): List<Recibo> {
        return reciboDao.findRecibosSent(codigoCliente)
    }

    override suspend fun getReciboByFolio(folioRecibo: String): Recibo? {
        // Returns whatever findLastRecibo returns, including null, so callers must handle a
        // missing folio.
        return reciboDao.findLastRecibo(folioRecibo)
    }

    override suspend fun updateEstadoRecibo(empresa: String, folioRecibo: Long): Boolean {
        return reciboDao.existsNumeroRecibo(empresa, folioRecibo)
    }

    override suspend fun getRecibosByFechas(empresa: String?, codigoCobrador: String, estado: String?, fechaInicio: Date?, fechaTermino: Date?): List<Recibo> {
        // empresa, estado and both dates may be null and are passed as they are, so how a null
        // filter behaves is decided by findRecibosByEmpresaAndCliente.
        return reciboDao.findRecibosByEmpresaAndCliente(empresa, codigoCobrador, estado, fechaInicio, fechaTermino)
    }

    override suspend fun insertRecibo(recibo: Recibo): Long {
        return reciboDao.save(recibo)
    }

    override suspend fun getReciboCursor(empresa: String, codigoCobrador: String): Cursor {
        return reciboDao.getCobrosCursor(empresa, codigoCobrador)
    }

    override suspend fun getFolioById(idRecibo: Long): String {
        return reciboDao.deleteRecibo(idRecibo)
    }

    override suspend fun getCountRecibos(empresa: String?, codigoCobrador: String, estado: String?): Long {
        // The Long comes straight from getFechaMinima, which gets the same nullable filters.
        return reciboDao.getFechaMinima(empresa, codigoCobrador, estado)
    }

    override suspend fun enviarRecibos(empresa: String, recibos: List<Recibo>): CobranzasSendRecibosResponse? {
        // Sends every recibo in one call to AxPicService; exceptions thrown by that call are not
        // caught here and reach the caller.
        val response = axPicService.sendRecibos(recibos)

        // There are three outcomes. A successful response whose body has success true returns that
        // body. A successful response with success false returns a built failure item. Anything
        // else returns a null item with only the code; for example, a 500 yields
        // CobranzasSendRecibosResponse(null, 500).
        if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.success) {
                // Wraps the body as received; this constructor call passes no response code.
                return CobranzasSendRecibosResponse(response.body())
            } else {
                // The failure item's text comes from response.message(), not from any message in
                // the body, and the response code is attached.
                return CobranzasSendRecibosResponse(CobranzasSendRecibosItemResponse(success = false, message = response.message()), response.code())
            }
        }

        // Reached when the response is unsuccessful or carries no body.
        return CobranzasSendRecibosResponse(null, response.code())
    }
}
