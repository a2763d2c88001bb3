/*
 * Binds one card per client group, and each card holds a nested list of that client's orders that
 * opens and closes in place. Rows with a client show the name, code, order count and the profile
 * or send buttons that the constructor flags allow. Rows without a client are tinted with error
 * colors and offer a delete action. Both paths finish in bindTotals, which writes the money total
 * into orderDate. Expanded state lives on the item itself, so toggling updates the views directly
 * and the state survives rebinding.
 */
package com.fenmelor.pic.detailsSendResumeByClient.adapter

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrdersByClientRowBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import formatting.CurrencyFormatter

/**
 * The three callbacks receive the whole row item. hideProfile, sendEnabled and deleteEnabled
 * decide which buttons appear, and they apply to every row.
 */
class ClientOrdersAdapter(
    private var mDataset: List<OrdersByClientItem>,
    private val onSendOrder: Function1<OrdersByClientItem, Unit>,
    private val onGoToProfile: Function1<OrdersByClientItem, Unit>,
    private val onDeleteOrders: Function1<OrdersByClientItem, Unit>,
    private val hideProfile: Boolean,
    private val sendEnabled: Boolean,
    private val deleteEnabled: Boolean
) : RecyclerView.Adapter<ClientOrdersAdapter.ClientViewHolder>() {

    /**
     * These codes are compared with Pedido.tipoOperacion. Code 3 has no constant here, so those
     * orders never count toward the totals.
     */
    companion object {
        private const val TIPO_OPERACION_VENTA = 1
        private const val TIPO_OPERACION_PRESUPUESTO = 2
        private const val TIPO_OPERACION_DEVOLUCION = 4
    }

    inner class ClientViewHolder(val binding: OrdersByClientRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated layout, so bindClient can restore them when it reuses
         * a holder that was earlier tinted for a missing client.
         */
        val defaultCardColor = binding.card.cardBackgroundColor
        val defaultOrderCountColors = binding.orderCount.textColors
        val defaultClientNameColors = binding.clientName.textColors
        val defaultTitleTextColors = binding.titleText.textColors
        val defaultOrderTotalColors = binding.orderTotal.textColors
    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {

        val item = mDataset[position]

        if (item.client != null) {

            bindClient(holder, item)

        } else {

            bindMissingClient(holder, item)

        }

        // A fresh nested adapter on every bind keeps the inner list in step with the new item of
        // the recycled holder.
        holder.binding.ordersList.adapter = OrderDetailsUIAdapter(item.ordersList)
        // Expanded state comes from the item, not the holder, so a recycled row shows the right
        // state for its data.
        holder.binding.netLayout.visibility = if (item.expanded) View.VISIBLE else View.GONE
        holder.binding.icon.setImageResource(if (item.expanded) R.drawable.arrow_up else R.drawable.arrow_down)
        holder.binding.statusText.text = holder.itemView.context.getString(
            if (item.expanded) R.string.ocultar_pedidos else R.string.ver_pedidos
        )

        // Toggle subitems visibility
        holder.binding.icon.setOnClickListener {
            toggleOrdersList(holder, item)
        }

        holder.binding.statusText.setOnClickListener {
            toggleOrdersList(holder, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {

        val binding = OrdersByClientRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = ClientViewHolder(binding)

        with(holder.binding.ordersList) {

            // The nested list starts empty here; onBindViewHolder later supplies the real orders
            // for the bound item.
            setHasFixedSize(true)

            // The layout manager is set once per holder. Binding and toggling only swap adapters.
            layoutManager =
                LinearLayoutManager(holder.itemView.context)

            adapter =
                OrderDetailsUIAdapter(arrayListOf())

        }

        return holder
    }

    private fun toggleOrdersList(holder: ClientViewHolder, item: OrdersByClientItem) {

        // Se crea un adaptador nuevo en cada llamada: el RecyclerView de pedidos esta dentro de cada fila del RecyclerView principal
        val context = holder.itemView.context

        holder.binding.ordersList.adapter = OrderDetailsUIAdapter(item.ordersList)

        // Flips item.expanded and edits only this holder's views, without notifying the adapter,
        // so no rebind occurs.
        if (item.expanded) {

            holder.binding.netLayout.visibility = View.GONE
            item.expanded = false
            holder.binding.icon.setImageResource(R.drawable.arrow_down)
            holder.binding.statusText.text = context.getString(R.string.ver_pedidos)

        } else {

            holder.binding.netLayout.visibility = View.VISIBLE
            item.expanded = true
            holder.binding.icon.setImageResource(R.drawable.arrow_up)
            holder.binding.statusText.text = context.getString(R.string.ocultar_pedidos)

        }

    }

    private fun applyMissingClientColors(holder: ClientViewHolder, item: OrdersByClientItem) {

        val onErrorContainer = ContextCompat.getColor(holder.itemView.context, R.color.on_error_container)

        // Only rows without a client are tinted. For a row with a client this call changes
        // nothing.
        if (item.client != null) return

        holder.binding.card.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.error_container))
        holder.binding.orderCount.setTextColor(onErrorContainer)
        holder.binding.clientName.setTextColor(onErrorContainer)
        holder.binding.titleText.setTextColor(onErrorContainer)
        holder.binding.orderTotal.setTextColor(onErrorContainer)

    }

    @SuppressLint("SetTextI18n")
    private fun bindClient(holder: ClientViewHolder, item: OrdersByClientItem) {

        holder.binding.clientName.text = item.client?.nombre
        holder.binding.orderCount.text = "# ${item.client?.codigo}"
        // orderTotal holds the number of orders. The money amount is written to orderDate by
        // bindTotals.
        holder.binding.orderTotal.text = "${item.ordersList.size}"

        // Colors are reset to the captured defaults, which undoes any error tint left from a
        // missing-client row bound earlier in this holder.
        holder.binding.card.setCardBackgroundColor(holder.defaultCardColor)
        holder.binding.orderCount.setTextColor(holder.defaultOrderCountColors)
        holder.binding.clientName.setTextColor(holder.defaultClientNameColors)
        holder.binding.titleText.setTextColor(holder.defaultTitleTextColors)
        holder.binding.orderTotal.setTextColor(holder.defaultOrderTotalColors)


        // item.client is non-null whenever this method runs, so the else branch is reached only
        // when hideProfile is true.
        if (!hideProfile && item.client != null) {

            holder.binding.viewButton.visibility = View.VISIBLE

            // Enabled state and full alpha are restored because the else branch may have disabled
            // this recycled button.
            holder.binding.viewButton.isEnabled = true

            holder.binding.viewButton.alpha = 1f

            holder.binding.viewButton.setOnClickListener {
                onGoToProfile.invoke(item)
            }

            holder.binding.shareButton.visibility = if (!sendEnabled) View.GONE else View.VISIBLE

            // The click still checks sendEnabled, even though the button is hidden when it is
            // false.
            holder.binding.shareButton.setOnClickListener {
                if (sendEnabled) onSendOrder.invoke(item)
            }

            holder.binding.detailButton.visibility = View.GONE

        } else {

            // The profile button stays visible but is disabled and dimmed to half opacity.
            with(holder.binding.viewButton) {
                isEnabled = false
                setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.inactive_button))
                alpha = 0.5f
                visibility = View.VISIBLE
            }

            holder.binding.shareButton.visibility = View.GONE

            holder.binding.detailButton.visibility = View.GONE


        }

        bindTotals(holder, item)

    }

    private fun bindMissingClient(holder: ClientViewHolder, item: OrdersByClientItem) {

        val context = holder.itemView.context

        applyMissingClientColors(holder, item)

        holder.binding.clientName.maxLines = 2
        holder.binding.clientName.text =
            context.getString(R.string.no_existe_cliente).uppercase()

        holder.binding.orderCount.setTypeface(null, Typeface.NORMAL)
        // Requires at least one order. first() throws NoSuchElementException on an empty list, and
        // the clienteCodigo of that first order fills the message.
        holder.binding.orderCount.text =
            context.getString(
                R.string.msj_explicativo_del_error,
                item.ordersList.first().clienteCodigo
            )
        holder.binding.viewButton.visibility = View.GONE
        holder.binding.shareButton.visibility = View.GONE

        if (deleteEnabled) holder.binding.detailButton.visibility = View.VISIBLE

        holder.binding.detailButton.setOnClickListener {
            onDeleteOrders.invoke(item)
        }

        holder.binding.orderTotal.text = "${item.ordersList.size}"

        bindTotals(holder, item)

    }

    /**
     * Sums the order totals for each operation type and writes the formatted result to orderDate.
     * Sales and quotes are always included, and returns adjust the figure according to the item
     * flags.
     */
    private fun bindTotals(holder: ClientViewHolder, item: OrdersByClientItem) {

        val valorPedidoDevolucion = item.ordersList.filter { it.tipoOperacion == TIPO_OPERACION_DEVOLUCION}.sumOf { it.total }
        val valorPedidoPresupuesto = item.ordersList.filter { it.tipoOperacion == TIPO_OPERACION_PRESUPUESTO}.sumOf { it.total }
        val valorPedidoVenta = item.ordersList.filter { it.tipoOperacion == TIPO_OPERACION_VENTA}.sumOf { it.total }

        when {

            // restarDevolucion is checked first, so it wins when both flags are true. Example:
            // sales 100, quotes 50 and returns 30 give 120 here, 180 when only sumarDevolucion is
            // set, and 150 when neither flag is set.
            item.restarDevolucion -> {

                val resultadoDevolucion = CurrencyFormatter.format(NumberUtils.formatDollars(valorPedidoVenta.plus(valorPedidoPresupuesto).minus(valorPedidoDevolucion)))

                holder.binding.orderDate.text = resultadoDevolucion

            }

            item.sumarDevolucion -> {

                val resultadoDevolucion = CurrencyFormatter.format(NumberUtils.formatDollars(valorPedidoVenta.plus(valorPedidoPresupuesto).plus(valorPedidoDevolucion)))

                holder.binding.orderDate.text = resultadoDevolucion

            }

            else -> {

                val resultado = CurrencyFormatter.format(NumberUtils.formatDollars(valorPedidoVenta.plus(valorPedidoPresupuesto)))

                holder.binding.orderDate.text = resultado

            }

        }

    }

    /**
     * The row count is the number of client groups passed in.
     */
    override fun getItemCount() = mDataset.size
}
