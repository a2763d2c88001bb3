/*
 * Two constants that name which value to show: TENDENCIA or REAL.
 */
package com.fenmelor.pic.cmqaxum2.lorrebex.adapter

enum class PercentTypeToShow {
    TENDENCIA,
    REAL
}
