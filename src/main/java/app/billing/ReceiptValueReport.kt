package app.billing

import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter

/**
 * El objeto de reporte de recibo de valor.
 */
data class ReceiptValueReport(
    val codigoValor: String = "",
    val efectivoAdapter: CobranzasCargaEfectivoAdapter? = null,
    val chequeAdapter: CobranzasCargaChequeAdapter? = null,
    val retencionesAdapter: CobranzasCargaRetencionesAdapter? = null,
    val ticketsAdapter: CobranzasCargaTicketsAdapter? = null,
    val otrosAdapter: CobranzasCargaOtrosAdapter? = null,
    val depositoBancarioAdapter: CobranzasCargaDepositoBancarioAdapter? = null,
    val transferenciaAdapter: CobranzasCargaTransferenciaAdapter? = null
)
