/*
 * Fills the nested list of one client's orders with one row per Pedido. Each row shows a type
 * label and color, a running number, the short date, and either the formatted total or the reason
 * no purchase was made. Type codes map to OperationType entries, which carry the label text and
 * color resource. Unknown codes get an empty label and an empty third value.
 */
package com.fenmelor.pic.detailsSendResumeByClient.adapter

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailSubitemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.util.NumberUtils
import formatting.CurrencyFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class OrderDetailsUIAdapter(private var mDataset: List<Pedido>) :
    RecyclerView.Adapter<OrderDetailsUIAdapter.OrderViewHolder>() {

    companion object {
        private const val TIPO_OPERACION_VENTA = 1
        private const val TIPO_OPERACION_PRESUPUESTO = 2
        private const val TIPO_OPERACION_NO_COMPRA = 3
        private const val TIPO_OPERACION_DEVOLUCION = 4
    }

    /**
     * Reduces a dd/MM/yyyy string to day and month. Input in any other shape makes LocalDate.parse
     * throw DateTimeParseException. Both formatters are rebuilt on every call.
     */
    private fun formatShortDate(date: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM")

        return LocalDate.parse(date, inputFormatter)
            .format(outputFormatter)
    }

    inner class OrderViewHolder(val binding: OrderDetailSubitemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {

        val item = mDataset[position]

        setOperationType(holder, item)
        /**
         * Numbering starts at 1 within this client's list, so the first order shows # 1.
         */
        holder.binding.secondValue.text = "# ${position + 1}"
        holder.binding.itemTitle.text = formatShortDate(item.fecha)
        setReasonOrTotal(holder, item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {

        val binding = OrderDetailSubitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OrderViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    private fun setOperationType(holder: OrderViewHolder, order: Pedido) {
        val context = holder.itemView.context

        val operationType = when (order.tipoOperacion) {
            TIPO_OPERACION_VENTA -> OperationType.VENTA
            TIPO_OPERACION_PRESUPUESTO -> OperationType.PRESUPUESTO
            TIPO_OPERACION_NO_COMPRA -> OperationType.NO_COMPRA
            TIPO_OPERACION_DEVOLUCION -> OperationType.DEVOLUCION
            else -> null
        }
        // Unknown codes only blank the label. Text colors are left as they were.
        operationType?.let {
            holder.binding.firstValue.text = it.text
            holder.binding.firstValue.setTextColor(ContextCompat.getColor(context, it.colorResId))
            holder.binding.secondValue.setTextColor(ContextCompat.getColor(context, it.colorResId))
        } ?: run {
            holder.binding.firstValue.text = ""
        }
    }

    private fun setReasonOrTotal(holder: OrderViewHolder, order: Pedido) {

        var reasonOrTotal = ""

        // Stays empty for unknown codes. For sales, quotes and returns, a null result from the
        // formatter also falls back to an empty string.
        when (order.tipoOperacion) {

            TIPO_OPERACION_VENTA,
            TIPO_OPERACION_PRESUPUESTO -> {

                reasonOrTotal = CurrencyFormatter.format(NumberUtils.formatDollars(order.total)) ?: ""

            }

            TIPO_OPERACION_DEVOLUCION -> {

                reasonOrTotal = CurrencyFormatter.format(NumberUtils.formatDollars(order.total)) ?: ""

            }

            TIPO_OPERACION_NO_COMPRA -> {

                // Lowercases the reason, then capitalises its first character, so CLIENTE CERRADO
                // becomes Cliente cerrado. An empty reason stays empty.
                reasonOrTotal = order.motivoNoCompra
                    .lowercase()
                    .replaceFirstChar {
                        char ->
                            char.toString()
                                .uppercase(Locale.ROOT)
                    }

            }
        }

        holder.binding.thirdValue.text = reasonOrTotal
        holder.binding.thirdValue.tooltipText = reasonOrTotal
    }

    override fun getItemCount() = mDataset.size

    /**
     * Labels are fixed strings rather than string resources. colorResId is resolved through
     * ContextCompat at bind time and applied to both the label and the running number.
     */
    enum class OperationType(val text: String, @ColorRes val colorResId: Int) {
        VENTA("Pedido", R.color.estadoPedidos),
        PRESUPUESTO("Presupuesto", R.color.estadoPresupuesto),
        NO_COMPRA("No Compra", R.color.estadoNoCompra),
        DEVOLUCION("Devolución", R.color.estadoDevoluciones),
    }
}
