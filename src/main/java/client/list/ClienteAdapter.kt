/*
 * Shows a list of Cliente rows in a RecyclerView, each inflated from one row binding and filled in
 * bindItem with code, name and address while the other text view and the button are hidden. Rows
 * alternate between white and a tinted background by position parity. Tapping a row passes its
 * Cliente to the callback. updateItems swaps in a new list and redraws every row.
 */
package client.list

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBeesDetailClientMonthlyBinding
import com.fenmelor.masuno.marketplace.detail.ClienteSelectedListener
import com.fenmelor.pic.model.Cliente

class ClienteAdapter(
    mDataset: List<Cliente>,
    private val callback: ClienteSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder call, so it only refers to the most recently inflated
     * row; each row keeps its own binding in its ClienteViewHolder.
     */
    private lateinit var binding: RowBeesDetailClientMonthlyBinding

    private var items: List<Cliente> = mDataset

    override fun getItemViewType(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        binding = RowBeesDetailClientMonthlyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ClienteViewHolder(binding)
    }

    inner class ClienteViewHolder(val binding: RowBeesDetailClientMonthlyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever returns a ClienteViewHolder.
         */
        bindItem(viewHolder as ClienteViewHolder, position)
    }

    fun bindItem(holder: ClienteViewHolder, position: Int) {
        val cliente = items[position]

        // For example, codigo 42 gives "#42 - " followed by the name.
        holder.binding.textViewFourth.text = "#${cliente.codigo} - ${cliente.nombre}"
        holder.binding.textViewThird.visibility = View.GONE
        holder.binding.textViewSecond.text = cliente.direccion

        // Even positions (0, 2, 4) get white and odd ones the tinted color; both branches set a
        // color because recycled views would otherwise keep an earlier row's background.
        if (position % 2 == 0) {
            holder.binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.fenmelor.masuno.R.color.white
                )
            )
        } else {
            holder.binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.fenmelor.masuno.R.color.cobertura_detail_item_without_sell_background1
                )
            )
        }
        holder.binding.button.visibility = View.GONE
        holder.binding.textViewFirst.visibility = View.GONE
        holder.binding.button.requestLayout()

        // Listeners are set again on each bind, so a recycled view reports the Cliente now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            callback.onClienteSelected(cliente)
        }

        holder.binding.button.setOnClickListener {
            callback.onClienteSelected(cliente)
        }

    }

    fun updateItems(items: List<Cliente>) {
        this.items = items
        // Redraws all rows, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
