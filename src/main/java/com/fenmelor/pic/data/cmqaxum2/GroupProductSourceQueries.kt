/*
 * Reads GroupProductSource rows by group product, client and business unit, and sums their
 * tendencia column. The list finders use the ModelQuery where and execute pair. The two sum
 * methods run a raw aggregate on ActiveAndroid's database, read column 0 of its single row and
 * close the cursor in finally. Any exception prints its stack trace and yields 0.0.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource
import com.fenmelor.pic.util.ModelQuery

class GroupProductSourceQueries : ModelQuery<GroupProductSource>() {

    fun findByGroupProduct(groupProductId: Long?): List<GroupProductSource> {
        where("idGroupProduct = ?", groupProductId)
        return execute<GroupProductSource>()
    }

    fun findByGroupProductAndClientAndBU(
        groupProductId: Long?,
        clientId: Long?,
        businessUnitId: Long
    ): List<GroupProductSource> {
        where(
            "idGroupProduct = ? and " +
                    "idCliente = ? and " +
                    "idBusinessUnit = ?", groupProductId, clientId, businessUnitId
        )
        return execute<GroupProductSource>()
    }

    /**
     * An aggregate without GROUP BY always returns exactly one row, so moveToFirst lands on it
     * before getDouble(0). With no matching rows, SUM gives NULL.
     */
    fun getTendenciaByClient(idClient: String): Double {
        var cursor: Cursor? = null
        return try {
            val query  = "SELECT SUM(tendencia) FROM GroupProductSource " +
                    "WHERE idCliente = ?"

            cursor = ActiveAndroid.getDatabase().rawQuery(query, arrayOf(idClient))
            cursor.moveToFirst()

            cursor.getDouble(0)
        } catch (e: Exception) {
            e.printStackTrace()

            0.0
        } finally {
            cursor?.close()
        }
    }

    /**
     * idClient is bound as a parameter, while groupProductId and businessUnitId go into the SQL
     * text as numbers. This narrows getTendenciaByClient to one group product and business unit.
     */
    fun getTendenciaByClientAndGroupProductAndBU(
        idClient: String,
        groupProductId: Long,
        businessUnitId: Long
    ): Double {
        var cursor: Cursor? = null
        return try {
            val query  = "SELECT SUM(tendencia) FROM GroupProductSource " +
                    "WHERE idCliente = ? AND idGroupProduct = $groupProductId AND " +
                    "idBusinessUnit = $businessUnitId"

            cursor = ActiveAndroid.getDatabase().rawQuery(query, arrayOf(idClient))
            cursor.moveToFirst()

            cursor.getDouble(0)
        } catch (e: Exception) {
            e.printStackTrace()

            0.0
        } finally {
            cursor?.close()
        }
    }

}
