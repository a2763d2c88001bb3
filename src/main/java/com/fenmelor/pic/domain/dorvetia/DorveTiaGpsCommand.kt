/*
 * Sealed command type whose only request carries a scope, a dispatcher and a latitude/longitude
 * pair.
 */
package com.fenmelor.pic.domain.dorvetia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DorveTiaGpsCommand {

    class GpsLocationRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val latitude: Double,
        val longitude: Double
    ) : DorveTiaGpsCommand()

}
