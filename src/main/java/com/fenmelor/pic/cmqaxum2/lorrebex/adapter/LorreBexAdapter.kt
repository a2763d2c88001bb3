/*
 * A serializable holder for one item: its name, real, tendencia and target amounts, two averages,
 * and a mutable sources list that is empty by default.
 */
package com.fenmelor.pic.cmqaxum2.lorrebex.adapter

import com.fenmelor.pic.cmqaxum2.avancevolumendetail.adapter.LorreBexDetailItem
import java.io.Serializable

class LorreBexAdapter(
    val name: String,
    val real: Double,
    val tendencia: Double,
    val target: Double,
    val mediaReal: Double,
    val mediaNecesaria: Double,
    val sources: MutableList<LorreBexDetailItem> = arrayListOf()
) : Serializable
