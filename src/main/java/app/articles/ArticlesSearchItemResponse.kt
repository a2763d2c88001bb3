/*
 * One article in a search reply, read by Gson; JSON keys match field names and only extraData may
 * be null.
 */
package app.articles

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticlesSearchItemResponse(
    @SerializedName("erpArticleCode")
    @Expose
    var erpArticleCode: String,

    @SerializedName("description")
    @Expose
    var description: String,

    @SerializedName("extraData")
    @Expose
    var extraData: String?
)
