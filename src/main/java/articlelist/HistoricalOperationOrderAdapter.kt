/*
 * Shows a list of historical operation orders in a RecyclerView, with one row for each entry of
 * the given dataset. Each row is a HistoricalOperationOrderItemView held by the nested holder,
 * whose methods pass straight through to that view. On every bind, the adapter pushes the shared
 * callback and its four constructor flags to the row, updates the icon width, and then hands over
 * the order and its position.
 */
package articlelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.model.history.HistoricalOperationOrderItemListModel

import com.fenmelor.masuno.R
import com.fenmelor.pic.orders.adapter.IHistoricalOperationOrderCallback
import com.fenmelor.pic.orders.adapter.item.HistoricalOperationOrderItemView

open class HistoricalOperationOrderAdapter(
    private val isSeller: Boolean,
    private val isConfirmOrderEnabled: Boolean,
    private val isRequireCompanySelectionSettingEnabled: Boolean,
    private val isCommercialActionsEnabled: Boolean,
    private var mDataset: List<HistoricalOperationOrderItemListModel>,
    private val callback: IHistoricalOperationOrderCallback
): RecyclerView.Adapter<HistoricalOperationOrderAdapter.HistoricalOrderViewHolder>() {


    /**
     * Holders are recycled, so the callback and every flag are set again on each bind rather than
     * once at creation. All rows get the same values because those values come from the
     * constructor.
     */
    override fun onBindViewHolder(viewHolder: HistoricalOrderViewHolder, position: Int) {
        val historicalOrder = mDataset[position]
        viewHolder.setCallback(this.callback)
        viewHolder.setSeller(isSeller)
        viewHolder.setConfirmOrderEnabled(isConfirmOrderEnabled)
        viewHolder.setRequireCompanySelection(isRequireCompanySelectionSettingEnabled)
        viewHolder.setCommercialActionsEnabled(isCommercialActionsEnabled)
        viewHolder.refresh()
        viewHolder.bind(historicalOrder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalOrderViewHolder {
        // The layout's root must be a HistoricalOperationOrderItemView; otherwise the cast throws
        // ClassCastException when the first row is created.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_operaciones_v2_container, parent, false) as HistoricalOperationOrderItemView
        return HistoricalOrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }


    /**
     * Every method here only delegates to the wrapped view, so any behaviour lives in
     * HistoricalOperationOrderItemView.
     */
    class HistoricalOrderViewHolder(val view: HistoricalOperationOrderItemView):RecyclerView.ViewHolder(view){
        fun setCallback(callbackInterface: IHistoricalOperationOrderCallback){
            view.setCallback(callbackInterface)
        }

        fun bind(data: HistoricalOperationOrderItemListModel, position: Int){
            view.bind(data, position)
        }

        fun refresh(){
            view.updateIconWidth()
        }

        fun setCommercialActionsEnabled(isCommercialActionsEnabled: Boolean){
            view.setIsCommercialActionsEnabled(isCommercialActionsEnabled)
        }

        fun setConfirmOrderEnabled(isConfirmOrderEnabled: Boolean){
            view.setIsConfirmOrderEnabled(isConfirmOrderEnabled)
        }

        fun setSeller(isSeller: Boolean){
            view.setIsSeller(isSeller)
        }

        fun setRequireCompanySelection(isRequireCompanySelectionSettingEnabled: Boolean){
            view.setRequireCompanySelectionSettingEnabled(isRequireCompanySelectionSettingEnabled)
        }

    }

}
