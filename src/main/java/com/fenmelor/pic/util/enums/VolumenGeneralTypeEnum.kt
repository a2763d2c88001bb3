/*
 * Enumerates five volume categories: TOTAL plus four named groups.
 */
package com.fenmelor.pic.util.enums

enum class VolumenGeneralTypeEnum {
    TOTAL,
    CVZ,
    UNG,
    AGUAS,
    VINOS


}
