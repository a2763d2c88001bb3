/*
 * Manages GroupProductCobertura rows: saves or merges them, clears the pending-to-send flag, reads
 * a client's sales as VentaCobertura, and computes totals and counts with raw SQL. The totals and
 * counts scan the whole table regardless of business unit or client. Each of them returns 0 when
 * an exception occurs. The sales reader walks the cursor that the query helper returns and closes
 * it itself.
 */
package app.garnetor.data

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductCoberturaQueries
import com.fenmelor.pic.domain.VentaCobertura
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura

class GroupProductCoberturaDao {

    fun getQueries() = GroupProductCoberturaQueries()

    fun getAll(): MutableList<GroupProductCobertura> {
        return GroupProductCoberturaQueries().execute()
    }

    fun getAllNoManual(): MutableList<GroupProductCobertura> {
        return GroupProductCoberturaQueries().getAllNoManual()
    }

    fun findByID(id: Long): GroupProductCobertura? {
        return getQueries().findByID(id)
    }

    fun saveItem(groupProductCobertura: GroupProductCobertura) {
        groupProductCobertura.save()
    }

    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductCobertura::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductCobertura'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Each cursor row maps column 0 to the article code, column 1 to units and column 2 to pack.
     * The cursor is closed after the last row, and a read-only copy of the list is returned.
     */
    fun getSalesByClient(businessUnitId: Long, clientId: Long): List<VentaCobertura> {
        val salesList = ArrayList<VentaCobertura>()

        getQueries().getVentasQuePoseenGruposDeProductosByCliente(businessUnitId, clientId).apply {
            while (moveToNext()) {
                val codigoArticulo = getString(0)
                val unidadesCantidad = getInt(1)
                val packCantidad = getInt(2)

                salesList.add(
                    VentaCobertura(
                        codigoProducto = codigoArticulo,
                        unidades = unidadesCantidad,
                        pack = packCantidad
                    )
                )
            }
            close()
        }
        return salesList.toList()
    }

    /**
     * Merges by idIP. When a row exists, only scheduled, targetDaily and pendingToSend are copied
     * onto it, so its other stored fields are kept. Otherwise the given object is saved as a new
     * row.
     */
    fun upsert(groupProductCobertura: GroupProductCobertura) {
        val default = findByID(groupProductCobertura.idIP)
        if (default != null) {
            default.scheduled = groupProductCobertura.scheduled
            default.targetDaily = groupProductCobertura.targetDaily
            default.pendingToSend = groupProductCobertura.pendingToSend
            default.save()
        } else {
            groupProductCobertura.save()
        }
    }

    /**
     * Does nothing when no row has this id.
     */
    suspend fun clearPendingToSend(id: Long){
        getQueries().findByID(id)?.apply {
            this.pendingToSend = false
            this.save()
        }
    }

    /**
     * Any exception is swallowed and the initial 0 is returned, so 0 covers both an empty result
     * and a failure.
     */
    fun sumTargetDaily(): Int {
        var cursor: Cursor? = null
        var result = 0
        try {
            cursor = ActiveAndroid.getDatabase()
                .rawQuery("SELECT SUM(targetDaily) FROM GroupProductCobertura", null)
            cursor.moveToFirst()
            result = cursor.getInt(0)
        } catch (e: java.lang.Exception) {
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * Same pattern as sumTargetDaily, over targetMonthly.
     */
    fun sumTargetMonthly(): Int {
        var cursor: Cursor? = null
        var result = 0
        try {
            cursor = ActiveAndroid.getDatabase()
                .rawQuery("SELECT SUM(targetMonthly) FROM GroupProductCobertura", null)
            cursor.moveToFirst()
            result = cursor.getInt(0)
        } catch (e: java.lang.Exception) {
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * Same pattern again, over realMonthly.
     */
    fun sumRealMonthly(): Int {
        var cursor: Cursor? = null
        var result = 0
        try {
            cursor = ActiveAndroid.getDatabase()
                .rawQuery("SELECT SUM(realMonthly) FROM GroupProductCobertura", null)
            cursor.moveToFirst()
            result = cursor.getInt(0)
        } catch (e: java.lang.Exception) {
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * Counts rows with a positive monthly target. On error it prints the stack trace and returns
     * 0.
     */
    fun countWithTargetMonthly(): Int {
        return try {
            val cursor: Cursor = ActiveAndroid.getDatabase()
                .rawQuery(
                    "SELECT COUNT(1) FROM GroupProductCobertura WHERE targetMonthly > 0",
                    null
                )
            cursor.moveToFirst()
            cursor.getInt(0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Counts rows whose monthly real is positive and at least the target. Real 5 with target 5
     * counts, but real 0 with target 0 does not, because real must also be above 0.
     */
    fun countAchievedMonthly(): Int {
        var cursor: Cursor? = null
        var result = 0
        try {
            cursor = ActiveAndroid.getDatabase()
                .rawQuery(
                    "SELECT COUNT(1) FROM GroupProductCobertura WHERE realMonthly > 0 AND realMonthly >= targetMonthly",
                    null
                )
            cursor.moveToFirst()
            result = cursor.getInt(0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return result
    }
}
