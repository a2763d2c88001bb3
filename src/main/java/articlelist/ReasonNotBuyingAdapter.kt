/*
 * Shows reasons for not buying, one text row each. A tapped reason is reported, together with its
 * position, to the IReasonNotBuyingCallback. Rows are built through view binding, and each holder
 * keeps the binding it was created with.
 */
package articlelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowReasonNotBuyingBinding
import com.fenmelor.pic.orders.adapter.IReasonNotBuyingCallback

class ReasonNotBuyingAdapter(
    private var mDataset: List<ReasonNotBuyingListAdapter>,
    private val callback: IReasonNotBuyingCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the last inflated row's binding; bound rows use each holder's own binding.
     */
    lateinit var binding: RowReasonNotBuyingBinding

    /**
     * Crea un nuevo ViewHolder inflando el layout asociado
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowReasonNotBuyingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    /**
     * Asigna los datos a las vistas del ViewHolder
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val item = mDataset[pos]
        val holder = viewHolder as ReasonViewHolder

        holder.binding.reasonText.text = item.motivo

        // The listener captures the position at bind time and reads the item from mDataset when
        // tapped.
        holder.binding.reasonContainer.setOnClickListener {
            callback.onReasonNotBuyingClick(mDataset[pos], pos)
        }
    }

    /**
     * Retorna el tamaño de la lista de datos
     */
    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class ReasonViewHolder(
        val binding: RowReasonNotBuyingBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
