/*
 * Reads BusinessUnitSourceClient rows. Three methods filter through the inherited where and
 * execute calls. getByClient instead runs raw SQL on the ActiveAndroid database to sum realMes and
 * tendencia over all of one client's rows, and returns the totals as a single built record.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient
import com.fenmelor.pic.util.ModelQuery

class BusinessUnitSourceClientQueries : ModelQuery<BusinessUnitSourceClient>() {
    fun find(businessUnitId: Long, clientId: Long, sourceId: Long) : BusinessUnitSourceClient? {
        where("idBusinessUnit = ? AND idCliente = ? AND idFuenteVolumen = ?", businessUnitId, clientId, sourceId)
        return executeSingle()
    }

    fun getSourcesByClient(idClient: String) : List<BusinessUnitSourceClient> {
        where("idCliente = ?", idClient)
        return execute()
    }

    fun getByUBAndClient(businessUnitID: Long, idClient: String) : List<BusinessUnitSourceClient> {
        where("idBusinessUnit = ? AND idCliente = ?", businessUnitID, idClient)
        return execute()
    }

    fun getByClient(idClient: String) : BusinessUnitSourceClient {
        val sql = "SELECT SUM(realMes), SUM(tendencia) FROM BusinessUnitSourceClient WHERE idCliente = ?"
        // Starts from zero totals with id -1 and business unit 0, so that an exception still
        // leaves a non-null object to return.
        var result = BusinessUnitSourceClient(-1, idClient, 0L, 0.0, 0.0, 0.0)
        var dataBase: Cursor? = null
        try {
            dataBase = Cache.openDatabase().rawQuery(sql, arrayOf(idClient))
            // An aggregate query without GROUP BY gives one row. The loop therefore rebuilds the
            // result once, putting realMes in the fourth constructor argument and tendencia in the
            // sixth.
            while (dataBase.moveToNext()) {
                val realMes = dataBase.getDouble(0)
                val tendencia = dataBase.getDouble(1)
                result = BusinessUnitSourceClient(-1, idClient, 0L, realMes, 0.0, tendencia)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor whether the query succeeds or its exception
            // is only printed.
            dataBase?.close()
        }
        return result
    }
}
