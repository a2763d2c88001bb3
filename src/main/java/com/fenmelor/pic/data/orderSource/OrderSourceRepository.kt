package com.fenmelor.pic.data.orderSource

import config.FeatureFlags
import com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderSourceRepository @Inject constructor(val dao: OrderSourceDAO) : OrderSourceStore {

  override suspend fun saveOrderSource(const: OrderSource) {
    dao.insertOrderSource(const)
  }

  override suspend fun getAllOrderSources(): List<OrderSource> {
    return dao.getAllOrderSources().filterNotNull()
  }

  override suspend fun getOrderSourcesByCode( code: Int): List<OrderSource> {
    return dao.getOrderSourcesByCode(code).filterNotNull()
  }

  override suspend fun sync() {
    // Sync only clears the table; the local source is created again on the next
    // getLocalOrderSource call.
    dao.deleteAll()
  }

  // Returns the stored local order source, creating it with the next free code when missing.
  override suspend fun getLocalOrderSource(): OrderSource? {
      // The lookup key is the upper-cased name, so it must match how sources are stored, e.g.
      // "ACME", not "acme".
      val originalName = if (FeatureFlags.isPartnerEnabled()) 
        "globex".uppercase() 
      else 
        "acme".uppercase()
      
      val compamyExist = getOrderSourceByOriginalName(originalName)

      if (compamyExist != null) {
        return compamyExist
      }
      // The new code is the row count plus one, e.g. three stored sources give code 4; it repeats
      // an existing code if codes are not contiguous from 1.
      val code = getAllOrderSources().size + 1
      // The name this build's own orders show and are edited under: the order screens take
      // "masuno" (or "axum") sources as the app's own and refuse the rest as external.
      val name = if (FeatureFlags.isPartnerEnabled()) 
        "globex" 
      else 
        "masuno"
      val orderSource = OrderSource(
        code,
        originalName, name
      )
      saveOrderSource(orderSource)
      return orderSource
  }

    override suspend fun getOrderSourceByOriginalName(originalName: String): OrderSource? {
      return dao.getOrderSourceByOriginalName(originalName)
    }

}
