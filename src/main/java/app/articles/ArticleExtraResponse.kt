package app.articles

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the sales rep's article search (extra article data).
 */
data class ArticleExtraResponse(
    @SerializedName("items")
    @Expose
    var items: List<ArticlesSearchItemResponse>
)
