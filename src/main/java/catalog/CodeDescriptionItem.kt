package catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A code with its description, as the server sends special codes (payment methods, reasons for not
 * buying).
 */
data class CodeDescriptionItem(
    @SerializedName("code") @Expose val code: String,
    @SerializedName("description") @Expose val description: String
)
