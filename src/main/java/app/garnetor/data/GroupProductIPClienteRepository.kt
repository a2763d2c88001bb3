/*
 * Gives database access to GroupProductIPCliente records. Subclasses supply fetch, which returns a
 * string paired with a possibly null list for a year and month. The numbered wrappers forward
 * straight to a fresh GroupProductIPClienteQueries. save4 stores one record, and deleteAll empties
 * the table and resets its id counter.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductIPClienteQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente

abstract class GroupProductIPClienteRepository {

    abstract suspend fun fetch(year: Int, month: Int): Pair<String, List<GroupProductIPCliente>?>

    /**
     * Builds a new query object on every call, so no query state is shared between wrapper calls.
     */
    fun getQueries(): GroupProductIPClienteQueries {
        return GroupProductIPClienteQueries()
    }

    // --- Wrappers/Accessors (todo aquí) ---
    fun getNoCubiertoMesAndScheduled2() = getQueries().getNoCubiertoMesAndScheduled()

    fun findByCoberturaAndCubiertoMes2(coberturaId: Long, cubiertoMes: Boolean) =
        getQueries().findByCoberturaAndCubiertoMes(coberturaId, cubiertoMes)

    fun findByCoberturaAndSubgroup2(coberturaId: Long, subgroupId: Long) =
        getQueries().findByCoberturaAndSubgroup(coberturaId, subgroupId)

    fun getByIdClientAndCobertura2(clientId: Long, coberturaId: Long) =
        getQueries().getByIdClientAndCobertura(clientId, coberturaId)

    fun getTargetCoberturaGeneralByCoberturaId2(coberturaIdLong: Long) = getQueries().getTargetCoberturaGeneralByCoberturaId(coberturaIdLong)

    /**
     * Returns the row id produced by the record's own save.
     */
    fun save4(groupProductIPCliente: GroupProductIPCliente): Long {
        return groupProductIPCliente.save()
    }

    /**
     * Borra todos los registros
     */
    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductIPCliente::class.java).execute<GroupProductIPCliente>()
            // Resets the autoincrement sequence so new rows start again from the first id, inside
            // the same transaction as the delete.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductIPCliente'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // Runs even after an exception; if setTransactionSuccessful was not reached, both the
            // delete and the sequence reset are rolled back.
            ActiveAndroid.endTransaction()
        }
    }
}
