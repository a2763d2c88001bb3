package app.dao

import com.fenmelor.pic.data.PedidoItemQueries
import com.fenmelor.pic.model.PedidoItem

/**
 * Stateless wrapper; every call goes through a newly built PedidoItemQueries.
 */
class PedidoItemDao {
    val queries: PedidoItemQueries
        get() = PedidoItemQueries()

    /**
     * Finds all PedidoItems.
     *
     * @return A list of all PedidoItems.
     */
    fun getAllItems(): List<PedidoItem> {
        return queries.execute()
    }

    /**
     * Gets a PedidoItem by id.
     *
     * @param id The id of the PedidoItem.
     * @return A PedidoItem, or null if not found.
     */
    fun getItemById(id: Long): PedidoItem? {
        return queries.where("id = ?", id).executeSingle()
    }


    /**
     * Finds a list of PedidoItems by pedido.
     *
     * @param pedido The id of the Pedido.
     * @return A list of PedidoItems.
     */
    suspend fun findItemsByPedidoSuspend(pedido: Long): List<PedidoItem> {
        // Same query as findItemsByPedido; marking it suspend does not move the work off the
        // calling thread.
        return queries.findByPedido(pedido)
    }

    /**
     * Finds a list of PedidoItems by pedido.
     *
     * @param pedido The id of the Pedido.
     * @return A list of PedidoItems.
     */
    fun findItemsByPedido(pedido: Long): List<PedidoItem> {
        return queries.findByPedido(pedido)
    }

    /**
     * Finds a PedidoItem by codigo.
     *
     * @param codigo The codigo of the PedidoItem.
     * @return The PedidoItem with the given codigo.
     */
    fun findItemByCodigo(codigo: String): PedidoItem {
        // The return type is non-null, so this relies on findByCodigo always yielding an item for
        // the given codigo.
        return queries.findByCodigo(codigo)
    }
}
