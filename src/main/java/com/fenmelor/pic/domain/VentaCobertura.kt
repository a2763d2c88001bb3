/*
 * Data class for a product code with its unit and pack counts.
 */
package com.fenmelor.pic.domain

data class VentaCobertura(
    val codigoProducto: String,
    val unidades: Int,
    val pack: Int
)
