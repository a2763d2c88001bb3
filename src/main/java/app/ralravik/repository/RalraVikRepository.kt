/*
 * Declares suspend operations for saving, listing, finding by code and deleting RalraVik records
 * tied to a PedidoItem, plus sync from Syncable.
 */
package app.ralravik.repository

import app.repository.Syncable
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik

interface RalraVikRepository : Syncable {
    suspend fun insertTax(tax: RalraVik)
    suspend fun getTaxesByItem(item: PedidoItem): List<RalraVik>
    suspend fun deleteTax(tax: RalraVik)
    suspend fun getAllTaxes(): List<RalraVik>
    suspend fun findTaxByItem(item: PedidoItem, taxCode: String): RalraVik?
}
