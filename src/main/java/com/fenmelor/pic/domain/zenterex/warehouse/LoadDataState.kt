/*
 * Posted by the warehouse use case: Loading after a save, or the labels and optional link after a
 * load.
 */
package com.fenmelor.pic.domain.zenterex.warehouse

import com.fenmelor.pic.model.warehouse.WarehouseClient

sealed class LoadDataState {
    class Loading(val isLoading: Boolean): LoadDataState()
    data class LoadDataResult(
        var warehouses: MutableList<String>,
        var warehouseClient: WarehouseClient?,
    ): LoadDataState()
}
