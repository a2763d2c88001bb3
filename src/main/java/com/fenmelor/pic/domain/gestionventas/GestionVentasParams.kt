/*
 * Gives sales-management calls a closed set of parameter shapes. Every variant carries the
 * coroutine scope and dispatcher to launch work on. Some add a boolean switch or a start and end
 * time in milliseconds.
 */
package com.fenmelor.pic.domain.gestionventas

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class GestionVentasParams {
    class ScopedParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : GestionVentasParams()

    /**
     * Its fields match ScopedParams, so a when over this sealed class can tell the two apart only
     * by their type.
     */
    class ScopedAltParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : GestionVentasParams()

    class ToggleParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val enabled: Boolean
    ) : GestionVentasParams()

    class TimedParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val startMillis: Long,
        val endMillis: Long
    ) : GestionVentasParams()

    /**
     * Its fields match ToggleParams, so only the subclass type separates them.
     */
    class FlaggedParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val enabled: Boolean
    ) : GestionVentasParams()
}
