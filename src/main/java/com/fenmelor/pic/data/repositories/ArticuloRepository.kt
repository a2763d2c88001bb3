/*
 * Manages the article catalog: it finds articles through the session cache, the DAO or remote
 * services, and decides from pipe-separated filters whether a client may order an article or is
 * suggested it. It reads prices from a pipe-separated price string, picking the piece by a list
 * code such as "L2". importArticulos loads a downloaded newline-separated text into ActiveAndroid
 * tables in a fixed order: change reasons, rubros, lineas, ivas, then articles, each phase in its
 * own transaction. parseArticulo relies on the suggestedCodes and savedCodes maps, which
 * importArticulos creates just before the article phase. getArticleDescription wipes the catalog
 * first, then runs the import.
 */
package com.fenmelor.pic.data.repositories

import app.articles.ArticleExtraResponse
import app.articles.ArticlesSearchRequest
import app.article2.ArticlePosition
import app.cache.SesionCache
import app.dao.ArticuloDataSource
import app.repository.ArticleRepository
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.ArticuloSugerido
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.FormaDePago
import com.fenmelor.pic.model.Iva
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MotivoDeCambio
import com.fenmelor.pic.model.MotivoDeNoCompra
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Rubro
import com.fenmelor.pic.services.AxPicServiceTracy
import com.fenmelor.pic.services.GescomDashboardingService
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.NumberUtils as Utils
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injector, so suggestedCodes and savedCodes keep their contents between
 * imports until importArticulos replaces them.
 */
