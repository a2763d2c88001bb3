/*
 * Reads and writes GroupProductIPClientFoco rows through a new GroupProductIpClientFocoQueries
 * made on each call, and turns cursor queries into plain lists of ids. Three lookups collect
 * client ids for a foco, one collects group product ids for a client code and foco, and clearAll
 * empties the table and its autoincrement counter in one transaction. The class keeps no state, so
 * its methods can be called in any order.
 */
package app.data.focos

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductIpClientFocoQueries
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco

class GroupProductIpClientFocoRepository {

    private fun getQueries(): GroupProductIpClientFocoQueries {
        return GroupProductIpClientFocoQueries()
    }

    fun findByFocoAndSubgroup(idFoco: Long, idCategory: Long): List<GroupProductIPClientFoco> {
        return getQueries().getByFocoAndSubgroup(idFoco, idCategory)
    }

    fun findByClientAndFoco(clientId: Long, idFoco: Long): List<GroupProductIPClientFoco> {
        return getQueries().getByIdClientAndFoco(clientId, idFoco)
    }

    fun save(groupProductIPClientFoco: GroupProductIPClientFoco): Long {
        return groupProductIPClientFoco.save()
    }

    /**
     * Reads column 0 of each cursor row as a Long, in cursor order. An empty cursor gives an empty
     * list, and the cursor is closed before the list is returned.
     */
    fun getMonthlyClientIds(idFoco: Long): List<Long> {
        val cursor = getQueries().getClientsMonthlyByFoco(idFoco)
        val clientIds = mutableListOf<Long>()
        while (cursor.moveToNext()) {
            clientIds.add(cursor.getLong(0))
        }
        cursor.close()
        return clientIds
    }

    /**
     * Uses the same cursor-to-list steps as getMonthlyClientIds, over the query
     * getClientsWithRutaDelDiaAndNoCubiertoByFoco.
     */
    fun getRouteClientIds(idFoco: Long): List<Long> {
        val cursor = getQueries().getClientsWithRutaDelDiaAndNoCubiertoByFoco(idFoco)
        val clientIds = mutableListOf<Long>()
        while (cursor.moveToNext()) {
            clientIds.add(cursor.getLong(0))
        }
        cursor.close()
        return clientIds
    }

    fun getValidScheduleClientIds(idFoco: Long): List<Long> {
        val cursor = getQueries().getClientsWithValidScheduleAndNoCubiertoByFoco(idFoco)
        val clientIds = mutableListOf<Long>()
        while (cursor.moveToNext()) {
            clientIds.add(cursor.getLong(0))
        }
        cursor.close()
        return clientIds
    }

    fun getCoverageByClientAndFoco(idFoco: Long, codigoCliente: String): List<GroupProductIPClientFoco> {
        return getQueries().getCoverage_ByClientAndFoco(idFoco, codigoCliente)
    }

    /**
     * Each row's column 0 becomes one id, so duplicate rows in the cursor give duplicate ids in
     * the list.
     */
    fun getGroupProductIdsByClientAndFoco(idFoco: Long, codigoCliente: String): List<Long> {
        val cursor = getQueries().getGroupProductIdList_ByClientAndFoco(idFoco, codigoCliente)
        val groupProductIds = mutableListOf<Long>()
        while (cursor.moveToNext()) {
            groupProductIds.add(cursor.getLong(0))
        }
        cursor.close()
        return groupProductIds
    }

    /**
     * Deletes every row and the SQLITE_SEQUENCE entry named GroupProductIPClienteFoco, so
     * autoincrement ids start over. If either statement throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls both back.
     */
    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductIPClientFoco::class.java).execute<GroupProductIPClientFoco>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductIPClienteFoco'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
