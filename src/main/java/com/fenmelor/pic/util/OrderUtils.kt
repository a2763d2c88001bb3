/*
 * Gathers the order-related helpers used across the app: price, discount and tax arithmetic for
 * order lines, perception (withholding) amounts driven by session configuration, order filtering
 * for listing and sync, observation-string handling, and article search. Most functions are
 * stateless and take a SesionCache for the configuration they read. The exceptions are
 * assignItemDiscountsAndTaxes, appendObservations and fillOrderNotes, which mutate the orders
 * passed in. excludeWarehouseOrders sets a flag on the application singleton, and the search and
 * summary helpers read preferences from it. Several results switch formula or wording depending on
 * FeatureFlags.isEnabled(), so the same inputs can yield different numbers under each flag state.
 */
package com.fenmelor.pic.util

import config.FeatureFlags
import suggestions.SugerenciaArticulo
import app.cache.SesionCache
import app.reports.SalesReports
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.Percepcion
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.StatePed360
import com.fenmelor.pic.util.enums.TaxCode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object OrderUtils {

    /**
     * Only types 1, 2 and 4 pass through unchanged; any other value, for example 3 or 0, collapses
     * to 1.
     */
    fun normalizeOrderType(typeOrder: Int): Int {
        return if (typeOrder == 1 || typeOrder == 2 || typeOrder == 4) {
            typeOrder
        } else {
            1
        }
    }

    // ===== CÁLCULOS DE PRECIO Y VALORES BÁSICOS =====
    
    fun calcularPrecioLinea(price: Double, quantity: String, freeOfCharge: String, discount: Double, articulo: Articulo?): Double {
        // Quantities may arrive with a decimal comma, so "1,5" becomes "1.5" before
        // PedidoItem.calculaPrecio parses it. A null article falls back to pack "0".
        val cantidadEnProductos: String = quantity.replace(",", ".")
        val pack: String = articulo?.pack ?: "0"
        var precioTotal: Double = PedidoItem.calculaPrecio(
            cantidadEnProductos, discount, freeOfCharge, price, pack
        )
        // For weighable articles with a positive weight, the price per unit is scaled by that
        // weight. Articles without weight keep the unscaled line price.
        if (articulo?.peso != null && articulo.peso > 0 && articulo.esPesable) {
            precioTotal *= articulo.peso
        }
        return precioTotal
    }
    
    /**
     * With the flag on, discounts are compounded rather than added: 10 and 20 give 100 - (90/100 *
     * 80/100 * 100) = 28.0, rounded to two decimals. With the flag off the same inputs simply add
     * up to 30.
     */
    fun calcularDescuento(discount: Double, additionalDiscount: Double): Double {
        return if (FeatureFlags.isEnabled()) {
            NumberUtils.roundTo(100 - ((100 - discount) / 100 * (100 - additionalDiscount) / 100 * 100), 2)
        } else {
            discount + additionalDiscount
        }
    }
    
    /**
     * Inverts calcularDescuento to recover the additional discount from a combined one. Under the
     * flag, combined 28 and previous 10 give -(72/90*100 - 100) = 20.0, rounded to one decimal. A
     * previous discount of 100 divides by zero. With the flag off it is the plain difference, 28 -
     * 10 = 18.
     */
    fun reverseDiscount(modifiedPrice: Double, previousDiscount: Double): Double {
        return if (FeatureFlags.isEnabled()) {
            NumberUtils.roundTo(
                -(-(modifiedPrice - 100) / 100 * 100 / (100 - previousDiscount) * 100 - 100),
                1
            )
        } else {
            modifiedPrice - previousDiscount
        }
    }

    fun getDefaultPrecision(): Int {
        return 4
    }

    /**
     * Line total including item taxes. The base comes from calcularPrecioLinea with the item's
     * quantity and free-of-charge text. Tax amounts are added only when per-item taxes are enabled
     * in the session.
     */
    fun getTotals(
        item: PedidoItem,
        discount: Double,
        articulo: Articulo?,
        cacheCtrl: SesionCache,
    ): Double {
        var total = calcularPrecioLinea(item.precioUnitario, item.cant, item.sincargo, discount, articulo)
        if (cacheCtrl.isTaxesByItemEnabled()) {
            if (!item.taxes.isNullOrEmpty()) {
                var variable = 0.0
                for (tax in item.taxes) {
                    // Every tax counts when includeAllTaxes() is set; otherwise only IVA, internal
                    // tax and OTHER codes are added, so perception codes are left out.
                    if (cacheCtrl.includeAllTaxes() ||
                        listOf(TaxCode.IVA.code, TaxCode.INTERNAL_TAX.code, TaxCode.OTHER.code).contains(tax.code)
                    ) {
                        variable += tax.amount
                    }
                }
                total += variable
            }
        }
        return total
    }

    /**
     * Same as getTotals but for a single unit with no free-of-charge text. Each tax amount is
     * spread proportionally instead of added whole.
     */
    fun getUnitTotals(
        item: PedidoItem,
        discount: Double,
        articulo: Articulo?,
        cacheCtrl: SesionCache,
    ): Double {
        var total = calcularPrecioLinea(item.precioUnitario, "1", "", discount, articulo)
        if (cacheCtrl.isTaxesByItemEnabled()) {
            if (!item.taxes.isNullOrEmpty()) {
                var variable = 0.0
                for (tax in item.taxes) {
                    if (cacheCtrl.includeAllTaxes() ||
                        listOf(TaxCode.IVA.code, TaxCode.INTERNAL_TAX.code, TaxCode.OTHER.code).contains(tax.code)
                    ) {
                        // Proporción del impuesto sobre el precio unitario
                        variable += item.precioUnitario * (tax.amount / item.precio)
                    }
                }
                total += variable
            }
        }
        return total
    }

    // ===== CÁLCULOS DE IVA =====
    
    fun getIvaAmount(montoIva: Double, articulo: Articulo?, cliente: Cliente?): Double {
        // IVA is zeroed only when both the article and the client are zero-rated. If either is
        // null or not flagged, the amount is multiplied by the article's IVA rate. A missing rate
        // yields 0.0.
        return if ((articulo?.isIvaTasaCero ?: false) && (cliente?.isIvaTasaCero ?: false)) {
            // El IVA no va
            0.0
        } else {
            montoIva * (articulo?.iva?.valor ?: 0.0)
        }
    }
    
    // ===== CÁLCULOS DE PERCEPCIONES =====
    
    fun getPerceptionTotal(
        importeNeto: Double,
        impInterno: Double,
        percepciones: Double,
        cliente: Cliente?,
        cacheCtrl: SesionCache
    ): Double {
        // Starts from net plus internal tax; the config branches below may add perceptions or
        // narrow it to net only.
        var valorAImpactar = importeNeto + impInterno
        val condicionIva = cliente?.condicionIVA ?: CondIvaEnum.CFINAL.id
        val listaWEB = cacheCtrl.getListaWeb()
        
        // A non-empty web list takes priority over all other settings. Each entry has the form
        // "condition:formula" and is parsed into a map. Entries without a colon, or starting with
        // one, are skipped. The first entry for a condition wins, and only the text between the
        // first and second colon is kept.
        if (!listaWEB.isNullOrEmpty()) {
            val mapWebConfig = HashMap<String, String>()
            for (s in cacheCtrl.getListaWeb()) {
                if (s.indexOf(":") > 0) {
                    val aux = s.split(":").toTypedArray()
                    if (!mapWebConfig.containsKey(aux[0])) {
                        mapWebConfig[aux[0]] = aux[1]
                    }
                }
            }
            
            // The formula for the client's IVA condition is evaluated by
            // Cliente.GetFormulaParaCalculoPercepcion. When the list has no entry for that
            // condition the base is 0.0, not the default.
            if (mapWebConfig.containsKey(condicionIva)) {
                val formula = mapWebConfig[condicionIva]
                return Cliente.GetFormulaParaCalculoPercepcion(formula, importeNeto, impInterno, percepciones)
            } else {
                return 0.0
            }
        } else {
            // Kotlin binds && tighter than ||, so perceptions are added when they are always
            // included, or when the name list contains the client's condition. With net 100,
            // internal 5 and perceptions 3 this gives 108; the net-only branches give 100;
            // otherwise it stays 105.
            if (cacheCtrl.isPercepcionSiempreIncluida() ||
                cacheCtrl.getListaNombres()?.isNotEmpty() == true &&
                cacheCtrl.getListaNombres().contains(condicionIva)
            ) {
                valorAImpactar += percepciones
            } else if (cacheCtrl.isSoloImporteNeto()) {
                valorAImpactar = importeNeto
            } else if (cacheCtrl.getListaAlternativa()?.isNotEmpty() == true) {
                // The alternative list narrows the base to net only for the conditions it
                // contains. Other conditions keep net plus internal tax.
                if (cacheCtrl.getListaAlternativa()!!.contains(condicionIva)) {
                    valorAImpactar = importeNeto
                }
            }
            return valorAImpactar
        }
    }
    
    /**
     * Internal tax for a line, computed the same way as a line price. The article's internal-tax
     * value stands in for the price.
     */
    fun calcularImpuestoInterno(
        quantity: String,
        freeOfCharge: String,
        descuento: Double,
        articulo: Articulo?,
        cacheCtrl: SesionCache
    ): Double {
        // Full discount, any free-of-charge text or a null article means no internal tax at all.
        return if (descuento == 100.0 || freeOfCharge.isNotEmpty() || articulo == null) {
            0.0
        } else {
            val cantidadProductos = quantity.replace(",", ".")
            // When the session says internal tax ignores discounts, the line discount is replaced
            // by 0 for this calculation only.
            val descuentoAAplicar = if (cacheCtrl.isImpuestoInternoSinDescuento()) 0.0 else descuento
            var impuestoInt = if (articulo.impuestoInt.isNullOrEmpty()) 0.0 else articulo.getImpuestoInt()
            val peso = articulo.peso
            if (peso != null && peso > 0 && articulo.esPesable) {
                impuestoInt *= peso
            }
            PedidoItem.calculaPrecio(cantidadProductos, descuentoAAplicar, freeOfCharge, impuestoInt, articulo.pack)
        }
    }

    /**
     * Raw per-unit internal tax parsed from the article's string field, without quantity, discount
     * or weight. A null article or empty string gives 0.0.
     */
    fun getImpuestoInterno(articulo: Articulo?): Double {
        var impuestoInterno = 0.0
        if (articulo != null && articulo.impuestoInt.isNotEmpty()) {
            impuestoInterno = articulo.impuestoInt.toDouble()
        }
        return impuestoInterno
    }
    
    /**
     * Gross-income perception for a net amount, using the rates configured for the client's
     * perception id. A null client means no perception is charged.
     */
    fun calcularPercepcionIb(
        importeNeto: Double,
        cliente: Cliente?,
        modo: Int,
        cacheCtrl: SesionCache
    ): Double {
        val cliIB = cliente?.cobraIb ?: false
        val idPerCli = cliente?.percepId ?: ""
        val percepcion = cacheCtrl.getPercepcionesByClient(idPerCli)
        
        // Parsed as (modo == 2 && diasGuardarRecibos()) || !cliIB, so a client not charged this
        // perception always returns 0.0 regardless of mode.
        return if (modo == 2 && cacheCtrl.diasGuardarRecibos() || !cliIB) {
            0.0
        } else if (percepcion!!.isNotEmpty()) {
            //OJO AL FIO ACA TENGO QUE OBTENER EL PORCENTAJE DE ACUERDO AL VALOR
            val per = Percepcion.getPercepcionParaValorNeto(idPerCli,importeNeto)
            // With client-specific perceptions present, the rate comes from
            // Percepcion.getPercepcionParaValorNeto for this net value and is applied to the whole
            // net amount.
            per * importeNeto
        } else {
            // Without client perceptions, the general rate applies only when the absolute net
            // amount strictly exceeds the minimum. With a minimum of 1000, nets of 1500 or -1500
            // are charged, while 1000 or -800 give 0.0.
            if ((importeNeto > cacheCtrl.getMontoMinimoPercepcionIb()) || ((importeNeto < 0) && ((-1 * importeNeto) > cacheCtrl.getMontoMinimoPercepcionIb()))) {
                val per = cacheCtrl.mapaEstados()
                per * importeNeto
            } else {
                0.0
            }
        }
    }
    
    /**
     * IVA perception is charged only to clients whose condition is NOCAT and who have perceptions
     * configured. A null client defaults to CFINAL and so gets 0.0.
     */
    fun calcularPercepcionIva(
        importeNeto: Double,
        cliente: Cliente?,
        ivaAmount: Double,
        modo: Int,
        cacheCtrl: SesionCache
    ): Double {
        val cnicli = cliente?.condicionIVA ?: CondIvaEnum.CFINAL.id
        val idPerCli = cliente?.percepId ?: ""
        
        val percepcionList = cacheCtrl.getPercepcionesByClient(idPerCli)
        return if (modo == 2 && cacheCtrl.diasGuardarRecibos() || percepcionList.isEmpty()) {
            0.0
        } else if (cnicli == CondIvaEnum.NOCAT.id) {
            // The rate applies to net plus IVA: net 100 and IVA 21 give 121 times the rate from
            // Percepcion.getPercepcionIva212().
            val totalIvaPerep = (importeNeto + ivaAmount)
            val percepIva = Percepcion.getPercepcionIva212()
            totalIvaPerep * percepIva
        } else {
            0.0
        }
    }


    // ===== VALIDACIÓN Y PROCESAMIENTO DE DATOS =====
    
    fun getPriceFromList(articulo: Articulo?, listPrice: String): Double {
        // Prices are stored as one "|"-separated string, and listPrice is a 1-based index into it.
        // For "10|12|", list "2" gives 12.0 and list "3" hits the empty slot and gives 0.0. A null
        // article or empty list number also returns 0.0.
        val precios = articulo?.precios?.split('|') ?: listOf()
        return if (precios.isEmpty() || listPrice.isEmpty() || precios[listPrice.toInt() - 1].isEmpty()) 0.0
        else precios[listPrice.toInt() - 1].toDouble()
    }
    
    // ===== FORMATEO DE DATOS =====
    
    fun formatDecimal(number: Double): String {
        // Formats with grouping and up to two decimals, then turns every comma in the result into
        // a dot.
        return DecimalFormat("#,###.##").format(number).replace(",", ".")
    }
    
    fun formatLong(number: Long): String {
        return DecimalFormat("#,###.##").format(number).replace(",", ".")
    }
    /**
     * Looks up the source by its numeric code. An unknown code yields a single space rather than
     * an empty string, so callers always get printable text.
     */
    fun getOrderSourceName(sourceId: Int, orderSources: List<OrderSource>): String {
        val value = orderSources.find { it.code == sourceId }
        return value?.nameToUse  ?: " "
    }

    /**
     * Maps a lower-case source key to a drawable. The first group of keys changes icon with the
     * feature flag, and unknown keys return null so callers can hide the icon.
     */
    fun getSourceIcon(source: String): Int? {
        return when (source) {
            "axum", "disp.movil", "preventa", "masuno" -> if (FeatureFlags.isEnabled()) R.drawable.ic_bees_masuno else R.drawable.ic_ax_3
            "telesales" -> R.drawable.ic_call
            "minegocio" -> R.drawable.ic_minegocio
            "deposito" -> R.drawable.ic_shopping
            "comprabeauty" -> R.drawable.ic_comprabeauty
            "gescomweb" -> R.drawable.ic_gescom
            "bees" -> R.drawable.ic_bees_without_background
            else -> null
        }
    }

    // ===== VALIDACIÓN DE PEDIDOS =====
    
    fun isActiveOrder(pedido: Pedido): Boolean {
        // Anything not cancelled or deleted counts as active; this is the in-memory twin of
        // getActiveOrdersSqlFilter.
        return pedido.erpState != StatePed360.CANCELADO.stateName &&
                pedido.erpState != StatePed360.ELIMINADO.stateName
    }
    
    /**
     * Prices a line given as whole packs plus loose units. With withCopy the pair is read from
     * sincargo as "packs.units", so "3.6" means 3 packs and 6 units; otherwise it comes from the
     * item's fields with signs dropped.
     */
    fun calcularPrecioBultos(orderItem: PedidoItem, article: Articulo, withCopy: Boolean): Double {
        var bultos: Int
        var uxb: Int
        if (withCopy) {
            val arrayBultosUVenta = orderItem.sincargo.split(".")
            bultos = arrayBultosUVenta[0].toInt()
            uxb = if (arrayBultosUVenta.size == 2) arrayBultosUVenta[1].toInt() else 0
        } else {
            bultos = orderItem.cantBultos
            if (bultos < 0) bultos *= -1
            uxb = orderItem.cantUnidades
            if (uxb < 0) uxb *= -1
        }

        val precioUVenta = orderItem.precioUnitario
        val packUxB = article.pack

        // Loose-unit price is the pack price divided by units per pack. With price 240 and pack
        // "12" that is 20, so 3 packs and 6 units cost 3*240 + 20*6 = 840. A pack of "0" divides
        // by zero.
        val precioUf = precioUVenta / packUxB.toInt()

        return bultos * precioUVenta + precioUf * uxb
    }
    
    // ===== UTILIDADES DE PEDIDOS =====
    
    fun getFirstObservation(pedido: Pedido?): String {
        // Observations are "|"-separated; the first segment is the free text and later segments
        // hold tagged data added by fillOrderNotes. A null order gives "".
        return pedido?.observaciones?.split("|")?.get(0) ?: ""
    }

    /**
     * Returns 13 plus the device's raw UTC offset in hours, i.e. the local hour matching 13:00
     * UTC. For UTC-3 this is 10. rawOffset ignores daylight saving, so the result does not shift
     * with it.
     */
    fun getTimezoneOffsetHours(): Long {
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal[Calendar.HOUR_OF_DAY] = 13
        val `is` = utcCal[Calendar.HOUR_OF_DAY]
        val localCal = Calendar.getInstance()
        return `is` + TimeUnit.MILLISECONDS.toHours(localCal.timeZone.rawOffset.toLong())
    }
    /**
     * Builds the end-of-day summary text by totalling volume (or weight) and net sales from the
     * current article sales query. It then reformats the server's result string around those
     * totals.
     */
    fun getAvisoFinText(result: String): String {
        var blnEsPeso = false
        var TotalCapacidad = 0.0
        var TotalVentaNeta = 0.0
        var avisoFin: String?
        val cursor = SalesReports.getCurrentArticleSalesQuery()
        try {
            while (cursor.moveToNext()) {
                val cantPack = cursor.getInt(2)
                val cantUnid = cursor.getInt(3)
                cursor.getInt(4)
                var capacidadArticulo = cursor.getDouble(5)
                val packArticulo = cursor.getInt(6)
                val ValorNetoArticulo = cursor.getDouble(7)
                val capacidadPeso = cursor.getDouble(8)
                // A row with no volume but a positive weight uses the weight instead and switches
                // the unit label. One such row is enough for the whole total to be labelled in kg.
                if (capacidadPeso > 0 && capacidadArticulo == 0.0) {
                    blnEsPeso = true
                    capacidadArticulo = capacidadPeso
                }
                // Loose units add a fraction of a pack: 2 packs and 6 units of a 12-pack with
                // capacity 0.5 give 1.0 + 0.25 = 1.25. Pack sizes of 0 or 1 count packs only,
                // which also avoids dividing by zero.
                val capacidadFinal = if (packArticulo == 0 || packArticulo == 1) {
                    (cantPack * capacidadArticulo)
                } else {
                    (cantPack * capacidadArticulo) + ((capacidadArticulo * cantUnid) / packArticulo)
                }
                cursor.getInt(2)

                TotalCapacidad = TotalCapacidad + capacidadFinal
                TotalVentaNeta += ValorNetoArticulo
            }
        } catch (e: Exception) {
            // A failure while reading rows is only logged, so the summary still shows whatever was
            // totalled up to that row.
            AnalyticsLogger.instance.logDebug("AXPEDIDOS", "Error en getAvisoFinData. " + e.message)
        } finally {
            // No olvidar cerrar el cursor al finalizar
            cursor.close()
        }

        var strCapacidad: String
        var strVentaNeta: String
        // Both branches use three decimals and the same unit rule; only the labels differ with the
        // feature flag.
        if (FeatureFlags.isEnabled()) {
            strCapacidad = "Volumen: " + " %.3f".format(TotalCapacidad)
            strCapacidad += if (blnEsPeso) " kg" else " hl"
            strVentaNeta = "Facturación Neta: " + NumberUtils.formatDollars(TotalVentaNeta)
        } else {
            strCapacidad = "Capacidad: " + " %.3f".format(TotalCapacidad)
            strCapacidad += if (blnEsPeso) " kg" else " hl"
            strVentaNeta = "Venta Neta: " + NumberUtils.formatDollars(TotalVentaNeta)
        }

        // The server text is split onto separate lines by inserting a newline before each known
        // keyword after removing its header phrase. Capacity is always appended, but net sales
        // only when totals are not hidden in preferences.
        avisoFin = result.replace("Aviso de Fin Enviado", "")
        avisoFin = avisoFin.replace("Clientes", "\nClientes")
        avisoFin = avisoFin.replace("Items", "\nItems")
        avisoFin = avisoFin.replace("Boletas", "\nBoletas")
        avisoFin = avisoFin.replace("No Compra", "\nNo Compra")
        avisoFin = "$avisoFin\n$strCapacidad"
        if (!MyApp.getInstance().prefsRepository.isHideTotals()) {
            avisoFin += "\n$strVentaNeta"
        }
        return avisoFin
    }

    /**
     * Sum of every tax amount with the given code across all items, unrounded. Null item or tax
     * lists count as 0.0.
     */
    fun sumTaxesByCode(order: Pedido, code: String): Double {
        return order.items?.sumOf { item ->
            item.taxes?.filter{it.code == code}
                ?.sumOf { tax -> tax.amount } ?: 0.0
        } ?: 0.0
    }

    /**
     * Sums all tax amounts whose code is not in notInclude, rounded to two decimals.
     */
    fun sumTaxesExcluding(order: Pedido, notInclude: List<String>): Double {
        val total = order.items?.sumOf { item ->
            item.taxes?.filter{!notInclude.contains( it.code )}
                ?.sumOf { tax -> tax.amount } ?:0.0
        } ?: 0.0
        return NumberUtils.roundTo(total,2)
    }


    fun sumTaxes(order: Pedido): Double {
        val total = order.items?.sumOf { item ->
            item.taxes?.sumOf { tax -> tax.amount } ?:0.0
        } ?: 0.0
        return NumberUtils.roundTo(total,2)
    }
    /**
     * Unrounded sum of one item's taxes; null taxes give 0.0.
     */
    fun sumItemTaxes(orderItem: PedidoItem): Double {
        return orderItem.taxes?.sumOf { tax -> tax.amount } ?: 0.0
    }

    /**
     * Uses the first PERCEPTION_IVA5329 tax found. Its amount is made positive, expressed as a
     * fraction of the line price and applied to the unit price. For -30 on a line of 600 with unit
     * price 50 this gives 0.05 * 50 = 2.5.
     */
    fun getPerceptionIva5329Amount(orderItem: PedidoItem): Double {
        val taxes = orderItem.taxes

        if (taxes.isNullOrEmpty()) return 0.0

        val taxPerception = taxes.firstOrNull { it.code == TaxCode.PERCEPTION_IVA5329.code }

        val montoPercepcionPhoenix = taxPerception?.amount ?: 0.0
        val montoPercepcion = if (montoPercepcionPhoenix < 0) montoPercepcionPhoenix * -1 else montoPercepcionPhoenix
        val porcentajePercepcionPhoenix = montoPercepcion / orderItem.precio
        val montoSinPercepcion = orderItem.precioUnitario * porcentajePercepcionPhoenix

        return montoSinPercepcion
    }
    /**
     * Returns the first tax with the code, so duplicates with the same code are not summed as in
     * sumTaxesByCode.
     */
    fun getTaxAmountByCode(orderItem: PedidoItem, code: String): Double {
        return orderItem.taxes?.find { it.code == code }?.amount ?: 0.0
    }

    /**
     * An order is added once unless it matches any of the warehouses, so with an empty warehouse
     * list every order is returned.
     */
    fun excludeWarehouseOrders(orders: List<Pedido>, warehousesWithoutConfirm: List<WarehouseClient>): List<Pedido> {
        val ordersFiltered = mutableListOf<Pedido>()
        for (order in orders) {
            var excluded = false
            for (w in warehousesWithoutConfirm) {
                if (order.clienteCodigo == w.clientCode && order.warehouseCode == w.warehouseCode) {
                    // Any match raises the application-wide flag, which this function never clears
                    // back to false.
                    if (!MyApp.getInstance().hasOrdersWithoutWarehouseConfirm) {
                        MyApp.getInstance().hasOrdersWithoutWarehouseConfirm = true
                    }
                    // The order matches this warehouse, so it is not added at all.
                    excluded = true
                    continue
                }
            }
            if (!excluded) {
                ordersFiltered.add(order)
            }

        }
        return ordersFiltered
    }

    fun filterSavedOrders(orders: List<Pedido>): List<Pedido> {
        // Saved orders plus any with operation type 3, whatever their condition.
        return orders.filter{(it.condition == ConditionOrder.SAVED.id)||(it.tipoOperacion == 3)}
    }
    /**
     * Chooses which orders go to sync. Confirmed orders and operation type 3 always qualify.
     */
    fun filterOrdersForSync(orders: List<Pedido>, blnEbo: Boolean): List<Pedido> {
        return if (FeatureFlags.isEnabled()) {
            orders.filter{(it.condition == ConditionOrder.CONFIRMED.id) || (it.tipoOperacion == 3)}
        } else if (blnEbo) {
            // In this mode, unconfirmed type 4 orders sync only when they have no previous 360 id;
            // type 1 and any other unconfirmed type are held back.
            orders.filter{
                if (it.condition == ConditionOrder.CONFIRMED.id) true
                else when (it.tipoOperacion) {
                    1 -> false
                    3 -> true
                    4 -> it.previous360OrderId.isNullOrEmpty()
                    else -> false
                }
            }
        } else {
            // Default mode: confirmed orders, plus unconfirmed ones that do not replace an earlier
            // 360 order.
            orders.filter{(it.previous360OrderId.isNullOrEmpty()) || (it.condition == ConditionOrder.CONFIRMED.id)}
        }

    }

    fun hasPreviousOrderIds(orders: List<Pedido>): Boolean {
        return orders.any { !it.previous360OrderId.isNullOrEmpty() }
    }
    /**
     * Starts with " AND" so it can be appended to an existing WHERE clause. Quote characters
     * inside the state names are not escaped.
     */
    fun getActiveOrdersSqlFilter(): String {
        return " AND erpState <> '" + StatePed360.CANCELADO.stateName +
                "' AND erpState <> '" + StatePed360.ELIMINADO.stateName + "'"
    }

    /**
     * Attaches to each item the discounts and RalraVik entries whose orderItem equals the item's
     * id. An empty list leaves that field on the items untouched.
     */
    fun assignItemDiscountsAndTaxes(
        order: Pedido,
        discounts: List<OrderItemDiscount>,
        taxes: List<RalraVik>,
    ) {
        // If even one item lacks a code, every item is renumbered to its list index, logged and
        // saved. Each missing code is also recorded as a non-fatal exception in Crashlytics.
        if (order.items.isNotEmpty() && order.items.any{it.codigo.isNullOrEmpty()}) {
            order.items.forEachIndexed{index, pedidoItem ->
                if ( pedidoItem.codigo.isNullOrEmpty()) {
                    val exception = Throwable( "Item ${pedidoItem.id} without code" );
                    FirebaseCrashlytics.getInstance().recordException( exception );
                }
                pedidoItem.codigo = index.toString()
                AnalyticsLogger.instance
                    .logError("RESET_ORDER_ITEM_CODE", "Updating item with code ${pedidoItem.codigo}");

                if (discounts.isNotEmpty()) {
                    val disc = discounts.filter { it.orderItem == pedidoItem.id }
                    pedidoItem.discounts = disc
                }
                if (taxes.isNotEmpty()) {
                    val tax = taxes.filter { it.orderItem == pedidoItem.id }
                    pedidoItem.taxes = tax
                }
                pedidoItem.save()
            }
        } else {
            // Normal path: assignments stay in memory only, nothing is saved here.
            if (discounts.isNotEmpty() || taxes.isNotEmpty())
                order.items.forEach { n ->
                    if (discounts.isNotEmpty()) {
                        val disc = discounts.filter { it.orderItem == n.id }
                        n.discounts = disc
                    }
                    if (taxes.isNotEmpty()) {
                        val tax = taxes.filter { it.orderItem == n.id }
                        n.taxes = tax
                    }
                }
        }
    }

    /**
     * The trailing space is part of the prefix, so callers concatenate the document number
     * directly.
     */
    fun getDocTypePrefix(): String {
        return if (FeatureFlags.isEnabled()) "DC " else "DA "
    }
    /**
     * Replaces only the first "|" segment, keeping any tagged segments after it.
     * "old|CodigoDeposito:5" with "new" becomes "new|CodigoDeposito:5". A null order is ignored.
     */
    fun appendObservations(pedido: Pedido?, observations: String) {
        if (pedido != null) {
            var obsToAppend = observations
            val originalItemString = pedido.observaciones?.split("|") ?: arrayListOf()
            if (originalItemString.size > 1) {
                obsToAppend += "|" + pedido.observaciones?.substringAfter("|")
            }
            pedido.observaciones = obsToAppend
        }
    }
    /**
     * Rebuilds the observation string from its first segment and appends tags in a fixed order:
     * warehouse, then coupons, then the previous 360 id. Any tags from earlier calls are dropped
     * first, so calling it again does not duplicate them.
     */
    fun fillOrderNotes(
        pedido: Pedido?,
        blnFlagBloqueoStockAlfa: Boolean,
        selectedWareFinal: String?,
        order360Id: String?
    ) {
        var currentOrdObservations = getFirstObservation(pedido)
        if (pedido != null) {
            pedido.observaciones = currentOrdObservations
        }
        //asignacion de deposito al pedido del 360
        if (blnFlagBloqueoStockAlfa && pedido != null && !selectedWareFinal.isNullOrEmpty()) {
            // The warehouse code is the text before the first '-', trimmed, so "12 - North" stores
            // "12" both in warehouseCode and in the tag.
            pedido.warehouseCode = selectedWareFinal.substringBefore('-').trim()
            currentOrdObservations += "|CodigoDeposito:" + selectedWareFinal.substringBefore('-').trim()
            pedido.observaciones = currentOrdObservations
        }
        if (pedido != null && !pedido.coupons.isNullOrEmpty()) {
            currentOrdObservations += "|Cupones:" + pedido.coupons.trim()
            pedido.observaciones = currentOrdObservations
        }
        if (pedido != null && !order360Id.isNullOrEmpty()) {
            // id del pedido 360 modificado
            currentOrdObservations += "|Old360ID:" + order360Id.trim()
            pedido.observaciones = currentOrdObservations
        }
    }

    /**
     * Returns an empty list unless full search is enabled or the input is a code search. Otherwise
     * it keeps the articles matchArticle accepts, in input order.
     */
    fun filterArticles(inputChar: String, inputArticles: List<Articulo>, blnEsCodigo: Boolean): MutableList<Articulo> {
        val automaticSearch =
            MyApp.getInstance().prefsRepository.isFullSearchEnabled()
        val returnList = mutableListOf<Articulo>()
        if (automaticSearch || blnEsCodigo) returnList.addAll(inputArticles.mapNotNull { articulo ->
            val saredo = matchArticle(inputChar, articulo.codigo, articulo.descripcion, articulo.codigoBarra, blnEsCodigo, articulo = articulo )
            val retValue = saredo.articulo
            return@mapNotNull when {
                retValue != null -> retValue
                else -> null
            }
        })
        return returnList
    }

    /**
     * Same filtering as filterArticles, applied to suggestions through matchArticle's sugerencia
     * slot.
     */
    fun filterSuggestedArticles(
        inputChar: String,
        inputSugerenciaAriculos: List<SugerenciaArticulo>,
        blnEsCodigo: Boolean
    ):MutableList<SugerenciaArticulo>{
        val automaticSearch =
            MyApp.getInstance().prefsRepository.isFullSearchEnabled()
        val returnList = mutableListOf<SugerenciaArticulo>()
        if (automaticSearch || blnEsCodigo)
            returnList.addAll(inputSugerenciaAriculos.mapNotNull { articulo ->
            val saredo = matchArticle(
                inputChar, articulo.code,
                articulo.description, articulo.barCode,
                blnEsCodigo, sugerencia=articulo )
            val retValue = saredo.sugerenciaArticulo
            return@mapNotNull when {
                retValue != null -> retValue
                else -> null
            }
        })
        return returnList
    }

    /**
     * Decides whether one item matches the typed text and wraps it in SugerenciaArticuloGlobal.
     * Only the non-null one of sugerencia or articulo is returned; a miss returns both null.
     */
    private fun matchArticle(
            chr: String,
            codigo: String,
            description: String,
            barcode: String?,
            blnEsCodigo: Boolean,
            sugerencia: SugerenciaArticulo?=null,
            articulo: Articulo?=null
    ): SugerenciaArticuloGlobal {
        val searchMode: Int = MyApp.getInstance().prefsRepository.getSearchMode()
        var itemPosition = 0
        val splitChar = "*"
        val chrLower = chr.lowercase(Locale.getDefault())

        // A "*" or a space in the query switches to fragment matching against one lower-cased
        // text. That text joins description, code and barcode with spaces.
        val blnAsteriskPresent: Boolean = chrLower.contains(splitChar) || chrLower.contains(" ")
        val strCurrentItemSplitted =
                if (blnAsteriskPresent) chrLower.split(splitChar, " ").toTypedArray()
                else emptyArray()
        val numOfSplittedItems = strCurrentItemSplitted.size

        var strCurrentWord =
                description.lowercase(Locale.getDefault())
        strCurrentWord += " " + codigo.lowercase(Locale.getDefault())
        if (barcode != null) {
            strCurrentWord += " " + barcode.lowercase(Locale.getDefault())
        }

        if (blnEsCodigo) {
            if (blnAsteriskPresent) {
                // Since split always yields at least one element, this effectively accepts a match
                // when the combined text starts with the whole query.
                if (strCurrentItemSplitted.isEmpty() || strCurrentWord.startsWith(chrLower)) {
                    if (sugerencia!=null){
                        return SugerenciaArticuloGlobal(sugerencia, null)
                    }
                        if (articulo!=null){
                            return SugerenciaArticuloGlobal(null, articulo)
                        }
                } else {
                    // Cada fragmento debe aparecer en orden dentro del texto del artículo
                    itemPosition = strCurrentWord.indexOf(strCurrentItemSplitted[0])
                    for (j in 1 until numOfSplittedItems) {
                        if (!(itemPosition > -1)) {
                            break
                        }
                        itemPosition = strCurrentWord.indexOf(strCurrentItemSplitted[j], itemPosition)
                    }
                    if (itemPosition > -1) {
                        if (sugerencia!=null){
                           return SugerenciaArticuloGlobal(sugerencia, null)
                        }
                        if (articulo!=null){
                            return SugerenciaArticuloGlobal(null, articulo)
                        }
                    }
                }
            } else if (searchMode == 1) {
                if (description.lowercase(Locale.getDefault()).contains(chrLower)
                        || codigo.lowercase(Locale.getDefault()).contains(chrLower)
                        || barcode?.lowercase(Locale.getDefault())?.contains(chrLower) == true) {
                    if (sugerencia!=null){
                        return SugerenciaArticuloGlobal(sugerencia, null)
                    }
                    if (articulo!=null){
                        return SugerenciaArticuloGlobal(null, articulo)
                    }
                }
            } else {
                if (description.lowercase(Locale.getDefault()).startsWith(chrLower)
                        || codigo.lowercase(Locale.getDefault()).startsWith(chrLower)
                        || barcode?.lowercase(Locale.getDefault())?.startsWith(chrLower) == true) {
                    if (sugerencia!=null){
                        return SugerenciaArticuloGlobal(sugerencia, null)
                    }
                    if (articulo!=null){
                        return SugerenciaArticuloGlobal(null, articulo)
                    }
                }
            }
        } else {
            // Without the code-search flag only the article code is checked, by substring in mode
            // 1 and by prefix otherwise.
            if (searchMode == 1) {
                if (codigo.lowercase(Locale.getDefault()).contains(chrLower)) {
                    if (sugerencia!=null){
                        return SugerenciaArticuloGlobal(sugerencia, null)
                    }
                    if (articulo!=null){
                        return SugerenciaArticuloGlobal(null, articulo)
                    }
                }
            } else {
                if (codigo.lowercase(Locale.getDefault()).startsWith(chrLower)) {
                    if (sugerencia!=null){
                        return SugerenciaArticuloGlobal(sugerencia, null)
                    }
                    if (articulo!=null){
                        return SugerenciaArticuloGlobal(null, articulo)
                    }
                }
            }
        }
        return SugerenciaArticuloGlobal(null, null)
    }


    /**
     * Entries have the form "warehouse:article". For warehouse "05", the entry "05 : ABC" yields
     * "ABC", and entries for other warehouses are dropped.
     */
    fun getBlockedArticlesForWarehouse(articlesWithoutStockBlocked: Array<String>, warehouseCode: String): Array<String>{
        return articlesWithoutStockBlocked.filter { p -> p.substringBefore(':').trim() == warehouseCode }
                .map { q -> q.substringAfter(':').trim() }.toTypedArray()
    }
}
