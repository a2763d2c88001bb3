/*
 * Lists one row per date with its total, status icons, a click action and a long-press menu for
 * repeating that date's orders. Each row is bound from a HistoricalOperationDateListAdapter item.
 * Every user action is reported to the IHistoricalOperationDateCallback along with the item and
 * its position.
 */
package articlelist

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import config.FeatureFlags
import app.databinding.RowHistoricalOperationDateBinding
import formatting.CurrencyFormatter
import com.fenmelor.masuno.R
import com.fenmelor.pic.orders.adapter.IHistoricalOperationDateCallback
import com.fenmelor.pic.util.NumberUtils

class HistoricalOperationDateAdapter(
    private var mDataset: List<HistoricalOperationDateListAdapter>,
    private val callback: IHistoricalOperationDateCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; bound rows use each holder's own binding.
     */
    lateinit var binding: RowHistoricalOperationDateBinding

    /**
     * Crea un nuevo ViewHolder inflando el layout asociado
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowHistoricalOperationDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoricalOperationDateViewHolder(binding)
    }

    /**
     * Asigna los datos a las vistas del ViewHolder
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val item = mDataset[pos]
        val holder = viewHolder as HistoricalOperationDateViewHolder
        val ctx = viewHolder.itemView.context

        holder.binding.dayText.setText(item.fecha)
        // The total passes through NumberUtils and then CurrencyFormatter. The resulting text sets
        // the color: any '-' in it marks the total as negative.
        val formattedTotal = CurrencyFormatter.format(NumberUtils.formatDollars(item.totalPrecioByFecha))
        holder.binding.operationText.setText(formattedTotal)

        if (holder.binding.operationText.text.contains('-')) {
            val color = ContextCompat.getColor(ctx,R.color.negative_total)
            holder.binding.operationText.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(ctx, R.color.normal_total_of_date)
            holder.binding.operationText.setTextColor(color)
        }

        // The center icon shows when the date has unconfirmed or unsaved orders; the right icon
        // follows the review flag alone.
        if (item.withUnconfirmedOrders || item.withUnsavedOrders) {
            holder.binding.centerIcon.setVisibility(View.VISIBLE)
        } else {
            holder.binding.centerIcon.setVisibility(View.GONE)
        }

        if (item.withOrdersToReview) {
            holder.binding.rightIcon.setVisibility(View.VISIBLE)
        } else {
            holder.binding.rightIcon.setVisibility(View.GONE)
        }


        // Both listeners capture the position at bind time and read the item from mDataset at that
        // index when triggered.
        holder.binding.contentLayout.setOnClickListener {
            callback.onHistoricalOperationDateClick(mDataset[pos], pos)
        }

        holder.binding.contentLayout.setOnLongClickListener {
            val dateItem = mDataset[pos]
            // Menu para repetir pedidos
            val popup = PopupMenu(ctx, holder.itemView, Gravity.END)
            popup.inflate(R.menu.m_historical_operation_dates)
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                if (menuItem.itemId ==
                    R.id.mnu_historical_operation_date_repetir) {
                    callback.onHistoricalOperationDateRepetirPedidosEvent(dateItem, pos)
                }
                // Returning false leaves the menu event unconsumed. Only the repeat entry reaches
                // the callback.
                false
            }

            // With the popup flag off, the menu is built but never shown, yet the long press is
            // still consumed by returning true.
            if (FeatureFlags.isPopupEnabled) {
                popup.show()
            }

            true
        }
    }

    /**
     * Retorna el tamaño de la lista de datos
     */
    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class HistoricalOperationDateViewHolder(
        val binding: RowHistoricalOperationDateBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
