/*
 * Builds and stores collection receipts from the payment values a user entered, and rewrites the
 * payment values of a receipt already stored. The subtype of an incoming SyncEvent picks the flow.
 * Each launcher posts GenerarReciboDone at once, then runs generarRecibo or actualizarRecibo on
 * the event's coroutine scope and dispatcher. generarRecibo checks the receipt state through
 * ReciboDao and SessionState, resolves the selected invoices through FacturaDao, turns each
 * payment item into ReciboValor rows and ReceiptValueReport copies while summing a total, and
 * inserts a new Recibo. actualizarRecibo repeats the same per-type mapping and overwrites the
 * values of a stored Recibo found by id, and results reach the caller only as Resource values
 * posted on resultLiveData.
 */
package com.fenmelor.pic.domain

import android.annotation.SuppressLint
import android.content.Context
import app.billing.ReceiptValueReport
import app.billing.ReceiptVoucher
import app.cobranzas.adapter.CobranzaPagoItem
import app.data.dao.FacturaDao
import app.data.dao.ReciboDao
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasACobrarAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasRetencionesTipoPagoEnum
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import id.Resource
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case that takes a SyncEvent and publishes Resource<CobranzasRegistrarPagoState> values on
 * the inherited resultLiveData. It holds no state of its own between calls: every receipt is read
 * from or written to reciboSource, invoices come from facturaSource, and otherDataSource is only
 * asked whether an update is required. Both flows build the same two lists from the payment items,
 * so a change to how one payment type is mapped must be made in generarRecibo and in
 * actualizarRecibo alike.
 */
