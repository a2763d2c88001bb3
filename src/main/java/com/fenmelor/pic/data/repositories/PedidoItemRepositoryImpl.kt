/*
 * Manages order items and their combo component rows on top of ActiveAndroid, and computes line
 * prices with taxes and perceptions. getComboItems lazily fills pedidoItem.comboItems, and the
 * add, save, delete and component methods all work on that in-memory list. setComponents rebuilds
 * the rows through deleteComboItems and addComboItem, then totals them onto the item; saveItem
 * persists the item and its rows afterwards. Pricing flows from calculateItemPrice into
 * calculateDiscount, which adds VAT and internal tax and, when enabled, passes the amounts to
 * calculaPercepciones.
 */
package com.fenmelor.pic.data.repositories

import app.dao.PedidoItemDao
import app.cache.SesionCache
import config.FeatureFlags
import app.repository.ArticleRepository
import app.repository.OrderItemRepository
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.Percepcion
import com.fenmelor.pic.rowsimples.RowComboComponente
import com.fenmelor.pic.rowsimples.RowComboComponenteArticulo
import com.fenmelor.pic.util.ArticleCodeDiff
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CondIvaEnum
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PedidoItemRepositoryImpl @Inject constructor(
    private val pedidoItemDAO: PedidoItemDao,
    private val articuloRepository: ArticleRepository,
    private val cacheCtrl: SesionCache
): OrderItemRepository {

    /**
     * The rows are loaded only while the list is null. They are read from the database only when
     * the item has an id and the session cache marks its product code as a combo; otherwise an
     * empty list is set. Later calls return the same list object, so adding to it changes the item
     * in memory.
     */
    override fun getComboItems(pedidoItem: PedidoItem): MutableList<ComboItemPedidoItem> {
        if (pedidoItem.comboItems == null) {
            val isComboAlmacenado = cacheCtrl.isComboCodigo(pedidoItem.codProducto)
            if (pedidoItem.id != null && isComboAlmacenado) {
                pedidoItem.comboItems = ComboItemPedidoItem.getAll().findByPedidoItem(pedidoItem.id.toLong())
            } else {
                pedidoItem.comboItems = ArrayList()
            }
        }
        return pedidoItem.comboItems
    }

    override fun getAllItems(): List<PedidoItem> {
        return pedidoItemDAO.getAllItems()
    }

    /**
     * Appends a priced combo row to the item's in-memory list without saving it, and returns the
     * row's code as a number.
     */
    fun addComboItem(
        item:PedidoItem,
        articuloRepo: ArticleRepository,
        comboCodigo: String,
        componenteCodigo: String,
        articulo: Articulo,
        cantidad: String,
        descuento: String,
        t0Price: Double?,
        listaPrecio: String
    ):Long{

        // cantidad must be an integer string; values such as "1.5" or an empty string throw
        // NumberFormatException.
        val i = cantidad.toInt()
        val comboItem = ComboItemPedidoItem(item, comboCodigo, componenteCodigo, articulo, i, descuento)
        this.getComboItems(item).add(comboItem)
        //el codigo del combo item es su posicion en la lista
        val lastid = (this.getComboItems(item).size - 1).toLong()
        comboItem.codigo = lastid.toString() + ""
        //calculo precio unitario y precio, y costo
        val precioUnit = t0Price ?: articuloRepo.getArticlePrice(articulo, listaPrecio)
        // The literal "null" is what setComponents passes when the component has no discount, and
        // it counts as 0.
        val dctoTemporal = if (descuento != "null" && descuento.isNotEmpty()) descuento.toDouble() else 0.0
        val pack = articulo.pack
        val costoPack = articulo.costo
        val precio = PedidoItem.calculaPrecio(cantidad, dctoTemporal, "", precioUnit, pack)

        // This throws when t0Price is null and the list price is null too.
        comboItem.precioUnitario = precioUnit!!.toDouble()
        comboItem.precio = precio

        // An empty cost string stores null, and setComponents then uses the unit price in its
        // place when summing costs.
        comboItem.costoUnitario = if (costoPack!!.isEmpty()) null else costoPack.toDouble()
        return lastid
    }

    /**
     * Returns precio + costo + bonificado plus a perception amount and a 212 amount.
     * calculateDiscount passes the net price, the internal tax and the VAT in those three slots. A
     * null client counts as a final consumer with an empty percepId and no IB perception. For IB
     * clients, the taxable base starts at precio + costo and is then reshaped by the first cache
     * setting present, in this order: the web formula list, the always-include flag, the names
     * list, then net-only or the alternative list.
     */
    fun calculaPercepciones(
        cliente: Cliente?,
        precio: Double,
        costo: Double,
        bonificado: Double,
        tipoOperacion: Int
    ): Double {
        val cobraIb = if (cliente != null) cliente.cobraIb else false
        var calculado = 0.0
        val cond_iva = if (cliente != null) cliente.condicionIVA else CondIvaEnum.CFINAL.id
        val percepId = if (cliente != null) cliente.percepId else ""
        // Any percepcion entries for percepId switch the rate source to Percepcion below and
        // enable the 212 amount.
        val tieneMotivoNoCompra = cacheCtrl.getPercepciones(percepId).size > 0
        if (cobraIb) {
            val sumaBonificado = cacheCtrl.isPercepcionSiempreIncluida()
            val soloPrecio = cacheCtrl.cobraPercepcionSobreNeto()
            val ListaNombres = cacheCtrl.listaNombres
            val ListaAlternativa = cacheCtrl.listaAlternativa
            val ListaWeb = cacheCtrl.listaWeb
            var total = precio + costo
            // ListaWeb entries map an IVA condition to a formula as "cond:formula". The first
            // entry per condition wins, entries without ':' or starting with it are skipped, and a
            // condition with no entry sets the base to 0.
            if (ListaWeb != null && ListaWeb.size > 0) {
                val mapping:MutableMap<String,String> = HashMap()
                for(map in ListaWeb){
                    if(map.indexOf(":") > 0){
                        // An entry such as "A:B:C" keeps "B"; anything after the second colon is
                        // dropped.
                        val partes = map.split(":").toTypedArray()
                        if(!mapping.containsKey(partes[0]))
                            mapping[partes[0]] = partes[1]
                    }
                }
                if(mapping.containsKey(cond_iva)){
                    val strFormula = mapping[cond_iva]!!
                    total = Cliente.GetFormulaParaCalculoPercepcion(strFormula, precio, costo, bonificado)
                } else {
                    total = 0.0
                }
            } else
            if (sumaBonificado) //Cobra Ib = total base imponible = valor neto + bonificado
                total += bonificado
            else{
                // With a names list, bonificado is added only for listed conditions; other
                // conditions keep precio + costo.
                if(ListaNombres != null && ListaNombres.size > 0) {
                    if(ListaNombres.contains(cond_iva))
                        total += bonificado
                }
                else{
                    // soloPrecio is checked before the alternative list; either one makes the base
                    // the net price alone.
                    if(soloPrecio)
                        total = precio
                    else if(ListaAlternativa != null && ListaAlternativa.size > 0) {
                        if(ListaAlternativa.contains(cond_iva))
                            total = precio
                    }
                }
            }
            // With percepcion entries, the rate comes from Percepcion for this base and no minimum
            // is checked. Otherwise the flat cache rate applies only above the minimum, or, if
            // negative perceptions are allowed, to a negative base whose size exceeds it. For
            // example, with a minimum of 100 and a base of -150, the result is -150 times the
            // rate.
            if (tieneMotivoNoCompra) {
                calculado = total * Percepcion.getPercepcionParaValorNeto(percepId, total)
            } else
            if (total > cacheCtrl.getPorcentajePercepcionMinimo() || (FeatureFlags.permitePercepcionNegativa() && total < 0 && -1*total > cacheCtrl.getPorcentajePercepcionMinimo())) {
                calculado = total * cacheCtrl.getPorcentajePercepcion()
            }
        }
        var perc212 = 0.0
        // Only clients with percepcion entries and condition NOCAT get this amount, computed on
        // net plus bonificado.
        if (tieneMotivoNoCompra && cond_iva == CondIvaEnum.NOCAT.id) {
            perc212 = (precio + bonificado) * Percepcion.getPercepcionIva212()
        }
        // For operation type 2 with diasGuardarRecibos set, both extra amounts are dropped and
        // only the three inputs are summed.
        if (tipoOperacion == 2 && cacheCtrl.diasGuardarRecibos()) {
            perc212 = 0.0
            calculado = 0.0
        }
        return precio + costo + bonificado + calculado + perc212
    }

    /**
     * Only rows with an id are deleted from the database. The list is then nulled so the next
     * getComboItems reloads, and the item is saved. An exception skips setTransactionSuccessful,
     * so all of it is rolled back.
     */
    fun deleteComboItems(pedidoItem: PedidoItem) {
        ActiveAndroid.beginTransaction()
        try {
            for(it in getComboItems(pedidoItem)){
                if (it.id != null)
                    it.borrar()
            }
            pedidoItem.comboItems?.clear()
            pedidoItem.comboItems = null
            pedidoItem.guardar()
            ActiveAndroid.setTransactionSuccessful()
        }finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * The item is saved before its rows, and rows with cantidad 0 are not stored.
     */
    override fun saveItem(pedidoItem: PedidoItem):Long {
        val id = pedidoItem.guardar()
        for(it in getComboItems(pedidoItem)){
            if(it.cantidad != 0)
                it.guardar()
        }
        return id
    }

    /**
     * Sums calculateDiscount over every option with a selected quantity above 0 in every
     * component, using each component's discount and fixed price. When the component has no fixed
     * price, the article's list price is used instead. With cantidadUnitaria set, each option is
     * priced at quantity "1" whatever amount was selected.
     */
    override fun calculateItemPrice(
        aplicaDctoFinal: Boolean,//false: el componente se calcula sin descuento
        cantidadUnitaria: Boolean, //true: cada articulo se calcula con cantidad 1
        lista: List<RowComboComponente>?,
        tipoOperacion: Int,
        cliente: Cliente?
    ):Double{
        if(lista == null)//sin comboitems no hay nada que sumar al precio
            return 0.0
        var auxCantidad:Int
        var precioComponente:Double
        var precioCombo = 0.0
        var dctoTemporal = 0.0
        var precio: Double?
        var pack: String?
        for(rc in lista){
            for(a in rc.getOptionList()){
                val art = a.getArticulo()
                auxCantidad = a.getQuantitySelected()
                if(auxCantidad > 0){
                    dctoTemporal = rc.getDescuento()?.toDouble() ?: 0.0
                    val listaPrecio = rc.getListaPrecio()
                    precio = rc.getPrecio() ?: articuloRepository.getArticlePrice(art!!, listaPrecio)
                    pack = art.pack
                    // The discount is read first and then zeroed when aplicaDctoFinal is false.
                    dctoTemporal = if(!aplicaDctoFinal) 0.0 else dctoTemporal
                    precioComponente = this.calculateDiscount(
                        if(cantidadUnitaria) "1" else auxCantidad.toString(), dctoTemporal, "", art, tipoOperacion, cliente, precio!!
                    )
                    precioCombo += precioComponente
                }
            }
        }
        return precioCombo
    }

    override fun findItem(codigo:String):PedidoItem? {
        return pedidoItemDAO.findItemByCodigo(codigo)
    }

    /**
     * Going through getComboItems means rows not yet loaded are read and deleted too. The rows and
     * the item are removed in one transaction, so a failure leaves both in place.
     */
    override fun deleteItem(pedidoItem:PedidoItem) {
        ActiveAndroid.beginTransaction()
        try{
            getComboItems(pedidoItem)?.forEach{
                it.borrar()
            }
            pedidoItem.comboItems = null
            pedidoItem.delete()
            ActiveAndroid.setTransactionSuccessful()
        }finally{
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Builds the component rows from the cached combo definition for the item's product and its
     * order's operation type, swapping in the item's stored quantities. Articles are looked up in
     * getAllowedArticles, or in getArticulos for operation type 4. excepciones flags the codes
     * that differ between the two lists. An item with no pedido gives an empty list.
     */
    override fun getComponents(pedidoItem: PedidoItem): List<RowComboComponente> {
        val listaComponentes = mutableListOf<RowComboComponente>()
        if (pedidoItem.pedido != null) {
            val m:MutableMap<String?,RowComboComponenteArticulo> = HashMap()
            val comboComponentes = cacheCtrl.getCombosComponentes(pedidoItem.codProducto, pedidoItem.pedido.tipoOperacion)
            val ivaFilter = cacheCtrl.getAllowedArticles()
            val fosFilter = cacheCtrl.getArticulos()
            val m2:MutableMap<String?,Articulo> = HashMap()
            val dobles = if(pedidoItem.pedido.tipoOperacion != 4){
                ivaFilter
            } else {
                fosFilter
            }
            val excepciones = ArticleCodeDiff.diffArticleCodes(ivaFilter, fosFilter)
            var rowArticulo: RowComboComponenteArticulo?
            for (art in dobles) {
                m2[art.codigo] = art
            }
            // Rows whose article is not in the chosen list are left out. The key
            // combo|component|article keeps the same article in two components apart.
            for (item in getComboItems(pedidoItem)) {
                val aux = m2[item.codigoArticulo]
                if (aux != null) {
                    rowArticulo = RowComboComponenteArticulo(
                        aux,
                        item.cantidad,
                        excepciones.contains(aux.codigo))
                    m[item.comboCodigo + "|" +
                            item.componenteCodigo + "|" +
                            item.codigoArticulo] = rowArticulo
                }
            }
            // Matching options are replaced in place in the definition's option list, and that
            // list is then passed to the new row.
            for (comp in comboComponentes) {
                val opciones: MutableList<RowComboComponenteArticulo> = comp.optionList
                for (i in opciones.indices) {
                    rowArticulo = m[comp.getComboCodigo() + "|" +
                            comp.getComboComponenteCodigo() + "|" +
                            opciones[i].articulo.codigo]
                    if (rowArticulo != null) {
                        opciones[i] = rowArticulo
                    }
                }
                val componente = RowComboComponente(
                    comp.getComboCodigo(),
                    comp.getComboComponenteCodigo(),
                    comp.getCantidadNecesaria(),
                    comp.getDescuento(),
                    comp.getPrecio(), //t0Price
                    comp.getName(),
                    comp.getDetalle(),
                    comp.getListaPrecio(),
                    opciones
                )

                // Every returned component is marked complete.
                componente.setComplete(true)
                listaComponentes.add(componente)
            }
        }
        return listaComponentes
    }

    /**
     * Starts from the net amount that calculaPrecio gives for quantity, discount, free units, unit
     * price and pack, and multiplies it by the weight for weighable articles with a positive
     * weight. Without tax calculation in the cache, that net amount is the result. Otherwise VAT
     * and internal tax are added, and perceptions too when they are enabled. A null article uses
     * pack "0", a VAT value of 0 and an internal tax of 0.
     */
    override fun calculateDiscount(
        cantidad:String,
        descuento:Double,
        sinCargo:String,
        articulo:Articulo?,
        tipoOperacion:Int,
        cliente:Cliente?,
        t0Price:Double
    ):Double{
        //precio neto; si se calculan impuestos suma iva, impuestos internos y, si corresponde, percepciones
        val pack: String?
        val cantidadNormalizada:String = cantidad.replace(",",".")
        var esSinCargo = false
        try {
            // True when the whole quantity is free, for example "3" against "3.0". Parse errors
            // leave it false.
            esSinCargo = cantidadNormalizada.isNotEmpty() && sinCargo.isNotEmpty() &&!(cantidadNormalizada == ".") && !(sinCargo == ".") && cantidadNormalizada.toDouble() == sinCargo.toDouble()
        }catch (e:Exception){}
        pack = if (articulo != null) articulo.pack else "0"
        var costo = PedidoItem.calculaPrecio(cantidadNormalizada, descuento, sinCargo, t0Price, pack).toDouble()

        if(articulo != null) {
            val pesoTemp = articulo.peso
            if(pesoTemp != null && pesoTemp > 0) {
                if(articulo.esPesable) {
                    costo = (costo * articulo.peso).toDouble()
                }
            }
        }

        if(cacheCtrl.calculaImpuestos()) {
            val impuestoSinDescuento = cacheCtrl.impuestoInternoSinDescuento()
            val iva = articulo?.iva
            //si articulo y cliente son tasa cero no se aplica iva
            val valorAplicableIva: Double = if (
                !((articulo?.isIvaTasaCero ?: false) && (cliente?.isIvaTasaCero ?: false))
            ){
                iva?.valor ?: 0.0
            }else{
                0.0
            }
            // VAT is taken on the discounted, weight-adjusted net. For example, a net of 100 with
            // a VAT value of 0.21 gives 21.
            val costoTmp = (costo * valorAplicableIva).toDouble()
            var impuestoInterno = articulo?.getImpuestoInt() ?: 0.0
            if(articulo != null) {
                val pesoTemp = articulo.peso
                if(pesoTemp != null && pesoTemp > 0) {
                    if(articulo.esPesable) {
                        impuestoInterno = (impuestoInterno * articulo.peso).toDouble()
                    }
                }
            }
            // Internal tax is priced like a line of its own with the same quantity and pack. It
            // ignores the discount when impuestoSinDescuento is set, and it is 0 for a 100%
            // discount or a fully free line.
            val costoTemp = if (descuento != 100.0 && !esSinCargo) {
                PedidoItem.calculaPrecio(cantidadNormalizada, if (impuestoSinDescuento) 0.0 else descuento, sinCargo, impuestoInterno, pack).toDouble()
            } else {
                0.0
            }
            // The perceptions result already includes the net, the internal tax and the VAT.
            return if (cacheCtrl.aplicaPercepciones()) {
                this.calculaPercepciones(cliente, costo, costoTemp, costoTmp, tipoOperacion)
            } else {
                costo + costoTmp + costoTemp
            }
        }
        return costo
    }

    override fun getItemsByOrder(i:Long):List<PedidoItem> {
        return pedidoItemDAO.findItemsByPedido(i)
    }

    override suspend fun loadItem(id:Long):PedidoItem? {
        return pedidoItemDAO.getItemById(id)
    }

    /**
     * Returns the formatted price of one unit, with no discount and operation type 1, for a single
     * price list. An empty list string, or one containing "|", gives an empty string.
     */
    override fun buildItemKey(lista:String, art:Articulo, clienteActual:Cliente):String {
        val lpa = lista.length
        return if (lpa > 0) {
            if (!lista.contains("|")) {
                val precio = articuloRepository.getArticlePrice(art, lista)
                NumberUtils.formatCurrency(calculateDiscount("1",0.0,"",art,1,clienteActual, precio))
            } else {
                ""
            }
        } else {
            ""
        }
    }

    override fun findItemById(i:Long):PedidoItem? {
        return pedidoItemDAO.getItemById(i)
    }

    override suspend fun loadItemsForOrder(idPedido:Long):List<PedidoItem> {
        return pedidoItemDAO.findItemsByPedidoSuspend(idPedido)
    }

    /**
     * Stored rows are cleared first, which also saves the item. New rows are then added for each
     * selected option, but they are not saved here. With null or empty items, the item keeps its
     * previous price fields.
     */
    override fun setComponents(pedidoItem:PedidoItem, items:List<RowComboComponente>?) {
        this.deleteComboItems(pedidoItem)

        if(items != null && items.isNotEmpty()){
            for(i in items){
                for(a in i.getOptionList()){
                    if(a.getQuantitySelected() > 0){
                        this.addComboItem(
                            pedidoItem,
                            articuloRepository,
                            i.getComboCodigo()!!,
                            i.getComboComponenteCodigo()!!,
                            a.getArticulo(),
                            a.getQuantitySelected().toString(),
                            i.getDescuento()?.toString() ?: "null",
                            i.getPrecio(), //null: usa el precio de la lista
                            i.getListaPrecio()!!
                        )
                    }
                }
            }
            // costoUnitario and precioUnitario are sums of per-row unit values, not weighted by
            // quantity, while precio sums the row totals. For example, a unit price of 10 for
            // quantity 2 plus 5 for quantity 1 gives precioUnitario 15.
            var costo = 0.0
            var neto = 0.0
            var sinIva = 0.0
            for(a in getComboItems(pedidoItem)) {
                neto += a.precio
                costo += a.costoUnitario ?: a.precioUnitario
                sinIva += a.precioUnitario
            }
            pedidoItem.costoUnitario = costo
            pedidoItem.precio = neto
            pedidoItem.precioUnitario = sinIva
        }
    }

    /**
     * Deletes the item and its combo rows. The transaction is opened only when conTransaccion is
     * set, so a caller can run this inside a transaction of its own.
     */
    override suspend fun updateItem(item: PedidoItem, conTransaccion:Boolean) {
        if (conTransaccion){
            ActiveAndroid.beginTransaction()
        }
        try {
            for (it in getComboItems(item)) {
                it.delete()
            }
            item.comboItems = null
            item.delete()

            if (conTransaccion){
                ActiveAndroid.setTransactionSuccessful()
            }
        }finally {
            if (conTransaccion){
                ActiveAndroid.endTransaction()
            }
        }
    }

    /**
     * Empties the item tables (combo rows first), as PedidosRepository.clearOrders does for them.
     */
    override suspend fun sync() {
        // Combo rows are deleted before items in one transaction, so a failure leaves both tables
        // unchanged.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ComboItemPedidoItem::class.java).execute<ComboItemPedidoItem>()
            Delete().from(PedidoItem::class.java).execute<PedidoItem>()
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

}
