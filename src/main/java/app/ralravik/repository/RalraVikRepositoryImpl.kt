package app.ralravik.repository

import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import dao.OrderItemTaxDAO
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the app; every call passes straight to the DAO.
 */
@Singleton
class RalraVikRepositoryImpl
@Inject
constructor(private val ralraVikDAO: OrderItemTaxDAO) : RalraVikRepository {
    override suspend fun getTaxesByItem(item: PedidoItem): List<RalraVik> {
        return ralraVikDAO.findByOrderItem2(item)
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

    override suspend fun findTaxByItem(item: PedidoItem, taxCode: String): RalraVik {
        // The return type is not nullable, so a missing tax depends on what the DAO does with it.
        return ralraVikDAO.findByOrderItemAndCode2(item, taxCode)
    }
}
