/*
 * Callback for a tapped Foco row, given the row's position.
 */
package app.coverage.detail2

import com.fenmelor.pic.model.focos.Foco

interface FocoClickListener {
    fun onFocoClick(foco: Foco, position: Int)
}
