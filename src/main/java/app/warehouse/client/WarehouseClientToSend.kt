/*
 * Describes one link between a customer location and a distributor as JSON for sending, with an
 * isDeleted flag on each link. Here customerLocationId is a number, while WarehouseClientResponse
 * carries it as a String.
 */
package app.warehouse.client

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarehouseClientToSend(
    @Expose
    @SerializedName("customerLocationId")
    val customerLocationId: Long,

    @Expose
    @SerializedName("marketplaceDistributorId")
    val marketplaceDistributorId: Long,

    @Expose
    @SerializedName("logisticCode")
    val logisticCode: String,

    @Expose
    @SerializedName("isDeleted")
    val isDeleted: Boolean
)
