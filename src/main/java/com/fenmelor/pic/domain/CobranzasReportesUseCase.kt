/*
 * Builds a collections report for a date range: it loads receipts, totals their payment values by
 * type, renders a detail row for each receipt and publishes one result state. execute passes a
 * DateRangeLoad to getReportesResumenData, which sets an empty state at once and then runs
 * getResumen on the caller's scope and dispatcher. getResumen reads receipts, counts, value
 * descriptions, printer settings and invoices from the injected DAOs and cache. It calls
 * buildResumenAdapter once for the per-type summary. It then posts a single
 * CobranzasReportesDataResult.
 */
package com.fenmelor.pic.domain

import app.billing.ReceiptVoucher
import app.cache.SesionCache
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import app.data.dao.ValorDao
import app.repository.SessionState
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteRecibosAdapter
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteResumenAdapter
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CobranzasReportesUseCase @Inject constructor(
    private val reciboRepository: ReciboDao,
    private val cacheCtrl: SesionCache,
    private val facturaRepository: FacturaDao,
    private val valorRepository: ValorDao,
    private val otherDataRepository: SessionState
) :
    ResultLiveDataUseCase<DateRangeRequest, CobranzasReportState>() {

    /**
     * Only DateRangeLoad triggers work; any other request falls through the when and does nothing.
     */
    fun execute(parameters: DateRangeRequest) {
        when (parameters) {
            is DateRangeRequest.DateRangeLoad -> getReportesResumenData(parameters)
        }
    }

    private fun getReportesResumenData(parameters: DateRangeRequest.DateRangeLoad) {
        // The empty state is set synchronously with value before the coroutine starts, so
        // observers drop the previous report. The finished result arrives later through postValue,
        // because getResumen runs on the supplied dispatcher.
        resultLiveData.value = CobranzasReportState.CobranzasReportEmptyState
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getResumen(
                    parameters.empresa,
                    parameters.codigoVendedor,
                    parameters.codigoCliente,
                    parameters.startDate,
                    parameters.endDate,
                    parameters.includeInactive
                )
            }
        }
    }


    private suspend fun getResumen(
        empresa: String?,
        codigoVendedor: String,
        codigoCliente: String?,
        fechaDesde: Date?,
        fechaHasta: Date?,
        includeInactive: Boolean
    ) {
        val gson = Gson()

        // The date filters apply only to this list. The count below uses the same empresa,
        // vendedor and cliente filters but no dates.
        val recibosList =
            reciboRepository.getRecibosByFechas(
                empresa,
                codigoVendedor,
                codigoCliente,
                fechaDesde,
                fechaHasta
            )

        val reciboTotal =
            reciboRepository.getCountRecibos(empresa, codigoVendedor, codigoCliente).toLong()


        val reportData = buildResumenAdapter(recibosList)
        // The header client name is null when no client filter is given or the client is not found
        // in the session cache.
        val cliente = if (codigoCliente != null) {
            cacheCtrl.findClienteByCodigo(codigoCliente)?.nombre
        } else {
            null
        }

        val valores = valorRepository.getValores()
        val mapValores = HashMap<String, String>()
        val printerConfig = otherDataRepository.getPrinterConfig()

        // Maps each value code to its description for the receipt HTML; if two entries share a
        // code, the later one wins.
        for (valor in valores) {
            mapValores[valor.codigo] = valor.descripcion
        }

        val fechaDesdeSlash =
            if (fechaDesde != null) {
                DateUtil.formatDateSlashes(fechaDesde)
            } else {
                DateUtil.formatDateSlashes(Date(reciboTotal))
            }

        // The displayed end date is one calendar day before fechaHasta, for example a fechaHasta
        // of 11/03 is formatted as 10/03.
        val fechaHastaSlash = if (fechaHasta != null) {
            val calendar = Calendar.getInstance()
            calendar.time = fechaHasta
            calendar.add(Calendar.DATE, -1)

            DateUtil.formatDateSlashes(calendar.time)
        } else {
            DateUtil.formatDateSlashes(DateUtil.startOfDay(0).time)
        }

        val detailList = mutableListOf<CobranzasReporteRecibosAdapter>()
        var montoTotal = 0.0
        var aCuentaTotal = 0.0

        // Null receipts are skipped entirely. Every other receipt adds its value total and aCuenta
        // to the report totals before the client lookup.
        recibosList?.forEach { recibo ->
            recibo?.let {
                val reciboData = ReciboHelpers.totalValores(it)

                montoTotal += reciboData

                aCuentaTotal += it.aCuenta

                // Receipts whose client is not cached are only counted in the totals
                val cliente =
                    cacheCtrl.findClienteByCodigo(it.codigoCliente) ?: return@let


                val totalFacturas =
                    facturaRepository.getTotalFacturas(it.empresa, cliente.codigo)
                val clienteName = cliente.nombre

                val facturas = HashMap<String, Factura>()
                // The comprobantes are serialized and parsed again with Gson to turn them into
                // ReceiptVoucher objects.
                val comprobantes =
                    gson.fromJson(
                        gson.toJson(it.comprobantes),
                        Array<ReceiptVoucher>::class.java
                    ).toList()

                // Vouchers with no matching invoice folio for this client are left out of the map.
                // Repeated voucher numbers keep the last invoice found.
                comprobantes.forEach { comprobante ->
                    val factura =
                        facturaRepository.getFacturaByFolio(
                            cliente.codigo,
                            comprobante.comprobanteNumero
                        )
                    if (factura != null) {
                        facturas[comprobante.comprobanteNumero] = factura
                    }
                }

                // The row is built from the same reciboData total that was added to montoTotal, so
                // each row's amount matches its share of the total.
                val reciboRow = ReciboHelpers.buildReciboHtml(
                    it,
                    facturas,
                    reciboData,
                    it.aCuenta,
                    mapValores,
                    totalFacturas.toDouble(),
                    printerConfig
                )

                detailList.add(
                    CobranzasReporteRecibosAdapter(
                        clienteName,
                        it,
                        reciboData,
                        reciboRow
                    )
                )
            }
        }

        resultLiveData.postValue(CobranzasReportState.CobranzasReportesDataResult(
            cliente, montoTotal, aCuentaTotal,
            detailList, reportData, fechaDesdeSlash!!, fechaHastaSlash!!, includeInactive, Date(reciboTotal)
        ))
    }

    /**
     * Sums every payment value of the receipts into one bucket per payment type. A null list
     * yields a summary of all zeros.
     */
    private fun buildResumenAdapter(recibosList: List<Recibo>?): CobranzasReporteResumenAdapter {
        val gson = Gson()

        var totalEfectivo = 0.0
        var totalCheque = 0.0
        var totalRetenciones = 0.0
        var totalAnticipo = 0.0
        var totalOtros = 0.0
        var totalDepositosBancarios = 0.0
        var totalImpuesto = 0.0
        var totalTransferencia = 0.0

        // Receipts with null valores add nothing. Their values are converted to ReciboValor
        // through a Gson round trip, as with the vouchers above.
        recibosList?.forEach { recibo ->
            recibo.valores?.let { valores ->
                val listValores = gson.fromJson(
                    gson.toJson(valores),
                    Array<ReciboValor>::class.java
                ).toList()

                listValores.forEach { valor ->
                    when (valor.codigoValor) {
                        CobranzaTipoPagoEnum.EFECTIVO.codigo -> totalEfectivo += valor.monto
                        CobranzaTipoPagoEnum.CHEQUE.codigo -> totalCheque += valor.monto
                        CobranzaTipoPagoEnum.RETENCIONES.codigo -> totalRetenciones += valor.monto
                        CobranzaTipoPagoEnum.OTROS.codigo -> totalOtros += valor.monto
                        CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo -> totalDepositosBancarios += valor.monto
                        CobranzaTipoPagoEnum.TRANSFERENCIA.codigo -> totalTransferencia += valor.monto
                        else -> totalImpuesto += valor.monto
                    }
                }
            }
        }

        // totalAnticipo is passed as it was initialised, because no branch above adds to it.
        return CobranzasReporteResumenAdapter(
            totalEfectivo, totalCheque, totalRetenciones,
            totalAnticipo, totalOtros, totalDepositosBancarios, totalImpuesto, totalTransferencia
        )
    }

}
