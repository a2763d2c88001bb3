/*
 * A singleton-scoped ComboClearer whose sync only calls deleteAll on the injected combo component
 * table cleaner.
 */
package app.clearing

import app.db.combo.ComboComponenteTableCleaner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComboClearerImpl @Inject constructor(val comboComponenteDAO: ComboComponenteTableCleaner): ComboClearer {
    override suspend fun sync() {
        comboComponenteDAO.deleteAll()
    }

}
