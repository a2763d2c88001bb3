/*
 * Shows a list of strings as one text row each, inside the expandable rows of DraroTiaAdapter. The
 * owner replaces the list through setItems and then calls notifyDataSetChanged itself, since
 * setItems does not notify.
 */
package app.coverage.detail

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowGarneTorDetailSubitemBinding

class DraroTiaSubitemAdapter(private var mDataset: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int = 1

    override fun getItemCount(): Int = mDataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubitemHolder(
            RowGarneTorDetailSubitemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindText(viewHolder as SubitemHolder, position)
    }

    private fun bindText(holder: SubitemHolder, position: Int) {
        val item = mDataset[position]
        // Only strings that contain the span style marker are parsed as HTML. Any other string is
        // shown as written, so tags in it appear literally.
        if (!item.contains("<span style=")) {
            holder.binding.valueText.text = item
        } else {
            holder.binding.valueText.text = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    fun clear() {
    }

    fun setItems(filteredList: List<String>) {
        // The items are copied into a new list, so later changes to the caller's list do not alter
        // the rows shown here.
        this.mDataset = filteredList.toMutableList()
    }

    inner class SubitemHolder(val binding: RowGarneTorDetailSubitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
