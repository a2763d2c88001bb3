package combocomponente

import app.db.combo.ComboComponenteTableCleaner
import app.repository.Syncable

/**
 * The combo components a full download fills again: syncing clears their table (and its id
 * counter) before the combos come down.
 */
class ComboComponenteRepository(private val cleaner: ComboComponenteTableCleaner) : Syncable {
    /**
     * Syncing only clears the table; nothing is downloaded here.
     */
    override suspend fun sync() = cleaner.deleteAll()
}
