package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DorveTiaRowBinding
import app.messages.AppConstants
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import com.fenmelor.pic.dorvetia.adapter.IDorveTiaCallback
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The scouted clients list (row_client_scouting). A tap on a row goes to onDorveTiaClick; in the
 * editable list (not the map's) the delete icon deletes and a long press edits. The variedades
 * scouting keeps no address, so its rows show none. The survey icon shows when the client's
 * survey is complete, the sent icon when all its answers were sent.
 */
class ClientScoutingAdapter(
    items: List<ClientScoutingItem>,
    private val callback: IDorveTiaCallback,
    private val isMapList: Boolean,
    private val isVariedades: Boolean
) : RecyclerView.Adapter<ClientScoutingAdapter.ViewHolder>() {

    /**
     * The constructor's list is copied, but updateItems keeps the caller's list itself, so later
     * changes the caller makes to it show up on the next bind.
     */
    private var items: MutableList<ClientScoutingItem> = items.toMutableList()

    class ViewHolder(val binding: DorveTiaRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every row is rebound after a replace. No per-item change is reported, so rows don't animate.
     */
    fun updateItems(list: MutableList<ClientScoutingItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DorveTiaRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The row binding's field names don't follow the layout ids: addressText is textViewName,
        // nameText textViewAddress, phoneText textViewDate, iconBadge the sent icon, iconStatus the survey icon.
        with(holder.binding) {
            addressText.text = item.name
            nameText.text = item.address
            nameText.visibility = if (isVariedades) View.GONE else View.VISIBLE
            codeText.text = "${AppConstants.HASH_SYMBOL}${item.code}"
            // A null date writes an empty string instead of skipping the field, so a recycled row
            // never keeps the previous client's date.
            phoneText.text = item.date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
            iconStatus.visibility = if (item.isCompleted) View.VISIBLE else View.GONE
            iconBadge.visibility = if (item.isSent) View.VISIBLE else View.GONE
            iconImage.visibility = if (isMapList) View.GONE else View.VISIBLE
            // The position is read when the tap happens, not taken from the bound position, so it
            // follows moves. It is NO_POSITION (-1) once the row has left the adapter.
            root.setOnClickListener { callback.onDorveTiaClick(item, holder.bindingAdapterPosition) }
            iconImage.setOnClickListener { callback.onDeleteDorveTiaClick(item, holder.bindingAdapterPosition) }
            root.setOnLongClickListener {
                // The long press is consumed only in the editable list. In the map list it returns
                // false.
                if (!isMapList) callback.onEditDorveTiaClick(item, holder.bindingAdapterPosition)
                !isMapList
            }
        }
    }
}
