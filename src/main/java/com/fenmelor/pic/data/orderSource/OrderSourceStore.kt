/*
 * Contract for storing and reading order sources, with sync from Syncable; the shown repository
 * backs it with a DAO.
 */
package com.fenmelor.pic.data.orderSource

import app.repository.Syncable
import com.fenmelor.pic.model.orders.orderSource.OrderSource

interface OrderSourceStore : Syncable {
  suspend fun saveOrderSource(const: OrderSource)
  suspend fun getAllOrderSources(): List<OrderSource>
  /**
   * The list type is nullable, though the shown repository returns a filtered, non-null list.
   */
  suspend fun getOrderSourcesByCode(code: Int):  List<OrderSource>?
  suspend fun getLocalOrderSource(): OrderSource?
  suspend fun getOrderSourceByOriginalName(originalName: String): OrderSource?
}
