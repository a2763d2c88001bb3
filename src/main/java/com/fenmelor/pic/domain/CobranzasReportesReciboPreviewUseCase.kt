/*
 * Builds the preview of one collection receipt and publishes it through resultLiveData as a
 * Resource of CobranzasReciboPreviewState. execute hands a TimedContextLoad to getData, which
 * publishes Idle at once and then runs getDataPreview in the request's coroutine scope on its
 * dispatcher. getDataPreview reads the receipt, the client from the session cache, and the
 * invoices and payment values from the DAOs. It turns them into invoice rows and payment rows for
 * the adapter list plus an HTML version from ReciboHelpers, then posts Success. A missing receipt
 * posts Warning and an exception inside the try posts Failed.
 */
package com.fenmelor.pic.domain

import android.content.Context
import app.billing.ReceiptValueReport
import app.billing.ReceiptVoucher
import app.cache.SesionCache
import app.cobranza.recibo.CobranzasReporteReciboPreviewAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.CobranzasReciboPreviewState.CobranzasReciboPreviewFailed
import com.fenmelor.pic.domain.CobranzasReciboPreviewState.CobranzasReciboPreviewIdle
import com.fenmelor.pic.domain.CobranzasReciboPreviewState.CobranzasReciboPreviewSuccess
import com.fenmelor.pic.domain.CobranzasReciboPreviewState.CobranzasReciboPreviewWarning
import com.fenmelor.pic.domain.TimedContextRequest.TimedContextLoad
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzaReporteReciboPreviewEnum
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.SessionState
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import app.data.dao.ValorDao
import id.Resource

/**
 * Dependencies are injected; cacheCtrl serves both the client lookup and the invoice order
 * condition, and otherDataRepository is used only for the printer configuration given to the HTML
 * builder.
 */
