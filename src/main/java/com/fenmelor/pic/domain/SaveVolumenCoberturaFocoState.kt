/*
 * A save of volume, coverage and focus data is either Saving, or a result with a success flag and
 * one change flag for each area.
 */
package com.fenmelor.pic.domain

sealed class SaveVolumenCoberturaFocoState {
    data object Saving: SaveVolumenCoberturaFocoState()
    data class SaveVolumenCoberturaFocoResult(var resultSuccesfull: Boolean,
                                              val volumenChanged: Boolean,
                                              val coberturaChanged: Boolean,
                                              val focosChanged: Boolean): SaveVolumenCoberturaFocoState()
}
