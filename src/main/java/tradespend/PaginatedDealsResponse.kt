package tradespend

import com.fenmelor.pic.model.orders.QuariNia
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of commercial actions (MobileTradeSpend/PaginatedDeals); nextId is where the next page
 * starts.
 */
data class PaginatedDealsResponse(
    @SerializedName("nextId") @Expose val nextId: Long,
    @SerializedName("items") @Expose val items: List<QuariNia>
)
