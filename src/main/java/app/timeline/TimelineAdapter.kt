/*
 * Shows a list of Seller entries as a vertical timeline in a RecyclerView, with one
 * ListItemTimelineBinding row per entry. bindItem picks one of two layouts by status. A visit row
 * shows code, uppercase name, check-in, visit time, an out-of-route title and a validity marker. A
 * transit row shows only its time and a transit marker. updateItems swaps the whole list and
 * redraws every row.
 */
package app.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemTimelineBinding
import com.fenmelor.masuno.R
import productivity.detail.di.Seller
import java.util.Locale

/**
 * context may be null here, but bindItem dereferences it with !!, so binding any row requires a
 * non-null context.
 */
class TimelineAdapter(mDataset: List<Seller>, context: Context?, showOutOfRoute: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Seller>
    var context: Context?
    val showOutOfRoute: Boolean
    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * inflated row; binding always goes through the holder's own binding.
     */
    lateinit var binding: ListItemTimelineBinding

    init {
        this.items = mDataset
        this.context = context
        this.showOutOfRoute = showOutOfRoute
    }

    inner class TimelineViewHolder(val binding: ListItemTimelineBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is where you inflate the layout (Giving a look to our rows)
        binding = ListItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimelineViewHolder(binding)
    }

    // This method gets called by the RecyclerView
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem((holder as TimelineViewHolder), position)
    }

    fun bindItem(holder: TimelineViewHolder, i: Int) {
        val item = items[i]

        // Every row first resets both line colors to grey, because a recycled holder may still
        // carry a white end set for another position.
        holder.binding.timeline.setLineStyle(0)
        holder.binding.timeline.setEndLineColor(ContextCompat.getColor(context!!, R.color.greyMed2), 0)
        holder.binding.timeline.setStartLineColor(ContextCompat.getColor(context!!, R.color.greyMed2), 0)


        // The first row hides its upward line and the last row hides its downward line by painting
        // them white; in a one-item list both apply to the same row.
        if(i == 0){
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(context!!, R.color.white), 0)
        }
        if(i == items.size-1){
            holder.binding.timeline.setEndLineColor(ContextCompat.getColor(context!!, R.color.white), 0)
        }

        /**We check whether the item is a visit or a transit**/
        if (item.status==0) {
            /**Status 0 is a visit, any other value a transit**/
            holder.binding.textValue2.visibility = View.VISIBLE
            holder.binding.textValue1.visibility = View.VISIBLE
            holder.binding.textSubtitle.visibility = View.VISIBLE
            holder.binding.imageRight.visibility = View.VISIBLE

            holder.binding.textValue2.text = "#" + item.code
            holder.binding.textValue1.text = item.name!!.uppercase(Locale.getDefault())
            holder.binding.textSubtitle.text = context!!.resources.getString(R.string.productividad_checkin, item.checkin)
            // textValue3 stays visible in both branches; only its text changes, between the
            // visit-time and transit-time strings.
            holder.binding.textValue3.text = context!!.resources.getString(R.string.productividad_tiempo_visita, item.visitTime)
            holder.binding.textTitle.text = context!!.resources.getString(R.string.productividad_out_of_route)

            // The out-of-route title shows only when the flag is enabled and item.onRoute is
            // false. A null onRoute throws here.
            if (!item.onRoute!! && showOutOfRoute) holder.binding.textTitle.visibility = View.VISIBLE
            else holder.binding.textTitle.visibility = View.GONE

            /**We get a different marker according to item validation**/
            var drawable: Int =
                when (item.validity) {
                    1 -> R.drawable.ic_marker_valid
                    else -> R.drawable.ic_marker_active
                }
            // Together the two when blocks map validity 1 to ic_marker_valid, 0 to
            // ic_marker_invalid, and any other value, such as 2, to ic_marker_active.
            drawable =
                when (item.validity) {
                    0 -> R.drawable.ic_marker_invalid
                    else -> drawable
                }

            holder.binding.timeline.setMarker(ContextCompat.getDrawable(context!!, drawable))
        } else {
            // Transit rows hide the visit fields, and a recycled holder shows them again only
            // because the visit branch sets them VISIBLE.
            holder.binding.textValue2.visibility = View.GONE
            holder.binding.textValue1.visibility = View.GONE
            holder.binding.textSubtitle.visibility = View.GONE
            holder.binding.imageRight.visibility = View.GONE

            holder.binding.textValue3.text = context!!.resources.getString(R.string.productividad_transito, item.visitTime)
            holder.binding.textTitle.visibility = View.GONE
            holder.binding.timeline.setMarker(ContextCompat.getDrawable(context!!, R.drawable.ic_marker_transit))
        }
    }


    /**
     * Stores the given list reference as-is and redraws all rows through notifyDataSetChanged.
     */
    fun updateItems(items: List<Seller>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one view type, so every holder is a TimelineViewHolder and the cast in
     * onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
