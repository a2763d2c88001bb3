/*
 * Reads order sources through ModelQuery filters, either all of them, by original name or by code.
 */
package com.fenmelor.pic.data.orderSource

import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.util.ModelQuery

class OrderSourceQueries : ModelQuery<OrderSource>() {
  suspend fun getAllOrderSources(): List<OrderSource> = execute()

  /**
   * Matches a single row by originalName; the explicit type argument types the result.
   */
  suspend fun getOrderSourceByOriginalName(originalName: String?) =
    where("originalName = ?", originalName).executeSingle<OrderSource>()

  suspend fun getOrderSourcesByCode(code: Int): List<OrderSource> =
    where("code = ?", code).execute<OrderSource>()
}
