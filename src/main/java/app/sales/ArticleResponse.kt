package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One article of the catalogue a user who is not a seller downloads (MobileArticles/AllArticles).
 */
data class ArticleResponse(
    @SerializedName("codigo") @Expose val articleCode: String,
    @SerializedName("descripcion") @Expose val description: String
)
