/*
 * Declares lookup of a single Question by code, plus syncing through Syncable.
 */
package app.question

import app.repository.Syncable
import com.fenmelor.pic.model.Question

interface QuestionRepository : Syncable {
    suspend fun fetchQuestion(codigo: String): Question?
}
