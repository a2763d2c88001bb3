/*
 * Declares suspend storage operations for DorveTia entities looked up by client code, plus the
 * sync contract inherited from Syncable.
 */
package app.scouting

import app.repository.Syncable
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity

interface DorveTiaRepository : Syncable {

    suspend fun insertDorveTia(dorveTia: DorveTiaEntity): Long

    suspend fun findDorveTia(clientCode: String): DorveTiaEntity?

    suspend fun getScoutingStatus(clientCode: String): String?

    suspend fun getAllDorveTia(): List<DorveTiaEntity>
}
