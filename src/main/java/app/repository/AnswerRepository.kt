/*
 * Contract for answer data, also Syncable: automatic answers come back as a String paired with a
 * nullable list, and answers load by order and offset or by item.
 */
package app.repository

import app.automaticanswer.AnswerItem
import com.fenmelor.pic.model.Answer

interface AnswerRepository : Syncable {
    suspend fun getAutomaticAnswersFromAPIZip(): Pair<String, List<AnswerItem>?>
    suspend fun getAnswers(orderId: String, offset: String): List<Answer>
    suspend fun getAnswersForClient(itemId: String): List<Answer>
    fun hasPendingAnswers(): Boolean
    suspend fun saveAnswer(answer: Answer)
    suspend fun uploadAnswers()
}
