package com.fenmelor.pic.util.enums

/**
 * TimeTypeEnum es una enum class que define los diferentes tipos de tiempo disponibles.
 * Contiene dos valores:
 * - DAILY: Representa el tiempo diario.
 * - MONTHLY: Representa el tiempo mensual.
 */
enum class TimeTypeEnum {
    /**
     * Only two granularities exist: daily and monthly.
     */
    DAILY,
    MONTHLY
}
