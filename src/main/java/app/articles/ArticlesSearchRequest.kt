/*
 * Paging request for article search: skip this many results, then take this many.
 */
package app.articles

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticlesSearchRequest(
    @SerializedName("skip")
    @Expose
    val skip: Int,

    @SerializedName("take")
    @Expose
    val take: Int
)
