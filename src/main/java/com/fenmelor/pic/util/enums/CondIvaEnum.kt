/*
 * VAT conditions, each with a string id, a long label and a short code. The two lookups map an id
 * or a long label back to its value, and both return null when nothing matches.
 */
package com.fenmelor.pic.util.enums

enum class CondIvaEnum(val id: String, val largeDescription: String, val smallDescription: String) {
    CFINAL("1", "Cons. Final", "CF"),
    EXENTO("2", "Exento", "EX"),
    NOCAT("3", "No Categorizado", "NC"),
    RINSC("4", "Resp. Inscripto", "RI"),
    MT("5", "Monotributista", "MT"),
    RNOINSC("6", "Resp. No Inscripto", "RNI"),
    NORESP("7", "No Responsable", "NR"),
    NOIDEN("8", "No Identificado", "NIDEN");

    companion object {
        fun fromId(id: String) = CondIvaEnum.values().firstOrNull { it.id == id }
        /**
         * Labels are compared exactly, including case and the abbreviation dots, so "cons. final"
         * gives null.
         */
        fun fromLargeDescription(largeDescription: String) = CondIvaEnum.values().firstOrNull { it.largeDescription == largeDescription }
    }
}
