/*
 * Singleton Question repository backed by QuestionDao. Its sync only clears the stored questions,
 * and both lookups may return null.
 */
package app.question

import app.dao.QuestionDao
import com.fenmelor.pic.model.Question
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestionRepositoryImpl @Inject constructor(
    private val questionDao: QuestionDao
) : QuestionRepository {

    override suspend fun sync() {
        questionDao.clearQuestions()
    }

    override suspend fun fetchQuestion(codigo: String): Question? {
        return questionDao.getByCodigo(codigo)
    }

    /**
     * Not part of the QuestionRepository interface, so it can only be reached through this
     * concrete type.
     */
    fun findQuestion(name: String): Question? {
        return questionDao.findByName(name)
    }
}
