/*
 * Mutable message plus avance and total counts, defaulting to null, 0 and 0.
 */
package com.fenmelor.pic.domain

data class AvanceSendData(var mensaje: String? = null, var avance: Int = 0, var total: Int = 0)
