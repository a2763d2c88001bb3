/*
 * Holds the state of one collection form for a seller and client, and forwards each request to a
 * use case. Every request passes viewModelScope and Dispatchers.IO, and each result comes back on
 * the use case's own LiveData, which this class exposes as is. empresa and codigoCliente are
 * lateinit, so they must be assigned before the load, void and sync calls that read them. The
 * clear methods reset different subsets of the fields, and hasExceedingPayment, calcularSaldo and
 * saldoRestante compute amounts from the current values.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import pedidos.viewmodel.BaseViewModel
import app.cache.SesionCache
import app.cobranzas.adapter.CobranzaPagoItem
import app.cobranzas.adapter.FacturaCobradaData
import com.fenmelor.pic.domain.RequestState
import com.fenmelor.pic.domain.AnularCobranzasResult
import com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase
import com.fenmelor.pic.domain.CobranzasEmpresaListResult
import com.fenmelor.pic.domain.CobranzasEmpresaListUseCase
import com.fenmelor.pic.domain.CobranzasEmpresaParams
import com.fenmelor.pic.domain.EmpresaClientParams
import com.fenmelor.pic.domain.CobranzasFacturasPDVResult
import com.fenmelor.pic.domain.CobranzasFacturasPDVUseCase
import com.fenmelor.pic.domain.CobranzasPagoComprobanteUseCase
import com.fenmelor.pic.domain.ScopedTagContextState
import com.fenmelor.pic.domain.CobranzasReciboState
import com.fenmelor.pic.domain.CobranzasReciboUseCase
import com.fenmelor.pic.domain.CobranzasRegistrarPagoUseCase
import com.fenmelor.pic.domain.CobranzasBancosState
import com.fenmelor.pic.domain.CompanyRequestState
import com.fenmelor.pic.domain.CobranzasRegistrarPagoState
import com.fenmelor.pic.domain.SyncEvent
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasACobrarAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasPDVAdapter
import com.fenmelor.pic.model.cobranzas.Banco
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum
import app.data.dao.ReciboDao
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Each constructor parameter is only stored in a private field, so the view model holds no other
 * collaborators.
 */
