package app.sales

import ug.a_2
import ug.c_2

/**
 * options and rules are carried as raw strings; this class does no parsing of them.
 */
class QuestionResponse(

    @c_2("code")
    @a_2
    var code: String,

    @c_2("text")
    @a_2
    var text: String,

    @c_2("options")
    @a_2
    var options: String,

    @c_2("rules")
    @a_2
    var rules: String,

    @c_2("answerType")
    @a_2
    var answerType: String,

    @c_2("order")
    @a_2
    var order: Int
) {

    /**
     * order is part of equality, so the same question at another position counts as a different
     * question.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionResponse) return false

        if (code != other.code) return false
        if (text != other.text) return false
        if (options != other.options) return false
        if (rules != other.rules) return false
        if (answerType != other.answerType) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + rules.hashCode()
        result = 31 * result + answerType.hashCode()
        // order is an Int and is added directly without a hashCode call; the 31 * result multiply
        // may overflow and wrap, which is harmless for hashing.
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "QuestionResponse(code=$code, text=$text, options=$options, rules=$rules, answerType=$answerType, order=$order)"
    }
}
