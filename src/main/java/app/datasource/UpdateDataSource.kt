package app.datasource

import app.data.dao.FacturaDao
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.cobranzas.Factura
import javax.inject.Inject

/**
 * What the data update reads and writes beside its updaters: every client and article, the
 * invoices table, and whether orders or client changes still wait to be sent.
 */
class UpdateDataSource @Inject constructor(
    private val clientRepository: ClientRepository,
    private val articleRepository: ArticleRepository,
    private val orderRepository: OrderRepository,
    private val facturaDao: FacturaDao,
) {
    /**
     * A getter, not a cached list: every read queries the repository again, and allArticulos below
     * works the same way.
     */
    val allClientes: List<Cliente> get() = clientRepository.getClientsWithOrders()

    val allArticulos: List<Articulo> get() = articleRepository.getArticles()

    suspend fun clearFacturas() = facturaDao.sync()

    /**
     * One insert per invoice, in list order. An empty list does nothing, and an exception stops
     * the loop with no rollback done here.
     */
    suspend fun insertFacturas(facturas: List<Factura>) {
        facturas.forEach { facturaDao.insertFactura(it) }
    }

    fun hasPendingOrders(): Boolean = orderRepository.hasPendingOrders()

    fun hasPendingSync(): Boolean = clientRepository.hasPendingSync()
}
