/*
 * Shows BeesClientDaily records in a RecyclerView along the same path as the monthly list.
 * onCreateViewHolder inflates the daily row binding, and onBindViewHolder casts to DailyViewHolder
 * and calls bindDaily, which fills the texts, stripes the background and styles the type button
 * from daily.type. The fantasy name comes from each record itself rather than from a separate map.
 * updateData replaces the list and redraws all rows, and a tap on the row reaches
 * callback.onSelected.
 */
package app.clients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.RowBeesDetailClientDailyTempBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.bees.detail.BeesClientDailyListener
import com.fenmelor.pic.model.bees.BeesClientDaily
import com.fenmelor.pic.model.bees.BeesClientType

class DailyClientAdapter(mDataset: List<BeesClientDaily>, private val callback: BeesClientDailyListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swapped whole by updateData and read by getItemCount and bindDaily.
     */
    private var items: List<BeesClientDaily> = mDataset

    companion object {
        const val ITEM_CLIENT = 1
    }

    inner class DailyViewHolder(val binding: RowBeesDetailClientDailyTempBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun bindDaily(holder: DailyViewHolder, position: Int) {
        val daily = items[position]
        holder.binding.apply {
            textFourth.text = "#${daily.codeClient} - ${daily.nameClient}"
            // The fantasy name shows only when it is non-empty and differs from nameClient, e.g. a
            // record whose two names are equal gets the third line hidden.
            if (daily.nameClient!=daily.fantasyName && daily.fantasyName.isNotEmpty()){
                textThird.text = daily.fantasyName
                textThird.visibility = View.VISIBLE
            }else{
                textThird.visibility = View.GONE
            }

            textSecond.text = daily.addressClient
            // Even positions are white and odd ones use the tinted color.
            if (position % 2 == 0) {
                container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            } else {
                container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cobertura_detail_item_without_sell_background1))
            }

            // A type matching none of the three leaves the button's style, tint and text as the
            // recycled row had them.
            val type = daily.type
            if (type==BeesClientType.DIGITAL.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_digital_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_digitalizados)
                    text = holder.itemView.context.getString(R.string.bees_client_type_digital)
                }
            }else if (type==BeesClientType.HYBRID.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_hybrid_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_hibridos)
                    text = holder.itemView.context.getString(R.string.bees_client_type_hybrid)
                }
            }else if (type==BeesClientType.NODIGITAL.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_nodigital_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_ccc)
                    text = holder.itemView.context.getString(R.string.bees_client_type_nodigital)
                }
            }
            // One decimal in the default locale, e.g. 12.04 becomes "12.0%".
            textFirst.text = "${String.format("%.1f", daily.digitalizationPercent)}%"
            button.requestLayout()

            // Only the row gets a listener here; the button has none of its own.
            holder.itemView.setOnClickListener {
                callback.onSelected(daily)
            }
        }
    }

    /**
     * Tints the view's current background drawable with the resolved color resource.
     */
    fun tintButtonBackground(context: Context, view: View, color: Int){
        view.background.setTint(ContextCompat.getColor(context, color))
    }

    /**
     * notifyDataSetChanged carries no per-item changes, so every visible row is rebound.
     */
    fun updateData(items: List<BeesClientDaily>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * A single view type, so the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_CLIENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBeesDetailClientDailyTempBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindDaily(viewHolder as DailyViewHolder, position)
    }

}
