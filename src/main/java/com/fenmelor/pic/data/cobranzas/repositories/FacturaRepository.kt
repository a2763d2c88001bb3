/*
 * Implements FacturaDao as a thin layer over the injected app.cobranzas.FacturaRepository, passing
 * company and client codes straight through and returning lists, cursors, balances or new ids
 * unchanged. Methods that wrap a nullable result use !!, so a missing row or cursor reaches the
 * caller as a NullPointerException rather than as null. getFolios is the only method that is not
 * suspend.
 */
package com.fenmelor.pic.data.cobranzas.repositories

import android.database.Cursor
import app.cache.SesionCache
import app.data.dao.FacturaDao
import com.fenmelor.pic.model.cobranzas.Factura
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacturaRepository @Inject constructor(private val facturaDao: app.cobranzas.FacturaRepository,
                                          private val cacheController: SesionCache): FacturaDao {
    override suspend fun getFacturasByRango(empresa: String, codigoCliente: String, facturaInicial: String): List<Factura> {
        return facturaDao.findAllByEmpresaAndCliente(empresa, codigoCliente, facturaInicial)
    }

    override suspend fun getFacturasByCliente(empresa: String, codigoCliente: String): List<Factura> {
        return facturaDao.findAllByCliente(empresa, codigoCliente)
    }

    override suspend fun getFacturasCursor(codigoCliente: String): Cursor {
        // The caller owns the returned Cursor and must close it; a null cursor throws here
        // instead.
        return facturaDao.deudasPorEmpresaCursor(codigoCliente)!!
    }

    override suspend fun getSaldoFactura(codigoCliente: String): Double {
        return facturaDao.saldoByCliente(codigoCliente)
    }

    override suspend fun getFacturaByFolio(empresa: String, folioFactura: String): Factura {
        // Throws NullPointerException when no factura matches both the company and the folio.
        return facturaDao.find(empresa, folioFactura)!!
    }

    override suspend fun getFacturasAllCursor(): Cursor {
        // Returns the cursor from getEmpresas and throws if it is null.
        return facturaDao.getEmpresas()!!
    }

    override fun getFolios(): List<String> {
        return facturaDao.getBlockedClients()
    }

    override suspend fun getTotalFacturas(empresa: String, codigoCobrador: String): Double {
        return facturaDao.saldoByEmpresaCliente(empresa, codigoCobrador)
    }

    override suspend fun insertFactura(factura: Factura): Long {
        return facturaDao.save(factura)
    }

    override suspend fun sync() {
        // Only deletes rows through deleteAll; nothing is reloaded here.
        return facturaDao.deleteAll()
    }

}
