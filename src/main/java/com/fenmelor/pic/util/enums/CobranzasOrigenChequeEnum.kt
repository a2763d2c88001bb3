/*
 * Cheque origins keyed by a numeric id. fromId scans the values in order and returns null for an
 * unknown id such as 3.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzasOrigenChequeEnum(val id: Int, val text: String) : Serializable {
    PROPIO(1, "Propio"),
    TERCEROS(2, "De terceros");

    companion object {
        fun fromId(id: Int) = CobranzasOrigenChequeEnum.values().firstOrNull { it.id == id }
    }
}
