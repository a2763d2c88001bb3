/*
 * Draws one row for each beer group product, showing its real total in HL and its share of the
 * overall total as a progress bar and a percentage label. Each row takes a progress drawable
 * chosen by its position. Taps reach MixGeneralCallback only when the list shows the current
 * month.
 */
package app.ui.mixgeneral

import androidx.core.content.ContextCompat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowMixGralCervezaBinding

import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.volumen_mix_general.adapter.MixGeneralGroupProductCervezaUseCaseAdapter
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.HistoricalMonth

class MixGeneralGroupProductAdapter(
    private var mDataset: List<MixGeneralGroupProductCervezaUseCaseAdapter>,
    private val callback: MixGeneralCallback,
    private val historicalMonth: HistoricalMonth,
    private val total: Double
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder. onBindViewHolder uses each
     * holder's own binding instead.
     */
    lateinit var binding: RowMixGralCervezaBinding
    /**
     * There are nine drawables, looked up by row position, so the dataset must hold at most nine
     * items. A tenth row would be out of range.
     */
    private val progressDrawables = listOf(
        R.drawable.progress_bar_custom_progress_gp1,
        R.drawable.progress_bar_custom_progress_gp2,
        R.drawable.progress_bar_custom_progress_gp3,
        R.drawable.progress_bar_custom_progress_gp4,
        R.drawable.progress_bar_custom_progress_gp5,
        R.drawable.progress_bar_custom_progress_gp6,
        R.drawable.progress_bar_custom_progress_gp7,
        R.drawable.progress_bar_custom_progress_gp8,
        R.drawable.progress_bar_custom_progress_gp9)


    override fun getItemViewType(position: Int): Int = 1
    override fun getItemCount(): Int = mDataset.size
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val holder = viewHolder as MixGeneralViewHolder
        holder.binding.progressBar.progressDrawable =
            ContextCompat.getDrawable(
                holder.itemView.context,
                progressDrawables[position])

        val realTotal = item.realTotalGroupProduct
        // Gives the row's share of the total in percent. A total of zero gives 0 instead of
        // dividing by zero. For example, realTotal 25.0 with total 200.0 gives 12.5. The bar is
        // set to 12 because toInt truncates, and the label shows the values rounded to 2 and 1
        // decimals.
        val progress = if (total != 0.0) realTotal * 100 / total else 0.0
        holder.binding.titleText.text = item.groupProduct?.name
        holder.binding.progressBar.progress = progress.toInt()
        holder.binding.valueText.text =
            NumberUtils.roundTo(realTotal, 2).toString() + " HL  (" + NumberUtils.roundTo(progress, 1) + "%)"

        holder.itemView.setOnClickListener { view ->
            onItemClick(item, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowMixGralCervezaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MixGeneralViewHolder(binding)
    }

    private fun onItemClick(
        item: MixGeneralGroupProductCervezaUseCaseAdapter,
        view: View,
    ) {
        // Taps are ignored unless historicalMonth is CURRENT_MONTH.
        if (historicalMonth == HistoricalMonth.CURRENT_MONTH)
            callback.onBeerProductSelected(item)
    }

    class MixGeneralViewHolder(val binding: RowMixGralCervezaBinding) :
        RecyclerView.ViewHolder(binding.root)

}
