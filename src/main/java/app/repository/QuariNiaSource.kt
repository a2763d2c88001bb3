package app.repository

import com.fenmelor.pic.model.orders.QuariNia

/**
 * Contract for reading and clearing commercial actions.
 */
interface QuariNiaSource {

    /**
     * Obtiene las acciones comerciales que tienen un deal no soportado
     */
    suspend  fun getInvalidActions(): List<QuariNia>

    /**
     * Obtiene las acciones comerciales que tienen un deal soportado
     */
    suspend fun getValidActions(): List<QuariNia>

    /**
     * Limpia las acciones comerciales
     */
    suspend fun clearActions()

    /**
     * True when at least one commercial action has a supported deal.
     */
    suspend fun hasValidActions():Boolean

    /**
     * Obtiene todas las acciones comerciales
     */
    suspend fun getAllActions(): List<QuariNia>
}
