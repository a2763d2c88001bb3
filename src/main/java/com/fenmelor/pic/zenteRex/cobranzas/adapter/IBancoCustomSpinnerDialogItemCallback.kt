/*
 * Serializable callback reporting a picked string item and its position.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import java.io.Serializable

interface IBancoCustomSpinnerDialogItemCallback : Serializable {
    fun onItemClick(item: String, position: Int)
}
