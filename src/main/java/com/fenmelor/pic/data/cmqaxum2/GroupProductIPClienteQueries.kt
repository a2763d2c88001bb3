/*
 * Reads the rows that tie clients to coverage subgroups (GroupProductIPCliente) and turns them
 * into model lists or report counts. The finders set a where clause, and sometimes a groupBy, on
 * the ModelQuery base and then call execute or executeSingle. The report methods run raw SQL on
 * the ActiveAndroid database and return an open Cursor. Those queries join CheckInEntity, pedido,
 * GroupProduct and Cliente. They bound each time window with DateUtil.startOfDay(0) and
 * startOfDay(1) in milliseconds, recomputed on every call.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.ModelQuery

class GroupProductIPClienteQueries : ModelQuery<GroupProductIPCliente>() {

    /**
     * Only rows that meet all three conditions come back, and codigoCliente is bound through the ?
     * placeholder rather than written into the SQL.
     */
    fun findByClientAndNoCubiertoMesAndScheduled(codigoCliente: String): List<GroupProductIPCliente> {
        where(
            "rutaDelDia = 1 AND " +
            "cubiertoMes = 0 AND " +
            "idCliente = ?", codigoCliente
        )
        return execute<GroupProductIPCliente>()
    }

    fun findByCobertura(coberturaId: Long): List<GroupProductIPCliente> {
        where("idGroupProductCobertura = ?", coberturaId)
        return execute<GroupProductIPCliente>()
    }

    fun findByCoberturaAndSubgroup(coberturaId: Long, subgroupId: Long): List<GroupProductIPCliente> {
        where(
            "idGroupProductCobertura = ? AND " +
            "idGroupProduct = ?", coberturaId, subgroupId
        )
        return execute<GroupProductIPCliente>()
    }

    fun findByCoberturaAndCubiertoMes(coberturaId: Long, cubiertoMes: Boolean): List<GroupProductIPCliente> {
        where(
            "idGroupProductCobertura = ? AND " +
                    "cubiertoMes = ?", coberturaId, cubiertoMes
        )
        return execute<GroupProductIPCliente>()
    }

    /**
     * The result is nullable, so callers must handle the case where no row matches cobertura,
     * client and subgroup together.
     */
    fun findByCoberturaAndClientAndSubgroup(coberturaId: Long, codigoCliente: String, subgroupId: Long): GroupProductIPCliente? {
        where(
            "idGroupProductCobertura = ? AND " +
            "idCliente = ? AND " +
            "idGroupProduct = ?", coberturaId, codigoCliente, subgroupId
        )
        return executeSingle<GroupProductIPCliente>()
    }

    fun findByGroupProduct(groupProductId: Long?): List<GroupProductIPCliente> {
        where("idGroupProduct = ?", groupProductId)
        return execute<GroupProductIPCliente>()
    }

    fun getByIdClientAndCobertura(clienteId: Long, coberturaId: Long): List<GroupProductIPCliente> {
        where(
            "idCliente = ? AND " +
                    "idGroupProductCobertura = ?", clienteId, coberturaId
        )
        return execute<GroupProductIPCliente>()
    }

    /**
     * groupBy reduces the filtered rows to one per cobertura and client pair, so a client with
     * three pending subgroups in cobertura 2 yields a single row. SQLite does not specify which of
     * those rows supplies the other columns.
     */
    fun getTargetCoberturaGeneral(): List<GroupProductIPCliente> {
        where(
            "rutaDelDia = 1 AND " +
                    "cubiertoMes = 0"
        )
        groupBy(
            "idGroupProductCobertura," +
                    "idCliente"
        )
        return execute<GroupProductIPCliente>()
    }

    fun getListScheduleToday(coberturaId: Long): List<GroupProductIPCliente> {
        where(
            "idGroupProductCobertura = ? AND " +
                    "rutaDelDia = 1", coberturaId
        )
        return execute<GroupProductIPCliente>()
    }

    fun getNoCubiertoMesAndScheduled(): List<GroupProductIPCliente> {
        where(
            "rutaDelDia = 1 AND " +
                    "cubiertoMes = 0"
        )
        return execute<GroupProductIPCliente>()
    }

    /**
     * This uses the same grouping as getTargetCoberturaGeneral, limited to one coberturaId, so the
     * list length equals the number of distinct pending clients in that cobertura.
     */
    fun getTargetCoberturaGeneralByCoberturaId(coberturaId: Long): List<GroupProductIPCliente> {
        where(
            "rutaDelDia = 1 AND " +
                    "cubiertoMes = 0 AND " +
                    "idGroupProductCobertura = ?", coberturaId
        )
        groupBy(
            "idGroupProductCobertura," +
                    "idCliente"
        )
        return execute<GroupProductIPCliente>()
    }

    /**
     * The Cursor holds one row with a single count column, and the caller must move to that row
     * and close the Cursor.
     */
    fun getTargetEficienciaVisitaPDVGeneral(): Cursor {
        val query = "SELECT COUNT(DISTINCT(idCliente)) FROM GroupProductIpCliente " +
                "WHERE rutaDelDia = 1"

        return Cache.openDatabase().rawQuery(query, null)
    }

    fun getAvanceEficienciaVisitaPDVGeneral(): Cursor {
        // This counts distinct routed clients that have a CheckInEntity row in the startOfDay(0)
        // to startOfDay(1) window and no non-empty motivoInvalidez value. A client with two
        // qualifying check-ins still counts once.
        val query = "SELECT COUNT(DISTINCT(g.idCliente)) FROM GroupProductIpCliente g " +
                "INNER JOIN CheckInEntity c " +
                "ON g.idCLiente = c.codigoCliente " +
                "WHERE g.rutaDelDia = 1 " +
                "AND c.fechaHoraCheckin >= ${DateUtil.startOfDay(0).timeInMillis} " +
                "AND c.fechaHoraCheckout <= ${DateUtil.startOfDay(1).timeInMillis} " +
                "AND c.motivoInvalidezCheckin = '' " +
                "AND c.motivoInvalidezCheckout = ''"

        return Cache.openDatabase().rawQuery(query, null)
    }

    fun getDailyPendingClientsWithGroupProducts(): Cursor {
        // This returns one row per routed client with no check-in in the window, holding the
        // client name and its group product names joined by '|', so groups A and B give A|B. The
        // subquery does not test motivoInvalidez, so any check-in in the window removes the
        // client, and the GROUP_CONCAT order is not specified.
        val query = "SELECT c.nombre, GROUP_CONCAT(gp.name,'|') FROM GroupProductIPCliente ip " +
                "INNER JOIN GroupProduct gp " +
                "ON ip.idGroupProduct = gp.idGroupProduct " +
                "INNER JOIN Cliente c " +
                "ON ip.idCliente = c.codigo " +
                "WHERE idCliente NOT IN " +
                    "(SELECT DISTINCT(ip2.idCLiente) FROM GroupProductIpCliente ip2 " +
                        "INNER JOIN CheckInEntity c " +
                        "ON ip2.idCLiente = c.codigoCliente " +
                        "WHERE ip2.rutaDelDia = 1 " +
                            "AND c.fechaHoraCheckin >= ${DateUtil.startOfDay(0).timeInMillis} " +
                            "AND c.fechaHoraCheckout <= ${DateUtil.startOfDay(1).timeInMillis}" +
                    ") " +
                "AND ip.rutaDelDia = 1 " +
                "GROUP BY idCliente"

        return Cache.openDatabase().rawQuery(query, null)
    }

    fun getCantidadPDVConPedidosHoyDeRutaDelDia(): Cursor {
        // This counts distinct routed clients with at least one pedido that has seeInReports = 1
        // and tipoOperacion 1 or 2. Here the upper bound is strict, so an order stamped exactly at
        // startOfDay(1) is left out.
        val query = "SELECT COUNT(DISTINCT(g.idCliente)) FROM GroupProductIPCliente g " +
                "INNER JOIN pedido p " +
                "ON g.idCliente = p.clienteCodigo " +
                "WHERE p.seeInReports = 1 " +
                "AND p.tipoOperacion IN (1,2) " +
                "AND p.fechaPedido >= ${DateUtil.startOfDay(0).timeInMillis} " +
                "AND p.fechaPedido < ${DateUtil.startOfDay(1).timeInMillis} " +
                "AND g.rutaDelDia = 1"

        return Cache.openDatabase().rawQuery(query, null)
    }

    fun getCantidadPedidosFueraDeRuta(): Cursor {
        // This counts orders rather than clients, with the same pedido filters, keeping only
        // clienteCodigo values outside the routed set. Two qualifying orders from one unrouted
        // client give 2.
        val query = "SELECT COUNT(1) FROM pedido p " +
                "WHERE p.seeInReports = 1 " +
                "AND p.tipoOperacion IN (1,2) " +
                "AND p.fechaPedido >= ${DateUtil.startOfDay(0).timeInMillis} " +
                "AND p.fechaPedido < ${DateUtil.startOfDay(1).timeInMillis} " +
                "AND (p.clienteCodigo NOT IN " +
                "(SELECT DISTINCT(idCliente) FROM GroupProductIPCliente WHERE rutaDelDia = 1))"

        return Cache.openDatabase().rawQuery(query, null)
    }


    fun getCantidadVisitasConCiCoInvalidos(): Cursor {
        // A routed client counts once here if any of its check-ins in the window has a non-empty
        // motivoInvalidezCheckin or motivoInvalidezCheckout.
        val query = "SELECT COUNT(DISTINCT(g.idCliente)) FROM GroupProductIpCliente g " +
                "INNER JOIN CheckInEntity c " +
                "ON g.idCLiente = c.codigoCliente " +
                "WHERE g.rutaDelDia = 1 " +
                "AND (c.motivoInvalidezCheckin <> '' OR c.motivoInvalidezCheckout <> '') AND " +
                "c.fechaHoraCheckin >= ${DateUtil.startOfDay(0).timeInMillis} " +
                "AND c.fechaHoraCheckout <= ${DateUtil.startOfDay(1).timeInMillis}"

        return Cache.openDatabase().rawQuery(query, null)
    }

}
