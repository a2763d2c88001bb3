/*
 * Bundles the coroutine scope, dispatcher, codigoArticulo and Android Context into one parameter
 * object for a use case.
 */
package com.fenmelor.pic.domain

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ArticuloUseCaseParams {
    class ArticuloParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val codigoArticulo: String,
        val context: Context
    ) : ArticuloUseCaseParams()
}
