package codes

import catalog.CodeDescriptionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The company's special codes (MobileArticles/AllSpecialCodes): payment methods and reasons for not
 * buying.
 */
data class AllSpecialCodesResponse(
    @SerializedName("paymentMethods") @Expose val paymentMethods: List<CodeDescriptionItem>,
    @SerializedName("noPurchaseReasons") @Expose val noPurchaseReasons: List<CodeDescriptionItem>
)
