package com.fenmelor.pic.gestionventas.cobranzas.adapter

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CobranzasReciboRowBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

class CobranzasReporteRecibosUIAdapter(
    var mDataset: List<CobranzasReporteRecibosAdapter>,
    val callback: IReportesReciboCallback,
    val showRazonSocial: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: CobranzasReciboRowBinding

    override fun getItemCount(): Int = mDataset.size

    /**
     * Every bound row resets the tint, visibility and click listeners, so recycled views never
     * keep state from an earlier row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val holder = viewHolder as ReciboViewHolder

        holder.binding.apply {
            val ctx = holder.itemView.context
            statusLabel.text = "${ctx.getString(R.string.numero_recibo_)} ${item.recibo.numeroRecibo}"
            dateLabel.text = "${ctx.getString(R.string.fecha_)} ${DateUtil.formatDateSlashes(item.recibo.fecha)}"
            // A null formatted amount shows as an empty string after the currency sign.
            titleLabel.text = "${ctx.getString(R.string.cobrado_)} $${NumberUtils.formatCurrency(item.totalCobrado) ?: ""}"
            // The share button colour shows whether the receipt has already been sent.
            if(item.recibo.isSent){
                acceptButton.backgroundTintList = ContextCompat.getColorStateList(ctx, R.color.send_color_state)
                }else{
                    acceptButton.backgroundTintList = ContextCompat.getColorStateList(ctx,
                        R.color.accent)
            }
            cancelButton.setOnClickListener {
                // The listener captures the position at bind time, so mDataset must not change
                // without a rebind, or clicks go to the wrong item.
                callback.onViewClick(mDataset[position], position)
            }
            acceptButton.setOnClickListener {
                val recibo = mDataset[position]
                callback.onSharedClick(recibo, position, recibo.recibo.isSent)
            }
            if (showRazonSocial) {
                amountLabel.visibility = View.VISIBLE
                amountLabel.text = item.razonSocial
            } else {
                amountLabel.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field holds only the last row inflated; each row's own binding lives in its
        // ViewHolder.
        binding = CobranzasReciboRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReciboViewHolder(binding)
    }

    /**
     * Serializable so the callback can be put into a Bundle together with the fragment arguments.
     */
    interface IReportesReciboCallback : Serializable {
        fun onViewClick(recibo: CobranzasReporteRecibosAdapter, position: Int)
        fun onSharedClick(recibo: CobranzasReporteRecibosAdapter, position: Int, sent: Boolean)
    }

    inner class ReciboViewHolder(var binding: CobranzasReciboRowBinding) :
        RecyclerView.ViewHolder(binding.root)

}
