package com.fenmelor.pic.util.enums

import java.io.Serializable

/**
 * Control de stock
 * NO_STOCK -> Sin stock
 * WARNING -> Stock debajo del stock de seguiridad
 * AVAILABLE -> Stock sobre el stock de seguridad
 */
enum class StockLevel(val level: Int): Serializable {
    /**
     * Higher level means less stock: 0 available, 2 none.
     */
    AVAILABLE(0),
    WARNING(1),
    NO_STOCK(2)
}
