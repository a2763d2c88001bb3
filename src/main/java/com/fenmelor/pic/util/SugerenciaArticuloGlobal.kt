/*
 * Pairs a suggestion dialog with its article; either value may be null.
 */
package com.fenmelor.pic.util

import app.adapter.AppDialogs
import com.fenmelor.pic.model.Articulo

data class SugerenciaArticuloGlobal(val sugerenciaArticulo: AppDialogs?,
                                    val articulo: Articulo?)
