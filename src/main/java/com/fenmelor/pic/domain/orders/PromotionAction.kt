/*
 * Defines a single promotion operation that applies bonificacionId for codArt and clientListP,
 * with an applyAll flag plus the scope and dispatcher for its work.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class PromotionAction {

    class ApplyBonificacion(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val codArt: String,
        val bonificacionId: String,
        val clientListP: String,
        val applyAll: Boolean
    ) : PromotionAction()
}
