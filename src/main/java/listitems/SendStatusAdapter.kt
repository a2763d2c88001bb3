/*
 * Shows a fixed list of send-status rows in a RecyclerView, each with a title, a count and a
 * status icon. onCreateViewHolder inflates one binding per row and wraps it in BindingViewHolder.
 * onBindViewHolder fills that binding from dataSet by position. Only a row whose text equals the
 * PEDIDOS group name becomes clickable, and it forwards its item to onItemClick.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSendItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum

class SendStatusAdapter(
    private val dataSet: List<SendStatusItem>,
    private val onItemClick: (SendStatusItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BindingViewHolder(var binding: RowSendItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dataSet.size
    /**
     * Keeps only the most recently inflated binding; each row reaches its own binding through
     * BindingViewHolder.binding.
     */
    lateinit var binding: RowSendItemBinding

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = dataSet[position]
        // The cast holds because onCreateViewHolder only returns BindingViewHolder.
        val holder = viewHolder as BindingViewHolder
        holder.itemView.context
        with(holder.binding) {
            textViewTitle.text = item.text

            textViewQuantity.text = item.quantity.toString()

            // Each status maps to its own drawable. getDrawable can return null, and
            // setImageDrawable then leaves the icon empty.
            val icon = when (item.status) {
                UpdateStatusEnum.COMPLETE -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_check_circle_on)
                UpdateStatusEnum.INCOMPLETE -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_check_circle_off)
                UpdateStatusEnum.FAIL -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_error_circle)
            }
            imageViewIcon.setImageDrawable(icon)

            // This is an exact string match, so the same check decides both the icon's visibility
            // and the two click targets.
            if (item.text == UpdateGroupsEnum.PEDIDOS.groupName) {
                iconVisibility.visibility = View.VISIBLE
                iconVisibility.setOnClickListener {
                    onItemClick(item)
                }

                rootLayout.setOnClickListener {
                    onItemClick(item)
                }
            } else {
                // Recycled rows may carry listeners from earlier binds; clear them along with visibility.
                iconVisibility.visibility = View.GONE
                iconVisibility.setOnClickListener(null)
                rootLayout.setOnClickListener(null)
                rootLayout.isClickable = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowSendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
