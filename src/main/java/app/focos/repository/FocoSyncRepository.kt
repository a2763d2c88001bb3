/*
 * Contract for Foco storage whose suspend calls load, save, clear, count, insert and update items;
 * getCachedFocos reads without suspending.
 */
package app.focos.repository

import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.adapter.FocoSyncUpdater

interface FocoSyncRepository {
    suspend fun loadFocos(): List<Foco>
    suspend fun loadPendingFocos(): List<Foco>
    suspend fun saveFocos(items: List<Foco>)
    suspend fun clearFocos()
    suspend fun countFocos(items: List<Foco>): Int

    /**
     * The only member that is not suspend, so code outside a coroutine can call it.
     */
    fun getCachedFocos(): List<Foco>

    suspend fun updateFoco(foco: Foco)
    suspend fun insertFoco(foco: Foco)

    suspend fun getSyncUpdater(): Pair<String, FocoSyncUpdater?>
}
