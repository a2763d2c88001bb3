package app.dao

import com.fenmelor.pic.data.PedidoQueries
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido

class PedidoDao {

    val queries: PedidoQueries
        get() = PedidoQueries()

    /**
     * Find all Pedidos.
     * @return A list of all Pedidos.
     */
    fun getAllPedidos(): List<Pedido> {
        return queries.execute()
    }

    /**
     * Find all today's Pedidos.
     * @return A list of all today's Pedidos.
     */
    fun findTodayOrders(): List<Pedido> {
        return queries.whereEsHoy().execute()
    }

    /**
     * Find all previous unsent Pedidos.
     * @return A list of all previous unsent Pedidos.
     */
    fun getPreviousUnsentPedidos(): List<Pedido> {
        return queries.getPedidosAntSinEnviar()
    }

    /**
     * Check if there are any unsent Pedido.
     * @return True if there are unsent Pedido, false otherwise.
     */
    fun hasPedidoSinEnviar(): Boolean {
        return queries.hayPedSinEnviar()
    }

    /**
     * Find a Pedido by its codigo.
     * @param codigo The codigo of the Pedido to find.
     * @return The Pedido with the given codigo, or null if it does not exist.
     */
    fun findByCodigo(codigo: String): Pedido? {
        return queries.findByCodigo(codigo)
    }

    /**
     * Find a Pedido by its axum order id.
     * @param axumOrderId The axum order id of the Pedido to find.
     * @return The Pedido with the given axum order id, or null if it does not exist.
     */
    fun findByAxumOrderId(axumOrderId: String): Pedido? {
        return queries.findByAxumOrderId(axumOrderId)
    }

    /**
     * The findById function returns a Pedido object based on the id parameter.
     * @param id -
     *          Filter the query by a specific id
     * @return The Pedido, or null when no order has that id (a new order's -1)
     */
    fun findById(id: Long): Pedido? {
        return queries.findById(id)
    }

    /**
     * Find a Pedido by its previous 360 order id.
     * @param axumOrderId The previous 360 order id of the Pedido to find.
     * @return The matching Pedido, or null if it does not exist.
     */
    fun findByPrevious360OrderId(axumOrderId: String): Pedido? {
        // The lookup runs on the previous 360 order id, even though the parameter is named
        // axumOrderId.
        return queries.findByPrevious360OrderId(axumOrderId)
    }

    /**
     * The countPedidosBetween function is used to count the number of pedidos between two dates.
     * @param start The start of the time period to count pedidos for.
     * @param end The end of the time period to count pedidos for.
     * @return The number of pedidos in the given time period.
     */
    fun countPedidosBetween(start: Long, end: Long): Int {
        // The start and end bounds are passed straight through to getCount as they are.
        return queries.getCount(start, end)
    }

    /**
     * The getFacturacionDailyBees function returns the daily facturacion of BEES orders.
     * @param date The day to get the facturacion for.
     * @return The daily facturacion of BEES orders, or null.
     */
    fun getFacturacionDailyBees(date: Int): Double? {
        return queries.getFacturacionDailyPedidosBEES(date)
    }

    /**
     * The getFacturacionDailyOther function returns the daily facturacion for other sources.
     * @param date The day to get the daily facturacion for.
     * @return The daily facturacion for other sources, or null.
     */
    fun getFacturacionDailyOther(date: Int): Double? {
        return queries.getFacturacionDailyPedidosOther(date)
    }

    /**
     * The existsBeesDaily function checks whether a daily BEES pedido exists.
     * @param codigo The code of the pedido to look for.
     * @param date The day to search for.
     * @return True if a daily BEES pedido exists.
     */
    fun existsBeesDaily(codigo: String, date: Int): Boolean {
        return queries.existsPedidoBEESDaily(codigo, date)
    }

    /**
     * Find all Pedidos without checkout or checkin.
     * @return A list of all Pedidos without checkout or checkin.
     */
    fun findWithoutCiCo(): List<Pedido> {
        // The overload with no client covers every client.
        return queries.findWithoutCiCo().execute()
    }

    /**
     * The findWithoutCiCo function returns a list of Pedidos that do not have a checkin or checkout.
     * @param client - The client to filter by.
     * @return A list of Pedidos that have not been checked in or out.
     */
    fun findWithoutCiCo(client: Cliente): List<Pedido> {
        return queries.findByClienteWithoutCiCo(client).execute()
    }

    /**
     * The findBy Client function returns a list of all the pedidos for
     * a given client.
     * @param client The client to filter by.
     * @return A list of all pedidos for the given client.
     */
    fun findByCliente(client: Cliente): List<Pedido> {
        return queries.findByCliente(client).execute()
    }

    /**
     * The findByClienteTipoVenta function returns a list of Pedidos that match the given cliente and tipoVenta.
     * @param cliente The cliente to find Pedidos for.
     * @return A list of Pedidos.
     */
    fun findByClienteTipoVenta(cliente: Cliente): List<Pedido> {
        // findByCliente returns a builder; whereTipoVenta narrows it, and nothing runs until
        // execute.
        return queries
            .findByCliente(cliente)
            .whereTipoVenta()
            .execute()
    }

