/*
 * Renders the lines of one order inside a parent order row, one row per article with its code, its
 * description and a units or packages summary. The parent adapter replaces the list through
 * setItems and then triggers the refresh itself, because setItems sends no notification. Row
 * backgrounds alternate between a tinted color and white by position.
 */
package com.fenmelor.pic.bees.pedidos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PedidoDetailSubitemBinding
import com.fenmelor.masuno.R

class BeesPedidosSubitemListUIAdapter(mDataset: List<BeesPedidoDetail>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<BeesPedidoDetail> = mDataset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PedidoDetailSubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding)
    }

    /**
     * Only replaces the reference. The caller must call notifyDataSetChanged for the new items to
     * show.
     */
    fun setItems(filteredList: List<BeesPedidoDetail>) {
        items = filteredList
    }

    override fun getItemViewType(position: Int) = 1

    fun reset() { }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = items[position]

        val viewHolder = holder as DetailViewHolder

        // A null or empty description marks the article as deleted. The row then shows "#", the
        // article code and the deleted-item string.
        if (current.articleDescription.isNullOrEmpty()) {
            val nameText = "#${current.articleCode} ${
                holder.itemView.context.getString(R.string.bees_pedidos_item_deleted)}"
            viewHolder.binding.nameText.text = nameText
        } else {
            val nameText = "#${current.articleCode} ${current.articleDescription}"
            viewHolder.binding.nameText.text = nameText
        }

        // Even positions get the tinted color and odd positions get white. Both branches set a
        // color, so a recycled row never keeps the wrong one.
        if (position % 2 == 0) {
            viewHolder.binding.itemLayout.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.cobertura_detail_item_without_sell_background1))
        } else {
            viewHolder.binding.itemLayout.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.white))
        }

        // When both units and packages are above zero, the two counts fill separate fields. For
        // example, 3 packages and 1 unit give the plural packages string with "3" and the
        // single-unit string.
        if (current.units > 0 && current.packages > 0) {
            viewHolder.binding.quantityText.visibility = View.GONE
            viewHolder.binding.codeText.visibility = View.VISIBLE
            viewHolder.binding.priceText.visibility = View.VISIBLE

            viewHolder.binding.codeText.text = if (current.packages > 1)
                holder.itemView.context.getString(R.string.bees_pedidos_item_packages_plural, current.packages.toString())
            else
                holder.itemView.context.getString(R.string.bees_pedidos_item_packages_single)
            viewHolder.binding.priceText.text =
                    if (current.units > 1) holder.itemView.context.getString(R.string.bees_pedidos_item_units_plural, current.units.toString())
                    else holder.itemView.context.getString(R.string.bees_pedidos_item_units_single)
        } else {
            // Otherwise one combined field is shown. Positive units take priority, and packages
            // are used only when units are zero or less. With units 0 and packages 0, the row
            // falls through to the single-package string.
            viewHolder.binding.quantityText.visibility = View.VISIBLE
            viewHolder.binding.codeText.visibility = View.GONE
            viewHolder.binding.priceText.visibility = View.GONE

            if (current.units > 0) {
                viewHolder.binding.quantityText.text =
                        if (current.units > 1) holder.itemView.context.getString(R.string.bees_pedidos_item_units_plural, current.units.toString())
                        else holder.itemView.context.getString(R.string.bees_pedidos_item_units_single)
            } else {
                viewHolder.binding.quantityText.text = if (current.packages > 1) holder.itemView.context.getString(R.string.bees_pedidos_item_packages_plural, current.packages.toString())
                    else holder.itemView.context.getString(R.string.bees_pedidos_item_packages_single)
            }
        }

    }

    inner class DetailViewHolder(var binding: PedidoDetailSubitemBinding) : RecyclerView.ViewHolder(binding.root)
}
