package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconsHeaderBinding
import app.messages.AppConstants
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse

/**
 * The nearby points of sale (row_nearby_client): name, code and address of each, a tap goes to the
 * listener.
 */
class PdvListAdapter(
    private val items: List<PDVsCercanosGPSResponse>,
    private val listener: PdvClickListener
) : RecyclerView.Adapter<PdvListAdapter.ViewHolder>() {

    class ViewHolder(val binding: IconsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * DataBindingUtil casts to the type expected here, so row_nearby_client's generated binding
     * must be IconsHeaderBinding or this throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_nearby_client, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pdv = items[position]
        // labelThird is txt_client_item_name, labelSecond txt_client_item_fantasy, labelFirst txt_client_item_address.
        holder.binding.labelThird.text = pdv.nombre
        holder.binding.labelSecond.text = "${AppConstants.HASH_SYMBOL}${pdv.clienteId}"
        holder.binding.labelFirst.text = pdv.direccion
        // The lambda captures this bind's pdv, so a recycled row always reports the item it now
        // shows.
        holder.binding.root.setOnClickListener { listener.onPdvClick(pdv) }
    }
}
