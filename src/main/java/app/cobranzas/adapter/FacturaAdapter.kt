/*
 * Drives a list of invoice rows on a collection screen: each row shows dates, balance, amount to
 * collect and amount already collected. Its style and status label come from the row's saldo and
 * from facturaReciboMapCobradaData, a map from comprobanteNumero to the amount already collected
 * on a receipt. The pending amount of a row is totalComprobante minus that collected amount,
 * clamped at zero, and it decides whether the row can still be paid. Clicks, long clicks and the
 * pay button report back through IFacturaPDVCallback. The caller changes aCobrar and the payment
 * flags through the setters and bulk methods, each of which rebinds the whole list, and the totals
 * read aCobrar straight from the rows.
 */
package app.cobranzas.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CobranzasFacturaPdvBinding
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasPDVAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IFacturaPDVCallback
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import java.util.Date
import java.util.HashMap
import kotlin.math.abs

class FacturaAdapter(
    private var mDataset: List<CobranzasFacturasPDVAdapter>,
    private val callback: IFacturaPDVCallback,
    private val facturaReciboMapCobradaData: HashMap<String, FacturaCobradaData>,
    private val otherDataRepository: SessionState,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; rows are styled through
     * each holder's own binding.
     */
    lateinit var binding: CobranzasFacturaPdvBinding
    /**
     * The single view type returned for every row.
     */
    private val VIEW_ITEM = 1



    /**
     * Clears aCobrar and both payment flags on each row that may be collected (positive saldo, or
     * negative saldo when allowsNegativeSaldo); rows with zero saldo are left as they are. With
     * removeRecibos the collected-amount map is emptied as well, so pending amounts go back to
     * totalComprobante. Always returns 0.0, the new total to collect.
     */
    fun resetCobros(removeRecibos: Boolean): Double {

        mDataset.forEach { model ->
            if (model.saldo > 0 || (model.saldo < 0 && MyApp.getInstance().prefsRepository.allowsNegativeSaldo())) {
                model.aCobrar = 0.0
                model.isPagoTotal = false
                model.isPagoParcial = false
            }
        }

        if (removeRecibos) {
            facturaReciboMapCobradaData.clear()
        }

        notifyDataSetChanged()

        return 0.0
    }


    /**
     * Stops at the first row whose comprobanteNumero has a recorded collection; an empty list
     * gives false.
     */
    fun hasCobradas(): Boolean {
        var result = false

        for (model in mDataset) {
            if (facturaReciboMapCobradaData.containsKey(model.comprobanteNumero)) {
                result = true
                break
            }
        }

        return result
    }

    /**
     * Whole days from the DateUtil.startOfDay(0) time to fechaHasta moved forward by getSyncCount
     * days. Long division truncates toward zero: a shifted due date 36 hours ahead gives 1, and
     * one 36 hours behind gives -1.
     */
    fun getDiasVencimiento(model: CobranzasFacturasPDVAdapter): Int {
        val duracionSincronizacionInt = otherDataRepository.getSyncCount()
        val hoy = DateUtil.startOfDay(0).timeInMillis
        return ((DateUtil.addDays(model.fechaHasta, duracionSincronizacionInt)
            .time - hoy) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Returns the rows with either flag set, in list order; a row with both flags appears once.
     */
    fun getSelectedFacturas(): List<CobranzasFacturasPDVAdapter> {
        var selectedFacturas = mutableListOf<CobranzasFacturasPDVAdapter>()

        for (model in mDataset) {
            if (model.isPagoParcial || model.isPagoTotal) {
                selectedFacturas.add(model)
            }
        }
        return selectedFacturas
    }

    /**
     * Amount still owed on the row at this position: totalComprobante less any collected amount in
     * the map, rounded to two decimals. A result whose sign is opposite to saldo is clamped to 0.
     * For example, total 100 with 120 collected on a positive-saldo row gives 0, not -20, and
     * total -50 with -60 collected on a negative row gives 0, not 10. Without a map entry the full
     * total is returned.
     */
    fun getMontoPendiente(position: Int): Double {

        val model = mDataset[position]
        var montoFactura = model.totalComprobante

        // Primero chequear si hay un pago parcial registrado
        if (facturaReciboMapCobradaData.containsKey(model.comprobanteNumero)) {
            val cobrada = facturaReciboMapCobradaData[model.comprobanteNumero]
            if (cobrada != null) {
                // Restar a calcularMontoFactura el valor ya cobrado
                montoFactura = NumberUtils.roundTo(montoFactura - cobrada.cobrado, 2)

                if (model.saldo > 0 && montoFactura < 0) {
                    // No permitir sobre cobros para facturas regulares
                    montoFactura = 0.0
                } else if (model.saldo < 0 && montoFactura > 0) {
                    // No permitir sous cobros para facturas negativas
                    montoFactura = 0.0
                }
            }
        }

        return montoFactura
    }

    /**
     * Same computation as getMontoPendiente, but it takes the row itself instead of a position,
     * which lets cobrarTodo use it while iterating.
     */
    fun getMontoPendienteFactura(model :  CobranzasFacturasPDVAdapter): Double {
        var montoFactura = model.totalComprobante

        // Primero chequear si hay un pago parcial registrado
        if (facturaReciboMapCobradaData.containsKey(model.comprobanteNumero)) {
            val cobrada = facturaReciboMapCobradaData[model.comprobanteNumero]
            if (cobrada != null) {
                // Restar a calcularMontoFactura el valor ya cobrado
                montoFactura = NumberUtils.roundTo(montoFactura - cobrada.cobrado, 2)

                if (model.saldo > 0 && montoFactura < 0) {
                    // No permitir sobre cobros para facturas regulares
                    montoFactura = 0.0
                } else if (model.saldo < 0 && montoFactura > 0) {
                    // No permitir sous cobros para facturas negativas
                    montoFactura = 0.0
                }
            }
        }

        return montoFactura
    }

    /**
     * Rounds to two decimals after each addition so floating-point drift does not build up across
     * rows; negative rows lower the total.
     */
    fun getTotalACobrar(): Double {
        var total = 0.0

        for (model in mDataset) {
            total = NumberUtils.roundTo(total + model.aCobrar, 2)
        }
        return total
    }

    // What the rows paid in part add up to.
    fun getTotalPagoParcial(): Double =
        mDataset.filter { it.isPagoParcial }.fold(0.0) { total, model -> NumberUtils.roundTo(total + model.aCobrar, 2) }

    /**
     * Like getTotalACobrar but with absolute values, so negative rows add instead of cancelling:
     * 100 and -30 give 130 here and 70 in getTotalACobrar.
     */
    fun getTotalAbsACobrar(): Double {
        var total = 0.0

        for (model in mDataset) {
            total = NumberUtils.roundTo(total + abs(model.aCobrar), 2)
        }
        return total
    }

    /**
     * Only rows with positive saldo can be overdue, and only when fechaHasta plus getSyncCount
     * days falls strictly before the DateUtil.startOfDay(0) time. A shifted due date equal to that
     * time is not overdue; getDiasVencimiento reports that case as 0.
     */
    fun isVencida(model: CobranzasFacturasPDVAdapter): Boolean {
        val duracionSincronizacionInt = otherDataRepository.getSyncCount()
        val hoy = Date(DateUtil.startOfDay(0).timeInMillis)
        // Si la factura tiene saldo (positivo)
        val expiryDate = DateUtil.addDays(model.fechaHasta, duracionSincronizacionInt)
        return (model.saldo > 0) && expiryDate.before(hoy)
    }

    /**
     * Marks each eligible row with a nonzero pending amount as paid in full: aCobrar becomes the
     * pending amount, isPagoTotal true and isPagoParcial false. Rows already settled (pending 0)
     * or with an ineligible saldo keep their values. The result is a plain sum of the amounts set;
     * for example, totals 100 and 50 with 30 already collected on the first give 70 + 50 = 120.
     */
    fun cobrarTodo(): Double {
        var total = 0.0

        mDataset.forEach { model ->
            val montoFactura = getMontoPendienteFactura(model)
            // Chequear si la factura ya esta saldada
            if (montoFactura != 0.0) {
                if (model.saldo > 0 || (model.saldo < 0 && MyApp.getInstance().prefsRepository.allowsNegativeSaldo())) {
                    model.aCobrar = montoFactura
                    model.isPagoTotal = true
                    model.isPagoParcial = false
                    total += montoFactura
                }
            }
        }

        notifyDataSetChanged()
        return total
    }

    /**
     * index must lie inside mDataset; the whole list is rebound, not only that row.
     */
    fun setMontoACobrar( monto: Double, index: Int){
        mDataset[index].aCobrar = monto
        notifyDataSetChanged()
    }

    /**
     * Styles a row that has neither payment flag. On an eligible row both amounts are shown. A
     * zero pending amount greys the row and disables the pay button, a recorded collection only
     * greys the row, and otherwise the white, enabled look is applied. Ineligible rows (zero
     * saldo, or negative saldo when it is not allowed) hide both amounts and grey the row and the
     * button tint. isEnabled is not changed for them, so it keeps the value onBindViewHolder set,
     * and handleMontoParcialClick repeats the saldo check.
     */
    fun updateRowStyle(hasFacturaCobrada: Boolean, position: Int, holder: FacturaViewHolder, model :CobranzasFacturasPDVAdapter, context: Context){
        val montoFactura = getMontoPendiente(position)

        if (model.saldo > 0 || (model.saldo < 0 && MyApp.getInstance().prefsRepository.allowsNegativeSaldo())) {
            // FACTURA CON MONTO A COBRAR DISTINTO DE 0, permitir cobranza
            holder.binding.textView4.visibility = View.VISIBLE
            holder.binding.textView1.visibility = View.VISIBLE
            // Verificar si el monto es 0, ya cobrado, inhabilitar
            if (montoFactura == 0.0) {
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.greyLgt))
                holder.binding.payButton.backgroundTintList = ContextCompat.getColorStateList(context, R.color.disable_button)
                holder.binding.payButton.isEnabled = false
            } else if (hasFacturaCobrada){
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.greyLgt))
            } else{
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.payButton.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_dark)
                holder.binding.payButton.isEnabled = true
            }
        } else {
            holder.binding.textView4.visibility = View.GONE
            holder.binding.textView1.visibility = View.GONE
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.greyLgt))
            holder.binding.payButton.backgroundTintList = ContextCompat.getColorStateList(context, R.color.disable_button)
        }
    }

    /**
     * Changes only this flag and leaves isPagoTotal as it is, so both flags can end up set on one
     * row.
     */
    fun setPagoParcialAt(isChecked: Boolean, position: Int){
        mDataset[position].isPagoParcial = isChecked
        notifyDataSetChanged()
    }

    /**
     * Changes only this flag and leaves isPagoParcial as it is; the whole list is rebound.
     */
    fun setPagoTotalAt(isChecked: Boolean, position: Int){
        mDataset[position].isPagoTotal = isChecked
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * Every row uses the same layout.
     */
    override fun getItemViewType(position: Int) =
        VIEW_ITEM


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val viewHolder = holder as FacturaViewHolder
        val context: Context = viewHolder.itemView.context
        val isFirstSync = otherDataRepository.isFirstSync()

        // On the first sync the due date is hidden; layout2 below follows the same flag for
        // positive-saldo rows.
        if (isFirstSync) {
            viewHolder.binding.textView6.visibility = View.GONE
        } else {
            viewHolder.binding.textView6.visibility = View.VISIBLE

        }
        // Llena el item con la información del comprobante
        viewHolder.binding.textView7.text = item.codigoFactura
        viewHolder.binding.textView5.text = DateUtil.formatDateSlashes(item.fechaDesde)
        viewHolder.binding.textView6.text = DateUtil.formatDateSlashes(item.fechaHasta)
        viewHolder.binding.textView9.text =
            "$${NumberUtils.formatCurrency(item.saldo) ?: ""}"
        viewHolder.binding.textView4.text =
            "$${NumberUtils.formatCurrency(item.aCobrar) ?: ""}"

        // Codigo de vendedor si la factura es de otro vendedor
        if (item.saldo > 0 && MyApp.getInstance().prefsRepository.getCodigoVendedor() != item.codigoVendedor) {
            viewHolder.binding.textView2.text = "V.${item.codigoVendedor}"
        } else {
            viewHolder.binding.textView2.text = ""
        }

        // Verificar si hay un cobro asignado
        if (facturaReciboMapCobradaData.containsKey(item.comprobanteNumero)) {
            // Shows the collected amount from the map, or a formatted 0.0 when there is no entry;
            // a null from formatCurrency leaves only the $ sign.
            viewHolder.binding.textView1.text =
                "$${NumberUtils.formatCurrency(facturaReciboMapCobradaData[item.comprobanteNumero]?.cobrado) ?: ""}"

        } else {
            viewHolder.binding.textView1.text =
                "$${NumberUtils.formatCurrency(0.0) ?: ""}"
        }

        //Pinta toda la fila el color global
        viewHolder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Rows are recycled, so these defaults are applied on every bind, before the branches
        // below that override only part of them.
        viewHolder.binding.payButton.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.primary_dark)
        viewHolder.binding.payButton.isEnabled = true

        // Order of precedence: full payment, then partial payment, then a recorded collection,
        // then none. Only the last two go through updateRowStyle, so a flagged row keeps the
        // enabled pay button from the defaults.
        if (item.isPagoTotal) {
            // Cambiar background de la fila por completo

            viewHolder.binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_primary_color
                )
            )

        } else if (item.isPagoParcial) {
            viewHolder.binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.very_light_primary_color
                )
            )
        } else if (facturaReciboMapCobradaData.containsKey(item.comprobanteNumero)) {
            updateRowStyle(true, position, viewHolder, item, context)
        } else {
            updateRowStyle(false, position, viewHolder, item, context)
        }

        // Si la CELDA o FILA tiene un clic notificar al caller con la opcion correspondiente
        viewHolder.binding.rootLayout.setOnClickListener { handleFacturaClick(position, it) }

        viewHolder.binding.rootLayout.setOnLongClickListener {handleFacturaLongClick(position, it)}

        // TEXTO completa el valor del monto pendiente para cobrar
        viewHolder.binding.payButton.setOnClickListener { handleMontoParcialClick(position, it) }

        // The status label and due-date views apply only to positive saldo; every other row hides
        // them.
        if (item.saldo > 0) {
            viewHolder.binding.layout2.visibility =
                if (!isFirstSync) View.VISIBLE else View.GONE

            // Estado de la factura
            viewHolder.binding.textView3.visibility = View.VISIBLE
            // Validar estado del comprobante
            val montoFactura = getMontoPendiente(position)
            val hasPago = facturaReciboMapCobradaData.containsKey(item.comprobanteNumero)
            // Example: a total of 100 with 100 collected leaves 0 pending and gives the paid
            // label; with 40 collected, 60 is pending and the map entry exists, so the row gets
            // the partially paid label.
            when {
                montoFactura == 0.0 -> {
                    // No tiene saldo
                    viewHolder.binding.textView3.text =
                        context.getString(R.string.estado_comprobante_pagado)
                    viewHolder.binding.textView3.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.estado_comprobante_pagado
                        )
                }

                hasPago -> {
                    // Tiene pago parcial
                    viewHolder.binding.textView3.text =
                        context.getString(R.string.estado_comprobante_parcialmente_pagado)
                    viewHolder.binding.textView3.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.estado_comprobante_parcialmente_pagado
                        )
                }

                else -> {
                    // Tiene saldo y no hay pago
                    viewHolder.binding.textView3.text =
                        context.getString(R.string.estado_comprobante_no_pagado)
                    viewHolder.binding.textView3.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.estado_comprobante_no_pagado
                        )
                }
            }

            // Chequear cual mensaje corresponde basado en la cant de dias que faltan/paso desde el vto
            val isVencida = isVencida(item)
            val diasVencimiento = getDiasVencimiento(item)
            // An overdue row shows its due date in red and the overdue text in place of a day
            // count.
            if (isVencida) {
                // La factura esta vencida, mostrar este mensaje y cambiar color a rojo
                viewHolder.binding.textView6.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.DarkRed
                    )
                )
                viewHolder.binding.textView8.text =
                    context.getString(R.string.estado_comprobante_vencida)
            } else {
                viewHolder.binding.textView6.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.primary_text
                    )
                )
                // A row that is not overdue has a shifted due date at or after the start-of-day
                // time, so diasVencimiento is 0 or more here: 0 reads as due today, 1 as tomorrow,
                // and larger values are filled into the day-count string.
                val message = when (diasVencimiento) {
                    0 -> context.getString(R.string.estado_comprobante_vence_hoy)
                    1 -> context.getString(R.string.estado_comprobante_vence_maniana)
                    else -> context.getString(
                        R.string.estado_comprobante_vencimiento_en_dias,
                        diasVencimiento.toString()
                    )
                }
                viewHolder.binding.textView8.text = message
            }
        } else {
            //Si no tiene saldo
            viewHolder.binding.layout2.visibility = View.GONE
            viewHolder.binding.textView3.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Reassigns the shared binding field on each inflation; the holder keeps its own
        // reference.
        binding = CobranzasFacturaPdvBinding.inflate(layoutInflater, parent, false)

        return FacturaViewHolder(binding)
    }

    inner class FacturaViewHolder(val binding: CobranzasFacturaPdvBinding) :
        RecyclerView.ViewHolder(binding.root)


    // HANDLE ITEM EVENTS
    private fun handleFacturaClick(position: Int, view: View) {
        val item = mDataset[position]

        val montoFactura = getMontoPendiente(position)
        /**
         * && binds tighter than ||, so this reads (saldo > 0 and pending > 0) or (negative saldo
         * allowed and pending nonzero). The callback gets !isPagoTotal, the opposite of the row's
         * current full-payment flag.
         */
        if (item.saldo > 0 && montoFactura > 0 || (item.saldo < 0 && MyApp.getInstance().prefsRepository.allowsNegativeSaldo())
            && abs(montoFactura) > 0
        ) {
            callback.onFacturaClick(item.saldo, !item.isPagoTotal, position)
        }
    }

    /**
     * Reports every long click whatever the saldo; returning true marks the long click as handled,
     * so no regular click follows it.
     */
    private fun handleFacturaLongClick(position: Int, view: View): Boolean {
        val item = mDataset[position]

        // Llamar al metodo con los datos del comprobante
        callback.onFacturaLongClick(item, position)

        return true
    }

    /**
     * Uses the same saldo rule as the other payment paths, with no check on the pending amount;
     * the callback also receives itself as an argument.
     */
    private fun handleMontoParcialClick(position: Int, view: View) {
        val item = mDataset[position]
        if (item.saldo > 0 || (item.saldo < 0 && MyApp.getInstance().prefsRepository.allowsNegativeSaldo())
        ) {
            callback.onMontoParcialClick(item.saldo, callback, position)
        }
    }

}
