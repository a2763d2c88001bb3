/*
 * Loads one article by code on the caller's dispatcher and publishes through resultLiveData either
 * its display-ready detail and price summary or a failure message. execute routes the params to
 * getData, which posts Idle and then runs buildArticleDetail in the given scope and dispatcher.
 * buildArticleDetail turns the article's fields into display strings and calls buildPriceList for
 * the prices text. buildPriceList reads price, tax and display settings from MyApp's repositories
 * rather than the injected ones.
 */
package com.fenmelor.pic.domain

import android.content.Context
import article.ArticleDetailAdapter
import article.ArticleDetailPreciosAdapter
import app.messages.AppConstants
import app.repository.ArticleRepository
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.NumberUtils
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ArticleDetailUseCase @Inject constructor(private val articuloRepository: ArticleRepository, private val otherDataRepository: SessionState) : UseCase<ArticuloUseCaseParams, Resource<ArticleDetailResult?>?>() {
    /**
     * Only the ArticuloParams case is handled; any other params variant does nothing.
     */
    override fun execute(params: ArticuloUseCaseParams) {
        when(params) {
            is ArticuloUseCaseParams.ArticuloParams -> {
                getData(params)
            }
        }
    }

    private fun getData(params: ArticuloUseCaseParams.ArticuloParams) {
        // Idle is posted before the background work starts, so observers see a reset state before
        // Data or Failed arrives.
        resultLiveData.postValue(Resource(ArticleDetailResult.Idle))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                buildArticleDetail(params.codigoArticulo, params.context)
            }
        }
    }

    private fun buildArticleDetail(codigoArticulo: String, context: Context) {
        var bultosEnStockString: String
        var unidadesEnStockString: String
        try {
            // A null lookup posts Failed with a fixed message; an exception thrown anywhere below
            // posts Failed with that exception's message.
            val articulo = articuloRepository.findArticleByCode(codigoArticulo)
            if (articulo != null) {
                val codigo = if ((articulo.codigo.isNullOrEmpty())) "---" else AppConstants.HASH_SYMBOL.toString() + articulo.codigo
                val codigoBarra = if (articulo.codigoBarra.isNullOrEmpty()) "---" else articulo.codigoBarra
                val descripcion = if (articulo.descripcion.isNullOrEmpty()) "---" else articulo.descripcion
                // Stock is always shown as the placeholder; the stock figures are passed
                // separately as the bultos and unidades strings.
                val stock = "---"
                val linea = if (articulo.linea != null) articulo.linea.name else "---"
                val rubro = if (articulo.rubro != null) articulo.rubro.name else "---"
                val grupo = if (articulo.grupo.isNullOrEmpty()) "---" else articulo.grupo
                val capacidad = if (articulo.capacidad.isNullOrEmpty()) "---" else articulo.capacidad
                // Non-empty values get unit or currency marks, so pack "6" becomes "6 u" and
                // impuestoInt "2" becomes "$2".
                val pack = if (articulo.pack.isNullOrEmpty()) "---" else "${articulo.pack} u"
                val peso = if (articulo.peso != null) "${articulo.peso} kg" else "---"
                val esPesable = if (articulo.esPesable) context.resources.getString(R.string.si) else context.resources.getString(R.string.no)
                val impuestoInt = if (articulo.impuestoInt.isNullOrEmpty()) "---" else "$${articulo.impuestoInt}"
                val topeDesc = if (articulo.topeDesc.isNullOrEmpty()) "---" else articulo.topeDesc
                val topeSinC = if (articulo.topeSinC.isNullOrEmpty()) "---" else articulo.topeSinC
                val unidMinVta = if (articulo.unidMinVta.isNullOrEmpty()) "---" else articulo.unidMinVta
                val unidMultVta = if (articulo.unidMultVta.isNullOrEmpty()) "---" else articulo.unidMultVta
                val unidMaxVta = if (articulo.unidMaxVta.isNullOrEmpty()) "---" else articulo.unidMaxVta
                // Only the exact string "1" maps to the yes string; any other non-empty value maps
                // to no.
                val esSugerido = if (articulo.esSugerido.isNullOrEmpty()) "---"
                else if (articulo.esSugerido == "1") context.resources.getString(R.string.si)
                else context.resources.getString(R.string.no)
                bultosEnStockString = articulo.bultosEnStock?.toString() ?: "---"
                unidadesEnStockString = articulo.unidadesEnStock?.toString() ?: "---"
                val unidadesPorBultoString = articulo.unidadesPorBulto?.toString() ?: "---"
                val esTasaCero = if (articulo.isIvaTasaCero) context.resources.getString(R.string.si) else context.resources.getString(R.string.no)
                val articleDetail = ArticleDetailAdapter(codigo, codigoBarra, descripcion, stock, linea, rubro, capacidad,
                        pack, peso, esPesable, impuestoInt, topeDesc, topeSinC, unidMinVta, unidMultVta,
                        unidMaxVta, esSugerido, bultosEnStockString, unidadesEnStockString, esTasaCero, grupo, unidadesPorBultoString)
                val articleDetailPrices = buildPriceList(articulo)
                resultLiveData.postValue(Resource(ArticleDetailResult.Data(articleDetail, articleDetailPrices)))
            } else {
                resultLiveData.postValue(Resource(ArticleDetailResult.Failed("Artículo null")))
            }
        } catch (e: Exception) {
            // An exception without a message is reported by its string form.
            resultLiveData.postValue(Resource(ArticleDetailResult.Failed(e.message ?: e.toString())))
        }
    }

    /**
     * Returns an adapter whose impuestosDescripcion and listasConPrecios stay empty when the
     * article has no sizes or the build fails.
     */
    private fun buildPriceList(articulo: Articulo): ArticleDetailPreciosAdapter {
        val articleDetailPrices = ArticleDetailPreciosAdapter("", "")
        val sizes: Int = MyApp.getInstance().articleRepository.getArticleSizes(articulo).size
        var stringBuilder = StringBuilder()
        val priceIds: Set<String> = MyApp.getInstance().prefsRepository.getPriceListIds()
        try {
            // Price list ids are the 1-based positions "1" to sizes, so the number of article
            // sizes also sets how many price lists are read.
            for (i in 0 until sizes) {
                val priceId = (i + 1).toString()
                var price: Double = MyApp.getInstance().articleRepository.getArticlePrice(articulo, priceId)
                articleDetailPrices.impuestosDescripcion = "neto"
                // With tax-inclusive pricing, the net price is replaced by calculateDiscount's
                // result and the label changes; otherwise the price stays net.
                if (MyApp.getInstance().prefsRepository.isPriceWithTax()) {
                    articleDetailPrices.impuestosDescripcion = "neto + iva + imp.int"
                    price = if (articulo != null) { // calculamos precio de articulo + iva + imp interno
                        MyApp.getInstance().orderItemRepository.calculateDiscount(
                            "1", 0.0, "", articulo, 1, null, price
                        )
                    } else {
                        0.0
                    }
                }
                // This limit only affects the low-storage branch below; for example, show-all with
                // getMaxPrices 2 lets low storage list only positions 1 and 2.
                val numOfPricesToDisplay = if (MyApp.getInstance().prefsRepository.isShowAllPrices()) {
                    MyApp.getInstance().prefsRepository.getMaxPrices()
                } else {
                    sizes
                }
                // A positive price is listed if its id is among the configured price lists, or, on
                // low storage, if its position is within the limit. For example, ids {"1","3"}
                // with prices 10, 0, 5 give lines for 1 and 3.
                if ((priceIds.contains(priceId) && price > 0.0) || (MyApp.getInstance().stockSettings.isLowStorage() && (price > 0.0) && i < numOfPricesToDisplay)) {
                    // Commas in the formatted currency are swapped for dots before the line is
                    // written as "position: price".
                    val formattedPrice = NumberUtils.formatCurrency(price).replace(",", ".")
                    stringBuilder.append("${i + 1}: $formattedPrice")
                    stringBuilder.append("\n")
                }
            }
            // Drops the trailing newline; when no line was appended the substring end is -1, the
            // call throws, and the catch leaves listasConPrecios empty.
            stringBuilder = StringBuilder(stringBuilder.substring(0, stringBuilder.length - 1))
            articleDetailPrices.listasConPrecios = stringBuilder.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return articleDetailPrices
    }
}
