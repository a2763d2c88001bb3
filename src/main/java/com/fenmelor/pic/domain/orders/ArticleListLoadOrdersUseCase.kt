/*
 * Builds the article list shown for a client's order and publishes it through resultLiveData. A
 * ClientOrdersLoaded request first posts an idle result, then runs getAllData on the use case's
 * dispatcher. getAllData loads or creates the order, settles which Linea to show, and asks
 * buildArticleList for the rows. buildArticleList reads articles from SesionCache, prices them,
 * and passes each one to addArticle, which filters it and wraps it with createArticle. The
 * finished rows go through ArticleListTransformer and are posted with the order, its total and the
 * chosen line.
 */
package com.fenmelor.pic.domain.orders

import app.article.ArticleListItem
import articlelist.ArticleListTransformer
import app.cache.SesionCache
import app.repository.ArticleRepository
import app.repository.OrderRepository
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.domain.orders.ArticlesLoadOrdersResult.ArticlesLoadIdle
import com.fenmelor.pic.domain.orders.ArticlesLoadOrdersResult.ArticlesLoadOrdersDataResult
import com.fenmelor.pic.domain.orders.OrdersLoadState.ClientOrdersLoaded
import id.Resource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.util.NumberUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleListLoadOrdersUseCase @Inject constructor(
    private val articuloRepository: ArticleRepository,
    private val cacheCtrl: SesionCache,
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
) : ResultLiveDataUseCase<OrdersLoadState, Resource<ArticlesLoadOrdersResult>>() {

    /**
     * Wraps one article row. The parameter order here differs from ArticleListItem's constructor
     * order, so the positional arguments below must stay in the constructor's order. A bultos of
     * null, "" or "st:" is shown as "no disp".
     */
    private fun createArticle(
        c: String,
        d: String,
        bultos: String?,
        unds: String,
        un: String,
        p: String,
        qb: String,
        d1: String,
        packdouble: Double,
        isBlocked: Boolean,
        imgPath: String?,
        inOrder: Boolean,
        isSinStock: Boolean,
        position: Long,
        hasPrice: Boolean,
        stockEnDisp: Boolean,
        bonif: String,
        promoKey: String,
        listaP: String,
        umVta: String?,
        topeDesc: String?,
        codigoBarra: String,
        sortPos: Int?
    ): ArticleListItem {
        val bultosText = if (bultos.isNullOrEmpty() || bultos == "st:") "no disp" else bultos
        return ArticleListItem(
            d, inOrder, c, codigoBarra, p,isSinStock,
            bultosText, unds, un, isBlocked, imgPath,
            qb, d1, packdouble, position, hasPrice,
            stockEnDisp, bonif, promoKey, listaP,
            umVta, topeDesc, sortPos
        )
    }

    /**
     * Only ClientOrdersLoaded starts a load, and any other state is ignored.
     */
    fun execute4(parameters: OrdersLoadState) {
        when(parameters) {
            is ClientOrdersLoaded -> {
                getData(parameters)
            }
        }
    }

    suspend fun getAllData(
        cliente: Cliente?,
        showDiscounts: Boolean,
        timestamp: Long,
        pageCount: Int,
        pedidosDelCliente: List<Pedido>,
        offline: Boolean,
        refreshing: Boolean
    ) {
        // The !! throws if no local order source is stored, and the load stops before anything is
        // posted.
        val source = orderSourceRepository.getLocalOrderSource()!!
        val pedido: Pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(
            timestamp, pageCount, cliente, source.code
        )
        pedidosRepository.isOrderCancelable(pedido)

        // The total is read before the article list is built, and that value is the one posted.
        val pedidoTotal = pedido.total
        var linea = cacheCtrl.getLinea()
        // With refreshing and offline, the view switches to the "SUGERIDOS" line and caches it.
        // Online, a cached "SUGERIDOS" line (any case) is replaced by the first Linea. Offline
        // without refreshing, the cached line is kept. A null cached line makes equals return
        // false, so it stays null.
        if (refreshing && offline) {
            linea = Linea.getAll().findByName("SUGERIDOS")
            cacheCtrl.setLinea(linea)
        } else if (!offline) {
            linea = cacheCtrl.getLinea()
            if (linea?.name.equals("SUGERIDOS", ignoreCase = true)) {
                linea = Linea.getAll().execute<Linea>()[0]
                cacheCtrl.setLinea(linea)
            }
        }

        val articulos = buildArticleList(
            cliente, linea, showDiscounts, pedido, pedidosDelCliente, offline, pageCount
        )

        // The transformer's output is copied into a List before it is posted.
        val artList = ArticleListTransformer.transform(articulos).toList()

        // postValue is used because this runs on the coroutine's dispatcher and not on the main
        // thread.
        resultLiveData.postValue(Resource(
            ArticlesLoadOrdersDataResult(
                artList, pedido, pedidosDelCliente, showDiscounts, linea, offline, pedidoTotal
            )
        ))
    }

    /**
     * Some parameter names differ from the createArticle slots they fill: acumulado goes to un,
     * cantidad to qb, desc to d1, showPvp to hasPrice, showStock to stockEnDisp and sinC to
     * promoKey.
     */
    fun addArticle(
        articles: MutableList<ArticleListItem>,
        preferenciaBusqueda: Boolean,
        path: String,
        isBlocked: Boolean,
        isSinStock: Boolean,
        isArtBloqueado: Boolean,
        inOrder: Boolean,
        stock_B: String,
        stock_U: String,
        acumulado: String,
        cantidad: String,
        desc: String,
        cantidadUnidadBulto: Double,
        umVta: String?,
        index: Int,
        codart: String,
        grupo: String?,
        descripcion: String,
        precio: String,
        showPvp: Boolean,
        showStock: Boolean,
        bonif: String,
        sinC: String,
        listaP: String,
        topeDescuento: String?,
        codBarra: String,
        ocultarSinStock: Boolean,
        ocultarBloqueados: Boolean,
        sortPos: Int?
    ) {
        // An image path is built only when images are enabled and the search preference is set.
        // For example, path "/imgs/" and codart "A12" give "/imgs/A12.jpg".
        val imagePath =
            if (cacheCtrl.shouldShowImages() && preferenciaBusqueda) {
                val name = codart + ".jpg"
                path + name
            } else {
                null
            }

        // When ocultarSinStock is set, only the stock filter applies, even if ocultarBloqueados is
        // also set. The blocked filter uses isArtBloqueado, not isBlocked. For example, if both
        // flags are true, a blocked article that is in stock is still added.
        if (ocultarSinStock || ocultarBloqueados) {
            if (ocultarSinStock) {
                if (!isSinStock) {
                    articles.add(
                        createArticle(
                            codart, descripcion, stock_B, stock_U, acumulado, precio, cantidad,
                            desc, cantidadUnidadBulto, isBlocked, imagePath,
                            inOrder,
                            isSinStock,
                            index.toLong(),
                            showPvp,
                            showStock,
                            bonif,
                            sinC,
                            listaP,
                            umVta,
                            topeDescuento,
                            codBarra,
                            sortPos
                        )
                    )
                }
            } else {
                if (!isArtBloqueado) {
                    articles.add(
                        createArticle(
                            codart, descripcion, stock_B, stock_U, acumulado, precio, cantidad,
                            desc, cantidadUnidadBulto, isBlocked, imagePath,
                            inOrder,
                            isSinStock,
                            index.toLong(),
                            showPvp,
                            showStock,
                            bonif,
                            sinC,
                            listaP,
                            umVta,
                            topeDescuento,
                            codBarra,
                            sortPos
                        )
                    )
                }
            }
        } else {
            articles.add(
                createArticle(
                    codart, descripcion, stock_B, stock_U, acumulado, precio, cantidad,
                            desc, cantidadUnidadBulto, isBlocked, imagePath,
                            inOrder,
                            isSinStock,
                            index.toLong(),
                            showPvp,
                            showStock,
                            bonif,
                            sinC,
                            listaP,
                            umVta,
                            topeDescuento,
                            codBarra,
                            sortPos
                )
            )
        }
    }

    /**
     * Returns the rows in the order of the cached article source. Combo articles are skipped, and
     * so are zero-priced ones when isOcultarPreciosCero is set.
     */
    fun buildArticleList(
        cliente: Cliente?, linea: Linea?, showDiscounts: Boolean,
        pedido: Pedido, pedidosDelCliente: List<Pedido>,
        offline: Boolean, pageCount: Int
    ): List<ArticleListItem> {

        val articulos = mutableListOf<ArticleListItem>()
        val preferenciaBusqueda = cacheCtrl.preferenciaBusqueda

        val imageDirPath = MyApp.getArticleImagesDir() + File.separator

        // With no line, pageCount 4 selects the alternative articles and any other value selects
        // the full cached list. With a line, the cache filters by line, offline state, discounts
        // and page.
        val arts = if (linea == null) {

            if (pageCount != 4) {
                cacheCtrl.getArticulos()
            } else {
                cacheCtrl.getArticulosAlternativos()
            }
        } else {
            cacheCtrl.getArticulosByLinea(linea, offline, showDiscounts, pageCount)
        }

        val artsSize = arts.size

        val ocultarBloqueados = cacheCtrl.ocultarBloqueados
        val ocultarSinStock = cacheCtrl.isOcultarSinStock
        val ocultarPreciosCero = cacheCtrl.isOcultarPreciosCero

        // i is the index in the source list, not the output index. If item 1 is a combo, the next
        // row added gets position 2, so positions can have gaps.
        for (i in 0 until artsSize) {
            val a = arts[i]

            if (cacheCtrl.isComboArticulo(a)) continue

            var p = ""

            val c = a.codigo
            val g: String = a.grupo ?: ""
            val codbarra = a.codigoBarra
            val topeDescuento = a.topeDesc

            val bultos: String = a.bultosEnStock?.toString() ?: ""
            // A stock of 0 or null units shows as blank rather than "0".
            val unidades: String = if (a.unidadesEnStock == 0) "" else a.unidadesEnStock?.toString() ?: ""
            // A null, empty or unparsable pack gives 0.0, and "12" gives 12.0.
            val cantidadUnidadBulto: Double = try {
                val pack = a.pack
                if (pack == null || pack.isEmpty()) 0.0 else
                    pack.toString().toDouble()
            } catch (e: Exception) {
                0.0
            }
            val umVenta = a.unidMinVta ?: ""

            val isSinStock = cacheCtrl.isArticuloSinStock(a)

            val isArtBloqueado = cacheCtrl.isArticuloBloqueado(a)

            val d = a.descripcion

            var isBlocked = false
            var inOrder = false

            // A price list containing "|" counts as special, and no price is computed for it.
            val listaPrecios = if (cliente != null) cliente.lista else ""
            val listaPreciosEspecial = listaPrecios!!.contains("|")

            // Price, blocked state and in-order state are worked out only when discounts are
            // shown. Otherwise p stays "" and both flags stay false.
            if (showDiscounts) {
                if (listaPrecios.isNotEmpty() && !listaPreciosEspecial) {
                    val precio = articuloRepository.getArticlePrice(a, listaPrecios)

                    // When isOcultarPreciosCero is set, a price of 0 or less drops the article
                    // completely, before addArticle is called.
                    if (ocultarPreciosCero && precio <= 0) continue

                    // The displayed price is the discount result for quantity "1" at the list
                    // price, formatted as currency.
                    p = NumberUtils.formatCurrency(
                        MyApp.getInstance().orderItemRepository.calculateDiscount(
                            "1", 0.0, "",
                            a, 1, cliente, precio
                        )
                    )
                }

                isBlocked = cliente?.let {
                    articuloRepository.isCalreTix(a, it)
                } ?: false

                // A blocked article is checked against all of the client's orders, and any other
                // article only against the current order.
                inOrder = if (isBlocked) {
                    cacheCtrl.isInPedidos(c, pedidosDelCliente)
                } else {
                    cacheCtrl.isInPedido(c, pedido)
                }
            }

            // When both stock fields are empty, this gives "no disp". createArticle also maps an
            // empty value to "no disp", so an empty bultos ends up that way in either case.
            val pedidoBultos = if (bultos.isEmpty() && unidades.isEmpty()) "no disp" else bultos

            // Every row gets the same fixed values here: "" for acumulado, "0" for the quantity
            // and discount, true for price and stock display, and "" for bonif, promo key and
            // price list.
            addArticle(
                articulos, preferenciaBusqueda,
                imageDirPath,
                isBlocked,
                isSinStock, isArtBloqueado, inOrder,
                pedidoBultos, unidades, "", "0", "0",
                cantidadUnidadBulto, umVenta, i, c, g, d,
                p, true, true, "", "", "",
                topeDescuento, codbarra,
                ocultarSinStock, ocultarBloqueados, a.position
            )
        }
        return articulos
    }

    /**
     * The idle result is posted right away, so observers see the reset before the background load
     * posts its data.
     */
    fun getData(parameters: ClientOrdersLoaded) {
        resultLiveData.postValue(Resource(ArticlesLoadIdle))
        with(parameters) {
            coroutineScope.launch {
                withContext(dispatcher) {
                    getAllData(cliente, showDiscounts, timestamp, pageCount, pedidosDelCliente, offline, refreshing)
                }
            }
        }
    }
}
