/*
 * Relays outcomes between the cobranzas dialogs and the fragments that observe them. Each show
 * function wraps one case of a dialog fragment's nested event type in a Resource and posts it to
 * one LiveData stream, and each reset function posts that stream's neutral case. Every stream
 * except cargaTickets is a private MutableLiveData behind a read-only getter, so writes go through
 * these functions. LiveData keeps its latest value and hands it to each new observer, so a
 * confirmation stays stored until a reset or a later post replaces it. The only automatic post is
 * TipoPagoCleared, sent from onCleared.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFechasDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaChequeDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaDepositoBancarioDialogFagment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaEfectivoDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaOtrosDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaRetencionesDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaTicketsDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaTransferenciaDialogFragment
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import pedidos.viewmodel.BaseViewModel
import java.util.Date

class CobranzasSharedViewModel : BaseViewModel() {

    /* Observers */
    private val _tipoPagoSpinner = MutableLiveData<Resource<CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState>>()
    /**
     * Observers get TipoPagoSelected from showTipoPagoSpinner and TipoPagoCleared when the
     * ViewModel is cleared.
     */
    val tipoPagoSpinner: LiveData<Resource<CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState>>
        get() = _tipoPagoSpinner

    private val _bancoSpinner = MutableLiveData<Resource<CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent>>()
    val bancoSpinner: LiveData<Resource<CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent>>
        get() = _bancoSpinner

    /**
     * One stream carries two outcomes, OnConfirmMonto from showPagoParcialUpdate and OnClose from
     * showPagoParcial, so observers must branch on the event type.
     */
    private val _pagoParcial = MutableLiveData<Resource<CobranzasPagoParcialDialogFragment.ResultEvent>>()
    val pagoParcial: LiveData<Resource<CobranzasPagoParcialDialogFragment.ResultEvent>>
        get() = _pagoParcial

    private val _cargaEfectivo = MutableLiveData<Resource<CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult>>()
    val cargaEfectivo: LiveData<Resource<CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult>>
        get() = _cargaEfectivo

    private val _cargaOtros = MutableLiveData<Resource<CobranzasCargaOtrosDialogFragment.MontoEvent>>()
    val cargaOtros: LiveData<Resource<CobranzasCargaOtrosDialogFragment.MontoEvent>>
        get() = _cargaOtros

    private val _cargaCheque = MutableLiveData<Resource<CobranzasCargaChequeDialogFragment.Event>>()
    val cargaCheque: LiveData<Resource<CobranzasCargaChequeDialogFragment.Event>>
        get() = _cargaCheque

    private val _cargaRetenciones = MutableLiveData<Resource<CobranzasCargaRetencionesDialogFragment.CargaEvent>>()
    val cargaRetenciones: LiveData<Resource<CobranzasCargaRetencionesDialogFragment.CargaEvent>>
        get() = _cargaRetenciones

    /**
     * Unlike the other streams this MutableLiveData is public, so holders can post to it directly
     * as well as through showTickets and resetTickets.
     */
    val cargaTickets = MutableLiveData<Resource<CobranzasCargaTicketsDialogFragment.UiEvent>>()

    private val _registrarPago = MutableLiveData<Resource<CobranzasRegistrarPagoDialogFragment.ConfirmEvent>>()
    val registrarPago: LiveData<Resource<CobranzasRegistrarPagoDialogFragment.ConfirmEvent>>
        get() = _registrarPago

    private val _pagoComprobante = MutableLiveData<Resource<CobranzasPagoComprobanteFragment.ReciboEvent>>()
    val pagoComprobante: LiveData<Resource<CobranzasPagoComprobanteFragment.ReciboEvent>>
        get() = _pagoComprobante

    /**
     * Written by showReportesFechas with OnConfirmDates and by resetReportesFechas with Cancelled.
     */
    private val _reportesFechas = MutableLiveData<Resource<CobranzasReportesFechasDialogFragment.DialogEvent>>()
    val reportesFechas: LiveData<Resource<CobranzasReportesFechasDialogFragment.DialogEvent>>
        get() = _reportesFechas

    private val _cargaDepositoBancario = MutableLiveData<Resource<CobranzasCargaDepositoBancarioDialogFagment.Event>>()
    val cargaDepositoBancario: LiveData<Resource<CobranzasCargaDepositoBancarioDialogFagment.Event>>
        get() = _cargaDepositoBancario

    private val _cargaTransferencia = MutableLiveData<Resource<CobranzasCargaTransferenciaDialogFragment.Event>>()
    val cargaTransferencia: LiveData<Resource<CobranzasCargaTransferenciaDialogFragment.Event>>
        get() = _cargaTransferencia

    /* Functions */

    fun showTipoPagoSpinner(tipoPago: String, tipoPagoId: Int?) {
        // postValue may be called off the main thread, and if several values are posted before the
        // main thread runs, observers see only the last one.
        _tipoPagoSpinner.postValue(Resource(CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState.TipoPagoSelected(tipoPago, tipoPagoId)))
    }

    fun showBancoSpinner(banco: String, retencionesEnum: CobranzasRetencionesEnum?) {
        // retencionesEnum may be null and is forwarded unchanged beside the banco string.
        _bancoSpinner.postValue(Resource(CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent.OnSpinnerBancoClick(banco, retencionesEnum)))
    }

    fun resetReportesFechas() {
        // Cancelled replaces any stored OnConfirmDates, which would otherwise reach the next
        // observer that starts observing.
        _reportesFechas.postValue(Resource(CobranzasReportesFechasDialogFragment.DialogEvent.Cancelled))
    }

    fun showRegistrarPago(montoTotal: Double, numeroRecibo: Long, edit: Boolean) {
        // montoTotal, numeroRecibo and edit are forwarded as given; the observer decides how to
        // use them.
        _registrarPago.postValue(Resource(CobranzasRegistrarPagoDialogFragment.ConfirmEvent.OnConfirmMonto(montoTotal, numeroRecibo, edit)))
    }

    fun showComprobante(recibo: Recibo) {
        // The Recibo travels by reference inside the event, so observers see the caller's object.
        _pagoComprobante.postValue(Resource(CobranzasPagoComprobanteFragment.ReciboEvent.OnReciboGenerado(recibo)))
    }

    fun showPagoParcialUpdate(monto: Double, position: Int) {
        // Despite its name, this posts OnConfirmMonto, the confirming outcome.
        _pagoParcial.postValue(Resource(CobranzasPagoParcialDialogFragment.ResultEvent.OnConfirmMonto(monto, position)))
    }

    fun showPagoParcial(monto: Double, position: Int) {
        // Posts OnClose rather than a confirmation, still carrying monto and position.
        _pagoParcial.postValue(Resource(CobranzasPagoParcialDialogFragment.ResultEvent.OnClose(monto, position)))
    }

    fun showReportesFechas(fechaDesde: Date, fechaHasta: Date) {
        // The dates are forwarded in the order given; nothing here compares them.
        _reportesFechas.postValue(Resource(CobranzasReportesFechasDialogFragment.DialogEvent.OnConfirmDates(fechaDesde, fechaHasta)))
    }

    fun showTransferencia(adapter: CobranzasCargaTransferenciaAdapter, edit: Boolean, editPosition: Int) {
        // The adapter instance itself travels in the event with edit and editPosition, so the
        // observer works on the caller's object.
        _cargaTransferencia.postValue(Resource(CobranzasCargaTransferenciaDialogFragment.Event.OnConfirmMonto(adapter, edit, editPosition)))
    }

    fun resetTransferencia() {
        // EmptyEvent overwrites a stored OnConfirmMonto, so a reattached observer is not handed
        // the same transfer again.
        _cargaTransferencia.postValue(Resource(CobranzasCargaTransferenciaDialogFragment.Event.EmptyEvent))
    }

    fun showTickets(adapter: CobranzasCargaTicketsAdapter, edit: Boolean, editPosition: Int) {
        // Same adapter, edit and editPosition payload as the other payment types, posted to the
        // public stream.
        cargaTickets.postValue(Resource(CobranzasCargaTicketsDialogFragment.UiEvent.OnConfirmMonto(adapter, edit, editPosition)))
    }

    fun resetTickets() {
        // Close is this stream's neutral case.
        cargaTickets.postValue(Resource(CobranzasCargaTicketsDialogFragment.UiEvent.Close))
    }

    fun showRetenciones(adapter: CobranzasCargaRetencionesAdapter, edit: Boolean, editPosition: Int) {
        // Forwards the retenciones adapter with the edit flag and position unchanged.
        _cargaRetenciones.postValue(Resource(CobranzasCargaRetencionesDialogFragment.CargaEvent.OnConfirmMonto(adapter, edit, editPosition)))
    }

    fun resetRetenciones() {
        // DefaultEvent is the neutral case here, and each event class names its neutral case
        // differently, so reset through the matching function.
        _cargaRetenciones.postValue(Resource(CobranzasCargaRetencionesDialogFragment.CargaEvent.DefaultEvent))
    }

    fun showCargaCheque(adapter: CobranzasCargaChequeAdapter, edit: Boolean, editPosition: Int) {
        // Forwards the cheque adapter with the edit flag and position unchanged.
        _cargaCheque.postValue(Resource(CobranzasCargaChequeDialogFragment.Event.OnConfirmMonto(adapter, edit, editPosition)))
    }

    fun resetCargaCheque() {
        // Empty is the cheque stream's neutral case.
        _cargaCheque.postValue(Resource(CobranzasCargaChequeDialogFragment.Event.Empty))
    }

    fun showCargaEfectivo(adapter: CobranzasCargaEfectivoAdapter, edit: Boolean, editPosition: Int) {
        // The efectivo stream names its cases Confirmed and Cancelled instead of OnConfirmMonto.
        _cargaEfectivo.postValue(Resource(CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult.Confirmed(adapter, edit, editPosition)))
    }

    fun resetCargaEfectivo() {
        _cargaEfectivo.postValue(Resource(CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult.Cancelled))
    }

    fun showCargaOtros(adapter: CobranzasCargaOtrosAdapter, edit: Boolean, editPosition: Int, codigoValor: String, descripcionValor: String) {
        // Adds codigoValor and descripcionValor to the usual payload; nothing in this class posts
        // a neutral case here, so the last OnConfirmMonto stays stored.
        _cargaOtros.postValue(Resource(CobranzasCargaOtrosDialogFragment.MontoEvent.OnConfirmMonto(adapter, edit, editPosition, codigoValor, descripcionValor)))
    }

    fun showDepositoBancario(adapter: CobranzasCargaDepositoBancarioAdapter, edit: Boolean, editPosition: Int) {
        // Deposito bancario uses ConfirmMonto to confirm and Dismiss as its neutral case.
        _cargaDepositoBancario.postValue(Resource(CobranzasCargaDepositoBancarioDialogFagment.Event.ConfirmMonto(adapter, edit, editPosition)))
    }

    fun resetDepositoBancario() {
        _cargaDepositoBancario.postValue(Resource(CobranzasCargaDepositoBancarioDialogFagment.Event.Dismiss))
    }

    override fun onCleared() {
        // Logs first, then posts TipoPagoCleared before super.onCleared(); postValue delivers it
        // later on the main thread, only to observers still active then.
        AnalyticsLogger.instance.logVerbose("CobranzasShViewModel", "CobranzasSharedViewModel has removed!")
        _tipoPagoSpinner.postValue(Resource(CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState.TipoPagoCleared))
        super.onCleared()
    }

}
