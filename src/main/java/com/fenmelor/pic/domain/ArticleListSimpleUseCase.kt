/*
 * Builds the article rows shown for a client and posts them as a result. execute sends Params to
 * getData, which posts an Empty resource and then runs getAllData on the given dispatcher inside
 * the caller's coroutine scope. getAllData picks the product line from the session cache, using
 * the sync, price visibility, offline and search inputs. getArticles then loads that line's
 * articles, may reorder suggested ones per client, and works out stock, pack, price-list key and
 * order flags for each. addArticle filters each article by stock and block settings and builds its
 * row through createArticleItem. The session cache is shared state: the setLinea calls in
 * getAllData decide what getLinea returns when the final Success is posted.
 */
package com.fenmelor.pic.domain

import android.os.Bundle

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido

import app.article.ArticleListItem
import app.cache.SesionCache
import mapper.ArticuloListMapper
import app.repository.ArticleRepository
import app.repository.OrderItemRepository
import app.repository.SessionState
import id.Resource
import app.articulo.service.ArticleValidator

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides the injected collaborators it keeps no state of its own, so anything that carries over
 * between runs lives in SesionCache and the repositories.
 */
class ArticleListSimpleUseCase @Inject constructor(
    private val articuloRepository: ArticleRepository,
    private val cacheCtrl: SesionCache,
    private val pedidoItemSource: OrderItemRepository,
    private val otherDataRepository: SessionState,
    private val articuloSugeridoOrdenRepository: ArticleValidator
) : UseCase<ClientSyncParams, Resource<ArticlesSimpleResult>>() {

    override fun execute(parameters: ClientSyncParams) {
        when (parameters) {
            is ClientSyncParams.Params -> {
                getData(parameters)
            }
        }
    }

    /**
     * Passes its arguments to ArticleListItem by position, in a different order than they are
     * declared here, so reordering either list can silently swap fields of the same type. The only
     * change made is that a null, empty or "st:" bundle stock becomes "no disp": "" or "st:" shows
     * as "no disp", while "3" stays "3".
     */
    private fun createArticleItem(
        codigoCode: String,
        descripcion: String,
        bultosEnStock: String?,
        unidadesEnStock: String,
        items: String,
        listaCalc: String,
        cantidadEnPdd: String,
        desc: String,
        pack: Double,
        articuloBloqueado: Boolean,
        imagen: String?,
        enPedido: Boolean,
        sinStock: Boolean,
        oportunidad: Long,
        step1: Boolean,
        b1: Boolean,
        cantidadRegalo: String,
        totalImpPercep: String,
        bonTmp: String,
        unidMinVta: String?,
        topeDesc: String?,
        aliasArticulo: String,
        position: Int?
    ) = ArticleListItem(
        descripcion, enPedido, codigoCode, aliasArticulo, listaCalc,
        sinStock, if (bultosEnStock.isNullOrEmpty() || bultosEnStock == "st:")
            "no disp" else bultosEnStock,
        unidadesEnStock, items, articuloBloqueado, imagen, cantidadEnPdd,
        desc, pack, oportunidad, step1, b1,
        cantidadRegalo, totalImpPercep, bonTmp, unidMinVta, topeDesc, position
    )

    /**
     * Chooses which line to load and posts a Success with the articles, the current order, the
     * client's orders and the cached line. pedidos must be non-null in every branch because of the
     * !! on it. ocultarBloqueados must be non-null in every branch except the sync one, which
     * passes false instead.
     */
    private suspend fun getAllData(
        cliente: Cliente?,
        isRequiresSync: Boolean,
        isPriceVisible: Boolean,
        isOffline: Boolean,
        searchQuery: String?,
        timestamp: Long,
        isEditable: Boolean,
        extras: Bundle?,
        isSinStock: Boolean
    ) {
        val pedido = cacheCtrl.getPedido(timestamp)
        val pedidos = cacheCtrl.getPedidosCliente(cliente)
        val data = mutableListOf<Any>()
        val b1 = cacheCtrl.ocultarBloqueados
        val articleList: MutableList<ArticleListItem>
        // A sync request ignores the edit and offline flags and passes a null line. getArticles
        // then uses the whole cached article list, or the suggested list when isSinStock is set,
        // with no price key and no block filter.
        if (isRequiresSync) {
            articleList = getArticles(
                cliente,
                null,
                false,
                false,
                false,
                pedido,
                pedidos!!,
                false,
                isSinStock
            )
        } else if (isPriceVisible && isOffline) {
            //Seteo la linea en caso de listado con precios (solo modo offline)
            val linea = Linea.getAll().findByName("SUGERIDOS")
            // The SUGERIDOS line is stored before loading so that the getLinea call at the end
            // reports it.
            cacheCtrl.setLinea(linea)
            articleList = getArticles(
                cliente,
                linea,
                false,
                isEditable,
                isOffline,
                pedido,
                pedidos!!,
                b1!!,
                isSinStock
            )
        } else if (!isOffline) {
            if (searchQuery != null && searchQuery.isNotEmpty()) { //Si se realizo una busqueda, definimos la linea seleccionada con la del articulo encontrado
                val art = cacheCtrl.getArticulo(searchQuery)
                // When the query matches no cached article, art?.linea is null and that null is
                // what gets passed to setLinea.
                cacheCtrl.setLinea(art?.linea)
            }
            var linea = cacheCtrl.getLinea()
            // The first line is taken by index [0], so an empty result from Linea.getAll() would
            // throw.
            if (!isPriceVisible && linea?.name != null && linea.name.equals(
                    "SUGERIDOS", ignoreCase = true
                )
            ) {
                //Sin precios visibles no se muestra la linea de sugeridos, se usa la primera linea
                linea = (Linea.getAll().execute<Linea>() as MutableList<Linea>)[0]
                cacheCtrl.setLinea(linea)
            }
            // Reading the cache again picks up whichever line the steps above stored, so the
            // cache, not the local variable, decides what is loaded.
            linea = cacheCtrl.getLinea()
            articleList = getArticles(
                cliente, linea, false, isEditable, isOffline, pedido, pedidos!!, b1!!,
                isSinStock
            )
        } else {
            // Offline with prices hidden, the cached or searched line is used as it is; unlike the
            // online branch, a SUGERIDOS line is not replaced.
            if (searchQuery != null && searchQuery.isNotEmpty()) { //Si se realizo una busqueda, definimos la linea seleccionada con la del articulo encontrado
                val art = cacheCtrl.getArticulo(searchQuery)
                cacheCtrl.setLinea(art?.linea)
            }
            val linea = cacheCtrl.getLinea()
            articleList = getArticles(
                cliente, linea, false, isEditable, isOffline, pedido, pedidos!!, b1!!,
                isSinStock
            )
        }

        // Read after getArticles so the posted line matches any setLinea done above.
        val linea: Linea? = cacheCtrl.getLinea()
        resultLiveData.postValue(Resource(ArticlesSimpleResult.Success(articleList, pedido, pedidos!!, linea)))
    }

    /**
     * Adds at most one row per call. The checks run in this order: with usePriceList the row is
     * kept only when sinStock is true; with neither ocultarSinStock nor bloqueados it is always
     * kept; with ocultarSinStock it is kept only when the article is not out of stock; otherwise,
     * with only bloqueados set, it is kept only when esBloqueado is false. So when both flags are
     * set, only the stock check applies, and a blocked article that is in stock is still added.
     */
    fun addArticle(
        articles: MutableList<ArticleListItem>,
        showImages: Boolean,
        path: String,
        articuloBloqueado: Boolean,
        sinStock: Boolean,
        esBloqueado: Boolean,
        enPedido: Boolean,
        stock_B: String,
        stock_U: String,
        acumulado: String,
        cantidad: String,
        desc: String,
        pack: Double,
        unidMinVta: String?,
        index: Int,
        codart: String,
        grupo: String?,
        descripcion: String,
        precio: String,
        step1: Boolean,
        b1: Boolean,
        bonif: String,
        sinC: String,
        listaP: String,
        usePriceList: Boolean,
        topeDesc: String?,
        codBarra: String,
        ocultarSinStock: Boolean,
        bloqueados: Boolean,
        position: Int
    ) {
        // Segun la configuracion se descartan los articulos sin stock o bloqueados
        if (cacheCtrl.isImagesEnabled && showImages) {
            // The image path comes from the code alone, e.g. path "/imgs/" and code "A12" give
            // "/imgs/A12.jpg"; whether the file exists is not checked.
            val imagenTmp = path + codart + ".jpg"
            if (usePriceList) {
                if (sinStock) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, imagenTmp,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            } else if (!ocultarSinStock && !bloqueados) {
                articles.add(
                    createArticleItem(
                        codart, descripcion, stock_B, stock_U, acumulado,
                        precio, cantidad, desc, pack,
                        articuloBloqueado, imagenTmp, enPedido, sinStock,
                        index.toLong(), step1, b1, bonif, sinC, listaP,
                        unidMinVta, topeDesc, codBarra, position
                    )
                )
            } else if (ocultarSinStock) {
                if (!sinStock) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, imagenTmp,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            } else {
                if (!esBloqueado) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, imagenTmp,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            }
        } else {
            // Same checks as above, but rows get a null image when images are disabled in the
            // cache or showImages is false.
            if (usePriceList) {
                if (sinStock) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, null,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            } else if (!ocultarSinStock && !bloqueados) {
                articles.add(
                    createArticleItem(
                        codart, descripcion, stock_B, stock_U, acumulado,
                        precio, cantidad, desc, pack,
                        articuloBloqueado, null, enPedido, sinStock,
                        index.toLong(), step1, b1, bonif, sinC, listaP,
                        unidMinVta, topeDesc, codBarra, position
                    )
                )
            } else if (ocultarSinStock) {
                if (!sinStock) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, null,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            } else {
                if (!esBloqueado) {
                    articles.add(
                        createArticleItem(
                            codart, descripcion, stock_B, stock_U, acumulado,
                            precio, cantidad, desc, pack, articuloBloqueado, null,
                            enPedido, sinStock, index.toLong(), step1, b1, bonif,
                            sinC, listaP, unidMinVta, topeDesc,
                            codBarra, position
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the articles for a line and turns each into a row. With a null line the source is the
     * full cached list, or the suggested list when sinStock is set. Otherwise the cache is asked
     * for the line with code 1, or code 4 when sinStock is set. The !! on the result throws if the
     * chosen source is null.
     */
    private suspend fun getArticles(
        clienteSel: Cliente?,
        linea: Linea?,
        usePriceList: Boolean,
        step1: Boolean,
        offlineMode: Boolean,
        pedidoAct: Pedido?,
        pedidosOffline: List<Pedido>,
        bloqueados: Boolean, //Ocultar bloqueados
        sinStock: Boolean
    ): MutableList<ArticleListItem> {
        //Cargo articulos de la linea
        var articulosOrdenados: List<Articulo>
        val articles =
            ArrayList<ArticleListItem>()
        val showImages = cacheCtrl.preferenciaBusqueda
        val imagePath =
            MyApp.getArticleImagesDir() + File.separator //Directorio donde estan guardadas las imagenes
        // Declared outside the loop. When currentMode is 9 and step1 is false it is never
        // assigned, so it stays false for every row; enPedido likewise stays false for every row
        // whenever step1 is false.
        var articuloBloqueadoCliente = false
        var enPedido = false
        //Articulos que se mostraran
        val articulosTmp = (if (null == linea) {
            if (!sinStock) cacheCtrl.articulos
            else cacheCtrl.articulosSugeridos
        } else cacheCtrl.getArticulos(
            linea,
            offlineMode,
            step1,
            if (!sinStock) 1 else 4
        ))!!
        // Client-specific ordering applies only when all four conditions hold: the line is
        // SUGERIDOS (any letter case), step1 is set, offline mode is on, and isHideSinIva is true.
        if (null != linea?.name && linea.name.equals(
                "SUGERIDOS",
                ignoreCase = true
            ) && step1 && offlineMode && otherDataRepository.isHideSinIva()
        ) {//Si la linea actual es sugeridos
            // Without a selected client, the empty code is used to look up the order.
            val curCli: String = clienteSel?.codigo ?: ""

            // Se ordenan segun el orden definido para los sugeridos del cliente
            val sugeridosOrden =
                articuloSugeridoOrdenRepository.getLocalArticulos(curCli)
            articulosOrdenados = sortByEvlaRix(articulosTmp, sugeridosOrden)
        } else {
            articulosOrdenados = ArticuloListMapper.map(articulosTmp)
        }

        val size = articulosOrdenados.size

        var curArticulo: Articulo
        val ocultarSinStock = cacheCtrl.isOcultarSinStock
        val ocultarPreciosCero = cacheCtrl.isOcultarPreciosCero
        for (i in 0 until size) {
            curArticulo = articulosOrdenados[i]
            val codigo: String = curArticulo.codigo
            val grupo: String = curArticulo.grupo ?: ""
            val codigoBarra: String = curArticulo.codigoBarra
            val topeDesc: String = curArticulo.topeDesc
            // Stock values become display strings: null bundles give "", and null or zero units
            // give "". For example, units 0 give "" while units 7 give "7".
            val bultosEnStock =
                if (null != curArticulo.bultosEnStock) curArticulo.bultosEnStock.toString() else ""
            val unidadesEnStock =
                if (null != curArticulo.unidadesEnStock && curArticulo.unidadesEnStock != 0) curArticulo.unidadesEnStock.toString() else ""
            val articuloSinStock: Boolean = cacheCtrl.isArticuloSinStock(curArticulo)
            var pack: Double
            // A pack value that is null, empty or not a number becomes 0.0, e.g. "6" gives 6.0 and
            // "6 u" gives 0.0, so one bad field does not stop the whole list.
            try {
                pack =
                    if (null != curArticulo.pack && curArticulo.pack.isNotEmpty()) curArticulo.pack.toDouble() else 0.0
            } catch (ex: Exception) {
                pack = 0.0
            }

            val unidMinVta: String =
                if (null != curArticulo.unidMinVta) curArticulo.unidMinVta else ""
            val bloqueadoTmp: Boolean = cacheCtrl.isArticuloBloqueado(curArticulo)
            //Sin step1 se pasa la marca de sugerido
            if (MyApp.currentMode != 9) {
                // The suggested mark sets articuloBloqueadoCliente; under step1 it is overwritten
                // below by the client block check.
                articuloBloqueadoCliente = curArticulo.esSugerido == "1"
            }
            val descripcion = curArticulo.descripcion
            // With no client the list is "", so no price is read. A client whose lista is null
            // makes the !! on the next line throw.
            val listaArticulos = if (null != clienteSel) clienteSel.lista else ""
            // A list containing "|" is not used to read a price, so the price stays 0.0.
            val listaNoValidaIncluyeCurrent: Boolean = listaArticulos!!.contains("|")
            val listaEnPantalla: String
            if (step1) {
                var precioArticulo = 0.0
                if (listaArticulos!!.isNotEmpty() && !listaNoValidaIncluyeCurrent) {
                    precioArticulo = articuloRepository.getArticlePrice(curArticulo, listaArticulos)
                }
                // getListaMatch is called only when zero prices are hidden, because its result is
                // used only in that case.
                val matchLista: SesionCache.ListaMatch? = if (cacheCtrl.isOcultarPreciosCero)
                    cacheCtrl.getListaMatch(curArticulo, clienteSel)
                else null
                val existeLista = matchLista?.matched ?: false
                //Se omite el articulo sin precio si se ocultan los precios en cero y no hay lista que lo incluya
                if (cacheCtrl.isOcultarPreciosCero && precioArticulo <= 0 && !existeLista) {
                    continue
                }
                var listaHeader: String? = listaArticulos
                if (cacheCtrl.isOcultarPreciosCero && precioArticulo <= 0) { //Si se ocultan los precios en cero y el precio es cero, se usa la lista encontrada para el articulo
                    listaHeader = if (null != matchLista?.lista) matchLista.lista else ""
                }
                // Builds the row's price-list key. step1 needs a selected client, because
                // clienteSel!! throws otherwise. For example, a client list "A|B" with zero prices
                // hidden gives price 0.0, so the row stays only if a matching list is found, and
                // that list is used as the header.
                listaEnPantalla =
                    pedidoItemSource.buildItemKey(
                        listaHeader!!,
                        curArticulo,
                        clienteSel!!
                    )
            } else {
                listaEnPantalla = ""
            }
            if (step1) {
                // Under step1 the block state comes from the repository check for this client. It
                // also decides where order membership is looked up: a blocked article is searched
                // in all offline orders, any other article only in the current order.
                articuloBloqueadoCliente =
                    clienteSel != null && articuloRepository.isCalreTix(curArticulo, clienteSel)
                if (articuloBloqueadoCliente) {
                    enPedido =
                        if (cacheCtrl.isInPedidos(codigo, pedidosOffline)) true else false
                } else {
                    enPedido =
                        if (cacheCtrl.isInPedido(codigo, pedidoAct)) true else false
                }
            }
            // A row with both stock strings empty shows "no disp". createArticleItem also turns an
            // empty bundle value into "no disp", so bundles null with units 5 still shows "no
            // disp" for bundles.
            val bonTmp = if (bultosEnStock.isEmpty() && unidadesEnStock.isEmpty()) "no disp" else bultosEnStock
            // Accumulated, quantity, discount, bonus and the two trailing text fields are passed
            // as fixed values, and step1 and b1 are passed as true whatever this method's step1
            // is. The loop index becomes the row's oportunidad value, and ocultarSinStock!! throws
            // if that setting is null.
            addArticle(
                articles,
                showImages,
                imagePath,
                articuloBloqueadoCliente,
                articuloSinStock, bloqueadoTmp,
                enPedido, bonTmp, unidadesEnStock, "", "0",
                "0", pack,
                unidMinVta, i, codigo, grupo, descripcion!!, listaEnPantalla,
                true, true, "",
                "",
                "",
                usePriceList, topeDesc, codigoBarra,
                ocultarSinStock!!, bloqueados, curArticulo.position
            )
        }

        return articles
    }

/**
 * Posts Empty right away, so observers see a reset before the async load finishes. The load runs
 * in the caller's scope, so cancelling that scope can stop it. isReadOnly is passed on as
 * getAllData's isSinStock flag.
 */
private fun getData(
    params: ClientSyncParams.Params
) {
    resultLiveData.postValue(Resource(ArticlesSimpleResult.Empty))

    params.coroutineScope.launch {
        withContext(params.dispatcher) {
            getAllData(
                params.cliente, params.requiresSync, params.isPriceVisible,
                params.isOffline, params.searchQuery, params.timestamp,
                params.isEditable, params.extras, params.isReadOnly
            )
        }
    }

}

/**
 * Reordena una lista de [Articulo] según el orden definido en una lista de
 * [ArticuloSugeridoOrdenEntity]. Los artículos que no tengan orden definido quedan al final.
 */
fun sortByEvlaRix(
    articulos: List<Articulo>,
    sugeridosOrdenados: List<ArticuloSugeridoOrdenEntity>
): List<Articulo> {
    // Crear un mapa para acceso rápido al orden de cada artículo
    val ordenMap = sugeridosOrdenados.associateBy({ it.articuloCodigo }, { it.orden })

    // Ordenar la lista usando el orden definido
    return articulos.sortedWith(ArticleOrderComparator(ordenMap))
}

/**
 * Articles missing from the map sort as Int.MAX_VALUE. Because sortedWith is stable, ties,
 * including all articles with no order, keep the order they came in. For example, the map {A→2,
 * B→1} applied to [C, A, B] gives [B, A, C]. If the order list has duplicate codes, associateBy
 * keeps the last orden.
 */
private class ArticleOrderComparator(
    private val orderMap: Map<String, Int>  // Key: articulo.codigo, Value: orden
) : Comparator<Any> {

    /**
     * Both arguments are cast to Articulo, so any other type throws ClassCastException.
     * compareValues is used rather than subtraction, which could overflow when one side is
     * Int.MAX_VALUE.
     */
    override fun compare(a: Any, b: Any): Int {
        val orderA = orderMap[(a as Articulo).codigo] ?: Int.MAX_VALUE
        val orderB = orderMap[(b as Articulo).codigo] ?: Int.MAX_VALUE
        return compareValues(orderA, orderB)
    }
}


}