class CobranzasReportesReciboPreviewUseCase @Inject constructor(
    private val facturaRepository: FacturaDao,
    private val reciboRepository: ReciboDao,
    private val cacheCtrl: SesionCache,
    private val valorRepository: ValorDao,
    private val otherDataRepository: SessionState
) :
    UseCase<TimedContextRequest, Resource<CobranzasReciboPreviewState>>() {
    override fun execute(parameters: TimedContextRequest) {
        // Only TimedContextLoad is handled; any other TimedContextRequest subtype returns without
        // publishing any state.
        when (parameters) {
            is TimedContextLoad -> {
                getData(parameters)
            }
        }
    }

    private fun getData(params: TimedContextLoad) {
        // Set synchronously through value, so this call has to come from the main thread; every
        // later state is posted with postValue because it is produced on params.dispatcher.
        resultLiveData.value = Resource(CobranzasReciboPreviewIdle)
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                getDataPreview(params.timeoutMillis, params.context)
            }
        }
    }

    private suspend fun getDataPreview(idRecibo: Long, context: Context) {
        val gson = Gson()
        // These two reads run before the try, so an exception from either DAO call is not turned
        // into a Failed state and leaves the coroutine instead.
        val recibo = reciboRepository.getReciboById(idRecibo)
        val valores = valorRepository.getValores()

        val mapValorProducto = HashMap<String, String>()
        // Code to description lookup for the HTML builder; when two values share a codigo, the
        // later one in the list wins.
        for (i in valores) {
            mapValorProducto[i.codigo] = i.descripcion
        }

        try {
            if (recibo != null) {
                val empresa = recibo.empresa
                val codigoCliente = recibo.codigoCliente
                val cliente = cacheCtrl.findClienteByCodigo(codigoCliente)
                // Sin cliente no se publica ningún estado
                if (cliente != null) {
                    // Total of the client's invoices for this company, given to the HTML builder
                    // as saldo.
                    val totalAdeudado = facturaRepository.getTotalFacturas(empresa, codigoCliente)
                    val saldo = totalAdeudado.toDouble()
                    val razonSocial = cliente.nombre
                    val fechaRecibo = DateUtil.formatDateSlashes(recibo.fecha)

                    // The total of the receipt's values and its on-account amount go both to the
                    // HTML and to the Success state.
                    val totalValores = ReciboHelpers.totalValores(recibo)
                    val totalCuenta = recibo.aCuenta

                    val orderCondition = ReciboHelpers.getFacturasOrderCondition(cacheCtrl)
                    // Obtener facturas del cliente según la condición de orden
                    val facturas: List<Factura>? = facturaRepository.getFacturasByRango(
                        empresa,
                        codigoCliente,
                        orderCondition
                    )

                    // Configuración de la impresora
                    val printerConfiguration = otherDataRepository.getPrinterConfig()

                    val mapFacturaByClienteId = HashMap<String,Factura>()

                    // convert recibo.comprobantes to ReceiptVoucher
                    val comprobantes = gson.toJson(recibo.comprobantes)
                    // The Gson round trip converts the stored comprobantes into ReceiptVoucher
                    // objects by matching JSON field names; fields absent from the JSON are not
                    // filled in.
                    val comprobantesObject = gson.fromJson(comprobantes, Array<ReceiptVoucher>::class.java).toList()

                    if (comprobantesObject.isNotEmpty()) {
                        for (i in comprobantesObject){
                            // The lookup uses the client's codigo and the voucher number; vouchers
                            // with no matching invoice stay out of the map, and a repeated voucher
                            // number keeps the last invoice found.
                            val factura = facturaRepository.getFacturaByFolio(cliente.codigo,i.comprobanteNumero)
                            if (factura != null)
                                mapFacturaByClienteId[i.comprobanteNumero] = factura
                        }
                    }
                    val detailRecibo = mutableListOf<CobranzasReporteReciboPreviewAdapter>()

                    // The HTML text is built from the same receipt data as the row list and is
                    // returned as shareReciboHtml.
                    val facturaDataHtml =
                        ReciboHelpers.buildReciboHtml(
                            recibo,
                            mapFacturaByClienteId,
                            totalValores,
                            totalCuenta,
                            mapValorProducto,
                            saldo,
                            printerConfiguration
                        )
                    // Receipt comprobantes keyed by comprobanteNumero, used below to keep only the
                    // client's invoices that this receipt pays.
                    val facturaItems = ReciboHelpers.mapComprobantes(recibo)
                    // Invoice rows follow the order of facturas given by the order condition, not
                    // the receipt's order, and a null list adds no invoice rows. Example: invoices
                    // numbered 1, 2 and 3 with only number 2 on the receipt at cobrado 150.0 give
                    // a single row, labelled with comprobanteCodigo followed by 2, whose amount is
                    // "$" plus the formatted 150.0.
                    facturas?.forEach { facturaObj ->
                        val recibosBodyText = "${facturaObj.comprobanteCodigo} ${facturaObj.comprobanteNumero}"
                        if (facturaItems.containsKey(facturaObj.comprobanteNumero)) {
                            val comprobante = facturaItems[facturaObj.comprobanteNumero]
                            // A comprobante with a null cobrado shows 0.0; if formatCurrency
                            // returns null the amount column holds only "$".
                            val amount = comprobante?.cobrado ?: 0.0
                            val itemRecibo = CobranzasReporteReciboPreviewAdapter(
                                CobranzaReporteReciboPreviewEnum.FACTURAS,
                                recibosBodyText,
                                "$${NumberUtils.formatCurrency(amount) ?: ""}",
                                "",
                                ""
                            )
                            // Invoice rows are all added before any payment row, so the preview
                            // list shows FACTURAS entries first and RECIBOS entries after them.
                            detailRecibo.add(itemRecibo)
                        }
                    }

                    val tiposPago = recibo.valoresToReport
                    if (tiposPago != null) {
                        // Same Gson round trip as for the comprobantes, here into
                        // ReceiptValueReport objects; a null valoresToReport adds no payment rows.
                        val valuesReport = gson.fromJson(gson.toJson(tiposPago), Array<ReceiptValueReport>::class.java).toList()
                        for (i in valuesReport) {
                            // Each value is matched on codigoValor and adds a RECIBOS row only
                            // when the adapter for that payment type is set; a value whose
                            // matching adapter is null adds nothing.
                            when (i.codigoValor) {
                                CobranzaTipoPagoEnum.EFECTIVO.codigo -> {
                                    if (i.efectivoAdapter != null) {
                                        // The cash row carries only label and amount, while the
                                        // other payment types also pass the text from
                                        // getDetalle(context).
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.EFECTIVO.value,
                                            "$${NumberUtils.formatCurrency(i.efectivoAdapter!!.monto) ?: ""}"
                                        ))
                                    }
                                }
                                CobranzaTipoPagoEnum.CHEQUE.codigo -> {
                                    if (i.chequeAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.CHEQUE.value,
                                            "$${NumberUtils.formatCurrency(i.chequeAdapter!!.monto) ?: ""}",
                                            i.chequeAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                                CobranzaTipoPagoEnum.RETENCIONES.codigo -> {
                                    if (i.retencionesAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.RETENCIONES.value,
                                            "$${NumberUtils.formatCurrency(i.retencionesAdapter!!.monto) ?: ""}",
                                            i.retencionesAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                                CobranzaTipoPagoEnum.OTROS.codigo -> {
                                    if (i.otrosAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.OTROS.value,
                                            "$${NumberUtils.formatCurrency(i.otrosAdapter!!.monto) ?: ""}",
                                            i.otrosAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                                CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo -> {
                                    if (i.depositoBancarioAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value,
                                            "$${NumberUtils.formatCurrency(i.depositoBancarioAdapter!!.monto) ?: ""}",
                                            i.depositoBancarioAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                                CobranzaTipoPagoEnum.TRANSFERENCIA.codigo -> {
                                    if (i.transferenciaAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            CobranzaTipoPagoEnum.TRANSFERENCIA.value,
                                            "$${NumberUtils.formatCurrency(i.transferenciaAdapter!!.monto) ?: ""}",
                                            i.transferenciaAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                                else -> {
                                    // Codes that match no known type fall back to otrosAdapter and
                                    // take its descripcionValor as the label instead of a fixed
                                    // enum value.
                                    if (i.otrosAdapter != null) {
                                        detailRecibo.add(CobranzasReporteReciboPreviewAdapter(
                                            CobranzaReporteReciboPreviewEnum.RECIBOS,
                                            i.otrosAdapter!!.descripcionValor,
                                            "$${NumberUtils.formatCurrency(i.otrosAdapter!!.monto) ?: ""}",
                                            i.otrosAdapter!!.getDetalle(context)
                                        ))
                                    }
                                }
                            }
                        }
                    }

                    // razonSocial and fechaRecibo are forced non-null, so a null client name or a
                    // null formatted date throws here and ends in the Failed state through the
                    // catch below.
                    resultLiveData.postValue(Resource(
                        CobranzasReciboPreviewSuccess(
                            recibo = recibo,
                            razonSocial = razonSocial!!,
                            fecha = fechaRecibo!!,
                            totalCobrado = totalValores,
                            totalACuenta = totalCuenta,
                            cobranzasReporteReciboPreviewAdapterList = detailRecibo,
                            isSent = recibo.isSent,
                            shareReciboHtml = facturaDataHtml
                        )
                    ))
                }
            } else resultLiveData.postValue(Resource(
                CobranzasReciboPreviewWarning(context.resources.getString(R.string.recibo_inexistente))
            ))
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString().
            resultLiveData.postValue(Resource(CobranzasReciboPreviewFailed(e.message.toString())))
        }
    }
}
