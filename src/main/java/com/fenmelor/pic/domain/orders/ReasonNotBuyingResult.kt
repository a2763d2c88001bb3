/*
 * Models results about reasons for not buying: an empty case, a list of historical reasons tied to
 * its Pedido, and add or edit outcomes with a success flag and optional error text.
 */
package com.fenmelor.pic.domain.orders

import articlelist.HistoricalOrderReason
import com.fenmelor.pic.model.Pedido

sealed class ReasonNotBuyingResult {
    /**
     * Singleton with no data, so receivers match it by type alone.
     */
    object ReasonNotBuyingEmpty : ReasonNotBuyingResult()
    data class ReasonNotBuyingListResult(
        val reasons: List<HistoricalOrderReason>,
        val pedido: Pedido
    ) : ReasonNotBuyingResult()

    data class AddReasonResult(
        val success: Boolean,
        val reasonDescription: String,
        val errorDescription: String?
    ) : ReasonNotBuyingResult()

    data class EditReasonResult(
        val success: Boolean,
        val reasonDescription: String,
        val errorDescription: String?
    ) : ReasonNotBuyingResult()
}
