/*
 * Zone map loading is idle, loaded with a GaltaRen list, or failed with an error message.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.zonasmap.GaltaRen

sealed class ZonasMapState {
    object Idle: ZonasMapState()
    class ZonaMapsLoaded(val galtaRenList: List<GaltaRen>): ZonasMapState()
    class ZonaMapsError(val error: String): ZonasMapState()
}
