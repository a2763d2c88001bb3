/*
 * Immutable, serializable record for one item: id, name, client code, address, status and
 * sub-items.
 */
package com.fenmelor.pic.cmqaxum2.brisavik.adapter

import java.io.Serializable

data class FocoDetailItemAdapter(
    val id: Long,
    val name: String,
    val clientCode: String,
    val address: String,
    val status: Int,
    val subItems: List<String>
): Serializable
