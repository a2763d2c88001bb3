package ui.garnetor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MonthlyCoverageRowBinding
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.util.enums.TimeTypeEnum

/**
 * One row per coverage group of the progress page: its name and real against target (monthly
 * values for MONTHLY, daily ones otherwise); a tap goes to the listener.
 */
class AvanceCoberturaAdapter(
    private var coberturas: List<GroupProductCoberturaAdapter>,
    private val listener: OnCoberturaClickListener,
    private val timeType: TimeTypeEnum
) : RecyclerView.Adapter<AvanceCoberturaAdapter.CoberturaViewHolder>() {

    class CoberturaViewHolder(val binding: MonthlyCoverageRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateCoberturas(items: List<GroupProductCoberturaAdapter>) {
        coberturas = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = coberturas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoberturaViewHolder =
        CoberturaViewHolder(MonthlyCoverageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CoberturaViewHolder, position: Int) {
        val item = coberturas[position]
        val cobertura = item.groupProductCobertura
        // A null value counts as 0, and toInt drops any fraction, so 12.9 shows as 12.
        val target = (if (timeType == TimeTypeEnum.MONTHLY) cobertura.targetMonthly else cobertura.targetDaily)?.toInt() ?: 0
        val real = (if (timeType == TimeTypeEnum.MONTHLY) cobertura.realMonthly else cobertura.realDaily)?.toInt() ?: 0
        holder.binding.txtCoberturaName.text = cobertura.name
        holder.binding.txtCoberturaCurrentProgress.text = "$real / $target"
        // Real as a percent of target, rounded down: 3 of 8 gives 37. With target 0 the bar shows
        // 0, avoiding a division by zero.
        holder.binding.progressBar.progress = if (target > 0) real * 100 / target else 0
        // The listener gets the position at bind time, not one read when tapped.
        holder.itemView.setOnClickListener { listener.onCoberturaClick(item, position) }
    }
}
