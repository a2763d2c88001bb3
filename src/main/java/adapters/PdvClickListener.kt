package adapters

import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse

/** A tap on a nearby point of sale of PdvListAdapter. */
interface PdvClickListener {
    /**
     * Receives the tapped row's own response object, captured when the row was bound.
     */
    fun onPdvClick(pdvsCercanosGPSResponse: PDVsCercanosGPSResponse)
}
