/*
 * Reads and writes GroupProductVolumen rows. Progress, target and group-count figures come
 * straight from GroupProductVolumenQueries. updateOrInsert and clearPending manage the
 * pendingToSend flag, which updateOrInsert sets when changing an existing row and clearPending
 * turns off. deleteAll wipes the table and its id sequence.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductVolumenQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen

class GroupProductVolumenDao {

    fun getQueries(): GroupProductVolumenQueries {
        return GroupProductVolumenQueries()
    }

    fun getAll(): List<GroupProductVolumen> {
        // Calls execute on a fresh query object, with no filter added here.
        return GroupProductVolumenQueries().execute()
    }

    fun getDailyVolumenTarget(): Double = getQueries().getAvanceDailyVolumenTarget()

    fun getMonthlyProgress(): Double = getQueries().getAvanceMonthlyProgress()

    fun getMonthlyTarget(): Double = getQueries().getAvanceMonthlyTarget()

    fun getCompletedGroupsCount(): Int = getQueries().getCompletedGroups()

    fun getGroupsCount(): Int  = getQueries().getGroupsQuantity()

    fun save(groupProductVolumen: GroupProductVolumen) {
        groupProductVolumen.save()
    }

    /**
     * Borra todos los registros
     */
    fun getVolumen(groupProductId: Long): GroupProductVolumen? = getQueries().findByGroupProductId(groupProductId)

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductVolumen::class.java).execute<GroupProductVolumen>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductVolumen'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Looks up a row by idGroupProductVolumen. On a match, only targetDaily is copied from the
     * argument, and the row is marked pending. With no match, the argument is saved as given, with
     * its own pendingToSend value. The result is true on both paths.
     */
    suspend fun updateOrInsert(volumen: GroupProductVolumen): Boolean {
        val existente = getQueries().findByID(volumen.idGroupProductVolumen)
        if (existente != null) {
            // Actualiza el targetDaily con manejo de nulos
            existente.targetDaily = volumen.targetDaily ?: 0.0
            existente.pendingToSend = true
            existente.save()
        } else {
            volumen.save()
        }
        return true
    }

    suspend fun clearPending(id: Long) {
        // An unknown id finds nothing, so nothing is saved.
        val vol = getQueries().findByID(id)
        vol?.let {
            it.pendingToSend = false
            it.save()
        }
    }
}
