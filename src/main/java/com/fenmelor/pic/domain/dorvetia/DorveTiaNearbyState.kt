/*
 * Two states: loading, or a result whose list may be null as well as empty.
 */
package com.fenmelor.pic.domain.dorvetia

import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse

sealed class DorveTiaNearbyState {

    object NearbyPdvsLoading : DorveTiaNearbyState()

    data class PdvsCercanosGpsResult(
        val pdvsCercanosGPSResponse: List<PDVsCercanosGPSResponse>?
    ): DorveTiaNearbyState()

}
