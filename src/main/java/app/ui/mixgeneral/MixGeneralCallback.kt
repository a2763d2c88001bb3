/*
 * Passes the tapped beer group product row back from the mix general list.
 */
package app.ui.mixgeneral

import com.fenmelor.pic.zenteRex.volumen_mix_general.adapter.MixGeneralGroupProductCervezaUseCaseAdapter

interface MixGeneralCallback {
    fun onBeerProductSelected(beerProduct: MixGeneralGroupProductCervezaUseCaseAdapter)
}