class CobranzasViewModel @Inject constructor(
    cobranzasFacturasPDVUseCase: CobranzasFacturasPDVUseCase,
    cobranzasPagoComprobanteUseCase: CobranzasPagoComprobanteUseCase,
    cobranzasRegistrarPagoUseCase: CobranzasRegistrarPagoUseCase,
    cobranzasAnularCobranzasPDVUseCase: CobranzasAnularCobranzasPDVUseCase,
    cobranzasReciboUseCase: CobranzasReciboUseCase,
    cobranzasEmpresaListUseCase: CobranzasEmpresaListUseCase,
    cacheCtrl: SesionCache,
    reciboRepository: ReciboDao
) : BaseViewModel() {

    private val facturasPDVUseCase = cobranzasFacturasPDVUseCase
    private val pagoComprobanteUseCase = cobranzasPagoComprobanteUseCase
    private val registrarPagoUseCase = cobranzasRegistrarPagoUseCase
    private val anularCobranzasPDVUseCase = cobranzasAnularCobranzasPDVUseCase
    private val reciboUseCase = cobranzasReciboUseCase
    private val empresaListUseCase = cobranzasEmpresaListUseCase
    private val cacheController = cacheCtrl
    private val reciboRepository = reciboRepository

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * clearPagoState sets it to "" rather than leaving it unset.
     */
    lateinit var empresa: String
    var observacion: String = ""
    var numeroInicial = 1L
    /**
     * -1 is the value clearAll and clearPagoState restore here and in idComprobante and idEntidad.
     */
    var numeroRecibo = -1L
    /**
     * Set by setImporteTotal and sent as the collected amount in startFacturasSync.
     */
    var montoCobrado = 0.0
    var idComprobante = -1L
    var idEntidad = -1L
    var facturasACobrar = mutableListOf<CobranzasFacturasACobrarAdapter>()
    var facturasPDVAdapterList = mutableListOf<CobranzasFacturasPDVAdapter>()
    /**
     * Needed by loadEmpresaList, loadFacturasPDV, anularCobranzas and startFacturasSync; unlike
     * empresa, no clear method resets it.
     */
    lateinit var codigoCliente: String
    var facturasCobradas = mutableListOf<CobranzaPagoItem>()
    /**
     * Emptied by clearAll and restaurarFacturas, but clearPagoState and clearFacturasACobrar leave
     * it as it is.
     */
    var facturaCobradaDataMap = hashMapOf<String, FacturaCobradaData>()
    var totalFacturas = 0.0
    var montoRecibido = 0.0
    /**
     * saldoRestante returns 0.0 at once while this is exactly 0.0.
     */
    var saldo = 0.0
    var totalRetenciones = 0.0
    // What the invoices chosen on the list are paid, and what the client holds on account in its receipts
    var montoACobrar = 0.0
    var saldoCuentaCorriente = 0.0


    var recibo: Recibo? = null


    /**
     * The use case's LiveData is exposed directly, so a result from each new dispatch reaches
     * observers of this field.
     */
    val facturasPDVResult: LiveData<Resource<CobranzasFacturasPDVResult>> = facturasPDVUseCase.resultLiveData

    val pagoComprobanteResult: LiveData<Resource<CobranzasBancosState>> = pagoComprobanteUseCase.resultLiveData

    val registrarPagoResult: LiveData<Resource<CobranzasRegistrarPagoState>> = registrarPagoUseCase.resultLiveData

    val anularPDVResult: LiveData<Resource<AnularCobranzasResult>> = anularCobranzasPDVUseCase.resultLiveData

    val reciboResult: LiveData<Resource<CobranzasReciboState>> = reciboUseCase.resultLiveData

    /**
     * Nothing in this class assigns this field or the three after it, so a caller must set them
     * before any read, or the read throws.
     */
    lateinit var bancoList: List<Banco>

    lateinit var entidadBancoList: List<Int>

    lateinit var valorList: List<CobranzaValorDescripcionEntidadArgument>

    lateinit var valorMap: HashMap<String, String>

    val empresaListResult: LiveData<Resource<CobranzasEmpresaListResult>> = empresaListUseCase.resultLiveData

    /**
     * Both getters read the session cache on every access, so they reflect the user and client
     * current at call time; codigoClienteActual is separate from the codigoCliente field.
     */
    val codigoVendedor: String get() = cacheController.currentUserCode
    val codigoClienteActual: String get() = cacheController.clienteActual.codigo

    // Next free receipt number for the current seller
    suspend fun getNumReciboDisponible(): Long = (reciboRepository.getReciboByFolio(codigoVendedor)?.numeroRecibo ?: 0L) + 1L


    /**
     * Uses the codigoCliente field, not codigoClienteActual.
     */
    fun loadEmpresaList(
        empresaListEnum: CobranzasEmpresaListEnum,
        context: Context
    ) {
        empresaListUseCase.dispatch(
            CobranzasEmpresaParams.CobranzasClienteParams(
                viewModelScope,
                Dispatchers.IO,
                empresaListEnum,
                codigoVendedor,
                codigoCliente,
                context
            )
        )
    }

    /**
     * Uses onParameters, where the other requests use dispatch or execute; empresa and
     * codigoCliente must both be set.
     */
    fun loadFacturasPDV() {
        facturasPDVUseCase.onParameters(
            EmpresaClientParams.Params(
                viewModelScope, Dispatchers.IO, empresa,
                codigoCliente
            )
        )
    }

    /**
     * Both company requests go to the same use case, so their results share pagoComprobanteResult.
     */
    fun requestCompanyById(companyId: Long) {
        pagoComprobanteUseCase.execute(
            CompanyRequestState.CompanyIdRequest(
                viewModelScope,
                Dispatchers.IO,
                companyId
            )
        )
    }

    fun requestCompanyName() {
        pagoComprobanteUseCase.execute(
            CompanyRequestState.CompanyNameRequest(
                viewModelScope,
                Dispatchers.IO,
                empresa
            )
        )
    }

    fun anularCobranzas(context: Context) {
        anularCobranzasPDVUseCase.dispatch(
            RequestState.Request2(
                viewModelScope,
                Dispatchers.IO,
                empresa,
                codigoVendedor,
                codigoCliente,
                context
            )
        )
    }

    /**
     * Sends no empresa or client code, only the items and cobranzaAnuladora; its result arrives on
     * registrarPagoResult, like startFacturasSync.
     */
    fun startSync(
        facturasCobradas: List<CobranzaPagoItem>?,
        cobranzaAnuladora: Long, context: Context
    ) {
        registrarPagoUseCase.execute(
            SyncEvent.SyncStarted(
                viewModelScope,
                Dispatchers.IO,
                facturasCobradas,
                cobranzaAnuladora,
                context
            )
        )
    }

    /**
     * Reads observacion, facturasACobrar and montoCobrado at call time, so setImporteTotal and the
     * list must be filled before this call.
     */
    fun startFacturasSync(facturas: List<CobranzaPagoItem>?, recibo: Long, context: Context) {
        registrarPagoUseCase.execute(
            SyncEvent.CobranzasFacturasStarted(
                viewModelScope,
                Dispatchers.IO,
                empresa,
                observacion,
                codigoVendedor,
                facturasACobrar,
                facturas,
                recibo,
                montoCobrado,
                codigoCliente,
                context
            )
        )

    }

    /**
     * The parameter numeroRecibo shadows the field of the same name, and only the parameter is
     * sent.
     */
    fun dispatchRecibo(numeroRecibo: Long, tag: String, context: Context) {
        reciboUseCase.execute(
            ScopedTagContextState.Scoped(
                viewModelScope, Dispatchers.IO,
                numeroRecibo,
                tag,
                context
            )
        )
    }

    // True when an invoice's already collected amount plus the new amount exceeds what is pending
    fun hasExceedingPayment(
        facturaCobradaDataAdapter: HashMap<String, FacturaCobradaData>,
        facturasACobrarAdapterList: List<CobranzasFacturasACobrarAdapter>
    ): Boolean {
        // Absolute values make the sign of each amount irrelevant. Example: pendientePago 100,
        // cobrado 60, monto 50 gives 110 > 100, so the result is true; with monto 40 the sum
        // equals 100 and does not count. Invoices with no map entry under comprobanteNumero are
        // skipped, and the first invoice that exceeds ends the loop.
        facturasACobrarAdapterList.forEach { facturaACobrarAdapter ->
            var facturaCobrada: FacturaCobradaData? = null
            val pendientePago = facturaACobrarAdapter.pendientePago

            // return@run only leaves this lambda, so facturaCobrada ends up as the map's value or
            // stays null.
            run {
                facturaCobradaDataAdapter.get(facturaACobrarAdapter.comprobanteNumero)
                    ?.let { fcda ->
                        facturaCobrada = fcda
                        return@run
                    }
            }

            // The !! cannot throw here, because the left side of && has already checked the
            // captured var, which Kotlin cannot smart-cast.
            if (facturaCobrada != null && Math.abs(facturaCobrada!!.cobrado) + Math.abs(
                    facturaACobrarAdapter.monto
                ) > Math.abs(pendientePago)
            ) {
                return true
            }

        }

        return false
    }


    /**
     * Leaves facturaCobradaDataMap and montoRecibido untouched; restaurarFacturas clears those as
     * well.
     */
    fun clearFacturasACobrar() {
        facturasACobrar.clear()
        totalFacturas = 0.0
        saldo = 0.0
        montoCobrado = 0.0
    }

    /**
     * Clears the invoice list and then applies every reset in clearPagoState, including setting
     * empresa to "".
     */
    fun clearFacturasPDVAndPago(){
        facturasPDVAdapterList.clear()
        clearPagoState()
    }

    /**
     * Unlike clearPagoState, this keeps empresa and observacion and also clears the collected-data
     * map and the invoice list; saldoCuentaCorriente and montoACobrar are not reset.
     */
    fun clearAll() {
        facturaCobradaDataMap.clear()
        facturasPDVAdapterList.clear()
        facturasCobradas.clear()
        facturasACobrar.clear()
        montoRecibido = 0.0
        numeroInicial = 1L
        numeroRecibo = -1L
        idComprobante = -1L
        idEntidad = -1L
        totalFacturas = 0.0
        totalRetenciones = 0.0
        saldo = 0.0
        montoCobrado = 0.0
        recibo = null

    }

    /**
     * Keeps facturaCobradaDataMap and facturasPDVAdapterList, so earlier collected amounts still
     * count in hasExceedingPayment.
     */
    fun clearPagoState() {
        empresa = ""
        observacion = ""
        facturasCobradas.clear()
        numeroInicial = 1L
        numeroRecibo = -1L
        idComprobante = -1L
        facturasACobrar.clear()
        montoRecibido = 0.0
        idEntidad = -1L
        totalFacturas = 0.0
        totalRetenciones = 0.0
        saldo = 0.0
        montoCobrado = 0.0
        recibo = null
    }

    // The receipt's amount: the chosen invoices' payments plus what is entered on account; the voucher balances its values against it.
    fun setImporteTotal(importe: Double) {
        // Both fields take the same value, so calcularSaldo and startFacturasSync use the same
        // amount.
        totalFacturas = importe
        montoCobrado = importe
    }

    // After the client's unsent receipts are voided no invoice keeps a collected amount and nothing stays on account.
    fun restaurarFacturas() {
        // Also sets saldo and totalFacturas to 0.0 through clearFacturasACobrar.
        clearFacturasACobrar()
        facturaCobradaDataMap.clear()
        saldoCuentaCorriente = 0.0
        montoRecibido = 0.0
    }

    // What the receipt's invoices still owe after the payments entered so far (total paid).
    fun calcularSaldo(pagado: Double): Double = NumberUtils.roundTo(totalFacturas - pagado, 2)

    /**
     * A total that is not positive counts as 0. Example: saldo 150.5 and total 50.25 give 100.25;
     * total -10 gives 150.5. Both results are passed through NumberUtils.roundTo with 2.
     */
    fun saldoRestante(total: Double): Double {

        if (saldo == 0.0)
            return 0.0

        val aux = if (total > 0) {
            total
        } else {
            0.0
        }

        return NumberUtils.roundTo(saldo - aux, 2)
    }
}
