/*
 * Puts the client and visit-day data sources behind the visit repository, and most calls are
 * forwarded to them unchanged. resetVisits is the one place with its own logic: it renumbers the
 * stored visits so that each day's visits get orders 1, 2, 3 and so on, all inside one
 * transaction. The counting methods pass client ids or days, together with the visit day saved in
 * preferences, to getPreferredDay.
 */
package com.fenmelor.pic.data.repositories

import app.dao.ClientRepository
import com.activeandroid.query.Delete
import app.dao.VisitDayRepository
import app.messages.PreferencesHelper
import app.repository.VisitRepository
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.Zona
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClienteVisitaRepositoryImpl @Inject constructor(
    private val clienteDAO: ClientRepository,
    private val clienteDiaVisitaDAO: VisitDayRepository
):VisitRepository {

    override fun saveVisits(clientes:List<Cliente>):Boolean{
        return clienteDiaVisitaDAO.deleteVisitDays(clientes)
    }

    /**
     * Relies on getVisitsOrdered returning visits grouped by day. If one day appeared in two
     * separate runs, each run would restart at 1. For example, days [1, 1, 2] get orders 1, 2, 1.
     */
    override fun resetVisits(){
        var visita : ClienteDiaVisita
        val lista:List<ClienteDiaVisita>? = this.clienteDiaVisitaDAO.getVisitsOrdered()
        var orden:Int
        // A null or empty list skips the transaction entirely.
        if(lista != null && lista.size > 0) {
            ActiveAndroid.beginTransaction()
            visita = lista[0]
            var dia = visita.dia
            var i = 0
            try {
                while (i < lista.size) {
                    orden = 1
                    // Walks one run of equal dia values. When the next visit has a different day,
                    // this loop exits and the outer loop takes up that day with orden reset to 1.
                    while (i < lista.size && dia == visita.dia) {
                        visita.orden = orden
                        visita.ordenOriginal = orden
                        visita.save()
                        orden++
                        i++
                        if (i < lista.size) {
                            visita = lista[i]
                        } else {
                            // At the end of the list visita stays on the last element, and the
                            // outer condition then ends the walk.
                            break
                        }
                    }
                    dia = visita.dia
                }
                ActiveAndroid.setTransactionSuccessful()
            }catch (e:Exception){
                e.printStackTrace()
            }finally{ ActiveAndroid.endTransaction() }
        }
    }

    fun findVisitaByCodigo(codigoBuscado:String):ClienteDiaVisita? {
        return this.clienteDiaVisitaDAO.findVisitDayByCode(codigoBuscado)
    }


    fun getClienteIdsByZona(zona: Zona?):List<Int> {
        return this.clienteDAO.findVisitDaysByZone(zona)
    }

    override fun getVisits():List<ClienteDiaVisita> {
        return this.clienteDiaVisitaDAO.findUnsentChangedVisits()
    }

    override fun countVisits(zona: Zona): Int {
        val clientesIds:List<Int> = this.getClienteIdsByZona(zona)
        // The client ids of the zone and the selected visit day go to getPreferredDay, whose count
        // is returned.
        return this.clienteDiaVisitaDAO.getPreferredDay(clientesIds.toMutableList(), PreferencesHelper.getDiaVisitaSelected())
    }

    override fun hasVisitsToday():Boolean{
        return this.clienteDiaVisitaDAO.hasUnsentVisitDays()
    }

    override fun getVisitsForToday():List<ClienteDiaVisita>{
        return this.clienteDiaVisitaDAO.getAllVisitDays()
    }

    override fun clearVisitDays(){
        this.clienteDiaVisitaDAO.resetVisitNovelties()
    }

    override fun getVisitDays():List<Int>{
        return this.clienteDiaVisitaDAO.getGroupedDays()
    }

    override fun countVisitsOnDays(dias:List<Int>, similares:Int):Int{
        return this.clienteDiaVisitaDAO.getPreferredDay(dias.toMutableList(), PreferencesHelper.getDiaVisitaSelected())
    }

    override fun getVisitsForDay(dia:Int):List<ClienteDiaVisita>{
        return this.clienteDiaVisitaDAO.getVisitDaysByDay(dia)
    }

    /** Empties the visit days table; the next client download fills it again. */
    override suspend fun sync() {
        Delete().from(ClienteDiaVisita::class.java).execute<ClienteDiaVisita>()
    }
}