    /**
     * The findByClienteOrdered function is a helper function that returns a list of pedidos
     * for the given cliente, ordered by the given orderFields.
     * @param cliente - Filter the pedidos by a specific cliente
     * @param order - The string to order by
     * @return A list of pedidos.
     */
    fun findByClienteOrdered(cliente: Cliente, order: String): List<Pedido> {
        // The order string goes unchanged into orderBy, so it must be a valid ORDER BY expression.
        return queries
            .findByCliente(cliente)
            .orderBy(order)
            .execute()
    }

    /**
     * The findTodayByCliente function returns a list of Pedidos that are for today, and belong to the given cliente.
     * @param cliente Filter the data by a specific cliente
     * @return The list of Pedidos for a given cliente on today.
     */
    fun findTodayByCliente(cliente: Cliente): List<Pedido> {
        // The order of the steps matters: filter by client, then restrict to today, then by tipo
        // venta, and only then execute.
        return queries
            .findByCliente(cliente)
            .pedidosHoy
            .whereTipoVenta()
            .execute()
    }

    /**
     * The findTodayConfirmedByCliente function returns today's Pedidos of the given cliente plus
     * those confirmed or processed on previous days, filtered by tipo venta.
     * @param cliente The client whose Pedidos are searched.
     * @return A list of Pedidos.
     */
    fun findTodayConfirmedByCliente(cliente: Cliente): List<Pedido> {
        // Like findTodayByCliente, but the range also takes in confirmed or processed Pedidos from
        // earlier days.
        return queries
            .findByCliente(cliente)
            .pedidosHoyMasConfirmadosProcesadosDiasAnteriores
            .whereTipoVenta()
            .execute()
    }

    /**
     * Find all Sent Pedidos.
     * @return A list of all Sent Pedidos.
     */
    fun findSent(): List<Pedido> {
        return queries.findSent().execute()
    }

    /**
     * The findSentByClient function returns a list of sent Pedidos for the given client.
     * @param clientCode The client's code.
     * @return A list of the sent Pedidos of the given client.
     */
    fun findSentByClient(clientCode: String): List<Pedido> {
        return queries.findSentByClient(clientCode).execute()
    }

    /**
     * Find a list of Pedidos that are ready to send.
     * @return A list of Pedidos.
     */
    fun findToSend(): List<Pedido> {
        return queries.findToSend().execute()
    }

    /**
     * Find a list of Pedidos that are ready to send and pending checkout.
     * @return A list of Pedidos.
     */
    fun findReadyToSendPendingCheckout(): List<Pedido> {
        return queries.findByReadyToSendPendingCheckout().execute()
    }

    /**
     * The findToSendWithCiCo function returns all pedidos that are to be sent with CiCo.
     * @return A list of pedidos that are ready to be sent with CiCo.
     */
    fun findToSendWithCiCo(): List<Pedido> {
        return queries.findToSendWithCiCo().execute()
    }

    /**
     * Find a list of Pedidos that are ready to send to a client.
     * @param clientCode the client code for which the request is made. This code is used to find the
     *                   appropriate orders based on the client.
     * @return A list of Pedidos.
     */
    fun findToSendByClient(clientCode: String): List<Pedido> {
        return queries.findToSendByClient(clientCode).execute()
    }

    /**
     * The findToSendByClientAndWarehouse function returns a list of Pedidos that are ready to be sent,
     * based on the client code and warehouse code.
     * @param clientCode The client code of the Pedido.
     * @param warehouseCode filters the list of Pedidos to only include those that are associated with
     *                      the specified warehouse.
     * @return A list of Pedidos that are ready to be sent.
     */
    fun findToSendByClientAndWarehouse(clientCode: String, warehouseCode: String): List<Pedido> {
        return queries.findToSendByClientAndWarehouse(clientCode, warehouseCode).execute()
    }

    /**
     * The findReadyToSendByCsv function returns a list of Pedidos that are ready to be sent by CSV.
     * @return A list of pedidos that are ready to be sent.
     */
    fun findReadyToSendByCsv(): List<Pedido> {
        return queries.findByReadyToSendByCsv().execute()
    }

    /**
     * The findReadyToSendAuto function returns a list of Pedidos that are ready to
     * be sent automatically.
     * @return A list of pedidos that are ready to be sent.
     */
    fun findReadyToSendAuto(): List<Pedido> {
        return queries.findByReadyToSendAuto().execute()
    }

    /**
     * The findReadyToCheckinAuto function returns a list of Pedidos whose checkin is ready to be sent automatically.
     * @return A list of pedidos.
     */
    fun findReadyToCheckinAuto(): List<Pedido> {
        return queries.findByReadyCheckinToSendAuto().execute()
    }

    /**
     * Null when there are no Pedidos.
     */
    fun getLastPedido(): Pedido? {
        return queries.last()
    }

    /**
     * The today filter is applied before lastByZona, so the result is the last of today's Pedidos;
     * null if there are none.
     */
    fun getLastTodayByZona(): Pedido? {
        return queries
            .pedidosHoy
            .lastByZona()
    }

    /**
     * The sent flag is passed through to the query; null when no Pedido matches.
     */
    fun getMaxErpLastModifiedDate(sent: Boolean): Pedido? {
        return queries.maxErpLastModifiedDate(sent)
    }
}
