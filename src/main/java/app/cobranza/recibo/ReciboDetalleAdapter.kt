/*
 * Binds receipt preview rows into a RecyclerView and styles each row by its enum value. Invoice
 * rows show a tappable image, and that tap goes back through the callback with the row and its
 * position. Payment rows use a darker label, and they show a third text line only for a non-cash
 * payment that has an observation. The list is fixed at construction, and every row uses the same
 * layout.
 */
package app.cobranza.recibo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCobranzasReporteReciboPreviewBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.gestionventas.cobranzas.adapter.IReporteReciboDetalleCallback
import com.fenmelor.pic.util.enums.CobranzaReporteReciboPreviewEnum
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum

class ReciboDetalleAdapter(
    mDataset: List<CobranzasReporteReciboPreviewAdapter>,
    private val callback: IReporteReciboDetalleCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ReciboViewHolder(var binding: RowCobranzasReporteReciboPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the most recently inflated row binding; each holder keeps its own, and binding
     * reads go through the holder.
     */
    lateinit var binding: RowCobranzasReporteReciboPreviewBinding
    private var items = mDataset

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever returns a ReciboViewHolder.
        val holder = viewHolder as ReciboViewHolder
        val mContext = holder.itemView.context

        // The label gets a trailing colon and space, so a payment type of "X" appears as "X: "
        // beside its amount.
        holder.binding.textSecond.text = "${item.numeroComprobanteOTipoPago}: "
        holder.binding.textFirst.text = item.montoCobradoFacturaOTipoPago

        when (item.reporteReciboPreviewEnum) {
            CobranzaReporteReciboPreviewEnum.FACTURAS -> {
                holder.binding.textSecond.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text))
                holder.binding.textThird.visibility = View.GONE
                holder.binding.imageView.visibility = View.VISIBLE
            }
            CobranzaReporteReciboPreviewEnum.RECIBOS -> {

                holder.binding.textSecond.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.primary_dark
                    )
                )
                holder.binding.textThird.text = item.observacionTipoPago
                // Hidden first so a recycled view that showed the line earlier does not keep it
                // visible; only the branch below can show it again.
                holder.binding.textThird.visibility = View.GONE

                // The comparison ignores case, so a payment type matching the cash enum's value in
                // any casing keeps the observation hidden even if one exists.
                if (item.numeroComprobanteOTipoPago.equals(CobranzaTipoPagoEnum.EFECTIVO.value, true)) {
                    holder.binding.textThird.visibility = View.GONE
                } else if (!item.observacionTipoPago.isNullOrEmpty()) {
                    holder.binding.textThird.visibility = View.VISIBLE
                }

                holder.binding.imageView.visibility = View.GONE
            }
        }

        // A new listener replaces the old one on each bind and captures this bind's position,
        // which is then used to read the item back from the list.
        holder.binding.imageView.setOnClickListener { onItemImageClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowCobranzasReporteReciboPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReciboViewHolder(binding)
    }

    private fun onItemImageClick(position: Int, view: View) {
        val item = items[position]
        callback.onImageFacturaPedidoItemClick(item, position)
    }
}
