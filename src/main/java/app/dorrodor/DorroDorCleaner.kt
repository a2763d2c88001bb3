/*
 * Provides one shared DorroDorStore whose sync only clears question conditions through the DAO.
 */
package app.dorrodor

import javax.inject.Inject
import javax.inject.Singleton
import app.dao.DorroDorDao

@Singleton
class DorroDorCleaner @Inject constructor(
    private val dorroDorDAO: DorroDorDao
) : DorroDorStore  {
    override suspend fun sync() {
       dorroDorDAO.clearQuestionConditions()
    }
}
