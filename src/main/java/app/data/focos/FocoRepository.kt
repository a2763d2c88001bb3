package app.data.focos

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.FocoQueries
import com.fenmelor.pic.model.focos.Foco

/**
 * Repository para el manejo de operaciones con focos
 */
class FocoRepository {

    /**
     * Obtiene el objeto que contiene las consultas sobre Foco
     */
    private fun getQueries(): FocoQueries {
        // A new query object is created on every call.
        return FocoQueries()
    }

    /**
     * Obtiene un foco por su ID
     * @param id El ID del foco
     * @return El foco encontrado o null si no existe
     */
    fun getById(id: Long): Foco? {
        return getQueries().findById(id)
    }

    /**
     * Obtiene todos los focos
     * @return Lista de todos los focos
     */
    fun getAll(): List<Foco> {
        return getQueries().execute()
    }

    /**
     * Obtiene los focos pendientes de envío
     * @return Lista de focos pendientes de envío
     */
    fun getPendingSend(): List<Foco> {
        return getQueries().getListSchedulePendingSend()
    }

    /**
     * Inserta un nuevo foco
     * @param foco El foco a insertar
     */
    fun insert(foco: Foco) {
        // Relies on ActiveAndroid save, which also updates an existing row.
        foco.save()
    }

    /**
     * Limpia todos los focos
     */
    fun clearAll() {
        // Deleting the rows and resetting the id counter happen as one step. If either throws,
        // endTransaction rolls both back.
        ActiveAndroid.beginTransaction()
        try {
            // The rows are deleted before the sequence entry is removed, inside the same
            // transaction.
            Delete().from(Foco::class.java).execute<Foco>()
            // Resets the AUTOINCREMENT counter so new Foco ids start again from 1.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Foco'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Clears the pending flag. Does nothing when the id is not found.
     */
    fun markAsSent(id: Long) {
        val foco = getQueries().findById(id)
        if (foco != null) {
            foco.pendingToSend = false
            // save writes back the row just loaded, so only pendingToSend changes in it.
            foco.save()
        }
    }

    /**
     * Actualiza solo scheduled, targetDaily y pendingToSend del foco existente.
     * Si no existe, guarda el foco recibido.
     *
     * @param foco El foco a actualizar (solo se usan scheduled, targetDaily y pendingToSend)
     */
    fun update(foco: Foco) {
        // Other fields of the stored foco are kept. Only these three are overwritten.
        val existing = getById(foco.idFoco)

        // The incoming object itself is not saved in this branch. Values in any of its other
        // fields are dropped.
        if (existing != null) {
            existing.scheduled = foco.scheduled
            existing.targetDaily = foco.targetDaily
            existing.pendingToSend = foco.pendingToSend
            existing.save()
        } else {
            // With no stored row, the whole incoming foco is saved, every field included, not only
            // the three above.
            foco.save()
        }

    }
}
