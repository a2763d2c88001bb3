/*
 * Maps an article's code and description from JSON and gives the class value equality over both
 * fields.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ArticlesResponse(

    @SerializedName("articleCode")
    @Expose
    var articleCode: Int,

    @SerializedName("description")
    @Expose
    var description: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesResponse) return false

        if (articleCode != other.articleCode) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines the fields as 31 × articleCode plus the description's hash, so code 2 gives 62 plus
     * that hash; it must use the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = articleCode
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "ArticlesResponse(articleCode=$articleCode, description=$description)"
    }
}
