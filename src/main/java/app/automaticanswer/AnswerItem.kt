package app.automaticanswer

/**
 * One automatic answer from the server's zipped list: the survey (prefix and number), the question,
 * the client, and the yes/no value to store for them.
 */
data class AnswerItem(
    val surveyPrefix: String,
    val surveyNumber: String,
    val questionCode: String,
    val clientCode: String,
    val value: Boolean
)
