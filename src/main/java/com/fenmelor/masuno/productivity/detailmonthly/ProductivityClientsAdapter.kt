/*
 * Shows monthly productivity clients in a RecyclerView, one row each, with the client name as
 * subtitle and the code, prefixed by '#', as title. Rows alternate background colours and always
 * hide their icon. updateClients swaps in a new list and redraws everything.
 */
package com.fenmelor.masuno.productivity.detailmonthly

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import app.databinding.RowProductivityMonthlyClientsBinding

class ProductivityClientsAdapter(
    private var mDataset: List<ProductivityMonthlyClient>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; rows are filled through each holder's own
     * binding, not this field.
     */
    private lateinit var binding: RowProductivityMonthlyClientsBinding

    inner class ClientViewHolder(val binding: RowProductivityMonthlyClientsBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateClients(items: List<ProductivityMonthlyClient>) {
        this.mDataset = items
        /**
         * Every row is redrawn because the whole list is replaced, with no per-item diff.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ClientViewHolder instances.
        bindClient(holder as ClientViewHolder, position)
    }

    fun bindClient(holder: ClientViewHolder, position: Int) {
        val item = mDataset[position]
        holder.binding.subtitleText.text = item.clientName
        holder.binding.titleText.text = "#${item.clientCode}"
        // Odd positions get white and even ones grey_100, so positions 0, 1, 2 are grey, white,
        // grey; both branches set a colour because a recycled view keeps its previous one.
        if (position % 2 == 1) {
            holder.binding.container.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.white)
            )
        } else {
            holder.binding.container.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.grey_100)
            )
        }
        holder.binding.icon.visibility = View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = RowProductivityMonthlyClientsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ClientViewHolder(binding)
    }

}
