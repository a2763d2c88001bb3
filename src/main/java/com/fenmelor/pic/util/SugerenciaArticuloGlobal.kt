package com.fenmelor.pic.util

import suggestions.SugerenciaArticulo
import com.fenmelor.pic.model.Articulo

/**
 * Pairs an optional dialog with an optional article; either side may be null.
 */
data class SugerenciaArticuloGlobal(val sugerenciaArticulo: SugerenciaArticulo?,
                                    val articulo: Articulo?)
