package app.data.dao

import android.database.Cursor
import com.fenmelor.pic.model.cobranzas.Factura

/** The client invoices (Factura) stored on the device. Returned cursors are closed by the caller. */
interface FacturaDao {
    suspend fun getFacturasByRango(empresa: String, codigoCliente: String, facturaInicial: String): List<Factura>
    suspend fun getFacturasByCliente(empresa: String, codigoCliente: String): List<Factura>
    suspend fun getFacturasCursor(codigoCliente: String): Cursor
    suspend fun getSaldoFactura(codigoCliente: String): Double
    /**
     * The return type is non-null, unlike the nullable lookups in ValorDao and ReciboDao.
     */
    suspend fun getFacturaByFolio(empresa: String, folioFactura: String): Factura
    suspend fun getFacturasAllCursor(): Cursor
    /**
     * This is the only member here that does not suspend. It can be called outside a coroutine.
     */
    fun getFolios(): List<String>
    suspend fun getTotalFacturas(empresa: String, codigoCobrador: String): Double
    suspend fun insertFactura(factura: Factura): Long
    suspend fun sync()
}
