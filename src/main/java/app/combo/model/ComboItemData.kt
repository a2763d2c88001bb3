/*
 * Bundles a combo list entry with its position and the adapter callback.
 */
package app.combo.model

import com.fenmelor.pic.orders.adapter.combo.ComboListLoadOrdersUIAdapter

data class ComboItemData(
    val model: ComboItemModel,
    val itemPosition: Int,
    val callback: ComboListLoadOrdersUIAdapter.IComboListAdapterCallback
)
