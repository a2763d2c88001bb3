/*
 * Renders one warehouse row inside a FrameLayout: it fills in the logistic code and warehouse
 * name, colours the row by the item's condition, and routes its two buttons to the adapter
 * callback. setUpWarehouseItemView is the entry point. It binds the model, then the listeners,
 * then asks for a new layout. The background the layout had at construction is saved once, so it
 * can be put back whenever a later item should show no condition colour.
 */
package com.fenmelor.pic.zenteRex.detail.warehouse.adapter.warehouseItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ClientWarehouseRowBinding
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.detail.warehouse.adapter.WarehouseItemListUIAdapter
import com.fenmelor.pic.util.enums.ConditionWarehouse
import warehouse.item.WarehouseItemModel as ClientWarehouseItem
import warehouse.item.WarehouseItemData

class WarehouseItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added to this FrameLayout in init, so the row
     * layout becomes the single child of this view.
     */
    val binding: ClientWarehouseRowBinding = ClientWarehouseRowBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Captured before any colour is applied. newDrawable() builds a fresh Drawable for each reset,
     * so rows do not share one drawable instance. If the layout has no background, this is null
     * and the reset branches clear the background.
     */
    private val defaultBackground = binding.rootLayout.background?.constantState

    init {
        // Add the inflated view to this FrameLayout
        addView(binding.root)
    }

    /**
     * Both texts are overwritten on every bind, so a reused row never shows the previous item's
     * code or name.
     */
    private fun setupViewWithModel(clientWarehouseItem: ClientWarehouseItem) {
        binding.codeText.text = clientWarehouseItem.logisticCode
        binding.nameText.text = clientWarehouseItem.warehouseName

        // Compared against the enum's id, so condition holds the raw id rather than the enum
        // value; an id matching none of the branches gets the default background.
        when (clientWarehouseItem.condition) {
            ConditionWarehouse.WITHOUT_SEND.id -> {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.warehouse_without_send))
            }
            ConditionWarehouse.REJECTED.id -> {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.warehouse_rejected))
            }
            // The default background is restored here, so a recycled view drops any colour a
            // previous item left on it.
            ConditionWarehouse.CONFIRMED.id -> {
                // Confirmed items keep the default background
                binding.rootLayout.background = defaultBackground?.newDrawable()
            }
            else -> {
                binding.rootLayout.background = defaultBackground?.newDrawable()
            }
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding a reused row points both
     * buttons at the new item and callback.
     */
    fun bindClickListeners(callback: WarehouseItemListUIAdapter.IWarehouseListAdapterCallback, clientWarehouseItem: ClientWarehouseItem) {
        binding.cancelButton.setOnClickListener {
            onEditClick(callback, clientWarehouseItem, it)
        }
        binding.acceptButton.setOnClickListener {
            onDeleteClick(callback, clientWarehouseItem, it)
        }
    }

    fun setUpWarehouseItemView(data: WarehouseItemData) {
        setupViewWithModel(data.model)
        bindClickListeners(data.callback, data.model)
        requestLayout()
    }

    companion object {

        @JvmStatic
        fun onEditClick(callback: WarehouseItemListUIAdapter.IWarehouseListAdapterCallback, clientWarehouseItem: ClientWarehouseItem, view: View) {
            callback.onWarehouseListUIAdapterEditClick(clientWarehouseItem.warehouseCode, clientWarehouseItem.logisticCode)
        }

        @JvmStatic
        fun onDeleteClick(callback: WarehouseItemListUIAdapter.IWarehouseListAdapterCallback, clientWarehouseItem: ClientWarehouseItem, view: View) {
            // Only the warehouse code is sent to the delete callback.
            callback.onWarehouseListUIAdapterDeleteClick(clientWarehouseItem.warehouseCode)
        }
    }
}
