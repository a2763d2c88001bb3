package com.fenmelor.masuno.domain.productivity

import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient

/**
 * Idle while the month's clients load; Success with the clients of valid visits, of visits that
 * are not valid, and those not visited.
 */
sealed class GetProductivityClientsMonthlyResult {
    /**
     * Carries no data, so a single shared instance stands for every pending load.
     */
    object Idle : GetProductivityClientsMonthlyResult()

    data class Success(
        val validItems: List<ProductivityMonthlyClient>,
        val noValidItems: List<ProductivityMonthlyClient>,
        val noVisitedItems: List<ProductivityMonthlyClient>
    ) : GetProductivityClientsMonthlyResult()
}
