/*
 * Maps a question from JSON, keeping its options, rules and answer type as raw text and its
 * position as an Int order, with value equality over all six fields.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionResponse(

    @SerializedName("code")
    @Expose
    var code: String,

    @SerializedName("text")
    @Expose
    var text: String,

    @SerializedName("options")
    @Expose
    var options: String,

    @SerializedName("rules")
    @Expose
    var rules: String,

    @SerializedName("answerType")
    @Expose
    var answerType: String,

    @SerializedName("order")
    @Expose
    var order: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionResponse) return false

        if (code != other.code) return false
        if (text != other.text) return false
        if (options != other.options) return false
        if (rules != other.rules) return false
        if (answerType != other.answerType) return false
        // order is compared as a number, while the other fields are compared as text.
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + rules.hashCode()
        result = 31 * result + answerType.hashCode()
        // The Int order is added directly without hashing, so two questions that differ only in
        // order 1 versus 2 have hashes exactly 1 apart.
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "QuestionResponse(code=$code, text=$text, options=$options, rules=$rules, answerType=$answerType, order=$order)"
    }
}
