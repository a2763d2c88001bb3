/*
 * Models the four outcomes a productivity request can post: Idle while work is pending, the daily
 * summary with one row per client, the detail rows with an average time at customers, and the
 * monthly summary.
 */
package com.fenmelor.masuno.domain.productivity

import com.fenmelor.masuno.model.productivity.ProductivityClientDaily
import com.fenmelor.masuno.model.productivity.ProductivityDailyInfo
import com.fenmelor.masuno.model.productivity.ProductivityMonthlyInfo
import productivity.detail.di.Seller

sealed class LoadProductivityResult {
    object Idle: LoadProductivityResult()
    data class DailyInfoResult(
        val productivityDailyInfo: ProductivityDailyInfo,
        val clientsInRoute: List<ProductivityClientDaily>
    ): LoadProductivityResult()

    data class DetailDailyInfoResult(
        val clientsInRouteDetail: List<Seller>,
        val timeInClients: String
    ): LoadProductivityResult()
    data class MonthlyInfoResult(
        val productivityMonthlyInfo: ProductivityMonthlyInfo
    ): LoadProductivityResult()
}
