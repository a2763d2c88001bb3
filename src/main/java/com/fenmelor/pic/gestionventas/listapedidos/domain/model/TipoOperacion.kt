/*
 * Operation kinds, each with a numeric code. Any code without a matching kind maps to OTRO.
 */
package com.fenmelor.pic.gestionventas.listapedidos.domain.model

enum class TipoOperacion(val codigo: Int) {
    VENTA(1),
    PRESUPUESTO(2),
    DEVOLUCION(4),
    NO_COMPRA(3),
    OTRO(99);

    companion object {
        /**
         * Searches the entries by code. For example, 4 gives DEVOLUCION and 5 gives OTRO.
         */
        fun fromCodigo(codigo: Int): TipoOperacion {
            return TipoOperacion.entries.find { it.codigo == codigo } ?: OTRO
        }
    }
}
