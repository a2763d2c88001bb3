/*
 * Reads GroupProductCobertura rows through inherited where and execute filters: pending to send,
 * non-manual, positive targetDaily, or by idIP. It also builds a raw SQL cursor of one client's
 * sold units for a group product, limited to orders dated in one startOfDay window.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.ModelQuery
import com.fenmelor.pic.util.enums.StatePed360

class GroupProductCoberturaQueries : ModelQuery<GroupProductCobertura>() {

    fun getListSchedulePendingSend(): MutableList<GroupProductCobertura> {
        where("pendingToSend = ?", true) // Pendiente de envio
        return execute()
    }

    fun getAllNoManual(): MutableList<GroupProductCobertura> {
        where("manual = 0")

        return execute()
    }

    fun getAllScheduled(): MutableList<GroupProductCobertura> {
        where("targetDaily > 0")

        return execute()
    }

    fun findByID(idIP: Long?): GroupProductCobertura? {
        where("idIP = ?", idIP)
        return executeSingle()
    }

    /**
     * Returns an open Cursor that the caller must close, with columns codProducto, unidadesTotales
     * and pack. Grouping by p.id and pi.codProducto gives one row per order and product, not per
     * product. For example, 2 bultos with a pack of 12 plus 3 unidades gives 27 units.
     */
    fun getVentasQuePoseenGruposDeProductosByCliente(codigoCliente: Long, idGroupProduct: Long): Cursor {
        val buscarPedidosSinCiclosEnUnDia = "SELECT pi.codProducto," +
                "SUM(pi.cantBultos * ar.pack + pi.cantUnidades) AS unidadesTotales," +
                " ar.pack" +
                " FROM pedidoItem pi" +
                " INNER JOIN pedido p ON pi.pedido = p.id" +
                " INNER JOIN Cliente c ON c.codigo = p.clienteCodigo" +
                " INNER JOIN Articulo ar ON ar.codigo = pi.codProducto" +
                " INNER JOIN GroupProductArticulo gpa ON gpa.idGroupProductArticulo = pi.codProducto" +
                " WHERE gpa.idGroupProduct = $idGroupProduct AND" +
                " c.codigo = '$codigoCliente' AND p.poseeCiCo = 1" +
                " AND p.seeInReports = 1 AND" +
                " p.tipoOperacion IN (1,2) AND " +
                "p.fechaPedido >= ${DateUtil.startOfDay(0).timeInMillis} AND p.fechaPedido < ${DateUtil.startOfDay(1).timeInMillis}" +
                " AND p.erpState <> '${StatePed360.CANCELADO.stateName}'" +
                " AND p.erpState <> '${StatePed360.ELIMINADO.stateName}'" +
                " GROUP BY p.id, pi.codProducto"

        return Cache.openDatabase().rawQuery(buscarPedidosSinCiclosEnUnDia, null)
    }
}
