/*
 * Keeps local orders (Pedido) and their line items (PedidoItem) in the ActiveAndroid database
 * through PedidoDao, rebuilds order totals from those items, and posts order pricing and coupon
 * requests through axPicServiceTracy. Each order's items list is loaded lazily into pedido.items
 * by getOrderItems (blocking) or loadOrderItems (suspend) and then reused. Every add, update, copy
 * and save works on that cached list. Saving runs a recalculation first (isOrderValid or
 * isOrderCancelable), which resets the totals, adds each item through addItemAmounts and may
 * finish with calculateTotalWithTaxes, and only then persists the order and its items. Response
 * headers from a send flag items, orders and clients rejected for blocked or out-of-stock
 * articles, and many remaining overrides pass straight to DAO queries.
 */
package com.fenmelor.pic.data.repositories

import android.content.Context
import app.cache.SesionCache
import config.FeatureFlags
import app.dao.PedidoDao
import app.messages.AppConstants
import app.pricing.CouponArticleRequest
import app.pricing.CouponPricingItem
import app.repository.ArticleRepository
import app.repository.LoginRepository
import app.repository.OrderItemRepository
import app.repository.OrderRepository
import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.Percepcion
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.coupon.Coupon
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.model.orders.orderPricing.OrderPricing
import com.fenmelor.pic.rowsimples.RowComboComponente
import com.fenmelor.pic.services.AxPicServiceTracy
import com.github.kevinsawicki.http.HttpRequest
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.TaxCode
import com.fenmelor.pic.util.joinLines
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class PedidosRepository @Inject constructor(
    val axPicServiceTracy: AxPicServiceTracy,
    val pedidosDAO: PedidoDao,
    val articuloRepository: ArticleRepository,
    val pedidoItemRepository: OrderItemRepository,
    val cacheCtrl: SesionCache,
    val credencialesRepository: LoginRepository
) : OrderRepository {

    /**
     * Overwrites the fields of the item whose database id is itemId, clears its sent and rejected
     * flags, and marks the order unsent. It then recomputes totals with isOrderValid and persists
     * the order and all cached items through getOrderId. It does no parsing inside a try, so a
     * malformed cant throws out to the caller before anything is saved.
     */
    @Deprecated("Blocking call")
    fun updateItem(
        pedido: Pedido,
        itemId: Long,
        codProducto: String?,
        cant: String,
        desc: String?,
        bonificacion: String?,
        peso: String?,
        listaprecio: String?,
        sincargo: String?,
        motCambio: String?,
        remito: String?,
        observaciones: String?,
        fechaEntrega: Date?,
        precio: Double,
        precioUnitario: Double,
        descuentosCombinados: String?,
        components: List<RowComboComponente>?
    ) {
        // Looks the item up by database id in the order's cached item list. If no item matches,
        // loadOrderItem returns a fresh PedidoItem that is not in pedido.items, and the
        // assignments below go to that object.
        val item = loadOrderItem(pedido, itemId)
        item.codProducto = codProducto
        item.cant = cant
        // Cantidad con formato "bultos.unidades"
        if (cant.indexOf(".") != -1) {
            // A quantity written as "bultos.unidades" is split at the dot. For example "3.5" gives
            // cantBultos 3 and cantUnidades 5, and ".4" gives 0 and 4. If the split yields only
            // one part, cantUnidades keeps the value it had before.
            val partes = NumberUtils.splitByChar(cant, '.')
            if (partes[0] != "") {
                item.cantBultos = partes[0].toInt()
            } else {
                item.cantBultos = 0
            }
            if (partes.size > 1) {
                if (partes[1] != "") {
                    item.cantUnidades = partes[1].toInt()
                } else {
                    item.cantUnidades = 0
                }
            }
        } else {
            // Without a dot the whole text is the bundle count, so "1,5" or "" makes toInt throw
            // NumberFormatException.
            item.cantUnidades = 0
            item.cantBultos = cant.toInt()
        }
        // Any minus sign in the text forces both parts negative. For example "-3.5" parses to -3
        // and 5, and only the 5 is flipped, giving -3 and -5. The > 0 checks keep a value that is
        // already negative from flipping back to positive.
        if (cant.contains("-")) {
            val cantBultos = item.cantBultos
            if (cantBultos > 0) {
                item.cantBultos = cantBultos * -1
            }
            val cantUnidades = item.cantUnidades
            if (cantUnidades > 0) {
                item.cantUnidades = cantUnidades * -1
            }
        }
        item.desc = desc
        item.bonificacion = bonificacion
        item.peso = peso
        item.listaprecio = listaprecio
        item.sincargo = sincargo
        item.motCambio = motCambio
        item.remito = remito
        item.observaciones = observaciones
        item.precio = precio
        item.precioUnitario = precioUnitario
        item.fechaEntrega = fechaEntrega
        item.flagEnviado = 0
        item.descuentosCombinados = descuentosCombinados
        item.rechazadoPorFaltaStockOBloqueo = 0
        item.checkSinCargoMASUNO()
        // A null product code is passed as an empty string to the article lookup.
        item.calcularVolumenBruto(articuloRepository.getArticle(codProducto.orEmpty()))
        // Components are attached before the recalculation below, so combo articles are costed
        // from their current option list.
        pedidoItemRepository.setComponents(item, components)
        pedido.flagEnviado = 0
        isOrderValid(pedido)
        getOrderId(pedido)
    }

    /**
     * Takes every order returned by getOrdersForSending and drops those with tipoOperacion 3,
     * those in the SAVED condition and those not flagged isReadyToSend.
     */
    override suspend fun loadOrders(): List<Pedido> {
        val pedidosParaEnviar = getOrdersForSending()
        return pedidosParaEnviar.filter {
            it.tipoOperacion != 3 && it.condition != ConditionOrder.SAVED.id && it.isReadyToSend
        }
    }

    /**
     * Suspend counterpart of hasPendingOrders. Both ask the DAO the same question.
     */
    override suspend fun hasOpenOrder(): Boolean {
        return pedidosDAO.hasPedidoSinEnviar()
    }

    override fun findOrdersByCode(clientCode: String): List<Pedido> {
        return pedidosDAO.findSentByClient(clientCode)
    }

    /**
     * Works on the session cache instead of the DAO. It keeps only orders that have poseeCiCo set,
     * are visible in reports and have tipoOperacion 1 or 2.
     */
    override fun getSentOrders(): List<Pedido> {
        val sentPedidos: List<Pedido> = cacheCtrl.pedidos
        val filteredPedidos = ArrayList<Pedido>()
        for (pedido in sentPedidos) {
            if (pedido.poseeCiCo && pedido.seeInReports) {
                if (pedido.tipoOperacion == 1 || pedido.tipoOperacion == 2) {
                    filteredPedidos.add(pedido)
                }
            }
        }
        return filteredPedidos
    }

    /**
     * Loads items at most once per Pedido instance. Once pedido.items is non-null it is returned
     * as is, even if the database has changed since. An order without a database id gets an empty
     * list. Each loaded item also gets its combo items filled by getComboItems.
     */
    @Deprecated("Blocking call")
    override fun getOrderItems(pedido: Pedido): MutableList<PedidoItem> {
        try {
            if (pedido.items == null) {
                if (pedido.id != null) {
                    val list = pedidoItemRepository.getItemsByOrder(pedido.id)
                    pedido.items = list
                    if (list != null) {
                        for (item in list) {
                            pedidoItemRepository.getComboItems(item!!)
                        }
                    } else {
                        pedido.items = ArrayList<PedidoItem>()
                    }
                } else {
                    pedido.items = ArrayList<PedidoItem>()
                }
            }
            return pedido.items!!
        } catch (e: Exception) {
            // On any exception the caller gets a new empty list that is not stored in
            // pedido.items, so items added to it are not kept on the order.
            return ArrayList<PedidoItem>()
        }
    }

    /**
     * Returns the vendor's daily billing from getFacturacionDailyBees, or 0.0 when the query
     * yields null. calculateOrderTotal does the same with a different DAO query.
     */
    override suspend fun calculateTaxes(vendedorId: Int): Double {
        val facturacion = pedidosDAO.getFacturacionDailyBees(vendedorId)
        return facturacion ?: 0.0
    }

    /**
     * An order that reports isSent gives false. Otherwise the result is true only when every
     * cached item has flagEnviado == 1, so an order with no items gives true (0 == 0).
     */
    override suspend fun isOrderSynced(pedido: Pedido): Boolean {
        if (pedido.isSent()) {
            return false
        }
        val totalItems = loadOrderItems(pedido).size
        return totalItems == cantItemsConFlagEnviado(pedido, 0)
    }

    override fun getAllOrders(): List<Pedido> {
        return pedidosDAO.findTodayOrders()
    }

    /**
     * Suspend twin of getOrderItems with the same caching rules. It loads through
     * loadItemsForOrder, and on failure it likewise returns an unattached empty list.
     */
    override suspend fun loadOrderItems(pedido: Pedido): MutableList<PedidoItem> {
        try {
            if (pedido.items == null) {
                if (pedido.id == null) {
                    pedido.items = ArrayList<PedidoItem>()
                } else {
                    pedido.items = pedidoItemRepository.loadItemsForOrder(pedido.id)
                    val items = pedido.items
                    if (items != null) {
                        for (item in items) {
                            pedidoItemRepository.getComboItems(item!!)
                        }
                    } else {
                        pedido.items = ArrayList<PedidoItem>()
                    }
                }
            }
            return pedido.items!!
        } catch (e: Exception) {
            return ArrayList<PedidoItem>()
        }
    }

    /**
     * Despite its name, this recomputes every total of the order from its items and returns the
     * profitability flag from addItemAmounts. z only keeps the result of the most recent
     * addItemAmounts call, so the value reflects the last item or combo option processed. It is
     * true when the order has no costed items.
     */
    override suspend fun isOrderCancelable(pedido: Pedido): Boolean {
        var z = true
        try {
            // The totals are zeroed first because addItemAmounts only adds with +=. Without the
            // reset, repeated saves would keep adding the same items again.
            pedido.totalNeto = 0.0
            pedido.totalDesc = 0.0
            pedido.total = 0.0
            pedido.totalImpInt = 0.0
            pedido.totalIVA = 0.0
            pedido.totalPercep = 0.0
            pedido.totalPercepIva = 0.0
            pedido.totalCosto = 0.0
            pedido.totalUtilidad = 0.0

            for (pedidoItem in loadOrderItems(pedido)) {
                val articulo = cacheCtrl.getArticuloByCodigo(pedidoItem.codProducto)
                if (articulo != null) {
                    // For a combo article, each selected option of each component box is costed as
                    // its own article. It uses the option quantity and the box discount, passes no
                    // bonificacion or sincargo, and takes the box price or, when that is null, the
                    // article price from the box's price list.
                    if (cacheCtrl.isComboArticulo(articulo)) {
                        for (boxComponente in pedidoItemRepository.getComponents(pedidoItem)) {
                            for (art in boxComponente.optionList) {
                                val qty = art.quantitySelected
                                // Una cantidad invalida corta el recalculo
                                pedidoItem.cant.replace(',', '.').toDouble()
                                val descR = boxComponente.descuento
                                if (qty > 0) {
                                    val articuloReal = art.articulo
                                    val usaRentabilidad =
                                        cacheCtrl.muestraRentabilidad() || cacheCtrl.controlaRentabilidad()
                                    val restarCambios = cacheCtrl.getB_setup_restarCambios()
                                    val precio = boxComponente.precio
                                        ?: articuloRepository.getArticlePrice(art.articulo, boxComponente.listaPrecio)
                                    // A null box discount is sent as the text "null".
                                    // addItemAmounts only uses desc as a number when
                                    // NumberUtils.isParsableDouble accepts it.
                                    z = addItemAmounts(
                                        pedido,
                                        articuloReal,
                                        qty.toString(),
                                        descR?.toString() ?: "null",
                                        "",
                                        "",
                                        usaRentabilidad,
                                        restarCambios,
                                        precio
                                    )
                                }
                            }
                        }
                    } else {
                        val usaRentabilidad = cacheCtrl.muestraRentabilidad() || cacheCtrl.controlaRentabilidad()
                        val restarCambios = cacheCtrl.getB_setup_restarCambios()
                        z = addItemAmounts(
                            pedido,
                            articulo,
                            pedidoItem.cant,
                            pedidoItem.desc,
                            pedidoItem.bonificacion,
                            pedidoItem.sincargo,
                            usaRentabilidad,
                            restarCambios,
                            pedidoItem.precioUnitario
                        )
                    }
                }
            }

            // With tax calculation on, the final total includes IVA, internal taxes and
            // perceptions from calculateTotalWithTaxes. With it off, the total is the net amount.
            if (cacheCtrl.calculaImpuestos()) {
                val cliente = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                pedido.total = calculateTotalWithTaxes(pedido, cliente)
            } else {
                pedido.total = pedido.totalNeto
            }
        } catch (ex: Exception) {
            // The exception is only printed. Totals keep whatever had been added before the
            // failure, and pedido.total is not set on that path.
            ex.printStackTrace()
        }
        return z
    }

    override fun getOrdersWithErrors(): List<Pedido> {
        return pedidosDAO.findSent()
    }

    /**
     * Despite its name, this returns the profitability class from compareTotals (0, 1 or 2) rather
     * than an item count. The sale is cost plus profit: totalCosto 80 and totalUtilidad 20 give a
     * sale of 100 and a 20% margin, which is then compared with the current client's
     * margenGanancia.
     */
    override fun countItems(pedido: Pedido): Int {
        val margin = pedido.totalUtilidad
        val costoProduccion = pedido.totalCosto
        val utilidad = costoProduccion + margin
        return compareTotals(utilidad, margin)
    }

    override fun countOrdersBetween(localTimeMillis: Long, localTimeMillis1: Long): Int {
        return pedidosDAO.countPedidosBetween(localTimeMillis, localTimeMillis1)
    }

    fun getOrdersByClient(cliente: Cliente): List<Pedido> {
        return pedidosDAO.findTodayByCliente(cliente)
    }

    /**
     * The range is half-open because of until, so an order stamped exactly at
     * DateUtil.startOfDay(1) is outside. A null order date gives false.
     */
    override fun isOrderEditable(pedido: Pedido): Boolean {
        val timeStart = DateUtil.startOfDay(0).timeInMillis
        val timeEnd = DateUtil.startOfDay(1).timeInMillis
        val interval = timeStart until timeEnd
        val fechaPedido = pedido?.fechaPedido?.time
        return fechaPedido != null && interval.contains(fechaPedido)
    }

    override fun getDraftOrders(): List<Pedido> {
        return pedidosDAO.findToSendWithCiCo()
    }

    override suspend fun requestOrderPricing(pricing: OrderPricing): Response<OrderPricing> {
        val articleRequests = mapToArticleRequests(pricing)
        // Applied coupon codes are joined with commas, and no coupons are sent as an empty string.
        val activeCouponCodes = pricing.appliedCoupons?.joinToString(",") ?: ""

        return axPicServiceTracy.getValuedOrder(
            pricing.customerLocationId,
            pricing.marketplaceDistributorId,
            activeCouponCodes,
            true,
            articleRequests
        )
    }

    override fun getClientDrafts(clientCode: String): List<Pedido> {
        return pedidosDAO.findToSendByClient(clientCode)
    }

    override suspend fun loadOrderByCode(orderId: String): Pedido? {
        return pedidosDAO.findByPrevious360OrderId(orderId)
    }

    /**
     * Computes perceptions and returns the order total. It writes totalPercep and totalPercepIva
     * on the order along the way, even on return paths that leave them out of the sum. It reads
     * totalNeto, totalImpInt and totalIVA, so those must already have been accumulated by a
     * recalculation.
     */
    fun calculateTotalWithTaxes(pedido: Pedido, cliente: Cliente): Double {
        val cobraIB = cliente.cobraIb
        val condicionIva = cliente.condicionIVA
        val percepId = cliente.percepId
        val percepciones = cacheCtrl.getPercepciones(percepId)
        // Whether the stored totalPerception5329 joins the last formula depends on MyApp
        // stockSettings.isSyncPending().
        val flagPerc5329 = MyApp.getInstance().stockSettings.isSyncPending()
        // A perception is mandatory when the client's percepId has at least one Percepcion entry
        // in the session cache.
        val flagPercObligatoria = percepciones.size > 0

        if (!cobraIB) {
            pedido.totalPercep = 0.0
        } else {
            val cobraPercepcionGenerica = cacheCtrl.isPercepcionSiempreIncluida()
            val cobraPercepcionSobreNeto = cacheCtrl.cobraPercepcionSobreNeto()
            val listaNombres: List<String?>? = cacheCtrl.getListaNombres()
            val listaAlternativa: List<String?>? = cacheCtrl.getListaAlternativa()
            val listaWeb: List<String?>? = cacheCtrl.getListaWeb()

            // Default base is net plus internal taxes. It is used whenever none of the branches
            // below replaces it.
            var totalIIBB = pedido.totalNeto + pedido.totalImpInt

            // When the web list has entries, the base comes from a formula chosen by the client's
            // IVA condition. Entries need a colon after at least one character, and the first
            // entry for a condition wins. For example ["RI:A", "RI:B", "CF:C"] maps RI to "A" and
            // CF to "C". Text after a second colon is dropped by taking only cred[1].
            if (listaWeb != null && listaWeb.size > 0) {
                // Coeficientes por condicion de IVA con formato "condicion:formula"
                val coeficientes = HashMap<String, String>()
                for (data in listaWeb) {
                    if (data!!.indexOf(":") > 0) {
                        val cred = data.split(":").toTypedArray()
                        val key = cred[0]
                        val formula = cred[1]
                        if (!coeficientes.containsKey(key)) {
                            coeficientes.put(key, formula)
                        }
                    }
                }
                totalIIBB = if (coeficientes.containsKey(condicionIva)) {
                    Cliente.GetFormulaParaCalculoPercepcion(
                        coeficientes[condicionIva],
                        pedido.totalNeto,
                        pedido.totalImpInt,
                        pedido.totalIVA
                    )
                } else {
                    // A condition that is not in the map sets the base to 0.0, so whichever
                    // perception branch runs below yields 0.
                    0.0
                }
            } else {
                // NETO + IMP.INT + IVA
                if (cobraPercepcionGenerica) {
                    totalIIBB = pedido.totalNeto + pedido.totalImpInt + pedido.totalIVA
                } else if (listaNombres == null || listaNombres.size <= 0) {
                    if (cobraPercepcionSobreNeto) {
                        totalIIBB = pedido.totalNeto
                    } else if (listaAlternativa != null && listaAlternativa.size > 0 &&
                        listaAlternativa.contains(condicionIva)
                    ) {
                        totalIIBB = pedido.totalNeto
                    }
                } else if (listaNombres.contains(condicionIva)) {
                    totalIIBB = pedido.totalNeto + pedido.totalImpInt + pedido.totalIVA
                }
            }

            // A mandatory perception uses the rate that Percepcion returns for the base amount.
            // Otherwise the configured percentage applies only when the base exceeds the
            // configured minimum. With the feature flag, a negative base also qualifies when its
            // size exceeds the minimum: for a minimum of 300 and a base of -500, 500 > 300, so the
            // perception comes out negative.
            if (flagPercObligatoria) {
                pedido.totalPercep = Percepcion.getPercepcionParaValorNeto(percepId, totalIIBB) * totalIIBB
            } else if (totalIIBB > cacheCtrl.getPorcentajePercepcionMinimo() ||
                FeatureFlags.isEnabled() && totalIIBB < 0.0 && -1 * totalIIBB > cacheCtrl.getPorcentajePercepcionMinimo()
            ) {
                pedido.totalPercep = cacheCtrl.getPorcentajePercepcion() * totalIIBB
            } else {
                pedido.totalPercep = 0.0
            }
        }

        // The IVA perception applies only to NOCAT clients who have mandatory perceptions, and it
        // is charged on net plus IVA.
        if (flagPercObligatoria && condicionIva == CondIvaEnum.NOCAT.id) {
            pedido.totalPercepIva = Percepcion.getPercepcionIva212() * (pedido.totalNeto + pedido.totalIVA)
        } else {
            pedido.totalPercepIva = 0.0
        }

        // For tipoOperacion 2, when cacheCtrl.diasGuardarRecibos() is true, both perceptions are
        // cleared after being computed.
        if (pedido.tipoOperacion == 2 && cacheCtrl.diasGuardarRecibos()) {
            pedido.totalPercep = 0.0
            pedido.totalPercepIva = 0.0
        }

        val totalPercepcion5329 = if (flagPerc5329) pedido.totalPerception5329 else 0.0

        // Four return paths in priority order. byPed360WS orders give net plus IVA only. The
        // feature flag adds every component plus the taxes coded PERCEPTION_IVA5329. Orders not
        // IN_PROGRESS give net plus OrderUtils.sumTaxes. Everything else adds every component plus
        // the 5329 amount when flagPerc5329 is set.
        if (pedido.byPed360WS) {
            return pedido.totalNeto + pedido.totalIVA
        }
        if (FeatureFlags.isEnabled()) {
            return pedido.totalNeto + pedido.totalIVA + pedido.totalImpInt + pedido.totalPercep + pedido.totalPercepIva +
                    OrderUtils.sumTaxesByCode(pedido, TaxCode.PERCEPTION_IVA5329.code)
        }
        if (pedido.condition != ConditionOrder.IN_PROGRESS.id) {
            return pedido.totalNeto + OrderUtils.sumTaxes(pedido)
        }
        return pedido.totalNeto + pedido.totalIVA + pedido.totalImpInt + pedido.totalPercep + pedido.totalPercepIva +
                totalPercepcion5329
    }

    override fun getClientOrders(cliente: Cliente): List<Pedido> {
        return pedidosDAO.findTodayConfirmedByCliente(cliente)
    }

    override suspend fun loadClientOrders(cliente: Cliente): List<Pedido> {
        return pedidosDAO.findByCliente(cliente)
    }

    /**
     * Counts items whose flagEnviado is 1, starting from sentCount. isOrderSynced passes 0 so the
     * result equals the number of such items.
     */
    private suspend fun cantItemsConFlagEnviado(pedido: Pedido, sentCount: Int): Int {
        var count = sentCount
        for (item in loadOrderItems(pedido)) {
            if (item.flagEnviado == 1) {
                count++
            }
        }
        return count
    }

    fun getOrderById(id: Long): Pedido? {
        return pedidosDAO.findById(id)
    }

    /**
     * Blocking twin of isOrderCancelable. It uses the same reset-then-accumulate steps and the
     * same last-result rule for z, but reads items through getOrderItems and sets pedido.total on
     * both tax paths before returning.
     */
    @Deprecated("Blocking call")
    override fun isOrderValid(pedido: Pedido): Boolean {
        var z = true
        try {
            pedido.totalNeto = 0.0
            pedido.totalDesc = 0.0
            pedido.total = 0.0
            pedido.totalImpInt = 0.0
            pedido.totalIVA = 0.0
            pedido.totalPercep = 0.0
            pedido.totalPercepIva = 0.0
            pedido.totalCosto = 0.0
            pedido.totalUtilidad = 0.0

            for (pedidoItem in getOrderItems(pedido)) {
                val articulo = cacheCtrl.getArticuloByCodigo(pedidoItem.codProducto)
                if (articulo != null) {
                    if (cacheCtrl.isComboArticulo(articulo)) {
                        for (boxComponente in pedidoItemRepository.getComponents(pedidoItem)) {
                            for (art in boxComponente.optionList) {
                                val qty = art.quantitySelected
                                // Una cantidad invalida corta el recalculo
                                pedidoItem.cant.replace(',', '.').toDouble()
                                val descR = boxComponente.descuento
                                if (qty > 0) {
                                    val articuloReal = art.articulo
                                    val usaRentabilidad =
                                        cacheCtrl.muestraRentabilidad() || cacheCtrl.controlaRentabilidad()
                                    val restarCambios = cacheCtrl.getB_setup_restarCambios()
                                    val precio = boxComponente.precio
                                        ?: articuloRepository.getArticlePrice(art.articulo, boxComponente.listaPrecio)
                                    z = addItemAmounts(
                                        pedido,
                                        articuloReal,
                                        qty.toString(),
                                        descR?.toString() ?: "null",
                                        "",
                                        "",
                                        usaRentabilidad,
                                        restarCambios,
                                        precio
                                    )
                                }
                            }
                        }
                    } else {
                        val usaRentabilidad = cacheCtrl.muestraRentabilidad() || cacheCtrl.controlaRentabilidad()
                        val restarCambios = cacheCtrl.getB_setup_restarCambios()
                        z = addItemAmounts(
                            pedido,
                            articulo,
                            pedidoItem.cant,
                            pedidoItem.desc,
                            pedidoItem.bonificacion,
                            pedidoItem.sincargo,
                            usaRentabilidad,
                            restarCambios,
                            pedidoItem.precioUnitario
                        )
                    }
                }
            }

            if (cacheCtrl.calculaImpuestos()) {
                val cliente = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                pedido.total = calculateTotalWithTaxes(pedido, cliente)
                return z
            }
            pedido.total = pedido.totalNeto
            return z
        } catch (ex: Exception) {
            ex.printStackTrace()
            return z
        }
    }

    /**
     * Suspend handler for a send response. It reads which articles the server blocked or lacked
     * stock for, then sets or clears rejection flags on the sent orders, their items and their
     * clients. It returns true when at least one article was reported. Unlike sendOrders, it
     * leaves the order's condition and editable flag as they are.
     */
    suspend fun evaluarSiHuboItemsRechazadosPorFaltaStockOBloqueo(
        request: HttpRequest,
        pedidosQueSeEnviaron: List<Pedido>
    ): Boolean {
        var rechazadosPorFaltaStock = false
        try {
            val rechazaSinStock = request.header("Rechaza-Sin-Stock")
            val articulosBloqueados = request.header("Pedidos-Articulos-Bloqueados")
            val pedidosSinStock = request.header("Pedidos-Sin-Stock")
            // String.toBoolean is true only for "true", so any other value means the server does
            // not reject out-of-stock items. A missing header throws at !!, which lands in the
            // catch and returns false.
            val rechazaSinStockFlag = rechazaSinStock!!.lowercase().toBoolean()

            val typeBloqueados: Type = object : TypeToken<List<Pedido.ItemAltReference>>() {}.type
            val typeSinStock: Type = object : TypeToken<List<Pedido.ItemReference>>() {}.type
            // Both headers hold JSON arrays of item references. Gson returns null for a null
            // header, which the null checks below handle.
            val blockedList: List<Pedido.ItemAltReference>? =
                Gson().fromJson<List<Pedido.ItemAltReference>>(articulosBloqueados, typeBloqueados)
            val lackStockList: List<Pedido.ItemReference>? =
                Gson().fromJson<List<Pedido.ItemReference>>(pedidosSinStock, typeSinStock)

            val unableOrders = HashMap<Any?, Any?>()
            val modifiedClients = HashMap<Any?, Any?>()

            // When out-of-stock items are not rejected and no blocked articles are reported,
            // earlier rejections are undone. Only items that were flagged are saved again, and an
            // order and its client are saved only if one of its items changed. modifiedClients
            // ensures each client code is saved at most once.
            if (!rechazaSinStockFlag && articulosBloqueados!!.length <= 0) {
                //Marcar como no rechazados
                for (pedido in pedidosQueSeEnviaron) {
                    var pedidoACambiar = false
                    for (pedidoItem in loadOrderItems(pedido)) {
                        if (pedidoItem.rechazadoPorFaltaStockOBloqueo == 1) {
                            pedidoItem.rechazadoPorFaltaStockOBloqueo = 0
                            pedidoItem.guardar()
                            pedidoACambiar = true
                        }
                    }
                    if (pedidoACambiar) {
                        pedido.guardar()
                        val clienteActual = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                        if (clienteActual != null && !modifiedClients.containsKey(clienteActual.codigo)) {
                            modifiedClients.put(clienteActual.codigo, "")
                            clienteActual.rechazadoPorFaltaStockOBloqueo = 0
                            clienteActual.guardar()
                        }
                    }
                }
                return false
            }

            // unableOrders maps article code to name. Blocked entries go in first, and
            // out-of-stock entries are added only for codes not already present, so a code
            // reported in both headers keeps its blocked name.
            if (blockedList != null) {
                for (item in blockedList) {
                    unableOrders.put(item.code, item.name)
                }
            }
            if (lackStockList != null) {
                for (item in lackStockList) {
                    if (!unableOrders.containsKey(item.code)) {
                        unableOrders.put(item.code, item.name)
                    }
                }
            }

            rechazadosPorFaltaStock = unableOrders.size > 0

            //Marcamos como rechazados los items bloqueados o sin stock
            for (entry in unableOrders.entries) {
                for (pedido in pedidosQueSeEnviaron) {
                    var pedidoACambiar = false
                    for (pedidoItem in loadOrderItems(pedido)) {
                        // Items are matched by product code. A matching item is flagged rejected
                        // and set unsent so it is sent again. Its client gets the same flags once
                        // per client code.
                        if (unableOrders.containsKey(pedidoItem.codProducto)) {
                            pedidoItem.rechazadoPorFaltaStockOBloqueo = 1
                            pedidoItem.flagEnviado = 0
                            pedidoItem.guardar()
                            pedidoACambiar = true
                        }
                    }
                    if (pedidoACambiar) {
                        pedido.guardar()
                        val clienteActual = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                        if (clienteActual != null && !modifiedClients.containsKey(clienteActual.codigo)) {
                            modifiedClients.put(clienteActual.codigo, "")
                            clienteActual.rechazadoPorFaltaStockOBloqueo = 1
                            clienteActual.flagEnviado = 0
                            clienteActual.guardar()
                        }
                    }
                }
            }

            // Volvemos a MARCAR como NO rechazados los pedidos BLOCKED y S.STOCK
            if (!rechazadosPorFaltaStock) {
                for (pedido in pedidosQueSeEnviaron) {
                    for (pedidoItem in loadOrderItems(pedido)) {
                        pedidoItem.rechazadoPorFaltaStockOBloqueo = 0
                        pedidoItem.guardar()
                    }
                    pedido.guardar()
                    val clienteActual = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                    clienteActual.rechazadoPorFaltaStockOBloqueo = 0
                    clienteActual.guardar()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return rechazadosPorFaltaStock
    }

    /**
     * Builds a new item, attaches its volume and components, and appends it to the cached list
     * without saving it to the database. saveOrder or persistOrder writes it later. The order is
     * marked unsent so it goes out again.
     */
    suspend fun addItem(
        pedido: Pedido,
        codProducto: String?,
        cantidad: String?,
        descuento: String?,
        bonificacion: String?,
        peso: String?,
        listaprecio: String?,
        sincargo: String?,
        motivoCambio: String?,
        remito: String?,
        observaciones: String?,
        fechaEntrega: Date?,
        precio: Double,
        precioUnitario: Double,
        descuentosCombinados: String?,
        components: List<RowComboComponente>?,
        fechaSubida: Date?
    ): Long {
        val newItem = PedidoItem(
            pedido,
            codProducto,
            cantidad,
            descuento,
            bonificacion,
            peso,
            listaprecio,
            sincargo,
            motivoCambio,
            remito,
            observaciones,
            fechaEntrega,
            precio,
            precioUnitario,
            descuentosCombinados,
            fechaSubida
        )

        newItem.calcularVolumenBruto(articuloRepository.getArticle(codProducto.orEmpty()))
        pedidoItemRepository.setComponents(newItem, components)
        pedido.flagEnviado = 0

        loadOrderItems(pedido).add(newItem)
        // The returned code is the item's position in the cached list. If two items were already
        // loaded, the new one gets code 2 and codigo "2". getItem and loadOrderItem look up by
        // database id instead.
        val code = (loadOrderItems(pedido).size - 1).toLong()
        newItem.codigo = code.toString()

        AnalyticsLogger.logError(
            "PEDIDOS_REPOSITORY",
            "addItem() Adding item with code " + newItem.codigo + " / [cod prod: " + newItem.codProducto + "]"
        )

        return code
    }

    /**
     * Deletes nothing. It returns true as soon as one cached item carries the stock or blocking
     * rejection flag, and false otherwise or when reading the items throws.
     */
    override suspend fun removeOrder(pedido: Pedido): Boolean {
        val items = loadOrderItems(pedido)
        try {
            for (item in items) {
                if (item.rechazadoPorFaltaStockOBloqueo == 1) {
                    return true
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    fun getPedidos(): List<Pedido> {
        return cacheCtrl.pedidos
    }

    /**
     * Finds the item by database id after making sure the list is loaded. When none matches, it
     * logs and returns a detached empty PedidoItem rather than null.
     */
    suspend fun getItem(pedido: Pedido, itemCode: Long): PedidoItem {
        pedido.items = loadOrderItems(pedido)
        val orderItems = pedido.items
        if (orderItems != null) {
            for (item in orderItems) {
                val id = item.id
                if (id != null && id == itemCode) {
                    return item!!
                }
            }
        }
        AnalyticsLogger.logError("GET_ORDER_ITEM", "Item with code " + itemCode + " not found")
        return PedidoItem()
    }

    /**
     * Only a successful response with a body yields coupons. An HTTP error or empty body gives an
     * empty list, while network exceptions propagate to the caller.
     */
    override suspend fun getApplicableCoupons(pricing: OrderPricing): List<Coupon> {
        val itemRequests = mapToOrderItemRequests(pricing)

        val response = axPicServiceTracy.getAvailableCoupons(
            pricing.customerLocationId,
            pricing.marketplaceDistributorId,
            itemRequests
        )

        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }

        return ArrayList<Coupon>()
    }

    override fun getOrdersByClientAndDate(cliente: Cliente, order: String): List<Pedido> {
        return pedidosDAO.findByClienteOrdered(cliente, order)
    }

    suspend fun getItemsCount(pedido: Pedido): Int {
        return loadOrderItems(pedido).size
    }

    /**
     * With the feature flag, this keeps orders that are not type 3, not CONFIRMED and are ready to
     * send. Otherwise, orders linked to a previous 360 order are always included, and unlinked
     * orders that are not type 4 are added first only when posYAPos is true. The two groups are
     * disjoint, so no order appears twice.
     */
    override suspend fun getOrdersFiltered(posYAPos: Boolean): List<Pedido> {
        val allPedido = getOrdersForSending()
        val pedidos = ArrayList<Pedido>()

        if (FeatureFlags.isEnabled()) {
            pedidos.addAll(allPedido.filter {
                it.tipoOperacion != 3 && it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend
            })
            return pedidos
        }

        if (posYAPos) {
            // traigo solo los pedidos "positivos"
            pedidos.addAll(allPedido.filter {
                it.previous360OrderId.isNullOrEmpty() &&
                        it.tipoOperacion != 4 &&
                        it.tipoOperacion != 3 &&
                        it.condition != ConditionOrder.CONFIRMED.id &&
                        it.isReadyToSend
            })
        }
        pedidos.addAll(allPedido.filter {
            !it.previous360OrderId.isNullOrEmpty() &&
                    it.tipoOperacion != 3 &&
                    it.condition != ConditionOrder.CONFIRMED.id &&
                    it.isReadyToSend
        })
        return pedidos
    }

    /**
     * Same DAO query as getOrdersForSending and getPendingOrders.
     */
    override fun getOrdersByDate(): List<Pedido> {
        return pedidosDAO.findToSend()
    }

    suspend fun getOrdersForSending(): List<Pedido> {
        return pedidosDAO.findToSend()
    }

    /**
     * Returns true only when all four checks pass: the respuestas setting is on, the order is
     * editable, the source is "masuno" or "axum", and the order's userId equals the logged-in PIN.
     */
    override fun hasItemWithCode(pedido: Pedido, orderSourceName: String): Boolean {
        val permitirRespMod = cacheCtrl.respuestas()
        val currentUserPin = credencialesRepository.getPinValue()
        val isPedidoEditable = pedido.editable
        val isMasUnoOrigin = ("masuno" == orderSourceName || "axum" == orderSourceName)
        val isCurrentUser = pedido.userId.equals(currentUserPin)
        return permitirRespMod && isPedidoEditable && isMasUnoOrigin && isCurrentUser
    }

    /**
     * Blocking twin of getItem, with the same database-id lookup and the same detached empty item
     * when nothing matches.
     */
    @Deprecated("Blocking call")
    override fun loadOrderItem(pedido: Pedido, itemCode: Long): PedidoItem {
        val orderItems = getOrderItems(pedido)
        pedido.items = orderItems
        for (item in orderItems) {
            val id = item.id
            if (id == null || id != itemCode) {
                continue
            }
            return item!!
        }

        AnalyticsLogger.logError("GET_ORDER_ITEM", "Item with code " + itemCode + " not found")
        return PedidoItem()
    }

    override fun getOrdersInProgress(): List<Pedido> {
        return pedidosDAO.findWithoutCiCo()
    }

    private suspend fun mapToArticleRequests(pricing: OrderPricing): List<CouponArticleRequest> {
        return pricing.orderItems.map { item ->
            CouponArticleRequest(item.articleId.toString(), item.quantity, null)
        }
    }

    /**
     * Deletes every item that has a database id; items never saved are simply dropped. It then
     * sets pedido.items to null so the next load reads from the database, and saves the order.
     * Pass inTransaction = false when the caller already holds an ActiveAndroid transaction.
     */
    override suspend fun markOrderValid(pedido: Pedido, inTransaction: Boolean) {
        if (inTransaction) {
            ActiveAndroid.beginTransaction()
        }
        try {
            for (item in loadOrderItems(pedido)) {
                if (item.id != null) {
                    item.borrar()
                }
            }
            pedido.items?.clear()
            pedido.items = null
            pedido.guardar()
            if (inTransaction) {
                ActiveAndroid.setTransactionSuccessful()
            }
        } finally {
            if (inTransaction) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    private suspend fun mapToOrderItemRequests(pricing: OrderPricing): List<CouponPricingItem> {
        return pricing.orderItems.map { item ->
            // Use ERP code if available, otherwise ID
            val articleCode = item.articleEntity?.erpArticleCode ?: item.articleId.toString()
            CouponPricingItem(item.orderItemId, articleCode, item.quantity, null)
        }
    }

    override suspend fun loadOrderById(id: Long): Pedido? {
        return pedidosDAO.findById(id)
    }

    /**
     * Totals are recomputed unless the order came from the 360 web service, whose totals are kept.
     * The order is saved before its items, so it has a database id when the items are written.
     */
    suspend fun saveOrder(pedido: Pedido) {
        if (!pedido.byPed360WS) {
            isOrderCancelable(pedido)
        }
        pedido.save()
        for (item in loadOrderItems(pedido)) {
            pedidoItemRepository.saveItem(item)
        }
    }

    override suspend fun replaceOrder(pedido: Pedido, newPedido: Pedido, inTransaction: Boolean) {
        if (inTransaction) {
            ActiveAndroid.beginTransaction()
        }
        try {
            for (oldItem in loadOrderItems(pedido)) {
                // Zero-valued amounts become empty strings, so "0" and "0.00" both turn into ""
                // while "5" is kept. Null or empty values pass through unchanged.
                val sincargo = if (!oldItem.sincargo.isNullOrEmpty()) {
                    if (oldItem.sincargo.toDouble() == 0.0) "" else oldItem.sincargo
                } else {
                    oldItem.sincargo
                }

                val bonificacion = if (!oldItem.bonificacion.isNullOrEmpty()) {
                    if (oldItem.bonificacion.toDouble() == 0.0) "" else oldItem.bonificacion
                } else {
                    oldItem.bonificacion
                }

                val descuento = if (!oldItem.desc.isNullOrEmpty()) {
                    if (oldItem.desc.toDouble() != 0.0) oldItem.desc else ""
                } else {
                    oldItem.desc
                }

                val components = pedidoItemRepository.getComponents(oldItem)
                insertOrderLocal(
                    newPedido,
                    oldItem.codProducto,
                    oldItem.cant,
                    descuento,
                    bonificacion,
                    oldItem.peso,
                    oldItem.listaprecio,
                    sincargo,
                    oldItem.motCambio,
                    oldItem.remito,
                    oldItem.observaciones,
                    null,
                    oldItem.precio,
                    oldItem.precioUnitario,
                    oldItem.descuentosCombinados,
                    components
                )
            }
            // The copy is reopened as IN_PROGRESS, keeps the source warehouse and coupons, and is
            // flagged ready to send before saving.
            newPedido.condition = ConditionOrder.IN_PROGRESS.id
            newPedido.warehouseCode = pedido.warehouseCode
            newPedido.coupons = pedido.coupons
            newPedido.isReadyToSend = true

            saveOrder(newPedido)
            if (inTransaction) {
                ActiveAndroid.setTransactionSuccessful()
            }
        } finally {
            if (inTransaction) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    /**
     * Returns expense as a percentage of price: price 200 and expense 30 give 15.0. A zero price
     * with zero expense gives 0.0. Any other non-positive price gives the sentinel -999.0, which
     * getOrderStatus shows as "-INF".
     */
    override fun computeDiscount(price: Double, expense: Double): Double {
        if (price > 0.0) {
            return (100.0 * expense) / price
        } else {
            return if (price == 0.0 && expense == 0.0) 0.0 else -999.0
        }
    }

    /**
     * Adds one line's amounts to the order's running totals and returns false when tracked
     * profitability is not class 2 after this line. A null article adds nothing and returns true.
     * Three prices are built: with article discount plus bonificacion, with no discount, and with
     * article discount only.
     */
    fun addItemAmounts(
        pedido: Pedido,
        articulo: Articulo?,
        cant: String,
        desc: String,
        bonificacion: String,
        sincargo: String,
        usaRentabilidad: Boolean,
        restarCambios: Boolean,
        precioUnitario: Double
    ): Boolean {
        if (articulo == null) {
            return true
        }
        var price = precioUnitario
        val cliente = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)

        val responsableInscripto = cliente.condicionIVA == CondIvaEnum.RINSC.id

        try {
            val pesoArticulo = articulo.peso
            // For weighable articles with a positive weight, the unit price becomes price per
            // weight times article weight.
            if (pesoArticulo != null && pesoArticulo > 0.0 && articulo.esPesable) {
                price = pesoArticulo * price
            }

            val pls = articulo.pack
            // Discount and bonificacion percentages are added together. For example desc "10" and
            // bonificacion "5" give descTotal 15.0, and text that does not parse counts as 0.
            val descVal = if (desc.isNotEmpty() && NumberUtils.isParsableDouble(desc)) desc.toDouble() else 0.0
            val descTotal = descVal +
                    if (bonificacion.isNotEmpty() && NumberUtils.isParsableDouble(bonificacion)) bonificacion.toDouble() else 0.0

            val precioItemNc = PedidoItem.calculaPrecio(cant, descTotal, sincargo, price, pls)
            val precioItemSinDesc = PedidoItem.calculaPrecio(cant, 0.0, "", price, pls)
            val priceConArticuloDesc = PedidoItem.calculaPrecio(cant, descVal, sincargo, price, pls)

            // IVA is skipped only when both the article and the client are zero-rate.
            val tasaCero = articulo.isIvaTasaCero && cliente.isIvaTasaCero

            pedido.totalNeto += precioItemNc
            var ivaPerc = 0.0

            if (cacheCtrl.calculaImpuestos()) {
                val impuestoInt = articulo.impuestoInt
                // The internal tax per unit is stored as text and is scaled by weight for
                // weighable articles, the same way as the price.
                var impintsVal = if (impuestoInt != null && impuestoInt != "") impuestoInt.toDouble() else 0.0

                val pesoImpuesto = articulo.peso
                if (pesoImpuesto != null && pesoImpuesto > 0.0 && articulo.esPesable) {
                    impintsVal *= pesoImpuesto
                }

                val impuestoSinDescuento = cacheCtrl.impuestoInternoSinDescuento()
                // Sin cargo igual a la cantidad: el item no paga impuestos internos
                var scMultiplicadoPorCant = false
                try {
                    if (!(cant.isEmpty() || sincargo.isEmpty() || cant == "." || sincargo == ".")) {
                        scMultiplicadoPorCant = cant.toDouble() == sincargo.toDouble()
                    }
                } catch (ignore: Exception) {
                }
                // No internal tax is charged when the combined discount is exactly 100 or every
                // unit is free. When impuestoInternoSinDescuento is on, the tax is computed with
                // zero discount.
                pedido.totalImpInt += if (descTotal == 100.0 || scMultiplicadoPorCant) 0.0 else PedidoItem.calculaPrecio(
                    cant, if (impuestoSinDescuento) 0.0 else descTotal, sincargo, impintsVal, pls
                )

                // The IVA rate is the article's own, or else the IVA_DEFAULT entry, or 0.0. It is
                // used as a fraction: a net line of 1000 at 0.21 adds 210 to totalIVA.
                val iva = articulo.iva
                if (iva != null) {
                    ivaPerc = iva.valor
                } else {
                    val ivaDefault = cacheCtrl.getIvaByCodigo("IVA_DEFAULT")
                    ivaPerc = if (ivaDefault != null) ivaDefault.valor else 0.0
                }

                pedido.totalIVA += if (tasaCero) 0.0 else precioItemNc * ivaPerc
            }

            // The discount shown is the undiscounted line minus the discounted line. It is grossed
            // up by IVA for clients that are not RINSC when descuentoConIva is on: 1000 - 850 =
            // 150 becomes 181.5 at a rate of 0.21. ivaPerc stays 0.0 when taxes are not
            // calculated.
            if (desc.isNotEmpty() || sincargo.isNotEmpty()) {
                val descuentoConIva = cacheCtrl.descuentoConIva()
                pedido.totalDesc += (precioItemSinDesc - precioItemNc) *
                        (if (!responsableInscripto && descuentoConIva) 1.0 + ivaPerc else 1.0)
            }

            val costo = articulo.costo
            // Cost is taken for the full quantity at zero discount, scaled by weight for weighable
            // articles. Profit uses the price with the article discount only, so bonificacion does
            // not reduce it.
            if (usaRentabilidad && articulo.tieneCostoParaRentabilidad()) {
                var costoLineProduct = PedidoItem.calculaPrecio(cant, 0.0, sincargo, costo!!.toDouble(), pls)
                val pesoCosto = articulo.peso
                if (pesoCosto != null && pesoCosto > 0.0 && articulo.esPesable) {
                    costoLineProduct *= pesoCosto
                }
                pedido.totalCosto += costoLineProduct
                pedido.totalUtilidad += priceConArticuloDesc - costoLineProduct

                // countItems classifies the running totals including this line, so a line returns
                // false whenever the order so far is not class 2 (rentable).
                if (countItems(pedido) != 2) {
                    return false
                }
            }
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return true
    }

    override suspend fun hasStock(codigo: String, tipo: Int): Boolean {
        return pedidosDAO.existsBeesDaily(codigo, tipo)
    }

    override fun getRejectedOrders(): List<Pedido> {
        return pedidosDAO.findReadyToSendByCsv()
    }

    override fun getUnsentOrders(): List<Pedido> {
        return pedidosDAO.findReadyToSendPendingCheckout()
    }

    /**
     * Deletes the given item through the item repository, removes it from the cached list if
     * present, then recomputes and saves the order and its remaining items through getOrderId.
     */
    @Deprecated("Blocking call")
    override fun addOrderItem(pedido: Pedido, pedidoItem: PedidoItem) {
        pedidoItemRepository.deleteItem(pedidoItem)
        getOrderItems(pedido)
        if (pedido.items.contains(pedidoItem)) {
            pedido.items.remove(pedidoItem)
        }

        getOrderId(pedido)
    }

    /**
     * Blocking twin of addItem. It builds, attaches and appends the item the same way and returns
     * its list position.
     */
    @Deprecated("Blocking call")
    fun addItemBlocked(
        pedido: Pedido,
        codProducto: String?,
        cantidad: String?,
        descuento: String?,
        bonificacion: String?,
        peso: String?,
        listaprecio: String?,
        sincargo: String?,
        motivoCambio: String?,
        remito: String?,
        observaciones: String?,
        fechaEntrega: Date?,
        precio: Double,
        precioUnitario: Double,
        descuentosCombinados: String?,
        components: List<RowComboComponente>?,
        fechaSubida: Date?
    ): Long {
        val item = PedidoItem(
            pedido,
            codProducto,
            cantidad,
            descuento,
            bonificacion,
            peso,
            listaprecio,
            sincargo,
            motivoCambio,
            remito,
            observaciones,
            fechaEntrega,
            precio,
            precioUnitario,
            descuentosCombinados,
            fechaSubida
        )

        item.calcularVolumenBruto(articuloRepository.getArticle(codProducto.orEmpty()))
        pedidoItemRepository.setComponents(item, components)
        pedido.flagEnviado = 0

        getOrderItems(pedido).add(item)
        val currentCount = (getOrderItems(pedido).size - 1).toLong()
        item.codigo = currentCount.toString()

        AnalyticsLogger.logError(
            "PEDIDOS_REPOSITORY",
            "addItemBlocked() Adding item with code " + item.codigo + " / [cod prod: " + item.codProducto + "]"
        )

        return currentCount
    }

    /**
     * Adds an item without an upload date. replaceOrder uses it to copy lines.
     */
    suspend fun insertOrderLocal(
        pedido: Pedido,
        codProducto: String?,
        cantidad: String?,
        descuento: String?,
        bonificacion: String?,
        peso: String?,
        listaprecio: String?,
        sincargo: String?,
        motivoCambio: String?,
        remito: String?,
        observaciones: String?,
        fechaEntrega: Date?,
        precio: Double,
        precioUnitario: Double,
        descuentosCombinados: String?,
        components: List<RowComboComponente>?
    ): Long {
        return addItem(
            pedido,
            codProducto,
            cantidad,
            descuento,
            bonificacion,
            peso,
            listaprecio,
            sincargo,
            motivoCambio,
            remito,
            observaciones,
            fechaEntrega,
            precio,
            precioUnitario,
            descuentosCombinados,
            components,
            null
        )
    }

    /**
     * Blocking copy of every item from pedido into newPedido inside its own transaction. Unlike
     * replaceOrder, a value that does not parse is kept as it is. Because the three checks share
     * one try, a failure on sincargo also skips the checks on bonificacion and desc. newPedido is
     * saved with its items through getOrderId.
     */
    @Deprecated("Blocking call")
    override fun mergeOrders(pedido: Pedido, newPedido: Pedido) {
        ActiveAndroid.beginTransaction()
        try {
            for (item in getOrderItems(pedido)) {
                var sincargo = item.sincargo
                var bonificacion = item.bonificacion
                var desc = item.desc
                try {
                    if (sincargo != null && sincargo.isNotEmpty() && item.sincargo.toDouble() == 0.0) {
                        sincargo = ""
                    }
                    if (bonificacion != null && bonificacion.isNotEmpty() && item.bonificacion.toDouble() == 0.0) {
                        bonificacion = ""
                    }
                    if (desc != null && desc.isNotEmpty() && item.desc.toDouble() == 0.0) {
                        desc = ""
                    }
                } catch (ignore: Exception) {
                }

                AnalyticsLogger.logVerbose(
                    "PEDIDOS_REPOSITORY",
                    "copiarBlocked() Adding item with code " + item.codProducto + " / [cod prod: " + item.codProducto + "]"
                )

                insertOrderLocalBlocked(
                    newPedido,
                    item.codProducto,
                    item.cant,
                    desc,
                    bonificacion,
                    item.peso,
                    item.listaprecio,
                    sincargo,
                    item.motCambio,
                    item.remito,
                    item.observaciones,
                    null,
                    item.precio,
                    item.precioUnitario,
                    item.descuentosCombinados,
                    pedidoItemRepository.getComponents(item)
                )
            }
            newPedido.condition = ConditionOrder.IN_PROGRESS.id
            newPedido.warehouseCode = pedido.warehouseCode
            newPedido.coupons = pedido.coupons
            newPedido.isReadyToSend = true
            getOrderId(newPedido)
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    override fun getCurrentOrder(): Pedido? {
        return pedidosDAO.getLastTodayByZona()
    }

    override fun findOrder(id: String): Pedido? {
        return if (id != null) pedidosDAO.findByCodigo(id) else null
    }

    /**
     * poseeCiCo is rewritten on every call: it is true only for CONFIRMED with the feature flag
     * on, and false otherwise.
     */
    override suspend fun setOrderStatus(pedido: Pedido, condition: Int) {
        pedido.poseeCiCo = FeatureFlags.isEnabled() && condition == ConditionOrder.CONFIRMED.id
        pedido.condition = condition
        pedido.guardar()
    }

    override suspend fun getOrdersBetween(startDate: String, endDate: String): List<Pedido> {
        return pedidosDAO.findToSendByClientAndWarehouse(startDate, endDate)
    }

    @Deprecated("Blocking call")
    override fun hasPendingOrders(): Boolean {
        return pedidosDAO.hasPedidoSinEnviar()
    }

    /**
     * Vendor's daily billing from getFacturacionDailyOther, or 0.0 when the query yields null.
     */
    override suspend fun calculateOrderTotal(vendedorId: Int): Double {
        val facturacion = pedidosDAO.getFacturacionDailyOther(vendedorId)
        return facturacion ?: 0.0
    }

    @Deprecated("Blocking call")
    override fun getItemCount(pedido: Pedido): Int {
        return getOrderItems(pedido).size
    }

    /**
     * Wipes all order data in one transaction, deleting child tables before Pedido. It resets each
     * table's SQLite AUTOINCREMENT counter so new ids start again at 1, and clears every client's
     * rejection flag. If any statement throws, the transaction ends without success and nothing is
     * removed.
     */
    override fun clearOrders() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(OrderItemDelivery::class.java).execute<Model>()
            Delete().from(BillingDocument::class.java).execute<Model>()
            Delete().from(Shipping::class.java).execute<Model>()
            Delete().from(RalraVik::class.java).execute<Model>()
            Delete().from(OrderItemDiscount::class.java).execute<Model>()
            Delete().from(ComboItemPedidoItem::class.java).execute<Model>()
            Delete().from(PedidoItem::class.java).execute<Model>()
            Delete().from(Pedido::class.java).execute<Model>()

            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'OrderItemDelivery'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'BillingDocument'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Shipping'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RalraVik'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'OrderItemDiscount'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ComboItemPedidoItem'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'PedidoItem'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Pedido'")
            SQLiteUtils.execSql("UPDATE CLIENTE SET rechazadoPorFaltaStockOBloqueo = 0")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    override fun getOpenOrders(): List<Pedido> {
        return pedidosDAO.findReadyToCheckinAuto()
    }

    override suspend fun loadOrderByNumber(axumOrderId: String): Pedido? {
        return pedidosDAO.findByAxumOrderId(axumOrderId)
    }

    override fun getUnsentOrder(flag: Boolean): Pedido? {
        return pedidosDAO.getMaxErpLastModifiedDate(flag)
    }

    override fun getClientSentOrders(client: Cliente): List<Pedido> {
        return pedidosDAO.findWithoutCiCo(client)
    }

    /**
     * Returns the profit margin percentage: totalCosto 80 and totalUtilidad 20 give
     * computeDiscount(100, 20) = 20.0.
     */
    override fun getOrderTotal(pedido: Pedido): Double {
        val margin: Double = pedido.totalUtilidad
        val costoProduccion: Double = pedido.totalCosto
        val utilidad: Double = costoProduccion + margin
        return computeDiscount(utilidad, margin)
    }

    override fun getClientPendingOrders(client: Cliente): List<Pedido> {
        return pedidosDAO.findByClienteTipoVenta(client)
    }

    /**
     * Finds the local order whose axum order id equals this order's previous360OrderId and sends
     * it to review. It shows in reports only for the same user PIN or a payer. Nothing happens
     * when no such order exists.
     */
    override suspend fun updateOrderNote(pedido: Pedido, pin: String, isPayer: Boolean) {
        val orden = loadOrderByNumber(pedido.previous360OrderId)
        if (orden != null) {
            orden.condition = ConditionOrder.TO_REVIEW.id
            orden.seeInReports = orden.userId == pin || isPayer
            orden.visibility = true
            orden.activo = true
            orden.save()
        }
    }

    /**
     * Valores de retorno: 0 - No es rentable 1 - Sin configuracion 2 - Rentable
     *
     * @param venta    Total del pedido (costo mas utilidad)
     * @param utilidad Utilidad del pedido
     * @return 0 - No es rentable 1 - Sin configuracion 2 - Rentable
     */
    override fun compareTotals(venta: Double, utilidad: Double): Int {
        // A margin of exactly 0.0 returns 1 before the client's margin is checked. With
        // margenGanancia "15", a margin of 20 gives 2 and 10 gives 0. The -999.0 sentinel also
        // gives 0, and a non-numeric margenGanancia throws.
        val rentabilidad = computeDiscount(venta, utilidad)
        val margenGanancia = cacheCtrl.getClienteActual()?.margenGanancia
        if (rentabilidad == 0.0) {
            return 1
        }
        if (margenGanancia != null && margenGanancia.length > 0) {
            return if (rentabilidad >= margenGanancia.toDouble()) 2 else 0
        }
        return 1
    }

    override fun getCompletedOrders(): List<Pedido> {
        return pedidosDAO.findReadyToSendAuto()
    }

    /**
     * Same steps as saveOrder, but it saves items directly with guardar and returns the order id.
     */
    override suspend fun persistOrder(pedido: Pedido): Long {
        if (!pedido.byPed360WS) {
            isOrderCancelable(pedido)
        }
        val orderId = pedido.guardar()
        for (item in loadOrderItems(pedido)) {
            item.guardar()
        }
        return orderId
    }

    /**
     * Collects one message for each order below its client's minimum sale. The HashSet keeps only
     * one message for several such orders of the same client code.
     */
    override fun serializeOrders(pedidos: List<Pedido>): String {
        val errores = HashSet<String>()
        for (pedido in pedidos) {
            if (isOrderForClient(cacheCtrl.findClienteByCodigo(pedido.clienteCodigo), pedido)) {
                val context: Context = MyApp.getInstance()
                errores.add(
                    context.getString(
                        R.string.error_send_order_that_not_exceed_mininum_sale,
                        "${AppConstants.HASH_SYMBOL}${pedido.clienteCodigo}"
                    ) + "\n"
                )
            }
        }

        return errores.joinLines()
    }

    /**
     * Blocking twin of evaluarSiHuboItemsRechazadosPorFaltaStockOBloqueo with the same header
     * handling and return value. In addition, an order with rejected items is reopened as
     * IN_PROGRESS and made editable so it can be corrected and sent again.
     */
    @Deprecated("Blocking call")
    override fun sendOrders(httpRequest: HttpRequest, pedidosQueSeEnviaron: List<Pedido>): Boolean {
        var rechazadosPorFaltaStock = false
        try {
            val rechazaSinStock = httpRequest.header("Rechaza-Sin-Stock")
            val articulosBloqueados = httpRequest.header("Pedidos-Articulos-Bloqueados")
            val pedidosSinStock = httpRequest.header("Pedidos-Sin-Stock")
            val rechazaSinStockFlag = rechazaSinStock!!.lowercase().toBoolean()

            val typeBloqueados: Type = object : TypeToken<List<Pedido.ItemAltReference>>() {}.type
            val typeSinStock: Type = object : TypeToken<List<Pedido.ItemReference>>() {}.type
            val blockedList: List<Pedido.ItemAltReference>? =
                Gson().fromJson<List<Pedido.ItemAltReference>>(articulosBloqueados, typeBloqueados)
            val lackStockList: List<Pedido.ItemReference>? =
                Gson().fromJson<List<Pedido.ItemReference>>(pedidosSinStock, typeSinStock)

            val unableOrders = HashMap<Any?, Any?>()
            val modifiedClients = HashMap<Any?, Any?>()

            if (!rechazaSinStockFlag && articulosBloqueados!!.length <= 0) {
                //Marcar como no rechazados
                for (pedido in pedidosQueSeEnviaron) {
                    var pedidoACambiar = false
                    for (pedidoItem in getOrderItems(pedido)) {
                        if (pedidoItem.rechazadoPorFaltaStockOBloqueo == 1) {
                            pedidoItem.rechazadoPorFaltaStockOBloqueo = 0
                            pedidoItem.guardar()
                            pedidoACambiar = true
                        }
                    }
                    if (pedidoACambiar) {
                        pedido.guardar()
                        val clienteActual = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                        if (clienteActual != null && !modifiedClients.containsKey(clienteActual.codigo)) {
                            modifiedClients.put(clienteActual.codigo, "")
                            clienteActual.rechazadoPorFaltaStockOBloqueo = 0
                            clienteActual.guardar()
                        }
                    }
                }
                return false
            }

            if (blockedList != null) {
                for (item in blockedList) {
                    unableOrders.put(item.code, item.name)
                }
            }
            if (lackStockList != null) {
                for (item in lackStockList) {
                    if (!unableOrders.containsKey(item.code)) {
                        unableOrders.put(item.code, item.name)
                    }
                }
            }

            rechazadosPorFaltaStock = unableOrders.size > 0

            //Marcamos como rechazados los items bloqueados o sin stock
            for (entry in unableOrders.entries) {
                for (pedido in pedidosQueSeEnviaron) {
                    var pedidoACambiar = false
                    for (pedidoItem in getOrderItems(pedido)) {
                        if (unableOrders.containsKey(pedidoItem.codProducto)) {
                            pedidoItem.rechazadoPorFaltaStockOBloqueo = 1
                            pedidoItem.flagEnviado = 0
                            pedidoItem.guardar()
                            pedidoACambiar = true
                        }
                    }

                    if (pedidoACambiar) {
                        pedido.condition = ConditionOrder.IN_PROGRESS.id
                        pedido.editable = true
                        pedido.guardar()
                        val clienteActual = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
                        if (clienteActual != null && !modifiedClients.containsKey(clienteActual.codigo)) {
                            modifiedClients.put(clienteActual.codigo, "")
                            clienteActual.rechazadoPorFaltaStockOBloqueo = 1
                            clienteActual.flagEnviado = 0
                            clienteActual.guardar()
                        }
                    }
                }
            }

            // Volvemos a MARCAR como NO rechazados los pedidos BLOCKED y S.STOCK
            if (!rechazadosPorFaltaStock) {
                for (pedidoBlockedActual in pedidosQueSeEnviaron) {
                    for (itemCleanRejectedStock in getOrderItems(pedidoBlockedActual)) {
                        itemCleanRejectedStock.rechazadoPorFaltaStockOBloqueo = 0
                        itemCleanRejectedStock.guardar()
                    }

                    pedidoBlockedActual.guardar()
                    val clienteActual = cacheCtrl.findClienteByCodigo(pedidoBlockedActual.clienteCodigo)
                    clienteActual.rechazadoPorFaltaStockOBloqueo = 0
                    clienteActual.guardar()
                }
            }

            return rechazadosPorFaltaStock
        } catch (ex: Exception) {
            ex.printStackTrace()
            return rechazadosPorFaltaStock
        }
    }

    /**
     * Despite its name, this returns true when the order falls short of the client's minimum sale.
     * A null client, an order without items, or an empty minVenta gives false. Because && binds
     * tighter than ||, the test covers type 1 always and type 2 only when aplicaMinimoVentaEnTipo2
     * is on. For example minVenta "5000" with subTotal 4200 on a type 1 order gives true.
     */
    override fun isOrderForClient(cliente: Cliente?, pedido: Pedido): Boolean {
        if (cliente == null) {
            return false
        }
        val minimo = cliente.minVenta

        if (getOrderItems(pedido).isEmpty()) {
            return false
        }
        if (minimo != null && minimo.isNotEmpty()) {
            val tipoOperacion = pedido.tipoOperacion
            if ((tipoOperacion == 1 || tipoOperacion == 2 && cacheCtrl.aplicaMinimoVentaEnTipo2()) &&
                pedido.subTotal < minimo.toDouble()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Recomputes only the final total from the current accumulators, without re-adding items, and
     * returns it formatted as currency.
     */
    override fun getOrderNotes(pedido: Pedido): String {
        if (cacheCtrl.calculaImpuestos()) {
            val cliente = cacheCtrl.findClienteByCodigo(pedido.clienteCodigo)
            pedido.total = calculateTotalWithTaxes(pedido, cliente)
        } else {
            pedido.total = pedido.totalNeto
        }

        return NumberUtils.formatCurrency(pedido.total)
    }

    /**
     * Deletes the orders of every given client in one transaction. On any exception it returns
     * false, and endTransaction then runs without success so no deletion is kept.
     */
    override fun containsClients(c: List<Cliente>): Boolean {
        ActiveAndroid.beginTransaction()
        try {
            for (i in c.indices) {
                Delete().from(Pedido::class.java)
                    .where("clienteCodigo = ?", c[i].codigo)
                    .execute<Model>()
            }

            ActiveAndroid.setTransactionSuccessful()
        } catch (e: Exception) {
            return false
        } finally {
            ActiveAndroid.endTransaction()
        }
        return true
    }

    /**
     * String.format uses the default locale, so 20.0 may show as "20.00%" or "20,00%" depending on
     * the device.
     */
    override fun getOrderStatus(pedido: Pedido): String {
        val total = getOrderTotal(pedido)
        if (total == -999.0) return "-INF"
        val porcentaje: String = java.lang.String.format("%.2f", total)
        return "$porcentaje%"
    }

    /**
     * An order already uploaded (fechaSubida after the epoch) is marked edited, and it and all its
     * items are set unsent so they are uploaded again. Otherwise a saved, editable order from
     * "masuno" or "axum" is made sendable.
     */
    override fun setOrderNote(pedido: Pedido, orderSourceName: String) {
        if (pedido != null && pedido.id != null) {
            val fechaSubida = pedido.fechaSubida
            if (fechaSubida != null && fechaSubida.time > 0L) {
                for (item in getOrderItems(pedido)) {
                    item.flagEnviado = 0
                    item.save()
                }

                pedido.flagEnviado = 0
                pedido.edited = true
                pedido.save()
                return
            }
        }
        if (pedido != null && pedido.id != null &&
            ("masuno" == orderSourceName || "axum" == orderSourceName) && pedido.editable
        ) {
            pedido.sendable = true
            pedido.save()
        }
    }

    @Deprecated("Blocking call")
    fun insertOrderLocalBlocked(
        pedido: Pedido,
        codProducto: String?,
        cantidad: String?,
        descuento: String?,
        bonificacion: String?,
        peso: String?,
        listaprecio: String?,
        sincargo: String?,
        motivoCambio: String?,
        remito: String?,
        observaciones: String?,
        fechaEntrega: Date?,
        precio: Double,
        precioUnitario: Double,
        descuentosCombinados: String?,
        components: List<RowComboComponente>?
    ): Long {
        return addItemBlocked(
            pedido,
            codProducto,
            cantidad,
            descuento,
            bonificacion,
            peso,
            listaprecio,
            sincargo,
            motivoCambio,
            remito,
            observaciones,
            fechaEntrega,
            precio,
            precioUnitario,
            descuentosCombinados,
            components,
            null
        )
    }

    /**
     * Each item goes through pedidoItemRepository.updateItem with false, the cache is dropped and
     * the order row is deleted. inTransaction works as in markOrderValid.
     */
    override suspend fun setOrderSent(pedido: Pedido, inTransaction: Boolean) {
        if (inTransaction) {
            ActiveAndroid.beginTransaction()
        }
        try {
            for (item in loadOrderItems(pedido)) {
                pedidoItemRepository.updateItem(item, false)
            }
            pedido.items = null
            pedido.delete()

            if (inTransaction) {
                ActiveAndroid.setTransactionSuccessful()
            }
        } finally {
            if (inTransaction) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    /**
     * Blocking save path used after every blocking change. It recomputes totals unless the order
     * came from the 360 web service, saves the order before its items, and returns the id from
     * guardar.
     */
    @Deprecated("Blocking call")
    override fun getOrderId(pedido: Pedido): Long {
        if (!pedido.byPed360WS) {
            isOrderValid(pedido)
        }

        val orderId = pedido.guardar()

        for (item in getOrderItems(pedido)) {
            pedidoItemRepository.saveItem(item)
        }

        return orderId
    }

    fun findAll(): List<Pedido> {
        return pedidosDAO.getAllPedidos()
    }

    override fun getSelectedOrder(): Pedido? {
        return pedidosDAO.getLastPedido()
    }

    fun getPendingOrders(): List<Pedido> {
        return pedidosDAO.findToSend()
    }

    /**
     * Arguments map to updateItem by position, not by name. clientCode fills cant, vendorCode
     * fills desc, and so on down to latitude and longitude filling precio and precioUnitario and
     * provider filling descuentosCombinados.
     */
    override fun createOrder(
        order: Pedido, orderId: Long, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String, reference: String,
        date: Date, latitude: Double, longitude: Double, provider: String, components: List<RowComboComponente>
    ) = updateItem(order, orderId, code, clientCode, vendorCode, paymentCondition, priceList, deliveryDate, notes,
        orderType, origin, reference, date, latitude, longitude, provider, components)

    /**
     * Positional pass-through to addItem, with sentDate becoming fechaSubida. The return value is
     * the new item's list position.
     */
    override suspend fun saveOrder(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>, sentDate: Date
    ): Long = addItem(order, code, clientCode, vendorCode, paymentCondition, priceList, deliveryDate, notes, orderType,
        origin, reference, date, latitude, longitude, provider, components, sentDate)

    /**
     * Positional pass-through to addItemBlocked, the blocking add path.
     */
    override fun insertOrderLocal(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?, sentDate: Date
    ): Long = addItemBlocked(order, code, clientCode, vendorCode, paymentCondition, priceList, deliveryDate, notes,
        orderType, origin, reference, date, latitude, longitude, provider, components, sentDate)

    /**
     * With sixteen arguments, this resolves to the suspend insertOrderLocal, which adds the item
     * with a null upload date.
     */
    override suspend fun saveOrderAsync(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?
    ): Long = insertOrderLocal(order, code, clientCode, vendorCode, paymentCondition, priceList, deliveryDate, notes,
        orderType, origin, reference, date, latitude, longitude, provider, components)

    /**
     * Runs the blocking update and returns the same itemId it was given.
     */
    override fun updateOrder(
        order: Pedido, itemId: Long, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?
    ): Long {
        updateItem(order, itemId, code, clientCode, vendorCode, paymentCondition, priceList, deliveryDate, notes,
            orderType, origin, reference, date, latitude, longitude, provider, components)
        return itemId
    }

    override fun findOrderById(id: Long): Pedido? = getOrderById(id)

    override fun getClientUnsentOrders(cliente: Cliente): List<Pedido> = getOrdersByClient(cliente)

    override fun getOrderHistory(): List<Pedido> = findAll()

    override fun getOrdersToday(): List<Pedido> = getPedidos()

    override fun getOrdersForSync(): List<Pedido> = getPendingOrders()

    /**
     * Syncing here means wiping all local order tables through clearOrders.
     */
    override suspend fun sync() = clearOrders()

    companion object
}
