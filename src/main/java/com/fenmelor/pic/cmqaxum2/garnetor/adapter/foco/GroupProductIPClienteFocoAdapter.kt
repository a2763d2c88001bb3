/*
 * Serializable per-client row holding client name, code and address with its item; status is
 * mutable and defaults to 0.
 */
package com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco

import com.fenmelor.pic.model.focos.GroupProductIPClientFoco

import java.io.Serializable

data class GroupProductIPClienteFocoAdapter(
    val clientName: String,
    val clientCode: String,
    val address: String,
    val item: GroupProductIPClientFoco,
    var status: Int = 0
): Serializable
