/*
 * A sync here only calls deleteAll on the injected cleaner and loads nothing back; @Singleton
 * gives one shared instance per injector.
 */
package combo.alcance

import app.db.combo.ComboAlcanceTableCleaner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComboAlcanceCacheImpl @Inject constructor(
    private val comboAlcanceDAO: ComboAlcanceTableCleaner,
) : ComboAlcanceCache {
    override suspend fun sync() {
        comboAlcanceDAO.deleteAll()
    }

}
