/*
 * Holds one warehouse entry read from JSON, where warehouseCode arrives under the key
 * marketplaceDistributorId.
 */
package app.warehouse.client

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarehouseClientItemResponse(
    @Expose
    @SerializedName("marketplaceDistributorId")
    val warehouseCode: Long,

    @Expose
    @SerializedName("logisticCode")
    val logisticCode: String
)
