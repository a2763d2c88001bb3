/*
 * Serializable holder of progress figures: current versus total volume and coverage, completed
 * versus total groups for each, the last update time, and two defaulted extras.
 */
package com.fenmelor.pic.cmqaxum2.avance.adapter

import java.io.Serializable

class AvanceGeneralAdapter(
    val volumenCurrent: Double,
    val volumentTotal: Double,
    val volumenCompletedGroups: Int,
    val volumenTotalGroups: Int,
    val coberturaCurrent: Int,
    val coberturaTotal: Int,
    val coberturaCompletedGroups: Int,
    val coberturaTotalGroups: Int,
    val lastUpdate: Long,
    val allCoberturasManual: Boolean = false,
    val focosActivos: Int = 0
) : Serializable {
}
