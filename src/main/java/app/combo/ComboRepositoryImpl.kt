/*
 * Singleton ComboRepository whose sync only empties the combo table through the injected
 * ComboTableCleaner.
 */
package app.combo

import app.db.combo.ComboTableCleaner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComboRepositoryImpl @Inject constructor(private val comboDAO: ComboTableCleaner) :
    ComboRepository {

    override suspend fun sync() {
        comboDAO.deleteAll()
    }
}
