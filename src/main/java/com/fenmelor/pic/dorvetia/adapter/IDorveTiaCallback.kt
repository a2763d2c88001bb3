package com.fenmelor.pic.dorvetia.adapter

import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import java.io.Serializable

/**
 * Handles open, delete and edit actions on a ClientScoutingItem at its list position; declared
 * Serializable.
 */
interface IDorveTiaCallback : Serializable {
    fun onDorveTiaClick(item: ClientScoutingItem, position: Int)
    fun onDeleteDorveTiaClick(item: ClientScoutingItem, position: Int)
    fun onEditDorveTiaClick(item: ClientScoutingItem, position: Int)
}
