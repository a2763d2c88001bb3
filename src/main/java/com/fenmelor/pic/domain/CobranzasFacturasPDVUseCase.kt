/*
 * Loads a client's invoices and receipts for one company and publishes a single summary result
 * through resultLiveData. onParameters passes the parameters to getData. getData posts an empty
 * result at once, then runs getFacturas in the caller's coroutine scope on the given dispatcher.
 * getFacturas reads the session cache and the receipt and invoice DAOs, matches receipt amounts to
 * invoices by number, orders the invoice list and posts the totals.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import app.cobranzas.adapter.FacturaCobradaData
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import app.repository.SessionState
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasPDVAdapter
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.NumberUtils
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CobranzasFacturasPDVUseCase @Inject constructor(
    private val facturaRepository: FacturaDao,
    private val reciboRepository: ReciboDao,
    private val cacheCtrl: SesionCache,
    private val otherDataRepository: SessionState
) : ResultLiveDataUseCase<EmpresaClientParams, Resource<CobranzasFacturasPDVResult>>() {
    /**
     * Only the Params case is handled, since the when has no other branch.
     */
    fun onParameters(parameters: EmpresaClientParams) {
        when (parameters) {
            is EmpresaClientParams.Params -> getData(parameters)
        }
    }

    fun getData(params: EmpresaClientParams.Params) {
        // Observers receive this empty result first and the data result only after getFacturas
        // finishes.
        resultLiveData.postValue(Resource(CobranzasFacturasPDVResult.CobranzasFacturasPDVEmptyResult))

        params.coroutineScope.launch {
            // The DAO reads in getFacturas run on params.dispatcher rather than on the scope's own
            // context.
            withContext(params.dispatcher) {
                getFacturas(params.empresa, params.codigoCliente)
            }
        }
    }

    suspend fun getFacturas(empresa: String, codigoCliente: String) {
        var sucursal = ""
        var vendedor = ""
        var totalFactura = 0.0
        var importeCobrado = 0.0
        var importecobradoFacturasPendientes = 0.0
        var importeACuenta = 0.0

        val cuenta = cacheCtrl.censistaActual
        var comprobantesRecibo = HashMap<String, FacturaCobradaData>()
        // censistaActual must be non-null here, or the !! throws before any query runs. A missing
        // receipt gives 0 as the canceled receipt number.
        val r = reciboRepository.getReciboByFolio(cuenta!!)
        val numeroReciboCancelado = r?.numeroRecibo ?: 0L

        val recibos = reciboRepository.getRecibosByFechas(empresa, cuenta!!, codigoCliente, null, null)

        // Obtener el ordenamiento de las facturas
        val orderBy = ReciboHelpers.getFacturasOrderCondition(cacheCtrl)
        val facturas = facturaRepository.getFacturasByRango(empresa, codigoCliente, orderBy)
        totalFactura = facturaRepository.getTotalFacturas(empresa, codigoCliente)

        // With no receipts the map stays empty and importeACuenta stays 0.0, so no invoice gets a
        // collected amount.
        if (recibos != null) {
            comprobantesRecibo = ReciboHelpers.mapComprobantesFromRecibos(recibos)
            importeACuenta = ReciboHelpers.totalACuenta(recibos)
        }

        val facturasPagadas = ArrayList<CobranzasFacturasPDVAdapter>()
        val facturasSinPagar = ArrayList<CobranzasFacturasPDVAdapter>()
        // Check-in is enabled only when the cache flag is set, access is granted and this client
        // has a pending checkout.
        val checkinHabilitado = cacheCtrl.isCheckinHabilitado && otherDataRepository.isAccessGranted() && otherDataRepository.getPendingCheckout(codigoCliente) != null

        if (facturas != null) {
            for (f in facturas) {
                val codigoFactura = f.comprobanteCodigo + " " + f.comprobanteNumero
                val fechaEmision = f.fechaComprobante
                val fechaVencimiento = f.fechaComprobanteHasta
                val facturaPendiente = f.pendientePago

                val adap = CobranzasFacturasPDVAdapter(codigoFactura, f.comprobanteCodigo,
                    f.comprobanteNumero, f.comprobanteTipo, fechaEmision,
                    fechaVencimiento, facturaPendiente, 0.0, false, false, f.codigoVendedor,
                    f.totalComprobante)

                // Invoices with a balance above 0.0 go first. Those at zero or below are appended
                // after the loop, so each group keeps the orderBy order.
                if (facturaPendiente > 0.0) {
                    facturasPagadas.add(adap)
                } else {
                    facturasSinPagar.add(adap)
                }

                // Receipts are matched by comprobanteNumero alone. An invoice with pendientePago 0
                // still adds its receipt to importeCobrado, but not to
                // importecobradoFacturasPendientes.
                if (comprobantesRecibo.containsKey(f.comprobanteNumero)) {
                    val recibo = comprobantesRecibo[f.comprobanteNumero]
                    if (f.pendientePago > 0.0) {
                        importecobradoFacturasPendientes += recibo?.cobrado ?: 0.0
                    }
                    importeCobrado += recibo?.cobrado ?: 0.0
                }
                // These end up holding the last invoice's values. With no invoices they stay as
                // initialised.
                sucursal = f.sucursal
                vendedor = f.codigoVendedor
            }
        }

        // Las facturas sin saldo pendiente quedan al final de la lista
        for (f in facturasSinPagar)
            facturasPagadas.add(f)

        var totalFacturaPendiente = totalFactura

        // The collected amount is subtracted only while paused. For example, totalFactura 500.0
        // and importeCobrado 120.0 give 380.0, which is rounded to two decimals below. Otherwise
        // the full total is reported.
        if (otherDataRepository.isPaused()) {
            totalFacturaPendiente = totalFacturaPendiente - importeCobrado
        }


        resultLiveData.postValue(Resource(CobranzasFacturasPDVResult.CobranzasFacturasPDVDataResult(
            sucursal,
            vendedor,
            NumberUtils.roundTo(totalFacturaPendiente, 2),
            numeroReciboCancelado,
            importeCobrado,
            facturasPagadas,
            comprobantesRecibo,
            false,
            checkinHabilitado,
            importeACuenta
        )))
    }

}