class CobranzasRegistrarPagoUseCase @Inject constructor(
    private val facturaSource: FacturaDao,
    private val reciboSource: ReciboDao,
    private val otherDataSource: SessionState
) : UseCase<SyncEvent, Resource<CobranzasRegistrarPagoState>>() {

    /**
     * Entry point. A CobranzasFacturasStarted event creates a new receipt and a SyncStarted event
     * edits an existing one. The call returns as soon as the coroutine is launched, so callers
     * must observe resultLiveData for the outcome.
     */
    override fun execute(parameters: SyncEvent) {
        when (parameters) {
            is SyncEvent.CobranzasFacturasStarted -> launchGenerarRecibo(parameters)
            is SyncEvent.SyncStarted -> launchEditarRecibo(parameters)
        }
    }

    /**
     * Posts GenerarReciboDone before the coroutine starts, so an observer sees that state first
     * and the edit result after it. parameters.timeoutMillis is handed to actualizarRecibo as
     * fechaActualizacion, where it serves as the id of the receipt to load. The work runs inside
     * withContext on the event's dispatcher, so the DAO calls leave the caller's thread.
     */
    fun launchEditarRecibo(parameters: SyncEvent.SyncStarted) {
        resultLiveData.postValue(Resource(CobranzasRegistrarPagoState.GenerarReciboDone))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                actualizarRecibo(parameters.items, parameters.timeoutMillis, parameters.context)
            }
        }
    }


    /**
     * Same launch pattern as launchEditarRecibo. The apply block lets the named arguments read the
     * event's fields directly, with facturasSeleccionadasList becoming facturas. The same
     * timeoutMillis value is used in generarRecibo both for the receipt state check and as the new
     * receipt's numeroRecibo.
     */
    fun launchGenerarRecibo(parameters: SyncEvent.CobranzasFacturasStarted) {
        resultLiveData.postValue(Resource(CobranzasRegistrarPagoState.GenerarReciboDone))
        parameters.apply {
            coroutineScope.launch {
                withContext(dispatcher) {
                    generarRecibo(
                        empresa = empresa,
                        sucursal = sucursal,
                        vendedor = vendedor,
                        facturas = facturasSeleccionadasList,
                        items = items,
                        timeoutMillis = timeoutMillis,
                        amount = amount,
                        codigoCliente = codigoCliente,
                        context = context
                    )
                }
            }
        }
    }


    /**
     * Creates one receipt in a fixed order: state check, invoice lookup, value mapping, amount
     * check for payments on account, then insert. Every early exit and every caught exception
     * posts CobranzasGenerarReciboFailedResult and returns before insertRecibo, so a failed call
     * stores nothing. The lint suppression covers the getString call below, which passes two
     * format arguments to a string resource.
     */
    @SuppressLint("StringFormatInvalid")
    suspend fun generarRecibo(
        empresa: String,
        sucursal: String,
        vendedor: String,
        facturas: List<CobranzasFacturasACobrarAdapter>,
        items: List<CobranzaPagoItem>?,
        timeoutMillis: Long,
        amount: Double,
        codigoCliente: String,
        context: Context,
    ) {
        try {
            // The Boolean from updateEstadoRecibo, called with the seller code and timeoutMillis,
            // decides whether creation may continue. This call comes first, so a refusal costs no
            // invoice lookups.
            val otroUsuarioActualizoRecibo =
                reciboSource.updateEstadoRecibo(vendedor, timeoutMillis)

            // Both conditions must hold to stop: the DAO reports true and SessionState says no
            // update is required. The failure result carries true as its first argument, while
            // every other failure in this class passes false, so observers can tell this case
            // apart.
            if (otroUsuarioActualizoRecibo && !otherDataSource.isUpdateRequired()) {
                resultLiveData.postValue(
                    Resource(
                        CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult(true)
                    )
                )
                return
            }

            // Receipt vouchers, one per selected invoice that is still found locally.
            val facturasRecibo = arrayListOf<ReceiptVoucher>()
            // Each row is looked up by client code and voucher number. A row with no stored match
            // is skipped without any error, so the receipt can list fewer vouchers than were
            // selected. Ids and voucher codes come from the stored invoice, but monto comes from
            // the row, so the receipt records the amount being paid rather than the invoice total.
            facturas.forEach { factura ->
                val facturaObtenida = facturaSource.getFacturaByFolio(
                    codigoCliente,
                    factura.comprobanteNumero
                )
                if (facturaObtenida != null) {
                    facturasRecibo.add(
                        ReceiptVoucher(
                            codigoFactura = facturaObtenida.facturaId,
                            comprobanteCodigo = facturaObtenida.comprobanteCodigo,
                            comprobanteNumero = facturaObtenida.comprobanteNumero,
                            monto = factura.monto
                        )
                    )
                }
            }
            // valores is what the receipt stores as its payment lines; valoresToReport keeps a
            // copy of each entered adapter for the report. total sums adapter.monto over all items
            // and is what the amount check and aCuenta use.
            val valores = mutableListOf<ReciboValor>()
            val valoresToReport = mutableListOf<ReceiptValueReport>()
            var total = 0.00

            // With null items the loop is skipped and total stays 0.0. Example: no invoices, items
            // null, amount 0.0. The check below is skipped because amount is not above zero, and a
            // receipt with total 0.0 is stored.
            items?.forEach { item ->
                when (item.tipoPagoEnum) {
                    CobranzaTipoPagoEnum.EFECTIVO -> {
                        // Each branch casts item.adapter to the class that matches tipoPagoEnum.
                        // If they disagree, a ClassCastException is thrown and handled by the
                        // catch at the end, which posts a failure with the exception message.
                        val adapter = item.adapter as CobranzasCargaEfectivoAdapter

                        // The report gets a new adapter instance built from the entered one,
                        // carrying only the amount.
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.EFECTIVO.codigo,
                                efectivoAdapter = CobranzasCargaEfectivoAdapter(
                                    adapter.monto
                                )
                            )
                        )

                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.EFECTIVO.codigo,
                                monto = adapter.monto
                            )
                        )
                        total += adapter.monto
                    }

                    // Cheque values. The stored line keeps the cheque number, the bank entity as a
                    // string and the due date formatted by getFechaVencimientoString with usFormat
                    // set to true. The report copy carries the bank name, collection and due
                    // dates, origin cheque id and entity.
                    CobranzaTipoPagoEnum.CHEQUE -> {
                        val adapter = item.adapter as CobranzasCargaChequeAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.CHEQUE.codigo,
                                chequeAdapter = CobranzasCargaChequeAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    fechaCobro = adapter.fechaCobro,
                                    fechaVencimiento = adapter.fechaVencimiento,
                                    cheque = adapter.cheque,
                                    monto = adapter.monto,
                                    origenChequeId = adapter.origenChequeId,
                                    entidad = adapter.entidad
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.CHEQUE.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                cheque = adapter.cheque,
                                vencimiento = adapter.getFechaVencimientoString(usFormat = true),
                                entidadBancaria = adapter.entidad.toString()
                            )
                        )
                        total += adapter.monto
                    }

                    // Unlike the other types, OTROS uses the adapter's own codigoValor for both
                    // the report and the stored line instead of a fixed enum code. Two OTROS items
                    // with different codes therefore produce lines under different codes.
                    CobranzaTipoPagoEnum.OTROS -> {
                        val adapter = item.adapter as CobranzasCargaOtrosAdapter

                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = adapter.codigoValor,
                                otrosAdapter = CobranzasCargaOtrosAdapter(
                                    monto = adapter.monto,
                                    observacion = adapter.observacion,
                                    codigoValor = adapter.codigoValor,
                                    descripcionValor = adapter.descripcionValor
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = adapter.codigoValor,
                                monto = adapter.monto,
                                observacion = adapter.obs
                            )
                        )
                        total += adapter.monto
                    }

                    // Bank deposit: the stored line keeps the deposit number and entity, while the
                    // report copy also keeps the bank name and the entity reference.
                    CobranzaTipoPagoEnum.DEPOSITO_BANCARIO -> {
                        val adapter = item.adapter as CobranzasCargaDepositoBancarioAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo,
                                depositoBancarioAdapter = CobranzasCargaDepositoBancarioAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    depositoNumero = adapter.depositoNumero,
                                    monto = adapter.monto,
                                    entidad = adapter.entidad,
                                    referenciaEntidad = adapter.referenciaEntidad
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                entidadBancaria = adapter.entidad.toString(),
                                depositoNumero = adapter.depositoNumero
                            )
                        )
                        total += adapter.monto
                    }

                    // Bank transfer: the stored line keeps the operation number and entity, while
                    // the report copy also keeps the bank name, the observation and the entity
                    // reference.
                    CobranzaTipoPagoEnum.TRANSFERENCIA -> {
                        val adapter = item.adapter as CobranzasCargaTransferenciaAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.TRANSFERENCIA.codigo,
                                transferenciaAdapter = CobranzasCargaTransferenciaAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    operacionNumero = adapter.operacionNumero,
                                    monto = adapter.monto,
                                    observacion = adapter.observacion,
                                    entidad = adapter.entidad,
                                    referenciaEntidad = adapter.referenciaEntidad
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.TRANSFERENCIA.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                operacionNumero = adapter.operacionNumero,
                                entidadBancaria = adapter.entidad.toString()
                            )
                        )
                        total += adapter.monto
                    }

                    // A single withholdings item can expand into up to four stored lines, one per
                    // tax component. The report copy, in contrast, always carries all four amounts
                    // with their banks and entities as one entry.
                    CobranzaTipoPagoEnum.RETENCIONES -> {
                        val adapter = item.adapter as CobranzasCargaRetencionesAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.RETENCIONES.codigo,
                                retencionesAdapter = CobranzasCargaRetencionesAdapter(
                                    IIBB = adapter.IIBB,
                                    bancoIIBB = adapter.bancoIIBB,
                                    entidadBancariaIIBB = adapter.entidadBancariaIIBB,
                                    IVA = adapter.IVA,
                                    bancoIVA = adapter.bancoIVA,
                                    entidadBancariaIVA = adapter.entidadBancariaIVA,
                                    ganancias = adapter.ganancias,
                                    bancoGanancias = adapter.bancoGanancias,
                                    entidadBancariaGAN = adapter.entidadBancariaGAN,
                                    SUSS = adapter.SUSS,
                                    bancoSUSS = adapter.bancoSUSS,
                                    entidadBancariaSUSS = adapter.entidadBancariaSUSS,
                                )
                            )
                        )
                        // Only components above 0.0 become lines, each under its own withholding
                        // code, in the order IIBB, ganancias, IVA, SUSS. Example: IIBB 50.0, IVA
                        // 0.0, ganancias 20.0, SUSS 0.0 gives two lines: IIBB 50.0, then ganancias
                        // 20.0.
                        if (adapter.IIBB > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_IIBB.codigo,
                                    monto = adapter.IIBB,
                                    observacion = adapter.bancoIIBB,
                                    entidadBancaria = adapter.entidadBancariaIIBB.toString()
                                )
                            )
                        }
                        if (adapter.ganancias > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_GANANCIAS.codigo,
                                    monto = adapter.ganancias,
                                    observacion = adapter.bancoGanancias,
                                    entidadBancaria = adapter.entidadBancariaGAN.toString()
                                )
                            )
                        }
                        if (adapter.IVA > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_IVA.codigo,
                                    monto = adapter.IVA,
                                    observacion = adapter.bancoIVA,
                                    entidadBancaria = adapter.entidadBancariaIVA.toString()
                                )
                            )
                        }
                        if (adapter.SUSS > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_SUSS.codigo,
                                    monto = adapter.SUSS,
                                    observacion = adapter.bancoSUSS,
                                    entidadBancaria = adapter.entidadBancariaSUSS.toString()
                                )
                            )
                        }
                        // The running total adds the adapter's monto, not the sum of the four
                        // components tested above, so total depends on how the adapter derives
                        // monto.
                        total += adapter.monto
                    }
                }

            }

            if (facturas.isEmpty()) {
                // The mismatch check only runs for a payment on account with no vouchers, and only
                // when amount is above zero. Both amounts are compared in their formatted currency
                // form, so 100.1 typed by the user matches 100.0 + 0.1 summed from cash and
                // cheque.
                if (amount > 0.0 && NumberUtils.formatCurrency(amount) != NumberUtils.formatCurrency(total)) {
                    // The message fills the resource string with the typed amount and the summed
                    // total, each formatted and prefixed with "$". If formatting returns null,
                    // only "$" is shown. The receipt is not stored.
                    resultLiveData.postValue(
                        Resource(
                            CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult(
                                false,
                                errorDescription = context.getString(
                                    R.string.valores_acuenta_no_coinciden,
                                    "$".plus(NumberUtils.formatCurrency(amount) ?: ""),
                                    "$".plus(NumberUtils.formatCurrency(total) ?: ""),
                                )
                            )
                        )
                    )
                    return
                }
            }

            // The receipt total depends on whether invoices were selected. Example: no invoices
            // and values summing 150.0 give total 150.0. With invoices, amount 300.0 and values
            // summing 250.0, total is 300.0 while aCuenta below stays 250.0.
            val acuenta = if (facturas.isEmpty()) total else amount
            // The receipt id is the current date stamp without separators read as a Long. A stamp
            // that does not parse throws NumberFormatException, which the catch turns into a
            // failure result.
            val timestamp = DateUtil.getCurrentDateStampwithoutSeparator().toLong()
            // The operation guid joins a separated timestamp and a random UUID with "#". Because
            // of the UUID part, two receipts created within the same timestamp still get different
            // guids.
            val hash = DateUtil.currentTimestampSeparated() + "#" + UUID.randomUUID()
            val currentTime = Date(System.currentTimeMillis())

            // A new receipt is stored as not sent and ready to send. numeroRecibo takes the same
            // timeoutMillis value that was passed to the state check.
            val reciboNuevo = Recibo(
                reciboId = timestamp,
                fecha = currentTime,
                empresa = empresa,
                sucursal = sucursal,
                codigoCliente = codigoCliente,
                numeroRecibo = timeoutMillis,
                total = acuenta,
                codigoVendedor = vendedor,
                comprobantes = facturasRecibo,
                valores = valores,
                operacionGuid = hash,
                aCuenta = total,
                valoresToReport = valoresToReport,
                isSent = false,
                isReadyToSend = true
            )
            // Insert comes before the success post, so an observer that reacts to the result can
            // already find the receipt through reciboSource.
            reciboSource.insertRecibo(reciboNuevo)
            resultLiveData.postValue(
                Resource(
                    CobranzasRegistrarPagoState.CobranzasGenerarReciboResult(
                        reciboNuevo
                    )
                )
            )
        } catch (e: Exception) {
            // Any exception from the DAOs, the casts or the id parsing ends here. Nothing is
            // stored after the point of failure, and an exception thrown by insertRecibo still
            // posts a failure.
            e.printStackTrace()
            // e.message.toString() yields the text "null" when the exception has no message, so
            // the description is never a null value.
            resultLiveData.postValue(Resource(CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult(false, errorDescription = e.message.toString())))
        }
    }


    /**
     * Rebuilds the payment lines of an existing receipt from items and saves it.
     * fechaActualizacion is used only as the receipt id for getReciboById. Vouchers, the receipt
     * number and the guid are left as stored, while fecha, valores, valoresToReport and aCuenta
     * are always replaced, and total is replaced only when the receipt has no vouchers.
     */
    suspend fun actualizarRecibo(
        items: List<CobranzaPagoItem>?, fechaActualizacion: Long, context: Context,
    ) {
        try {
            // Same roles as in generarRecibo: stored lines, report copies and a running sum of
            // adapter.monto.
            val valores = mutableListOf<ReciboValor>()
            val valoresToReport = mutableListOf<ReceiptValueReport>()
            var total = 0.00

            // Sin valores cargados el recibo no se modifica
            if (items == null) return

            // Because the null case returns above without posting anything, the last state an
            // observer sees is the GenerarReciboDone posted by launchEditarRecibo.
            items.forEach {
                when (it.tipoPagoEnum) {
                    CobranzaTipoPagoEnum.EFECTIVO -> {
                        // The cast must match tipoPagoEnum. A mismatch throws and is reported
                        // through the catch as CobranzasEditarReciboFailedResult.
                        val adapter = it.adapter as CobranzasCargaEfectivoAdapter

                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.EFECTIVO.codigo,
                                efectivoAdapter = CobranzasCargaEfectivoAdapter(
                                    adapter.monto
                                )
                            )
                        )

                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.EFECTIVO.codigo,
                                monto = adapter.monto
                            )
                        )
                        total += adapter.monto
                    }

                    CobranzaTipoPagoEnum.CHEQUE -> {
                        val adapter = it.adapter as CobranzasCargaChequeAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.CHEQUE.codigo,
                                chequeAdapter = CobranzasCargaChequeAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    fechaCobro = adapter.fechaCobro,
                                    fechaVencimiento = adapter.fechaVencimiento,
                                    cheque = adapter.cheque,
                                    monto = adapter.monto,
                                    origenChequeId = adapter.origenChequeId,
                                    entidad = adapter.entidad
                                )
                            )
                        )
                        // As in generarRecibo, the due date is stored through
                        // getFechaVencimientoString with usFormat set to true, so edited and new
                        // cheque lines share one date format.
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.CHEQUE.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                cheque = adapter.cheque,
                                vencimiento = adapter.getFechaVencimientoString(usFormat = true),
                                entidadBancaria = adapter.entidad.toString(),
                            )
                        )
                        total += adapter.monto
                    }

                    // OTROS lines again use the adapter's own codigoValor, matching the lines
                    // written by generarRecibo.
                    CobranzaTipoPagoEnum.OTROS -> {
                        val adapter = it.adapter as CobranzasCargaOtrosAdapter

                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = adapter.codigoValor,
                                otrosAdapter = CobranzasCargaOtrosAdapter(
                                    monto = adapter.monto,
                                    observacion = adapter.observacion,
                                    codigoValor = adapter.codigoValor,
                                    descripcionValor = adapter.descripcionValor
                                )
                            )
                        )

                        valores.add(
                            ReciboValor(
                                codigoValor = adapter.codigoValor,
                                monto = adapter.monto,
                                observacion = adapter.obs
                            )
                        )
                        total += adapter.monto
                    }

                    CobranzaTipoPagoEnum.DEPOSITO_BANCARIO -> {
                        val adapter = it.adapter as CobranzasCargaDepositoBancarioAdapter

                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo,
                                depositoBancarioAdapter = CobranzasCargaDepositoBancarioAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    depositoNumero = adapter.depositoNumero,
                                    monto = adapter.monto,
                                    entidad = adapter.entidad,
                                    referenciaEntidad = adapter.referenciaEntidad
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                entidadBancaria = adapter.entidad.toString(),
                                depositoNumero = adapter.depositoNumero
                            )
                        )
                        total += adapter.monto
                    }

                    CobranzaTipoPagoEnum.TRANSFERENCIA -> {
                        val adapter = it.adapter as CobranzasCargaTransferenciaAdapter
                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.TRANSFERENCIA.codigo,
                                transferenciaAdapter = CobranzasCargaTransferenciaAdapter(
                                    nombreBanco = adapter.nombreBanco,
                                    operacionNumero = adapter.operacionNumero,
                                    monto = adapter.monto,
                                    observacion = adapter.observacion,
                                    entidad = adapter.entidad,
                                    referenciaEntidad = adapter.referenciaEntidad
                                )
                            )
                        )
                        valores.add(
                            ReciboValor(
                                codigoValor = CobranzaTipoPagoEnum.TRANSFERENCIA.codigo,
                                monto = adapter.monto,
                                observacion = adapter.obs,
                                operacionNumero = adapter.operacionNumero,
                                entidadBancaria = adapter.entidad.toString()
                            )
                        )
                        total += adapter.monto
                    }

                    // Withholdings follow the same rules as on creation. There is one report entry
                    // with all four components, a stored line only for each component above 0.0 in
                    // the order IIBB, ganancias, IVA, SUSS, and adapter.monto added to the total.
                    CobranzaTipoPagoEnum.RETENCIONES -> {
                        val adapter = it.adapter as CobranzasCargaRetencionesAdapter

                        valoresToReport.add(
                            ReceiptValueReport(
                                codigoValor = CobranzaTipoPagoEnum.RETENCIONES.codigo,
                                retencionesAdapter = CobranzasCargaRetencionesAdapter(
                                    IIBB = adapter.IIBB,
                                    bancoIIBB = adapter.bancoIIBB,
                                    entidadBancariaIIBB = adapter.entidadBancariaIIBB,
                                    IVA = adapter.IVA,
                                    bancoIVA = adapter.bancoIVA,
                                    entidadBancariaIVA = adapter.entidadBancariaIVA,
                                    ganancias = adapter.ganancias,
                                    bancoGanancias = adapter.bancoGanancias,
                                    entidadBancariaGAN = adapter.entidadBancariaGAN,
                                    SUSS = adapter.SUSS,
                                    bancoSUSS = adapter.bancoSUSS,
                                    entidadBancariaSUSS = adapter.entidadBancariaSUSS
                                )
                            )
                        )
                        if (adapter.IIBB > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_IIBB.codigo,
                                    monto = adapter.IIBB,
                                    observacion = adapter.bancoIIBB,
                                    entidadBancaria = adapter.entidadBancariaIIBB.toString()
                                )
                            )
                        }

                        if (adapter.ganancias > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_GANANCIAS.codigo,
                                    monto = adapter.ganancias,
                                    observacion = adapter.bancoGanancias,
                                    entidadBancaria = adapter.entidadBancariaGAN.toString()
                                )
                            )
                        }

                        if (adapter.IVA > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_IVA.codigo,
                                    monto = adapter.IVA,
                                    observacion = adapter.bancoIVA,
                                    entidadBancaria = adapter.entidadBancariaIVA.toString()
                                )
                            )
                        }

                        if (adapter.SUSS > 0.0) {
                            valores.add(
                                ReciboValor(
                                    codigoValor = CobranzasRetencionesTipoPagoEnum.RETENCIONES_SUSS.codigo,
                                    monto = adapter.SUSS,
                                    observacion = adapter.bancoSUSS,
                                    entidadBancaria = adapter.entidadBancariaSUSS.toString()
                                )
                            )
                        }

                        total += adapter.monto
                    }
                }
            }

            // The edit only proceeds if a receipt with this id is stored. Otherwise the code falls
            // through to the recibo_inexistente failure.
            val reciboExistente = reciboSource.getReciboById(fechaActualizacion)
            if (reciboExistente != null) {
                // The stored aCuenta is read before apply overwrites it, so the branch below can
                // keep the old value.
                val aCuentaActual = reciboExistente.aCuenta
                // Con comprobantes asociados se conservan el total y el importe a cuenta
                if (!reciboExistente.comprobantes.isNullOrEmpty()) {
                    // Example: stored aCuenta 250.0, vouchers present, new values summing 300.0.
                    // total becomes 250.0, so aCuenta stays 250.0 and the receipt total is left
                    // unchanged, while valores now holds the 300.0 worth of new lines.
                    total = aCuentaActual
                } else {
                    // Without vouchers, both the receipt total and, through the apply below,
                    // aCuenta become the new sum. Example: new values summing 300.0 set both to
                    // 300.0.
                    reciboExistente.total = total
                }
                // Mutates the loaded entity and then calls save() on it, rather than going through
                // reciboSource as generarRecibo does with insertRecibo.
                reciboExistente.apply {
                    // The receipt date is reset to the time of the edit.
                    fecha = Date()
                    this.valores = valores
                    this.valoresToReport = valoresToReport
                    this.aCuenta = total
                }.save()
                // Success carries no receipt, unlike the creation flow, so observers that need the
                // edited data must reload it.
                resultLiveData.postValue(
                    Resource(
                        CobranzasRegistrarPagoState.EditarReciboDone
                    )
                )
                return
            }
            // Reached only when getReciboById returned null. The message comes from a string
            // resource, which is why context is passed in.
            resultLiveData.postValue(
                Resource(
                    CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult(
                        errorDescription = context.resources.getString(R.string.recibo_inexistente)
                    )
                )
            )
        } catch (e: Exception) {
            // Unlike generarRecibo, the exception is not printed here. Only its message, or "null"
            // when there is none, is posted.
            resultLiveData.postValue(Resource(CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult(errorDescription = e.message.toString())))
        }
    }
}
