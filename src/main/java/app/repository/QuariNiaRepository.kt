/*
 * Contract for QuariNia actions, not Syncable: save a list, read all, valid or invalid ones, or
 * clear them.
 */
package app.repository

import com.fenmelor.pic.model.orders.QuariNia

interface QuariNiaRepository {
    suspend fun getInvalidActions(): List<QuariNia>
    suspend fun getValidActions(): List<QuariNia>
    suspend fun clearActions()
    suspend fun getAllActions(): List<QuariNia>
    suspend fun saveActions(actions: List<QuariNia>)
}
