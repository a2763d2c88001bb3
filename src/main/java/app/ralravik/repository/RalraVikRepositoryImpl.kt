/*
 * Implements RalraVikRepository by passing each lookup, save and delete straight to an injected
 * RalraVik DAO, imported here under the alias OrderItemTaxDAO, with no caching or mapping of its
 * own. As a @Singleton with an @Inject constructor, it gives one shared instance within its
 * injection scope. sync bypasses the DAO and deletes the rows through ActiveAndroid directly.
 */
package app.ralravik.repository

import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import app.ralravik.RalraVikRepository as OrderItemTaxDAO
import com.activeandroid.query.Delete
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RalraVikRepositoryImpl
@Inject
constructor(private val ralraVikDAO: OrderItemTaxDAO) : RalraVikRepository {
    override suspend fun getTaxesByItem(item: PedidoItem): List<RalraVik> {
        return ralraVikDAO.findByOrderItem(item)
    }

    override suspend fun insertTax(tax: RalraVik) {
       return ralraVikDAO.saveRalraVik(tax)
    }

    override suspend fun deleteTax(tax: RalraVik) {
       return ralraVikDAO.deleteRalraVik(tax)
    }

    override suspend fun getAllTaxes(): List<RalraVik> {
        return ralraVikDAO.findAll()
    }

    override suspend fun findTaxByItem(item: PedidoItem, taxCode: String): RalraVik? {
        return ralraVikDAO.findByOrderItemAndCode(item, taxCode)
    }

    /** Empties the tax table, as PedidosRepository.clearOrders does with the other order tables. */
    override suspend fun sync() {
        Delete().from(RalraVik::class.java).execute<RalraVik>()
    }
}
