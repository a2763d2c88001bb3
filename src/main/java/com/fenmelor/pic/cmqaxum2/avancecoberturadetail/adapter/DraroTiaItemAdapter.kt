/*
 * Immutable, serializable record for one row: id, name, client code, address, integer status and
 * sub-item strings.
 */
package com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter

import java.io.Serializable

data class DraroTiaItemAdapter(
    val id: Long,
    val name: String,
    val clientCode: String,
    val address: String,
    val status: Int,
    val subItems: List<String>
): Serializable
