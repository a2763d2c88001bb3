/*
 * Row model for the client list: optional client, its orders, mutable expanded state and
 * return-total flags.
 */
package com.fenmelor.pic.detailsSendResumeByClient.adapter

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido

data class OrdersByClientItem(
    val client: Cliente?,
    val ordersList: List<Pedido>,
    var expanded: Boolean = false,
    val sumarDevolucion : Boolean,
    val restarDevolucion: Boolean
)