@Singleton
class ArticuloRepository @Inject constructor(
    private val gescomService: GescomDashboardingService,
    private val axPicService: AxPicServiceTracy,
    private val articuloDAO: ArticuloDataSource,
    private val cacheCtrl: SesionCache
): ArticleRepository {

    /**
     * Article codes already expanded into ArticuloSugerido rows during the current import; values
     * are always "". It stays null until importArticulos assigns it, and parseArticulo
     * dereferences it with !!, so parseArticulo must only run inside an import.
     */
    var suggestedCodes : HashMap<String, String>? = null
    /**
     * Article codes already saved during the current import, so a code repeated in the download is
     * parsed again but stored only once.
     */
    var savedCodes : HashMap<String, String>? = null
    /**
     * Served from the session cache, unlike getArticle and findArticle, which query the DAO.
     */
    override fun findArticleByCode(codigoArticulo: String): Articulo? {
        return cacheCtrl.findArticulo(codigoArticulo)
    }

    override fun getArticleSizes(articulo: Articulo): Array<String> {
        // Returns the pieces of precios between '|' separators; getPrecioByLista reads piece n-1
        // for list "Ln".
        return Utils.splitByChar(articulo.precios, '|')
    }

    /**
     * The article plays no part here: the result is true as soon as any stored suggestion targets
     * this client by code, by ramo name ignoring case, or by "*" in either filter. An empty list
     * or a thrown exception (printed, then swallowed) gives false.
     */
    override fun isArticleAvailableFor(cliente: Cliente): Boolean {
        var isAvailable = false

        val slist = MyApp.getInstance().prefsRepository.getSuggestedList()

        try {
            if (slist.size > 0) {
                for (articuloSugerido in slist) {
                    if (articuloSugerido.filtroCodigoCliente == cliente.codigo
                        || (cliente.ramo?.let {
                            articuloSugerido.filtroRamo.equals(
                                it.name, true
                            )
                        } == true ||
                                articuloSugerido.filtroRamo == "*" ||
                                articuloSugerido.filtroCodigoCliente == "*")
                    ) {
                        isAvailable = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isAvailable
    }

    override fun canOrderArticle(articulo: Articulo, cliente: Cliente): Boolean {

        // A null filter becomes the single entry "", which the loops below treat as the empty
        // filter.
        val ramos = (splitFiltroRamos(articulo) )!!
        val clientes = (splitFiltroCodCliente(articulo) )!!


        var isCodeMatch = false
        var isModeloMatch = false

        // Example: ramos ["MAYORISTA"] and clientes [""]; the ramo matches only a client whose
        // ramo name is exactly "MAYORISTA", and the "" client entry cannot match because ramoVacio
        // is false, so the result rests on the ramo.
        if ( !(ramos.isEmpty() && clientes.isEmpty()) ) {
            val cli_codigo = cliente.codigo
            val cli_modelo =
                cliente.ramo?.name ?: ""

            val ramoVacio = (ramos.size == 1) && ramos[0] == ""
            val clienteVacio = (clientes.size ==1) && clientes[0] == ""
            isCodeMatch = false
            isModeloMatch = false


            // The loop does not stop at the first hit; only whether any entry matched matters.
            for (mod in ramos.indices) {
                // An empty filter, meaning a single "" entry, matches every client only when the
                // client filter is empty too. An empty client ramo name only matches such a filter.
                if ( if ("" == ramos[mod]) ramoVacio && clienteVacio else cli_modelo == ramos[mod] ) {
                    isModeloMatch = true
                }
            }

            for (cod in clientes.indices) {
                // Mirrors the ramo loop: a "" entry counts only when both filters are empty,
                // otherwise the client code must equal the entry exactly.
                if ( if ("" == clientes[cod]) clienteVacio && ramoVacio else cli_codigo == clientes[cod] ) {
                    isCodeMatch = true
                }
            }


        }
        else {
            // With no entries in either filter, the article is open to every client.
            isModeloMatch = true
            isCodeMatch = true
        }

        // Intentar el cálculo del precio solo si la opción precios por lista está habilitada
        if (MyApp.getInstance().prefsRepository.isPriceByListEnabled()) {
            val priceListCode = cliente.lista
            val precio = articulo.getPrecioByLista(priceListCode)

            // Without a price on the client's list, the filter result counts only if the cache
            // reports a list match; otherwise the article cannot be ordered whatever the filters
            // say.
            return if (precio.equals("")) {
                val listaMatcher = cacheCtrl.getListaMatch(articulo, cliente)
                if (listaMatcher.matched) isModeloMatch || isCodeMatch else false

            } else {
                isModeloMatch || isCodeMatch
            }
        } else {
            return isModeloMatch || isCodeMatch
        }
    }

    /**
     * Splits the client-code filter on '|'; null yields [""] so callers always get at least one
     * entry.
     */
    fun splitFiltroCodCliente(articulo: Articulo): Array<String>? {
        val filtroCodCliente = articulo.filtroCodCliente
        return if (filtroCodCliente != null) Utils.splitByChar(filtroCodCliente, '|') else arrayOf("")
    }

    /**
     * Only resets the stored positions through the DAO; nothing is downloaded here.
     */
    override suspend fun syncArticles() {
        articuloDAO.resetPositions2()
    }

    override suspend fun searchSalesRepArticles(request: ArticlesSearchRequest): Response<ArticleExtraResponse>{
        return axPicService.searchSalesRepArticles(request)
    }


    fun splitFiltroRamos(articulo: Articulo): Array<String>? {
        val filtroRamos = articulo.filtroRamos
        return if (filtroRamos != null) Utils.splitByChar(filtroRamos, '|') else arrayOf("")
    }

    /**
     * The result is exactly that of matchesSugerido for the same article and client.
     */
    override fun isCalreTix(articulo: Articulo, cliente: Cliente): Boolean {
        val start = System.currentTimeMillis()

        var matches = false
            matches = matchesSugerido(articulo, cliente)

        return matches
    }

    override fun getArticles(): List<Articulo> {
        return articuloDAO.getAllArticles()
    }

    /**
     * Removes every 'L' from the list code, parses the rest and uses it as a 1-based index into
     * the price pieces. Example: "L3" with precios "10|12|15" gives index 2, so "15". A
     * non-numeric code, "L0", or an index past the end raises, and the result is "", which callers
     * read as no price.
     */
    private fun Articulo.getPrecioByLista(lista: String): String {
        try {
            val desc = lista.replace("L", "")
            val intMumValue = desc.toInt()

            return getArticleSizes(this)[intMumValue - 1]
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The orderBy string is handed to the DAO unchanged.
     */
    override fun findArticlesByLine(linea: Linea, orderBy: String): List<Articulo> {
        return articuloDAO.getArticulosByLinea(linea, orderBy)
    }

    /**
     * Fills an Articulo from a ';'-split record by position; missing trailing fields get defaults,
     * and linea, rubro and iva are looked up in the maps by the codes in fields 3, 4 and 15. Any
     * exception is logged and swallowed, and the partly filled object is returned, unsaved if the
     * failure came before save. importArticulos ignores the return value.
     */
    private fun parseArticulo(lineasByCodigo: HashMap<String, Linea>
                              , rubrosByCodigo: HashMap<String, Rubro>
                              , ivasByCodigo: HashMap<String, Iva>
                              , datosArticulo: Array<String>) : Articulo {
        val articulo = Articulo()
        try {
            articulo.codigo = datosArticulo[0]
            articulo.descripcion = datosArticulo[1]
            articulo.precios = datosArticulo[2]
            articulo.linea = lineasByCodigo[datosArticulo[3]]
            articulo.rubro = rubrosByCodigo[datosArticulo[4]]
            articulo.capacidad = (if (datosArticulo.size > 5) datosArticulo[5] else "")
            // Pack defaults to "1" when the field is missing or not all digits.
            articulo.pack = (if (datosArticulo.size > 6 && Utils.isDigitsOnly(datosArticulo[6])) datosArticulo[6] else "1")
            articulo.impuestoInt = (if (datosArticulo.size > 7) datosArticulo[7] else "0")
            articulo.topeDesc = (if (datosArticulo.size > 8 && Utils.isParsableDouble(datosArticulo[8])) datosArticulo[8] else "")
            articulo.costo = (if (datosArticulo.size > 9) datosArticulo[9] else "")
            articulo.topeSinC = (if (datosArticulo.size > 10) datosArticulo[10] else "")
            articulo.unidMinVta = (if (datosArticulo.size > 11) datosArticulo[11] else "")
            articulo.unidMultVta = (if (datosArticulo.size > 12) datosArticulo[12] else "")
            articulo.filtroRamos = (if (datosArticulo.size > 13) datosArticulo[13] else "")
            articulo.filtroCodCliente = (if (datosArticulo.size > 14) datosArticulo[14] else "")
            // A missing or unknown iva code falls back to the "IVA_DEFAULT" key; if that key is
            // not in the map either, iva ends up null.
            articulo.iva =
                ivasByCodigo[if (datosArticulo.size > 15) if (ivasByCodigo[datosArticulo[15]] == null) "IVA_DEFAULT" else datosArticulo[15] else "IVA_DEFAULT"]
            articulo.esSugerido = (if (datosArticulo.size > 16) datosArticulo[16] else "")
            articulo.filtroRamosSug = (if (datosArticulo.size > 17) datosArticulo[17] else "")
            articulo.filtroCodClienteSug = (if (datosArticulo.size > 18) datosArticulo[18] else "")
            articulo.codigoBarra = (if (datosArticulo.size > 19) datosArticulo[19] else "")
            articulo.marca = (if (datosArticulo.size > 20) datosArticulo[20] else "")
            articulo.isIvaTasaCero = (if (datosArticulo.size > 21) datosArticulo[21] else "0") == "1"
            articulo.calibre = (if (datosArticulo.size > 22) datosArticulo[22] else "")
            articulo.unidadnegocio = (if (datosArticulo.size > 23) datosArticulo[23] else "")
            articulo.grupo = (if (datosArticulo.size > 24) datosArticulo[24] else "")
            articulo.unidMaxVta = (if (datosArticulo.size > 25) datosArticulo[25] else "")
            // Field 26 is never read; peso is set only when the record has more than 27 fields,
            // and becomes 0.0 when the field is empty or not numeric.
            if (datosArticulo.size > 27) articulo.peso = (
                    if (datosArticulo[27].isNotEmpty() && Utils.isParsableDouble(datosArticulo[27])) {
                        Utils.roundTo(datosArticulo[27].toDouble(), 3)
                    } else {0.0}
                    )
            articulo.esPesable = if (datosArticulo.size > 28) datosArticulo[28] == "1" else false
            articulo.proveedor = (if (datosArticulo.size > 29) datosArticulo[29] else "")
            articulo.canasta = (if (datosArticulo.size > 30) datosArticulo[30] else "")
            if (datosArticulo.size > 31) {
                val unidades = datosArticulo[31]
                articulo.unidadesPorBulto = if (unidades.isNotEmpty() && Utils.isParsableDouble(unidades)) unidades.toInt() else null
            }
            if (datosArticulo.size > 32) {
                articulo.proveedorDescripcion = datosArticulo[32]
            }
            val esSugerido = if (datosArticulo.size > 16) datosArticulo[16] else ""
            if (esSugerido == "1") {
                // Suggestion rows are created only the first time a code flagged "1" appears in
                // this import.
                if (!suggestedCodes!!.containsKey(datosArticulo[0])) {
                    suggestedCodes!![datosArticulo[0]] = ""

                    var codClis =
                        (if (datosArticulo.size > 18) datosArticulo[18] else "")
                    var ramos =
                        (if (datosArticulo.size > 17) datosArticulo[17] else "")
                    // Drop a leading separator
                    if (codClis.startsWith("|") && codClis.length > 1) {
                        codClis = codClis.substring(1, codClis.length)
                    }
                    if (ramos.startsWith("|") && ramos.length > 1) {
                        ramos = ramos.substring(1, ramos.length)
                    }

                    // A blank ramo list adds no rows. Example: "|MAY|MIN" becomes "MAY|MIN",
                    // giving two rows with filtroRamo "MAY" and "MIN" (uppercased) and an empty
                    // client filter.
                    if (ramos.trim { it <= ' ' }.isNotEmpty()) {
                        val arrayRamos = Utils.splitByChar(ramos, '|')
                        if (arrayRamos.isNotEmpty()) {
                            for (k in arrayRamos.indices) {
                                val articuloSugerido = ArticuloSugerido()
                                articuloSugerido.codigo = datosArticulo[0]
                                articuloSugerido.descripcion = datosArticulo[1]
                                articuloSugerido.filtroRamo = arrayRamos[k].uppercase(Locale.getDefault())
                                articuloSugerido.filtroCodigoCliente = ""
                                articuloSugerido.save()
                            }
                        }
                    }

                    // Client-code rows carry an empty ramo filter, so they are matched by client
                    // code or wildcard.
                    if (codClis.trim { it <= ' ' }.isNotEmpty()) {
                        val arrayCodClis = Utils.splitByChar(codClis, '|')

                        if (arrayCodClis.size > 0) {
                            for (k in arrayCodClis.indices) {
                                val articuloSugerido = ArticuloSugerido()
                                articuloSugerido.codigo = datosArticulo[0]
                                articuloSugerido.descripcion = datosArticulo[1]
                                articuloSugerido.filtroRamo = ""
                                articuloSugerido.filtroCodigoCliente = arrayCodClis[k]
                                articuloSugerido.save()
                            }
                        }
                    }
                }
            }

            // The article is saved only once per code per import, even if the record appears
            // again.
            if (!savedCodes!!.containsKey(datosArticulo[0])) {
                savedCodes!![datosArticulo[0]] = ""
                articulo.save()
            }
        } catch (e: Exception) {
            // The error is only logged; the import carries on with the next record.
            AnalyticsLogger.instance.logDebug("err", (e.message?:""))
        }

        return articulo
    }


    /**
     * Used for article-phase records whose code starts with ".003"; only the first two fields are
     * stored, and a shorter record throws out of the article transaction.
     */
    private fun saveFormaDePago(data: Array<String>) {
        val formaDePago = FormaDePago()
        formaDePago.codigo = data[0]
        formaDePago.descripcion = data[1]
        formaDePago.save()
    }

    /**
     * Used for records whose code starts with ".002", with the same two-field layout as
     * saveFormaDePago.
     */
    private fun saveMotivoDeNoCompra(data: Array<String>) {
        val motivoDeNoCompra = MotivoDeNoCompra()
        motivoDeNoCompra.codigo = data[0]
        motivoDeNoCompra.descripcion = data[1]
        motivoDeNoCompra.save()
    }

    /**
     * Deletes the catalog immediately; getArticleDescription calls it before each import.
     */
    override fun refreshArticles() {
        articuloDAO.deleteCatalog()
    }

    /**
     * Clears only the article search data, not the catalog tables.
     */
    override fun clearArticles() {
        articuloDAO.clearArticleSearchData()
    }

    /** Empties the catalog tables; the next article download fills them again. */
    override suspend fun sync() {
        articuloDAO.deleteCatalog()
    }

    /**
     * The first line is a '|'-separated header whose sections read "Name,count": change reasons,
     * rubros, an unread third section, articles, and an optional ivas section. Body lines follow
     * in that order, except that iva lines come after the articles. Returns "OK" or an "Error:
     * ..." string and never throws; phases committed before a failure stay in the database.
     */
    fun importArticulos(articulosBajados: String): String {
        try {
            val lineasByCodigo = HashMap<String, Linea>()
            val rubrosByCodigo = HashMap<String, Rubro>()
            val ivasByCodigo = HashMap<String, Iva>()

            val args = articulosBajados.split("\n").toTypedArray()
            val parts = args[0].split("|").toTypedArray()

            val motivosCambio = parts[0].split(",").toTypedArray()
            val rubros = parts[1].split(",").toTypedArray()
            val articulos = parts[3].split(",").toTypedArray()

            // A header with too few sections or a non-numeric count throws, which the outer catch
            // reports as "Error: Creando articulos.".
            val cantidadMotCambio = motivosCambio[1].toInt()
            val cantidadRubros = rubros[1].toInt()
            val cantidadArticulos = articulos[1].toInt()

            // Only the first section's name is checked; the others are taken by position.
            if (motivosCambio[0] == "MotCambios") {
                ActiveAndroid.beginTransaction()
                try {
                    for (h in 1..cantidadMotCambio) {
                        val motCambios = args[h].split(";").toTypedArray()
                        val mc = MotivoDeCambio()
                        mc.codigo = motCambios[0]
                        mc.descripcion = motCambios[1]
                        mc.save()
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: Exception) {
                    return "Error: Creando motivos de cambio. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            } else {
                return "Error: Leyendo encabezado MotCambios."
            }

            val datosRubro: MutableList<Array<String>> = ArrayList()
            var offset = 1 + cantidadMotCambio

            ActiveAndroid.beginTransaction()
            try {
                for (h in offset..<offset + cantidadRubros) {
                    val datos = args[h].split(",").toTypedArray()

                    datosRubro.add(datos)
                    val rubro = Rubro()
                    rubro.name = datos[0]
                    rubro.codigo = (h - offset).toString()
                    rubrosByCodigo[(h - offset + 1).toString()] = rubro
                    rubro.save()
                }

                ActiveAndroid.setTransactionSuccessful()
            } catch (e: Exception) {
                return "Error: Creando rubro. " + e.message
            } finally {
                ActiveAndroid.endTransaction()
            }

            offset += (cantidadRubros + datosRubro[rubrosByCodigo.size - 1][2].toInt() + 1)

            ActiveAndroid.beginTransaction()
            try {
                // Linea lines are "name,firstArticle,lastArticle[,suggestedFlag]"; artCount is the
                // inclusive span, e.g. 10..19 gives 10.
                for (h in (1 + cantidadMotCambio + cantidadRubros)..<offset) {
                    val line = args[h].split(",").toTypedArray()
                    val linea = Linea()
                    linea.name = line[0]
                    linea.codigo = (h - (1 + cantidadMotCambio + cantidadRubros)).toString()
                    val desde = line[1].toInt()
                    val hasta = line[2].toInt()
                    linea.artCount = hasta - desde + 1
                    if (line.size > 3) {
                        linea.tieneArtSugeridos = line[3] == "1"
                    }
                    lineasByCodigo[(h - (1 + cantidadMotCambio + cantidadRubros) + 1).toString()] = linea
                    linea.save()
                }
                // Attaches each rubro to its 0-based linea range, looked up under 1-based keys; a
                // range naming a missing linea throws, rolling back this phase and returning
                // "Error: Creando lineas.".
                for (i in 0 until rubrosByCodigo.size) {
                    val rubro = rubrosByCodigo[(i + 1).toString()]

                    val desde = datosRubro[i][1].toInt()
                    val hasta = datosRubro[i][2].toInt()

                    for (j in desde..hasta) {
                        val linea = lineasByCodigo[(j + 1).toString()]!!
                        linea.rubro = rubro
                        linea.save()
                    }
                }

                ActiveAndroid.setTransactionSuccessful()
            } catch (e: Exception) {
                return "Error: Creando lineas. " + e.message
            } finally {
                ActiveAndroid.endTransaction()
            }

            if (parts.size > 4) {
                //crear ivas
                val cantidadIvas = parts[4].split(",")
                val cantIvas = cantidadIvas[1].toInt()

                if (cantIvas > 0) {
                    val supercantidad: Int = offset + cantidadArticulos + cantIvas

                    ActiveAndroid.beginTransaction()
                    try {
                        for (l in (offset + cantidadArticulos)..<supercantidad) {
                            val datosIva = args[l].split(";")

                            // Iva lines with no ';' separator are skipped; a non-numeric rate is
                            // stored as 0.0.
                            if (datosIva.size > 1) {
                                val iva = Iva()
                                iva.codigo = datosIva[0]
                                iva.valor =
                                    if (Utils.isParsableDouble(datosIva[1])) datosIva[1].toDouble() else 0.0

                                ivasByCodigo[iva.codigo] = iva
                                iva.save()
                            }
                        }
                        ActiveAndroid.setTransactionSuccessful()
                    } finally {
                        ActiveAndroid.endTransaction()
                    }
                }
            }

            //codigoArticulo;descripcionArticulo;precio1|precio2|...|precioN;codigoLinea; codigoRubro;capacidad;pack;impuestoInterno;topeDesc;costo;topeSinCargo;unidadMinimaVenta;unidadesMultiplos;filtroRamos;filtroCodCliente;codIva;esSugerido;filtroRamosSugeridos;filtroClientesSugeridos;
            suggestedCodes = HashMap()
            // Fresh maps make the duplicate checks in parseArticulo apply to this download only.
            savedCodes = HashMap()

            ActiveAndroid.beginTransaction()
            try {
                for (k in offset..<(offset + cantidadArticulos)) {
                    val linea = args[k].split(";").toTypedArray()
                    val codArticulo = linea[0]

                    // Special code prefixes in the article block carry no-purchase reasons and
                    // payment methods rather than articles.
                    if (codArticulo.startsWith(".002")) {
                        saveMotivoDeNoCompra(linea)
                    } else if (codArticulo.startsWith(".003")) {
                        saveFormaDePago(linea)
                    } else {
                        // Records whose field 4 is not a known 1-based rubro key are skipped, as
                        // are the codes "0" and "000".
                        if (rubrosByCodigo[linea[4]] == null) {
                            continue
                        }

                        if (rubrosByCodigo[linea[4]]!!.name != null && codArticulo != "0" && codArticulo != "000") {
                            parseArticulo(lineasByCodigo, rubrosByCodigo, ivasByCodigo, linea)
                        }
                    }
                }
                ActiveAndroid.setTransactionSuccessful()
            } finally {
                ActiveAndroid.endTransaction()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return "Error: Creando articulos. " + e.message
        }

        return "OK"
    }

    @Throws(Exception::class)
    override fun getArticleDescription(datos: String): String {
        // The catalog is gone before the import starts, so a failed import leaves it empty or
        // partly filled; the import's status string is returned.
        refreshArticles()
        return importArticulos(datos)
    }

    override fun getArticle(codProducto: String): Articulo? {
        return articuloDAO.findArticle(codProducto)
    }

    /**
     * Unlike getArticle, a missing article throws instead of returning null.
     */
    override fun findArticle(id: String): Articulo = articuloDAO.findArticle(id)!!

    /**
     * A missing price counts as 0, and a comma is read as the decimal point. Example: "L2" with
     * precios "10|12,50" gives "12.50", so 12.5; text that still fails to parse is printed and
     * yields 0.0.
     */
    override fun getArticlePrice(articulo: Articulo, priceCode: String): Double {
        val priceList = articulo.getPrecioByLista(priceCode)
        val precio = if(priceList.equals("")) "0" else priceList

        try {

            return precio.replace(',', '.').trim().toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0.0
    }


    override fun updateStock(articleCode: String, stockArt: String?) {
        articuloDAO.updateArticleSearchData(articleCode, stockArt)
    }

    /**
     * Passes the remote article-position response through unchanged.
     */
    override suspend fun fetchArticleCatalog(): Response<List<ArticlePosition>> {
        return gescomService.getArticlePosition()
    }

    /**
     * The article code must equal the suggestion's code, and then the client must match by "*" or
     * equal code in the client filter, or by "*" or equal name in the ramo filter. The name
     * comparison is case-sensitive here, unlike in isArticleAvailableFor; import stores ramo
     * filters uppercased.
     */
    override fun matchesSugerido(articulo: Articulo, cliente: Cliente): Boolean {
        var coincide = false

        var sugeridos : List<ArticuloSugerido> = MyApp.getInstance().prefsRepository.getSuggestedList()


        val cli_codigo = cliente.codigo
        val cli_modelo = cliente.ramo?.name ?: ""
        val articCode = articulo.codigo

        for (i in sugeridos.indices) {
            val suge_artic = sugeridos[i]
            val suge_artic_code = suge_artic.codigo
            val suge_cliente_code = suge_artic.filtroCodigoCliente
            val suge_ramo_code = suge_artic.filtroRamo

            //match por cliente
            if (( suge_artic_code == articCode) &&
                (("*" == suge_cliente_code) ||
                        (suge_cliente_code != null && suge_cliente_code == cli_codigo) ||
                        ("*" == suge_ramo_code) ||
                        (suge_ramo_code != null && suge_ramo_code == cli_modelo))
            ) {
                coincide = true
                break
            }
        }

        return coincide
    }

    companion object
}
