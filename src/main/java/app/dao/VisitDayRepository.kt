/*
 * Reads and writes ClienteDiaVisita rows, which hold a client's visit day and order. Reads go
 * through a new ClienteDiaDeVisitaQueries on each call; deletes and saves go directly through
 * ActiveAndroid. createVisitsFromSchedule fills rows from a schedule response, deleteVisitDays
 * removes them for given clients, and getPreferredDay picks one day from a client's list of days.
 */
package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.fenmelor.pic.data.ClienteDiaDeVisitaQueries
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.util.DateUtil
import app.sales.ScheduledClientsResponse

class VisitDayRepository {

    fun newVisitDayQueries(): ClienteDiaDeVisitaQueries {
        return ClienteDiaDeVisitaQueries()
    }

    fun getAllVisitDays(): List<ClienteDiaVisita> {
        return newVisitDayQueries().execute()
    }

    fun getVisitDaysByDay(day: Int): MutableList<ClienteDiaVisita> {
        return newVisitDayQueries().getClientDayVisitByDay(day)
    }

    fun findVisitDayByCode(codigoBuscado: String): ClienteDiaVisita? {
        return newVisitDayQueries().findByCodigo(codigoBuscado)
    }

    // 0 representa "todos los dias"
    fun getPreferredDay(dias: MutableList<Int>, dia: Int): Int {
        // Preference order is the requested dia, then today's weekday from DateUtil, then the
        // first listed day unless it is 0, then the second entry, else 0. Example: dias [0,3], dia
        // 5 and today 2 give 3; dias [0] or an empty list give 0.
        val today: Int = DateUtil.getDayOfWeek()
        if (dias.isNotEmpty() && dias.contains(dia)) {
            return dia
        }
        if (dias.isNotEmpty() && dias.contains(today)) {
            return today
        }
        if (dias.isNotEmpty()) {
            if (dias[0] != 0) {
                return dias[0]
            }
            if (dias.size > 1) {
                return dias[1]
            }
        }
        return 0
    }

    fun getGroupedDays(): MutableList<Int> {
        return newVisitDayQueries().diasAgrupados
    }

    fun hasUnsentVisitDays(): Boolean {
        return newVisitDayQueries().findClientesDiaVisitaNoEnviados().isNotEmpty()
    }

    fun findUnsentChangedVisits(): MutableList<ClienteDiaVisita> {
        return newVisitDayQueries().findClientesConCambiosEnOrdenNoEnviados()
    }

    fun deleteVisitDays(c: List<Cliente>): Boolean {
        // All deletes share one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction undoes every delete already done and false is returned. An empty list
        // commits nothing and returns true.
        ActiveAndroid.beginTransaction()
        try {
            var i = 0
            val sz = c.size
            while (i < sz) {
                Delete().from(ClienteDiaVisita::class.java).where("clienteCodigo = ?", c[i].codigo)
                    .execute<ClienteDiaVisita>()
                i++
            }
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: Exception) {
            return false
        } finally {
            ActiveAndroid.endTransaction()
        }
        return true
    }

    fun createVisitsFromSchedule(scheduledClients: MutableList<ScheduledClientsResponse>){
        scheduledClients.withIndex().forEach { (index, element) ->
            val clienteDiaVisita = ClienteDiaVisita()
            clienteDiaVisita.apply {
                // codigo is the element's position in this list, so codes restart at "0" on every
                // call. ordenOriginal starts equal to orden.
                codigo = index.toString()
                clienteCodigo = element.clientCode
                dia = element.day.toInt()
                orden = element.order.toInt()
                ordenOriginal = element.order.toInt()
                dirty = 0
                cuit = ""
            }
            clienteDiaVisita.save()
        }
    }

    fun getVisitsOrdered(): List<ClienteDiaVisita> {
        return newVisitDayQueries().orderByDiaAndOrden()
    }


    fun resetVisitNovelties() {
        newVisitDayQueries().resetNovedades()
    }
}
