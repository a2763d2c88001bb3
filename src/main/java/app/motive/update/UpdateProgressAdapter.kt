/*
 * Shows a list of update steps in a RecyclerView, each row with its text and a status icon.
 * Callers append steps with addItem, set every step back to INCOMPLETE with resetStatuses, and
 * report progress with updateItem. The adapter edits the list it was given in place, so the
 * caller's list and the shown rows stay the same.
 */
package app.motive.update

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUpdateBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.update.adapter.UpdateProgressItem
import com.fenmelor.pic.util.enums.UpdateStatusEnum

class UpdateProgressAdapter(private val mDataSet: MutableList<UpdateProgressItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addItem(item: UpdateProgressItem) {
        mDataSet.add(item)
        notifyDataSetChanged()
    }

    fun resetStatuses() {
        mDataSet.forEach { it.status = UpdateStatusEnum.INCOMPLETE }
        notifyDataSetChanged()
    }

    /**
     * Items are matched by text. Only the first match changes and only that row is redrawn. If
     * nothing matches, nothing changes.
     */
    fun updateItem(itemToUpdate: UpdateProgressItem) {
        mDataSet.forEachIndexed { index, item ->
            if (item.text == itemToUpdate.text) {
                item.status = itemToUpdate.status
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataSet[position]
        (viewHolder as UpdateProgressViewHolder).bind(item)
    }

    private lateinit var binding: RowUpdateBinding

    protected inner class UpdateProgressViewHolder(val binding: RowUpdateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: UpdateProgressItem) {
            val context = itemView.context
            binding.apply {
                text.text = item.text
                // COMPLETE, INCOMPLETE and FAIL each get their own drawable. Because this when is
                // used as an expression, any new status value needs a branch here.
                icon.setImageDrawable(when (item.status) {
                    UpdateStatusEnum.COMPLETE -> ContextCompat.getDrawable(context, R.drawable.ic_check_circle_on)
                    UpdateStatusEnum.INCOMPLETE -> ContextCompat.getDrawable(context, R.drawable.ic_check_circle_off)
                    UpdateStatusEnum.FAIL -> ContextCompat.getDrawable(context, R.drawable.ic_error_circle)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // The field keeps only the latest inflated binding, while each holder keeps its own.
        binding = RowUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpdateProgressViewHolder(binding)
    }
}
