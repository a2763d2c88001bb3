package com.fenmelor.pic.dorvetia.adapter

import java.util.Date

/**
 * One scouted client as the scouting list shows it: the DorveTia record plus whether its survey
 * has enough answers (isCompleted) and whether all of them were sent (isSent).
 */
data class ClientScoutingItem(
    val code: String,
    val name: String,
    val address: String,
    val cuit: String,
    val latitude: Double,
    val longitude: Double,
    val date: Date?,
    val isCompleted: Boolean,
    val isSent: Boolean
)

/**
 * The alias keeps the DorveTia name usable; both names denote the same type.
 */
typealias DorveTiaItem = ClientScoutingItem
