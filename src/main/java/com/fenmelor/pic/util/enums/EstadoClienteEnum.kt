package com.fenmelor.pic.util.enums

/**
 * ACTIVO: cliente habilitado para vender
 * SUSPENDIDO: cliente deshabilitado para vender
 */
enum class EstadoClienteEnum(val value: String) {
    /**
     * value holds the one-letter status code, "A" or "S".
     */
    ACTIVO("A"),
    SUSPENDIDO("S")
}
