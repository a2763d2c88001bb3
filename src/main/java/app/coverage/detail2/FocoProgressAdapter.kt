/*
 * Lists Foco entries as rows, each showing progress toward its monthly or daily target, a logo and
 * a status button, and passes taps to a FocoClickListener. Every row uses one layout and one
 * holder. Binding follows the same value and status rules as the coverage detail header.
 */
package app.coverage.detail2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowFocoItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.bumptech.glide.Glide

/**
 * The time type picks monthly or daily figures for every row, and callback receives row taps.
 */
class FocoProgressAdapter(
    val dataSet: List<Foco>,
    val timeType: TimeTypeEnum,
    val callback: FocoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RowFocoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FocoViewHolder(binding)
    }

    /**
     * Only one view type exists and onCreateViewHolder always returns a FocoViewHolder, so this
     * cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindFoco(holder as FocoViewHolder, position)
    }

    fun bindFoco(viewHolder: FocoViewHolder, position: Int) {
        val focusAdapter = dataSet[position]

        // Null targets or real values become 0.
        val targetValue = if (this.timeType == TimeTypeEnum.MONTHLY) focusAdapter.targetMonthly?.toInt() ?: 0 else focusAdapter.targetDaily?.toInt() ?: 0
        val realValue = if (this.timeType == TimeTypeEnum.MONTHLY) focusAdapter.realMonthly?.toInt() ?: 0 else focusAdapter.realDaily?.toInt() ?: 0

        viewHolder.binding.subtitleText.text = focusAdapter.name

        // Integer percent, 0 unless both values are positive, which avoids dividing by zero. For
        // example, 5 of 20 gives 25.
        viewHolder.binding.progressBar.progress = if (realValue > 0 && targetValue > 0) realValue * 100 / targetValue else 0
        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
            viewHolder.itemView.context,
            R.drawable.progress_bar_custom_progress_on_way
        )

        Glide.with(viewHolder.itemView.context)
            .load(focusAdapter.urlLogo)
            .centerInside()
            .placeholder(R.drawable.genericos)
            .into(viewHolder.binding.icon)

        // The lambda captures this row's Foco and the position it was bound at.
        viewHolder.itemView.setOnClickListener {
            this.callback.onFocoClick(focusAdapter, position)
        }

        viewHolder.binding.titleText.text = "$realValue/$targetValue"
        // On the way when below target, completed at or above it.
        if (realValue < targetValue) {
            viewHolder.binding.button.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.primary_dark
                )
            )
            viewHolder.binding.button.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_monthly_on_way
            )
        } else {
            viewHolder.binding.button.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.cobertura_status_completed_background
                )
            )
            viewHolder.binding.button.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_monthly_completed
            )
        }
        // Runs after the branch above, so a zero target always shows not scheduled, even for 0/0.
        if (targetValue == 0) {
            viewHolder.binding.button.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.cobertura_status_not_scheduled_background
                )
            )
            viewHolder.binding.button.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_daily_not_scheduled
            )
        }
        // The button only displays status and does not take taps itself.
        viewHolder.binding.button.isClickable = false
    }

    inner class FocoViewHolder(var binding: RowFocoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
