/*
 * Serializable callback reporting which CobranzaValorDescripcionEntidadArgument a picker selected,
 * with its position.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import java.io.Serializable

interface ITipoPagoCustomSpinnerDialogItemCallback : Serializable {
    fun onItemClick(item: CobranzaValorDescripcionEntidadArgument, position: Int)
}
