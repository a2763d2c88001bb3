package com.fenmelor.pic.util.enums

import java.io.Serializable

/** Control de tabs de Historial "Datos de este mes", "Datos del mes anterior", "Datos del mes del año anterior" */
enum class HistoricalMonth(val tabIndex: Int): Serializable {
    /**
     * tabIndex is the zero-based tab position, from current month to same month last year.
     */
    CURRENT_MONTH(0),
    PREVIOUS_MONTH(1),
    MONTH_PREVIOUS_YEAR(2)
}
