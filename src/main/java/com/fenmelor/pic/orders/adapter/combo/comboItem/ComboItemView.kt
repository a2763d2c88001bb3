/*
 * Shows one combo row: the model's description fills the label, and a press on the action button
 * reports that model and its list position to the adapter callback carried in the same data
 * object.
 */
package com.fenmelor.pic.orders.adapter.combo.comboItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.combo.model.ComboItemData
import app.combo.model.ComboItemModel
import app.databinding.RowItemComboListBinding
import com.fenmelor.pic.orders.adapter.combo.ComboListLoadOrdersUIAdapter

class ComboItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RowItemComboListBinding = RowItemComboListBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun setupViewWithModel(model: ComboItemModel) {
        binding.labelText.text = model.description
    }

    private fun bindClickListener(callback: ComboListLoadOrdersUIAdapter.IComboListAdapterCallback, position: Int, model: ComboItemModel) {
        binding.actionButton.setOnClickListener { callback.onComboListLoadOrdersUIAdapterClick(model, position) }
    }

    /**
     * Call this on every bind, because it replaces the click listener each time, so a reused row
     * reports its current model and position.
     */
    fun setUpComboItemView(data: ComboItemData) {
        setupViewWithModel(data.model)
        bindClickListener(data.callback, data.itemPosition, data.model)
        requestLayout()
    }
}
