/*
 * Serializable withholding kinds, each with a numeric id from 1 to 5.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzasRetencionesEnum(val id: Int): Serializable {
    IIBB(1), //Ingresos brutos
    IVA(2),
    GANANCIAS(3),
    SUSS(4),
    NOTHING(5)
}
