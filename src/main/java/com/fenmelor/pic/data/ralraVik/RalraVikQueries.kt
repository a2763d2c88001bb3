/*
 * Looks up RalraVik rows by their order item id, either alone or together with a code.
 */
package com.fenmelor.pic.data.ralraVik

import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.util.ModelQuery

class RalraVikQueries : ModelQuery<RalraVik>() {
  /**
   * Returns every row for the item.
   */
  fun findByOrderItem(item: PedidoItem): List<RalraVik> =
    where("orderItem = ?", item.id).execute()

  /**
   * Binds the item id and the code to the placeholders, in that order.
   */
  fun findByOrderItemAndCode(item: PedidoItem, code: String): RalraVik? =
    where("orderItem = ? and code = ?", item.id, code).executeSingle()
}
