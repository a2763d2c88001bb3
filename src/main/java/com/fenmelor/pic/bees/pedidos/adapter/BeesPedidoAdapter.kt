/*
 * Shows orders as expandable rows, each holding its own nested list of order lines. Each view
 * holder gets a private sub-adapter when it is created. On every bind, that sub-adapter's items
 * are swapped for the order's detail and refreshed, so a recycled row never shows another order's
 * lines. Tapping the amount text or the arrow icon shows or hides the row's detail section and
 * flips the arrow. updateItems replaces the whole list and redraws every row.
 */
package com.fenmelor.pic.bees.pedidos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBeesPedidoClientBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import formatting.CurrencyFormatter

class BeesPedidoAdapter(mDataset: List<BeesPedido>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pedidos: List<BeesPedido> = mDataset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBeesPedidoClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PedidoViewHolder(binding)
        // The nested list gets an empty sub-adapter once per holder. bindPedido later casts the
        // adapter back to BeesPedidosSubitemListUIAdapter, so the adapter set here must stay of
        // that type.
        holder.binding.itemsList.setHasFixedSize(true)
        holder.binding.itemsList.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = BeesPedidosSubitemListUIAdapter(arrayListOf())
        holder.binding.itemsList.adapter = adapter
        return holder
    }

    override fun getItemViewType(position: Int): Int = 1

    override fun getItemCount() = pedidos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPedido(holder as PedidoViewHolder, position)
    }

    fun bindPedido(holder: PedidoViewHolder, position: Int) {
        val pedido = pedidos[position]
        holder.binding.statusText.text = pedido.type + " #" + pedido.orderNumber
        // Only orders whose type matches the localized pedido or devolucion string, ignoring case,
        // show a date title; every other type hides the title.
        if (pedido.type.equals(holder.itemView.context.getString(R.string.bees_pedidos_type_pedido), ignoreCase = true)
            || pedido.type.equals(holder.itemView.context.getString(R.string.bees_pedidos_type_devolucion), ignoreCase = true)
        ) {
            holder.binding.titleText.visibility = View.VISIBLE
            val date: Date?
            val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Reorders the stored year-month-day date into day/month/year. If parsing fails, the
            // title keeps whatever text the recycled view already had.
            try {
                date = formatter.parse(pedido.orderDate)
                val formatter1: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                val newFormat: String = formatter1.format(date)
                holder.binding.titleText.text = newFormat
            } catch (ignored: ParseException) {

            }
        } else {
            holder.binding.titleText.visibility = View.GONE
        }
        // Builds text of the form "$<total> / <hl> HL". Both numbers go through
        // formatCurrencyDigits with 2 digits, and the total then also goes through
        // CurrencyFormatter.
        holder.binding.subtitleText.text = "$" + CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(pedido.totalFinalPrice, 2)) + " / " + NumberUtils.formatCurrencyDigits(pedido.hl, 2) + " HL"
        (holder.binding.itemsList.adapter as BeesPedidosSubitemListUIAdapter).reset()
        (holder.binding.itemsList.adapter as BeesPedidosSubitemListUIAdapter).setItems(pedido.detail)
        holder.binding.itemsList.adapter?.notifyDataSetChanged()
        holder.binding.amountText.setOnClickListener {
            toggleDetails(holder)
        }
        // Listeners are set again on each bind so that a recycled holder toggles the row it now
        // shows. The detail section's visibility is not reset here and carries over from the
        // recycled view.
        holder.binding.iconImage.setOnClickListener(null)
        holder.binding.iconImage.setOnClickListener {
            toggleDetails(holder)
        }
        // Picks the avatar by the exact source string. The CHS source and any unmatched value
        // clear the image.
        when (pedido.source) {
            "BEES" -> {
                holder.binding.avatarImage.setImageResource(R.drawable.ic_bees_without_background)
            }
            "CHS" -> {
                holder.binding.avatarImage.setImageDrawable(null)
            }
            "?" -> {
                holder.binding.avatarImage.setImageResource(R.drawable.ic_shopping)
            }
            "PRE" -> {
                holder.binding.avatarImage.setImageResource(R.drawable.ic_bees_masuno)
            }
            "TEL " -> {
                holder.binding.avatarImage.setImageResource(R.drawable.ic_call)
            }
            else -> {
                holder.binding.avatarImage.setImageDrawable(null)
            }
        }
        holder.binding.avatarImage.requestLayout()
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * Swaps the list reference and redraws every row, because no finer change notification is
     * sent.
     */
    fun updateItems(items: List<BeesPedido>) {
        pedidos = items
        notifyDataSetChanged()
    }

    /**
     * The detail section's visibility is the only toggle state. GONE expands it and shows
     * arrow_up; any other visibility collapses it and shows arrow_down.
     */
    fun toggleDetails(holder: PedidoViewHolder) {
        if (holder.binding.rootLayout.visibility == View.GONE) {
            holder.binding.rootLayout.visibility = View.VISIBLE
            holder.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_up))
        } else {
            holder.binding.rootLayout.visibility = View.GONE
            holder.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down))
        }
    }

    inner class PedidoViewHolder(var binding: RowBeesPedidoClientBinding) : RecyclerView.ViewHolder(binding.root)
}
