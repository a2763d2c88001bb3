/*
 * Holds an article code and its optional order, which Gson reads and writes under the names
 * "articleCode" and "order".
 */
package app.article2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticlePosition(
    /**
     * Article code
     */
    @Expose
    @SerializedName("articleCode")
    var articleCode: String,

    /**
     * Article order
     */
    @Expose
    @SerializedName("order")
    var position: String?
)
