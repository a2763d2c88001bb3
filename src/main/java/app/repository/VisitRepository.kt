/*
 * Contract for client visits, also Syncable: today's and per-day visit lists, day numbers, counts
 * by zone or by days and zone id, and saveVisits, which takes clients and reports a Boolean.
 */
package app.repository

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.Zona

interface VisitRepository : Syncable {
    fun getVisitsForToday(): List<ClienteDiaVisita>
    fun getVisits(): List<ClienteDiaVisita>
    fun hasVisitsToday(): Boolean
    fun resetVisits()
    fun clearVisitDays()
    fun getVisitDays(): List<Int>
    fun getVisitsForDay(day: Int): List<ClienteDiaVisita>
    fun saveVisits(visits: List<Cliente>): Boolean
    fun countVisits(zona: Zona): Int
    fun countVisitsOnDays(days: List<Int>, zoneId: Int): Int
}
