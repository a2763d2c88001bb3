/*
 * Holds a customer location's JSON response, mapping the distributorsEnabled array to a list of
 * warehouse entries.
 */
package app.warehouse.client

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarehouseClientResponse(
    @Expose
    @SerializedName("customerLocationId")
    val customerLocationId: String,

    @Expose
    @SerializedName("distributorsEnabled")
    val warehouses: List<WarehouseClientItemResponse>
)
