/*
 * Reads Factura rows for client balances and debts, in two styles. The finders set a filter with
 * where, add an order with orderBy where needed, and then call execute or executeSingle. The
 * totals and listings instead run raw SQL on the database from Cache.openDatabase. Methods that
 * return a Cursor leave it open for the caller to close, while those returning values read the
 * cursor themselves and close it in finally.
 */
package com.fenmelor.pic.data.cobranzas

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.util.ModelQuery

class FacturaQueries : ModelQuery<Factura>() {
    /**
     * Gives one row per empresa, with empresa in column 0 and the summed pendientePago in column
     * 1; codigoCliente is matched with LIKE, so wildcards in it widen the match.
     */
    fun deudasPorEmpresa(codigoCliente: String): Cursor {
        val query = "SELECT empresa, SUM(pendientePago) " +
                "FROM Factura " +
                "where codigoCliente like ? " +
                "GROUP BY empresa " +
                "ORDER BY pendientePago desc"

        return Cache.openDatabase().rawQuery(query, arrayOf(codigoCliente))
    }

    fun find(codigoCliente: String, comprobanteNumero: String): Factura? {
        where("codigoCliente = ? AND comprobanteNumero = ?", codigoCliente, comprobanteNumero)
        return executeSingle()
    }

    /**
     * orderCondition goes straight to orderBy, so it must be a valid ORDER BY expression for
     * Factura.
     */
    fun findAllByCliente(codigoCliente: String, orderCondition: String): List<Factura>? {
        where("codigoCliente = ?", codigoCliente)
        orderBy(orderCondition)
        return execute()
    }

    fun findAllByEmpresaAndCliente(empresa: String, codigoCliente: String, orderCondition: String): List<Factura>? {
        where("empresa = ? AND codigoCliente = ?", empresa, codigoCliente)
        orderBy(orderCondition)
        return execute()
    }

    /**
     * Each read runs the query again; if reading throws, the trace is printed and the codes
     * collected so far are returned.
     */
    val distinctClientBlocked: List<String>
        get() {
            val cursor = Cache.openDatabase().rawQuery("SELECT DISTINCT(codigoCliente) FROM Factura order by codigoCliente", null)
            val codigoClientes: MutableList<String> = ArrayList()
            try {
                while (cursor.moveToNext()) {
                    val codigo = cursor.getString(0)
                    codigoClientes.add(codigo)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                cursor.close()
            }

            return codigoClientes
        }

    fun getEmpresas(): Cursor {
        return Cache.openDatabase().rawQuery("SELECT empresa FROM Factura GROUP BY empresa", null)
    }

    fun saldoByCliente(codigoCliente: String): Double {
        val query = "SELECT SUM(pendientePago) FROM Factura WHERE codigoCliente like ?"
        val cursor = Cache.openDatabase().rawQuery(query, arrayOf(codigoCliente))
        // SUM without GROUP BY yields one row, so the loop reads it once; saldo stays 0.0 if
        // reading throws.
        var saldo = 0.0
        try {
            while (cursor.moveToNext()) {
                saldo = cursor.getDouble(0)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor.close()
        }
        return saldo
    }

    /**
     * Works like saldoByCliente with empresa added, and both arguments are matched with LIKE.
     */
    fun saldoByEmpresaCliente(empresa: String, codigoCliente: String): Double {
        val query = "SELECT SUM(pendientePago) FROM Factura " +
                "WHERE empresa like ? AND codigoCliente like ?"
        val cursor = Cache.openDatabase().rawQuery(query, arrayOf(empresa, codigoCliente))
        var saldo = 0.0
        try {
            while (cursor.moveToNext()) {
                saldo = cursor.getDouble(0)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor.close()
        }
        return saldo
    }
}
