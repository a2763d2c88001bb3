/*
 * Pairs a warehouse item's model with the list adapter callback carried along with it.
 */
package warehouse.item

import com.fenmelor.pic.zenteRex.detail.warehouse.adapter.WarehouseItemListUIAdapter

data class WarehouseItemData(
    val model:    WarehouseItemModel,
    val callback: WarehouseItemListUIAdapter.IWarehouseListAdapterCallback
)
