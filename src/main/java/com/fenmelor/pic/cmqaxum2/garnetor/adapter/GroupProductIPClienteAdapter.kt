/*
 * Adds client name, code and address to a GroupProductIPCliente item, with a status starting at 0.
 */
package com.fenmelor.pic.cmqaxum2.garnetor.adapter

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente

import java.io.Serializable

/**
 * Status is a var in the data constructor, so changing it changes equals and hashCode.
 */
data class GroupProductIPClienteAdapter(
    val clientName: String,
    val clientCode: String,
    val address: String,
    val item: GroupProductIPCliente,
    var status : Int = 0
    ) : Serializable
