/*
 * Reads GroupProductIPClientFoco rows, which link clients to a foco and its subgroups through
 * idFoco, idCliente and idGroupProductFoco. The finders filter through the ModelQuery where clause
 * and return lists or one nullable row. The client-level reports run raw SQL on the
 * GroupProductIPClienteFoco table and return an open Cursor that the caller must close. focoId is
 * written into that SQL as a number, and only codigoCliente is bound as a parameter.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco
import com.fenmelor.pic.util.ModelQuery

class GroupProductIpClientFocoQueries: ModelQuery<GroupProductIPClientFoco>() {

    fun getByIdClientAndFoco(clienteId : Long, focoId: Long): List<GroupProductIPClientFoco> {
        where("idCliente = ? AND " +
                "idFoco = ?", clienteId, focoId)
        return execute<GroupProductIPClientFoco>()
    }

    fun getListScheduleToday(focoId: Long): List<GroupProductIPClientFoco> {
        where(
            "idFoco = ? AND " +
                    "rutaDelDia = 1", focoId
        )
        return execute<GroupProductIPClientFoco>()
    }

    fun getByFoco(focoId: Long): List<GroupProductIPClientFoco> {
        where("idFoco = ?", focoId)
        return execute<GroupProductIPClientFoco>()
    }

    fun getByFocoAndSubgroup(focoId: Long, subgroupId: Long): List<GroupProductIPClientFoco> {
        where(
            "idFoco = ? AND " +
                    "idGroupProductFoco = ?", focoId, subgroupId
        )
        return execute<GroupProductIPClientFoco>()
    }

    fun getByFocoAndCubiertoMes(focoId: Long, cubierto: Boolean): List<GroupProductIPClientFoco> {
        where(
            "idFoco = ? AND " +
                    "cubierto = ?", focoId, cubierto
        )
        return execute<GroupProductIPClientFoco>()
    }

    fun getByFocoAndClientAndSubgroup(focoId: Long, codigoCliente: String, subgroupId: Long): GroupProductIPClientFoco? {
        where(
            "idFoco = ? AND " +
                    "idCliente = ? AND " +
                    "idGroupProductFoco = ?", focoId, codigoCliente, subgroupId
        )
        return executeSingle<GroupProductIPClientFoco>()
    }

    /**
     * This returns one idCliente per client with at least one uncovered row at rutaDelDia 1. A
     * client with uncovered rows at rutaDelDia 1 and 0 is included here.
     */
    fun getClientsWithRutaDelDiaAndNoCubiertoByFoco(focoId: Long): Cursor {
        val query = "SELECT idCliente FROM GroupProductIPClienteFoco " +
                "WHERE idFoco = $focoId " +
                "AND cubierto = 0 " +
                "AND rutaDelDia = 1 " +
                "GROUP BY idCliente"

        return Cache.openDatabase().rawQuery(query, null)
    }

    /**
     * Grouping takes MIN over the uncovered rows. A client with uncovered rows at rutaDelDia 1 and
     * 0 gets 0 and is excluded, while one whose uncovered rows are all at 1 stays.
     */
    fun getClientsWithValidScheduleAndNoCubiertoByFoco(focoId: Long): Cursor {
        // Only clients whose every uncovered row is scheduled for today
        val query = "SELECT idCliente FROM GroupProductIPClienteFoco " +
                "WHERE idFoco = $focoId " +
                "AND cubierto = 0 " +
                "GROUP BY idCliente HAVING MIN(rutaDelDia) = 1"

        return Cache.openDatabase().rawQuery(query, null)
    }

    fun getAllNoCubiertoMesAndScheduled(): List<GroupProductIPClientFoco> {
        where(
            "rutaDelDia = 1 AND " +
                    "cubierto = 0"
        )
        return execute<GroupProductIPClientFoco>()
    }

    /**
     * Besides the month flag, this also requires cubiertoDia = 0 and applies no rutaDelDia filter.
     */
    fun getByClientAndAndFocoIdAndNoCubierto(
        codigoCliente: String,
        focoId: Long
    ): List<GroupProductIPClientFoco> {
        where("cubierto = 0 AND cubiertoDia = 0 AND idCliente = ? AND idFoco= ?", codigoCliente, focoId)
        return execute<GroupProductIPClientFoco>()
    }

    fun getByClientAndNoCubiertoMesAndScheduled(codigoCliente: String): List<GroupProductIPClientFoco> {
        where("rutaDelDia = 1 AND cubierto = 0 AND idCliente = ?", codigoCliente)
        return execute<GroupProductIPClientFoco>()
    }

    fun getItemsByGroupProduct(groupProductFocoId: Long): List<GroupProductIPClientFoco> {
        where(
            "idGroupProductFoco = ?", groupProductFocoId
        )
        return execute<GroupProductIPClientFoco>()
    }

    /**
     * This lists every client in the foco once, whatever their cubierto value.
     */
    fun getClientsMonthlyByFoco(focoId: Long): Cursor {
        val query = "SELECT idCliente FROM GroupProductIPClienteFoco " +
                "WHERE idFoco = $focoId GROUP BY idCliente "

        return Cache.openDatabase().rawQuery(query, null)
    }

    /**
     * This gives one row per client with uncovered rows: name, codigo, direccion and the
     * '|'-joined names of those subgroups. The inner joins drop rows that have no matching
     * GroupProductFoco or Cliente.
     */
    fun getClientsMonthlyUncoveredByFoco(focoId: Long): Cursor {
        val query = "SELECT c.nombre, c.codigo, c.direccion, GROUP_CONCAT(gp.name, '|') " +
                "FROM GroupProductIPClienteFoco ip "+
                "JOIN GroupProductFoco gp "+
                "ON ip.idGroupProductFoco = gp.idGroupProductFoco "+
                "JOIN Cliente c "+
                "ON ip.idCliente = c.codigo "+
                "WHERE idFoco = $focoId AND cubierto = 0 "+
                "GROUP BY idCliente"

        return Cache.openDatabase().rawQuery(query, null)
    }

    /**
     * Only the idGroupProductFoco column comes back, one row per matching link.
     */
    fun getGroupProductIdList_ByClientAndFoco(focoId: Long, codigoCliente: String): Cursor {
        val query = "SELECT idGroupProductFoco FROM GroupProductIPClienteFoco " +
                "WHERE idFoco = $focoId AND idCliente = ?"
        return Cache.openDatabase().rawQuery(query, arrayOf(codigoCliente))
    }

    fun getCoverage_ByClientAndFoco(focoId: Long, codigoCliente: String): List<GroupProductIPClientFoco> {
        where("idFoco = ? AND " +
                "idCliente = ?",
            focoId,
            codigoCliente
        )
        return execute<GroupProductIPClientFoco>()
    }

}
