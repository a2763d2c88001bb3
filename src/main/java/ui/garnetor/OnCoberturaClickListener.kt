package ui.garnetor

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter

/**
 * Receives the tapped coverage row and the adapter position it was bound at.
 */
interface OnCoberturaClickListener {
    /**
     * position is the adapter position captured when the row was last bound.
     */
    fun onCoberturaClick(cobertura: GroupProductCoberturaAdapter, position: Int)
}
