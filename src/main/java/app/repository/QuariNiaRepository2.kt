package app.repository

import com.fenmelor.pic.model.orders.QuariNia

/**
 * Contract for reading and clearing commercial actions.
 */
interface QuariNiaRepository2 {

    /**
     * Obtiene todas las acciones comerciales
     */
    suspend  fun getActions(): List<QuariNia>

    /**
     * Obtiene las acciones comerciales pendientes
     */
    suspend fun getPendingActions(): List<QuariNia>

    /**
     * Limpia las acciones comerciales
     */
    suspend fun clearActions()

    /**
     * True when at least one commercial action is still pending.
     */
    suspend fun hasPendingActions():Boolean

    suspend fun getCompletedActions(): List<QuariNia>
}
