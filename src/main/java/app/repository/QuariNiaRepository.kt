package app.repository

import com.fenmelor.pic.model.orders.QuariNia

/**
 * Commercial actions, fetched and stored locally.
 */
interface QuariNiaRepository {
    suspend fun getActions(): List<QuariNia>
    suspend fun getPendingActions(): List<QuariNia>
    suspend fun clearActions()
    /**
     * Fetches the actions; saveActions stores a list locally.
     */
    suspend fun fetchActions(): List<QuariNia>
    suspend fun saveActions(actions: List<QuariNia>)
}
