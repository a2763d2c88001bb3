/*
 * Single-method callback that receives the Cliente a user picked.
 */
package com.fenmelor.masuno.marketplace.detail

import com.fenmelor.pic.model.Cliente

fun interface ClienteSelectedListener {
    fun onClienteSelected(cliente: Cliente)
}
