/*
 * Lists the payments entered for a collection, one row per CobranzaPagoItem, showing a type label,
 * a formatted amount and an optional detail line, with edit and delete icons. Each item's adapter
 * field holds a detail object whose class must match its tipoPagoEnum, because every branch casts
 * it to the class for that type and a mismatch throws ClassCastException. Edit taps rebuild a
 * fresh detail object from the stored one and pass it to the callback with the position. An edited
 * item comes back through updateItem, which writes it into the list, redraws and notifies the
 * callback. getTotalMonto sums the amounts for a running total.
 */
package app.cobranzas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CobranzasPagoDetalleBinding
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IComprobanteTipoPagoDetalleCallback
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.util.NumberUtils

class CobranzasCargaTipoPagoAdapter(private var mDataset: List<CobranzaPagoItem>, private val callback: IComprobanteTipoPagoDetalleCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder; rows are filled through each TipoPagoViewHolder's
     * own binding.
     */
    lateinit var binding: CobranzasPagoDetalleBinding

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CobranzasPagoDetalleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipoPagoViewHolder(binding)
    }

    /**
     * Looks up the item at the position captured when the row was bound. By payment type, it
     * builds a new detail object from the stored one's fields, so the callback receives a separate
     * instance rather than the one held in the list. OTROS also passes its value code and
     * description as separate arguments.
     */
    private fun onEditItemClick(position: Int, it: View) {
        val currentItem = mDataset[position]
        when (currentItem.tipoPagoEnum) {
            CobranzaTipoPagoEnum.EFECTIVO -> {
                val efectivoAdapter = currentItem.adapter as CobranzasCargaEfectivoAdapter
                // Only the amount carries over for cash.
                val efectivoItem = CobranzasCargaEfectivoAdapter(efectivoAdapter.monto)
                callback.onEditEfectivoClick(efectivoItem, position)
            }

            CobranzaTipoPagoEnum.OTROS -> {
                val otrosAdapter = currentItem.adapter as CobranzasCargaOtrosAdapter
                val otrosItem = CobranzasCargaOtrosAdapter(otrosAdapter.monto, otrosAdapter.observacion, otrosAdapter.codigoValor, otrosAdapter.descripcionValor)
                callback.onEditOtrosClick(otrosItem, position, otrosAdapter.codigoValor, otrosAdapter.descripcionValor)
            }

            CobranzaTipoPagoEnum.CHEQUE -> {
                val chequeAdapter = currentItem.adapter as CobranzasCargaChequeAdapter
                val chequeItem = CobranzasCargaChequeAdapter(
                    chequeAdapter.nombreBanco,
                    chequeAdapter.fechaCobro,
                    chequeAdapter.fechaVencimiento,
                    chequeAdapter.cheque,
                    chequeAdapter.monto,
                    chequeAdapter.origenChequeId,
                    chequeAdapter.entidad
                )
                callback.onEditChequeClick(chequeItem, position)
            }

            CobranzaTipoPagoEnum.RETENCIONES -> {
                val retencionesAdapter = currentItem.adapter as CobranzasCargaRetencionesAdapter
                val retencionesItem = CobranzasCargaRetencionesAdapter(
                    retencionesAdapter.IIBB,
                    retencionesAdapter.bancoIIBB,
                    retencionesAdapter.entidadBancariaIIBB,
                    retencionesAdapter.IVA,
                    retencionesAdapter.bancoIVA,
                    retencionesAdapter.entidadBancariaIVA,
                    retencionesAdapter.ganancias,
                    retencionesAdapter.bancoGanancias,
                    retencionesAdapter.entidadBancariaGAN,
                    retencionesAdapter.SUSS,
                    retencionesAdapter.bancoSUSS,
                    retencionesAdapter.entidadBancariaSUSS
                )
                callback.onEditRetencionesClick(retencionesItem, position)
            }

            CobranzaTipoPagoEnum.DEPOSITO_BANCARIO -> {
                val depositoAdapter = currentItem.adapter as CobranzasCargaDepositoBancarioAdapter
                val depositoItem = CobranzasCargaDepositoBancarioAdapter(
                    depositoAdapter.nombreBanco,
                    depositoAdapter.depositoNumero,
                    depositoAdapter.monto,
                    depositoAdapter.entidad,
                    depositoAdapter.referenciaEntidad
                )
                callback.onEditDepositoBancarioClick(depositoItem, position)
            }

            CobranzaTipoPagoEnum.TRANSFERENCIA -> {
                val transferenciaAdapter = currentItem.adapter as CobranzasCargaTransferenciaAdapter
                val transferenciaItem = CobranzasCargaTransferenciaAdapter(
                    transferenciaAdapter.nombreBanco,
                    transferenciaAdapter.operacionNumero,
                    transferenciaAdapter.monto,
                    transferenciaAdapter.observacion,
                    transferenciaAdapter.entidad,
                    transferenciaAdapter.referenciaEntidad
                )
                callback.onEditTransferenciaClick(transferenciaItem, position)
            }
        }
    }

    /**
     * Removal is left to the callback; this method does not change the list.
     */
    private fun onDeleteItemClick(position: Int, it: View) {
        callback.onDeleteClick(position)
    }

    /**
     * Folds over all items starting at 0.0, adding each item's amount, except RETENCIONES, which
     * adds its four withholding fields. Example: EFECTIVO 100.0 plus RETENCIONES with IIBB 10, IVA
     * 5, ganancias 0 and SUSS 2 gives 117.0. An empty list returns 0.0.
     */
    fun getTotalMonto(): Double {
        return mDataset.fold(0.0){ acc, currentItem ->  when (currentItem.tipoPagoEnum) {
            CobranzaTipoPagoEnum.EFECTIVO -> {
                acc + (currentItem.adapter as CobranzasCargaEfectivoAdapter).monto
            }
            CobranzaTipoPagoEnum.OTROS -> {
                acc + (currentItem.adapter as CobranzasCargaOtrosAdapter).monto
            }
            CobranzaTipoPagoEnum.CHEQUE -> {
                acc + (currentItem.adapter as CobranzasCargaChequeAdapter).monto
            }
            CobranzaTipoPagoEnum.RETENCIONES -> {
                val adapter = (currentItem.adapter as CobranzasCargaRetencionesAdapter)
                acc + (adapter.IIBB + adapter.IVA + adapter.ganancias + adapter.SUSS)
            }
            CobranzaTipoPagoEnum.DEPOSITO_BANCARIO -> {
                acc + (currentItem.adapter as CobranzasCargaDepositoBancarioAdapter).monto
            }
            CobranzaTipoPagoEnum.TRANSFERENCIA -> {
                acc + (currentItem.adapter as CobranzasCargaTransferenciaAdapter).monto
            }
        }
        }
    }

    /**
     * Returns a new list holding the same item references, so adding to or removing from the
     * result leaves mDataset untouched, while the items themselves stay shared.
     */
    fun getItemsCopy(): List<CobranzaPagoItem> {
        val copiedList = mutableListOf<CobranzaPagoItem>()
        mDataset.forEach {
            copiedList.add(it)
        }
        return copiedList
    }

    /**
     * Needs mDataset to be a mutable list at runtime and position to be within its bounds. The
     * whole list is redrawn before the callback is told of the change.
     */
    fun updateItem(item: CobranzaPagoItem, position: Int) {
        (mDataset as MutableList)[position] = item
        notifyDataSetChanged()
        callback.onItemUpdated(item, position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val tipoPagoViewHolder = viewHolder as TipoPagoViewHolder
        val context = tipoPagoViewHolder.itemView.context
        val item = mDataset[position]

        val tipoPago: String
        val monto: Double
        val detalle: CharSequence?
        when(item.tipoPagoEnum){
            CobranzaTipoPagoEnum.EFECTIVO -> {
                val efectivoAdapter = item.adapter as CobranzasCargaEfectivoAdapter
                tipoPago = CobranzaTipoPagoEnum.EFECTIVO.value
                monto = efectivoAdapter.monto
                detalle = ""
            }
            CobranzaTipoPagoEnum.OTROS -> {
                val otroAdapter = item.adapter as CobranzasCargaOtrosAdapter
                // An OTROS item whose code equals the OTROS enum code shows the generic label; any
                // other code shows the item's own description as the label.
                tipoPago = if (item.codigoValor == CobranzaTipoPagoEnum.OTROS.codigo) CobranzaTipoPagoEnum.OTROS.value else item.descripcionValor
                monto = otroAdapter.monto
                detalle = otroAdapter.observacion
            }
            CobranzaTipoPagoEnum.CHEQUE -> {
                val chequeAdapter = item.adapter as CobranzasCargaChequeAdapter
                tipoPago = CobranzaTipoPagoEnum.CHEQUE.value
                monto = chequeAdapter.monto
                detalle = chequeAdapter.getDetalle(context)
            }
            CobranzaTipoPagoEnum.RETENCIONES -> {
                val retencionesAdapter = item.adapter as CobranzasCargaRetencionesAdapter
                tipoPago = CobranzaTipoPagoEnum.RETENCIONES.value
                // Shows the detail object's monto, while getTotalMonto adds the four withholding
                // fields.
                monto = retencionesAdapter.monto
                detalle = retencionesAdapter.getDetalle(context)
            }
            CobranzaTipoPagoEnum.DEPOSITO_BANCARIO -> {
                val depositoAdapter = item.adapter as CobranzasCargaDepositoBancarioAdapter
                tipoPago = CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value
                monto = depositoAdapter.monto
                detalle = depositoAdapter.getDetalle(context)
            }
            CobranzaTipoPagoEnum.TRANSFERENCIA -> {
                val transferenciaAdapter = item.adapter as CobranzasCargaTransferenciaAdapter
                tipoPago = CobranzaTipoPagoEnum.TRANSFERENCIA.value
                monto = transferenciaAdapter.monto
                detalle = transferenciaAdapter.getDetalle(context)
            }
        }

        tipoPagoViewHolder.binding.textView1.text = "$tipoPago:"
        // A null result from formatCurrency leaves just the dollar sign.
        tipoPagoViewHolder.binding.textView3.text = "$"+(NumberUtils.formatCurrency(monto) ?: "")
        tipoPagoViewHolder.binding.textView2.text = detalle
        // Hides the detail container for null or empty text, as happens for EFECTIVO, whose detail
        // is always empty.
        if (detalle.isNullOrEmpty()) {
            tipoPagoViewHolder.binding.container.visibility = View.GONE
        } else {
            tipoPagoViewHolder.binding.container.visibility = View.VISIBLE
        }

        // Listeners are reattached on every bind, so a recycled row reports the position it was
        // last bound to.
        tipoPagoViewHolder.binding.imageView1.setOnClickListener {
            onEditItemClick(position, it)
        }
        tipoPagoViewHolder.binding.imageView2.setOnClickListener {
            onDeleteItemClick(position, it)
        }
    }

    inner class TipoPagoViewHolder(val binding: CobranzasPagoDetalleBinding): RecyclerView.ViewHolder(binding.root)
}
