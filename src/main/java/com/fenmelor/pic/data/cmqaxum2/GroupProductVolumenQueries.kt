/*
 * Reads GroupProductVolumen rows and computes monthly and daily volume totals over the whole
 * table. The lookups and the pendingToSend list go through the ModelQuery where pair. The count
 * and sum methods run a raw aggregate, move to its single row and read column 0. Each of those
 * returns 0 or 0.0 when an exception is thrown, so a zero can mean an empty result or a failed
 * query.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.ModelQuery

class GroupProductVolumenQueries : ModelQuery<GroupProductVolumen>() {

    fun findByID(volumenId: Long): GroupProductVolumen? {
        where("idGroupProductVolumen = ?", volumenId)
        return executeSingle<GroupProductVolumen>()
    }

    fun findByGroupProductId(groupProductId: Long): GroupProductVolumen? {
        where("idGroupProduct = ?", groupProductId)
        return executeSingle<GroupProductVolumen>()
    }

    fun getListVolumenPendingSend(): List<GroupProductVolumen> {
        where("pendingToSend = ?", true)
        return execute<GroupProductVolumen>()
    }

    /**
     * Only groups with a positive targetMonthly are counted.
     */
    fun getGroupsQuantity(): Int {
        return try {

            val query  = "SELECT COUNT(1) FROM GroupProductVolumen " +
                    "WHERE targetMonthly > 0"

            val cursor = ActiveAndroid.getDatabase().rawQuery(query, null)
            cursor.moveToFirst()

            cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()

            0
        }
    }

    /**
     * A row with target 100 and tendencia 120 counts, target 100 with tendencia 80 does not, and
     * tendencia 0 never counts.
     */
    fun getCompletedGroups(): Int {
        return try {
            val query  = "SELECT COUNT(1) FROM GroupProductVolumen " +
                    "WHERE tendenciaMonthly > 0 AND " +
                    "tendenciaMonthly >= targetMonthly"

            val cursor = ActiveAndroid.getDatabase().rawQuery(query, null)
            cursor.moveToFirst()

            cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()

            0
        }
    }

    /**
     * This sums tendenciaMonthly over every row with no filter, and unlike the count methods it
     * returns 0.0 without printing the exception.
     */
    fun getAvanceMonthlyProgress(): Double {
        var cursor: Cursor? = null
        return try {
            val sql = "SELECT SUM(tendenciaMonthly) " +
                    "FROM GroupProductVolumen"

            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()

            cursor.getDouble(0)
        }catch (e: Exception) {
            0.0
        } finally {
            cursor?.close()
        }
    }

    /**
     * This sums targetMonthly over every row, including rows with a target of zero or less.
     */
    fun getAvanceMonthlyTarget(): Double {
        var cursor: Cursor? = null
        return try {
            val sql = "SELECT SUM(targetMonthly) " +
                    "FROM GroupProductVolumen"

            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()

            cursor.getDouble(0)
        }catch (e: Exception) {
            0.0
        } finally {
            cursor?.close()
        }
    }

    /**
     * This sums targetDaily across the whole table, with failures returning 0.0 silently.
     */
    fun getAvanceDailyVolumenTarget(): Double {
        var cursor: Cursor? = null
        return try {
            val sql = "SELECT SUM(targetDaily) " +
                    "FROM GroupProductVolumen"

            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()

            cursor.getDouble(0)
        }catch (e: Exception) {
            0.0
        } finally {
            cursor?.close()
        }
    }

}
