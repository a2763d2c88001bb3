/*
 * Builds per-company totals for a client, either outstanding invoice debt or collected receipts,
 * and publishes them through resultLiveData. A caller passes params to dispatch, which hands
 * client params to getData. getData posts Loading, then runs one of the two queries on the
 * caller's scope and dispatcher. Each query walks a cursor of company-name and amount rows,
 * building an EmpresaTotal list and a grand total. It then posts Success tagged with the matching
 * enum, or Failed with the exception message, and closes the cursor in finally.
 */
package com.fenmelor.pic.domain

import app.cobranzas.adapter.EmpresaTotal
import app.cobranzas.adapter.FacturaCobradaData
import android.content.Context
import android.database.Cursor
import app.cache.SesionCache
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum
import com.fenmelor.pic.util.NumberUtils.roundTo
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.SessionState

/**
 * Uses the receipt and invoice DAOs for queries, the session cache for the date-range condition
 * and current censista, and SessionState for the paused flag.
 */
class CobranzasEmpresaListUseCase @Inject constructor(
    private val reciboRepository: ReciboDao,
    private val facturaRepository: FacturaDao,
    private val cacheCtrl: SesionCache,
    private val otherDataRepository: SessionState,
) : ResultLiveDataUseCase<CobranzasEmpresaParams, Resource<CobranzasEmpresaListResult>>() {

    fun dispatch(parameters: CobranzasEmpresaParams) {
        when(parameters) {
            is CobranzasEmpresaParams.CobranzasClienteParams -> getData(parameters)
        }
    }

    fun getData(parameters: CobranzasEmpresaParams.CobranzasClienteParams) {
        // Loading is posted before the coroutine is launched, so observers see it ahead of any
        // Success or Failed from the same call.
        resultLiveData.postValue(Resource(CobranzasEmpresaListResult.Loading))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                when(parameters.empresaListEnum) {
                    CobranzasEmpresaListEnum.FACTURAS -> {
                        getDeudaPorEmpresa(parameters.codigoCliente, parameters.context)
                    }
                    CobranzasEmpresaListEnum.COBROS -> {
                        getCobroPorEmpresa(parameters.codigoVendedor, parameters.codigoCliente, parameters.context)
                    }
                }
            }
        }
    }

    suspend fun getCobroPorEmpresa(codigoVendedor: String, codigoCliente: String, context: Context) {
        val listEmpresasTotal = mutableListOf<EmpresaTotal>()
        var total = 0.0
        var reciboCursor: Cursor? = null
        try {
            val listRecibos = reciboRepository.getRecibosByCobrador(codigoVendedor, codigoCliente)
            // The cursor is opened only when the receipt list is non-empty; otherwise Success is
            // still posted, with total 0.0 and an empty list.
            if (!listRecibos.isNullOrEmpty()) {
                reciboCursor = reciboRepository.getReciboCursor(codigoVendedor, codigoCliente)
                reciboCursor?.let {
                    while (it.moveToNext()) {
                        // Column 0 is read as the company name and column 1 as its amount; amounts
                        // are summed unrounded here, unlike the debt path.
                        val nombreEmpresa = it.getString(0)
                        val montoEmpresa = it.getDouble(1)
                        total += montoEmpresa

                        listEmpresasTotal.add(EmpresaTotal(nombreEmpresa, montoEmpresa))
                    }
                }
            }
            resultLiveData.postValue(Resource(CobranzasEmpresaListResult.Success(CobranzasEmpresaListEnum.COBROS, total, listEmpresasTotal)))
        } catch (e: Exception) {
            e.printStackTrace()
            // e.message.toString() yields the text "null" when the exception carries no message.
            resultLiveData.postValue(Resource(CobranzasEmpresaListResult.Failed(e.message.toString())))
        } finally {
            reciboCursor?.close()
        }
    }

    suspend fun getDeudaPorEmpresa(codigoCliente: String, context: Context) {
        val listEmpresasTotal = mutableListOf<EmpresaTotal>()
        var total = 0.0
        var facturaCursor: Cursor? = null
        try {
            facturaCursor = facturaRepository.getFacturasCursor(codigoCliente)
            facturaCursor?.let {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val nombreEmpresa = it.getString(0)
                        var montoEmpresa = it.getDouble(1)
                        val rangoFecha = ReciboHelpers.getFacturasOrderCondition(cacheCtrl)
                        val listFactura = facturaRepository.getFacturasByRango(nombreEmpresa, codigoCliente, rangoFecha)
                        // While the session is paused, amounts already collected on this company's
                        // ranged invoices are subtracted from the cursor amount. For example, a
                        // cursor amount of 500.0 with matched receipts collecting 120.0 and 30.5
                        // gives 500.0 - 150.5 = 349.5. A null receipt list or null invoice list
                        // leaves montoFactura at 0.0, so the amount is unchanged.
                        montoEmpresa = if (otherDataRepository.isPaused()) {
                            var pauseMontoFactura = 0.0
                            var montoFactura = 0.0
                            val listRecibos = reciboRepository.getRecibosByFechas(nombreEmpresa, cacheCtrl.getCensistaActual(), codigoCliente, null, null)
                            listRecibos?.let {
                                val facturaMap = HashMap<String, FacturaCobradaData>()
                                val facturaCobrada = ReciboHelpers.mapComprobantesFromRecibos(listRecibos)
                                listFactura?.forEach { factura ->//elementos + pausa
                                    if (facturaCobrada.containsKey(factura.comprobanteNumero) && factura.pendientePago > 0.0) {
                                        pauseMontoFactura += facturaCobrada[factura.comprobanteNumero]?.cobrado ?: 0.0
                                    }
                                    // Any invoice whose comprobanteNumero appears among the
                                    // receipts is counted, whatever its pending balance.
                                    if (facturaCobrada.containsKey(factura.comprobanteNumero)) {
                                        montoFactura += facturaCobrada[factura.comprobanteNumero]?.cobrado ?: 0.0
                                    }
                                }
                            }
                            montoEmpresa - montoFactura

                        } else montoEmpresa

                        // Each company amount is rounded to two decimals before it is stored and
                        // added, so total is the sum of the rounded values rather than of the raw
                        // ones.
                        val redondoMontoEmpresa = roundTo(montoEmpresa, 2)
                        listEmpresasTotal.add(EmpresaTotal(nombreEmpresa, redondoMontoEmpresa))
                        total += redondoMontoEmpresa
                    }
                } else {
                    // No debt for this client: list every company with a zero amount
                    facturaCursor = facturaRepository.getFacturasAllCursor()
                    // These rows contribute only their name, each with a 0.0 amount; total stays
                    // 0.0 in this branch.
                    facturaCursor?.let { it ->
                        while(it.moveToNext()) {
                            val nombreEmpresa = it.getString(0)
                            listEmpresasTotal.add(EmpresaTotal(nombreEmpresa, 0.0))
                        }
                    }
                }
            }
            resultLiveData.postValue(Resource(CobranzasEmpresaListResult.Success(CobranzasEmpresaListEnum.FACTURAS, total, listEmpresasTotal)))
        } catch (e: Exception) {
            e.printStackTrace()
            resultLiveData.postValue(Resource(CobranzasEmpresaListResult.Failed(e.message.toString())))
        } finally {
            // Closes the cursor facturaCursor currently holds, whether the query succeeded or
            // failed.
            facturaCursor?.close()
        }
    }
}
