/*
 * Builds the promotions that apply to one article on an order line and publishes them through the
 * LiveData inherited from ResultLiveDataUseCase. execute sends an ApplyBonificacion action to
 * getData, which posts an empty state and then runs loadPromotions and buildPromotions on the
 * caller's scope and dispatcher. buildPromotions walks the article's bonificaciones and turns each
 * match into a display model, using one small builder per promotion kind. Flags read from
 * SesionCache turn the discount, free-goods and price-list kinds on or off, and the same cache
 * supplies combo components and articles. filterByQuantity is a separate public step that trims an
 * already built list against a typed quantity.
 */
package com.fenmelor.pic.domain.orders

import app.cache.SesionCache
import app.repository.ArticleRepository
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource
import com.fenmelor.pic.model.Bonificacion
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotion
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionCombo
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionInterface
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionTopQuantity
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.floor

/**
 * The Android string resources and the MyApp singleton are read by every builder, so each one
 * returns ready-to-show text, not raw numbers.
 */
open class OrderPromotionUseCase @Inject constructor(
    private val cacheCtrl: SesionCache,
    private val articuloSource: ArticleRepository
) :
    ResultLiveDataUseCase<PromotionAction, Resource<OrderPromotionState>>() {

    /**
     * Only the ApplyBonificacion action exists here, so each call ends in getData.
     */
    fun execute(parameters: PromotionAction) {
        when (parameters) {
            is PromotionAction.ApplyBonificacion -> getData(parameters)
        }
    }

    private fun getData(parameters: PromotionAction.ApplyBonificacion) {
        // This runs synchronously, before the coroutine starts, so observers are reset to
        // OrderPromotionNone before the asynchronous result replaces it.
        resultLiveData.value = Resource(data = OrderPromotionState.OrderPromotionNone)
        parameters.coroutineScope.launch {
            // All repository and cache reads in loadPromotions run on the dispatcher that the
            // action carries, not on the caller's thread.
            withContext(parameters.dispatcher) {
                loadPromotions(
                    parameters.codArt,
                    parameters.bonificacionId,
                    parameters.clientListP,
                    parameters.applyAll
                )
            }
        }
    }

    /**
     * Whole values drop their decimals and other values keep two, so 15.0 becomes "15" and 12.5
     * becomes "12.50" before the value is put into the resource string.
     */
    private fun formatDiscountText(app: MyApp, resId: Int, discount: Double): String {
        val formattedValue = if (hasFractionalPart(discount)) {
            formatDecimal(discount)
        } else {
            discount.toInt().toString()
        }
        return app.getString(resId, formattedValue)
    }

    /**
     * String.format follows the default locale, so a comma decimal separator is turned back into a
     * dot, giving "12.50" in every locale.
     */
    private fun formatDecimal(value: Double): String {
        val formatted = String.format("%.2f", value)
        return formatted.replace(",", ".") // Reemplaza coma por punto si es necesario
    }

    private fun loadPromotions(
        codArt: String,
        bonificacionId: String,
        clientListP: String,
        applyAll: Boolean
    ) {
        // The list stays empty when the article is unknown or buildPromotions returns null, and a
        // result is still posted in that case.
        val promos = ArrayList<OrderPromotionInterface>()
        // The article is looked up here only to decide whether to build anything and to send it
        // along with the result; buildPromotions looks it up again by the same code.
        val articulo = articuloSource.findArticleByCode(codArt)
        if (articulo != null) {
            val app = MyApp.getInstance()

            buildPromotions(
                app.prefsRepository.getBonificaciones(bonificacionId, articulo),
                codArt,
                clientListP,
                bonificacionId,
                applyAll
            )?.let {
                promos.addAll(it)
            }
        }
        // This is posted even for an unknown code, with an empty list and a null article, so
        // observers always leave the OrderPromotionNone state.
        resultLiveData.value = Resource(OrderPromotionState.OrderPromotionDataResult(promos, articulo))
    }

    /**
     * The listaPrecio parameter receives the client's price list (clientListP). A bonificación for
     * that list, or for no list, can produce discount, price and free-goods promotions. A
     * bonificación for another list can only produce a price-list notice.
     */
    private fun buildPromotions(
        bonificaciones: List<Bonificacion>?,
        codArt: String,
        listaPrecio: String,
        bonificacionId: String,
        applyAll: Boolean
    ): List<OrderPromotionInterface>? {

        val promotions = ArrayList<OrderPromotionInterface>()

        // When the article code is not found, no promotion is built, including canasta and combos,
        // and the method returns null.
        articuloSource.findArticleByCode(codArt)?.let { articulo ->

            val descripcion = articulo.descripcion
            // Missing article attributes become empty strings, and the when below never matches an
            // empty criterion, so a blank attribute cannot pair with a blank bonificación field.
            val linea = articulo.linea?.name ?: ""
            val rubro = articulo.rubro?.name ?: ""
            val canasta = articulo.canasta
            val marca = articulo.marca ?: ""
            val proveedor = articulo.proveedor ?: ""
            val proveedorDescripcion = articulo.proveedorDescripcion ?: ""
            val grupo = articulo.grupo ?: ""
            val multiploCompra = articulo.unidadesPorBulto

            val app = MyApp.getInstance()
            // These session flags are read once per build, so the whole list is consistent with a
            // single snapshot of the cache.
            val listaPrecioEnabled = cacheCtrl.listaPrecioPromotionEnabled
            val sinCargoEnabled = cacheCtrl.sinCargoPromotionEnabled
            val discountEnabled = cacheCtrl.discountPromotionEnabled
            val addPriceToOrder = cacheCtrl.pricePromotionAddToOrder
            // This is computed before the loop because the canasta promotion depends on the
            // bonificacion group, not on any single entry in the list.
            val isArtCanasta = hasCanastaPromotion(canasta, bonificacionId)

            bonificaciones?.filterNotNull()?.forEach { bonif ->
                if (bonif.listaprecio == listaPrecio || bonif.listaprecio.isEmpty()) {
                    if (discountEnabled) {
                        // A plain discount needs a non-negative apartirDe, a discount value and no
                        // per-package flag. Per-package discounts take the closed-package branch
                        // below instead.
                        if (bonif.apartirDe >= 0 &&
                            bonif.hayDescuento() &&
                            !bonif.porBulto
                        ) {
                            // The branches are tried in order: article code, linea, rubro, marca,
                            // proveedor, grupo. Each bonificación adds at most one discount, from
                            // the first criterion that matches.
                            when {
                                bonif.codigoArticulo.isNotEmpty() && bonif.codigoArticulo == codArt -> {
                                    promotions.add(discountByQuantity(bonif, descripcion, app))
                                }

                                bonif.lineaArticulo.isNotEmpty() && bonif.lineaArticulo == linea -> {
                                    promotions.add(lineaPromotion(bonif, linea, app))
                                }

                                bonif.rubroarticulo.isNotEmpty() && bonif.rubroarticulo == rubro -> {
                                    promotions.add(rubroPromotion(bonif, rubro, app))
                                }

                                bonif.marcaArticulo.isNotEmpty() && bonif.marcaArticulo == marca -> {
                                    promotions.add(marcaPromotion(marca, bonif, app))
                                }

                                bonif.proveedorArticulo.isNotEmpty() && bonif.proveedorArticulo == proveedor -> {
                                    promotions.add(
                                        proveedorPromotion(
                                            proveedor,
                                            proveedorDescripcion,
                                            bonif,
                                            app
                                        )
                                    )
                                }

                                bonif.grupoarticulo.isNotEmpty() && bonif.grupoarticulo == grupo -> {
                                    promotions.add(grupoPromotion(grupo, bonif, app))
                                }
                            }
                        } else if (bonif.porBulto && multiploCompra != null) {
                            // This is only reached when the article has unidadesPorBulto, because
                            // the package size is needed to turn apartirDe into unit quantities.
                            promotions.add(closedPackagePromotion(multiploCompra, app, bonif))
                        }
                    }

                    // This check does not depend on discountEnabled, and no flag gates a price
                    // promotion. Because of the else, a bonificación with a positive price never
                    // also adds the simple free-goods promotion.
                    if (bonif.precio != null && bonif.precio > 0 && bonif.apartirDe >= 0)
                        promotions.add(pricePromotion(bonif, descripcion, addPriceToOrder, app))
                    else if ((sinCargoEnabled && bonif.esSinCargoSimple()) || (sinCargoEnabled && bonif.esMultiploSinCargoSinBulto()))
                        promotions.add(sinCargoPromotion(bonif, descripcion, app))

                    // This is checked apart from the price/free-goods branch above, so one
                    // bonificación can add both that promotion and a multiple-based one.
                    if (sinCargoEnabled && bonif.esMultiploSinCargo())
                        promotions.add(multiploSinCargoPromotion(bonif, descripcion, app))
                } else if (bonif.listaprecio.isNotEmpty() && bonif.apartirDe >= 0 && listaPrecioEnabled) {
                    // Here the bonificación belongs to another price list. It only surfaces as a
                    // price-list notice, and only when that kind of promotion is enabled for the
                    // session.
                    promotions.add(listaPrecioPromotion(bonif, descripcion, app))
                }
            }

            // Appended after the loop, so a canasta promotion always follows the promotions built
            // from the bonificaciones.
            if (isArtCanasta)
                promotions.add(canastaPromotion(canasta, bonificacionId, app))

            // When applyAll is set, combos are left out and only the article's own bonificaciones
            // and canasta are shown.
            if (!applyAll) {
                combosForArticulo(codArt, app)?.let {
                    promotions.addAll(it)
                }
            }
        }

        // Null, not an empty list, marks "nothing found"; loadPromotions then adds nothing.
        return if (promotions.isEmpty()) null else promotions
    }

    /**
     * Promotions that are not OrderPromotionTopQuantity are always kept. A text that is not a
     * number returns the input list unchanged, so partial input while typing never hides
     * promotions.
     */
    fun filterByQuantity(
        promotions: List<OrderPromotionInterface>,
        cant: String
    ): List<OrderPromotionInterface> {
        val cantidad = parseFloatOrNull(cant) ?: return promotions

        return promotions.filter { promo ->
            if (promo is OrderPromotionTopQuantity) {
                val multiplo = promo.multiploSincargo

                // The multiple test applies only to promotions with a positive multiploSincargo
                // and porBulto set to true. multiploSinCargoPromotion passes both values from the
                // bonificación.
                val esMultiplo = multiplo?.let { it > 0 } == true && promo.porBulto == true
                if (esMultiplo) {
                    // Example with multiplo 6: a quantity of 12 gives a quotient of 2 and a
                    // remainder of 0, so the promotion is dropped. A quantity of 7 gives a
                    // remainder of 1 and 3 gives a quotient of 0, so both keep it. The 1e-9
                    // tolerance absorbs float rounding.
                    val cocienteEnteroDouble = floor(cantidad / multiplo!!.toFloat())
                    val esDivisiblePorMultiplo =
                        abs(cantidad - (multiplo!!.toFloat() * cocienteEnteroDouble)) < 1e-9
                    // A quotient of at least 1 is required, so a quantity of 0 is not treated as a
                    // multiple and the promotion stays visible.
                    val esCantidadMultiplo = esDivisiblePorMultiplo && cocienteEnteroDouble >= 1.0
                    !esCantidadMultiplo
                } else {
                    // topQuantityIntIncremented must be non-null here, otherwise !! throws. Among
                    // the builders in this file only closedPackagePromotion passes it. Example:
                    // min 36 keeps the promotion for a quantity of 30 and drops it at 36.
                    val topOActual = promo.topQuantityIntIncremented!!
                    topOActual > cantidad
                }
            } else {
                true
            }
        }
    }

    /**
     * Shown quantities are apartirDe + 1 (apartirDe 9 is shown as "10"), while topQuantityInt
     * keeps the raw apartirDe.
     */
    private fun nextIndex(i: Int): Int = i + 1

    private fun nextIndexText(i: Int): String = nextIndex(i).toString()

    /**
     * The value is rounded to two decimals first, so 10.004 formats as "10.00" and counts as
     * whole, while 10.5 gives "50" and counts as fractional.
     */
    private fun hasFractionalPart(d: Double): Boolean {
        val s = String.format("%.2f", d).replace(",", ".")
        val decimalPart = s.substringAfter(".").take(2).toInt()
        return decimalPart != 0
    }

    // Next multiple of [multiple] strictly above this value (for non-negative values)
    private fun Int.roundUpToMultiple(multiple: Int): Int {
        // Examples with multiple 6: 12 gives 18, 0 gives 6, 4 gives 6, and 14 (remainder 2) gives
        // 18. A multiple of 0 makes % throw ArithmeticException.
        val remainder = this % multiple
        if (remainder == 0) {
            return this + multiple
        }
        if (this < multiple) {
            return multiple
        }
        return this + (multiple - remainder)
    }

    /**
     * Any text Kotlin's toFloat rejects, including an empty string, becomes null, and
     * filterByQuantity then keeps every promotion.
     */
    private fun parseFloatOrNull(s: String): Float? {
        return try {
            s.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * The cap is truncated to an integer for display, so 150.9 shows as "150". With no cap this
     * returns an empty string, not null.
     */
    private fun maxDiscountText(b: Bonificacion, app: MyApp) =
        if (b.hayTopeDescuento())
            app.getString(R.string.promotion_max_discount, b.topeDescuento.toInt().toString())
        else
            ""

    /**
     * Used for a bonificación keyed to this exact article code; the article's own description
     * becomes the second line.
     */
    private fun discountByQuantity(
        b: Bonificacion,
        descripcion: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val discountText = formatDiscountText(app, R.string.promotion_text_discount, b.descuento)
        // The text shows apartirDe + 1, while topQuantityInt below stores apartirDe unchanged.
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )
        val discountType = OrderPromotionType.ART_CANT

        val ret = OrderPromotionTopQuantity(
            discountText,
            descripcion,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt(),
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun closedPackagePromotion(
        multiploCompra: Int,
        app: MyApp,
        b: Bonificacion
    ): OrderPromotionTopQuantity {
        // When esCantidadEnBultos is set, apartirDe counts packages; otherwise it counts units.
        // multiploCompra must not be 0, because the unit branches divide by it or take a remainder
        // with it.
        val porBulto = b.esCantidadEnBultos
        val minQuantity = if (porBulto)
            b.apartirDe.toInt() * multiploCompra
        else
            b.apartirDe.toInt()
        // With packages: a package size of 12 and apartirDe 2 give the text "3", minQuantity 24
        // and min 36. With units: apartirDe 24 gives 25 / 12 = 2, so the text is "3", minQuantity
        // 24 and min 36.
        val minQuantityBulto = if (porBulto)
            nextIndexText(b.apartirDe.toInt())
        else
            nextIndexText((nextIndex(b.apartirDe.toInt()) / multiploCompra))

        // min becomes topQuantityIntIncremented, the unit threshold that filterByQuantity compares
        // against. In units it is the next multiple of the package size strictly above apartirDe.
        val min = if (b.esCantidadEnBultos)
            (nextIndex(b.apartirDe.toInt()) * multiploCompra)
        else
            b.apartirDe.toInt().roundUpToMultiple(multiploCompra)

        val discountText =
            formatDiscountText(app, R.string.promotion_closed_package_title, b.descuento)
        val topQuantityText = app.getString(
            R.string.promotion_closed_package_top_quantity, minQuantityBulto
        )
        val description = app.getString(
            R.string.promotion_closed_package_description, multiploCompra.toString()
        )
        val discountType = OrderPromotionType.ART_CLOSED_PACKAGE

        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = minQuantity,
            topQuantityIntIncremented = min
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun marcaPromotion(marca: String, b: Bonificacion, app: MyApp): OrderPromotionTopQuantity {
        val discountText = formatDiscountText(app,
            R.string.promotion_text_discount, b.descuento
        )
        val description = app.getString(
            R.string.promotion_marca_description,
            marca
        )
        val discountType = OrderPromotionType.ART_MARCA
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun proveedorPromotion(
        proveedor: String,
        proveedorDescripcion: String,
        b: Bonificacion,
        app: MyApp
    ): OrderPromotionTopQuantity {
        // The proveedor's description is preferred for display; the code is shown only when the
        // description is empty.
        val proveedorT = if (proveedorDescripcion.isNotEmpty())
            proveedorDescripcion
        else
            proveedor
        val discountText = formatDiscountText(app, R.string.promotion_text_discount, b.descuento)
        val description = app.getString(
            R.string.promotion_proveedor_description,
            proveedorT
        )
        val discountType = OrderPromotionType.ART_PROVEEDOR
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun grupoPromotion(grupo: String, b: Bonificacion, app: MyApp): OrderPromotionTopQuantity {
        val discountText = formatDiscountText(app, R.string.promotion_text_discount, b.descuento)
        val description = app.getString(
            R.string.promotion_grupo_description,
            grupo
        )
        val discountType = OrderPromotionType.ART_GRUPO
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun rubroPromotion(
        b: Bonificacion,
        rubro: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val discountText = formatDiscountText(app, R.string.promotion_text_discount, b.descuento)
        // The rubro, and the linea in lineaPromotion, is uppercased only in the text; matching
        // used the original value.
        val description = app.getString(
            R.string.promotion_rubro,
            rubro.uppercase()
        )
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )
        val discountType = OrderPromotionType.ART_RUBRO
        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun lineaPromotion(
        b: Bonificacion,
        linea: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val discountText = formatDiscountText(app, R.string.promotion_text_discount, b.descuento)
        val description = app.getString(
            R.string.promotion_linea,
            linea.uppercase()
        )
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity,
            nextIndexText(b.apartirDe.toInt())
        )
        val discountType = OrderPromotionType.ART_LINEA

        val ret = OrderPromotionTopQuantity(
            discountText,
            description,
            maxDiscountText(b, app),
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    /**
     * t0 carries the session's pricePromotionAddToOrder flag and becomes clickeable. No
     * max-discount text is passed, unlike the discount builders.
     */
    private fun pricePromotion(
        b: Bonificacion,
        descripcion: String,
        t0: Boolean,
        app: MyApp
    ): OrderPromotionTopQuantity {
        // The price is truncated for display, so 99.9 shows as "99".
        val description = app.getString(
            R.string.promotion_price_description,
            b.precio.toInt().toString()
        )
        val discountType = OrderPromotionType.ART_PRICE
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            description,
            descripcion,
            clickeable = t0,
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun canastaPromotion(
        canasta: String,
        bonificacionId: String,
        app: MyApp
    ): OrderPromotion {
        val title = app.getString(R.string.promotion_canasta)
        val discountType = OrderPromotionType.ART_CANASTA
        val description = OrderPromotion(
            title,
            app.getString(R.string.promotion_canasta_description, canasta),
            canastaDescripcion(canasta, bonificacionId)
        )
        description.setOrderPromotionType(discountType)
        return description
    }

    private fun sinCargoPromotion(
        b: Bonificacion,
        descripcion: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val discountType = OrderPromotionType.ART_SIN_CARGO
        val description = app.getString(
            R.string.promotion_sin_cargo,
            b.sincargo.toInt().toString()
        )
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            description,
            descripcion,
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun multiploSinCargoPromotion(
        b: Bonificacion,
        descripcion: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val discountType = OrderPromotionType.ART_MULTIPLO_SINCARGO
        val description = app.getString(
            R.string.promotion_sin_cargo,
            b.sincargo.toInt().toString()
        )
        val description2 = app.getString(
            R.string.promotion_multiplo_sincargo,
            b.multiploSincargo.toString()
        )
        val min = b.multiploSincargo

        // The minimum-quantity note appears only when the multiple is below apartirDe + 1.
        // Example: multiple 6 with apartirDe 10 shows "11", while apartirDe 0 shows nothing.
        val actStr = if (min.toDouble() < b.apartirDe + 1) {
            app.getString(
                R.string.promotion_multiplo_sincargo_min_quantity,
                nextIndexText(b.apartirDe.toInt())
            )
        } else ""

        val porBulto = if (b.porBulto) {
            app.getString(R.string.promotion_multiplo_sincargo_x_bulto)
        } else ""

        // With apartirDe 0 and multiple 6, topQuantityInt becomes 5, one below the first multiple;
        // a positive apartirDe is used as is.
        val topQuantityInt = if (b.apartirDe > 0.0) {
            b.apartirDe.toInt()
        } else {
            b.multiploSincargo - 1
        }

        // clickeable is the exact opposite of the condition for actStr, so the minimum-quantity
        // note is shown only on promotions that cannot be clicked. Empty parts leave extra spaces
        // in topQuantity.
        val ret = OrderPromotionTopQuantity(
            description,
            descripcion,
            topQuantity = "$description2 $actStr $porBulto",
            topQuantityInt = topQuantityInt,
            multiploSincargo = min,
            sinCargoBase = b.sincargo,
            porBulto = b.porBulto,
            clickeable = min >= b.apartirDe + 1
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun listaPrecioPromotion(
        b: Bonificacion,
        descripcion: String,
        app: MyApp
    ): OrderPromotionTopQuantity {
        val description = app.getString(
            R.string.promotion_listap,
            b.listaprecio
        )
        val discountType = OrderPromotionType.ART_LISTAP
        val topQuantityText = app.getString(
            R.string.promotion_top_quantity, nextIndexText(b.apartirDe.toInt())
        )

        val ret = OrderPromotionTopQuantity(
            description,
            descripcion,
            topQuantity = topQuantityText,
            topQuantityInt = b.apartirDe.toInt()
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun comboPromotion(
        comboCodigo: String,
        comboDescripcion: String,
        app: MyApp
    ): OrderPromotionCombo {
        val discountType = OrderPromotionType.ART_COMBO
        val description = app.getString(R.string.promotion_combo)
        val description2 =
            app.getString(R.string.promotion_combo_description, comboCodigo, comboDescripcion)

        val ret = OrderPromotionCombo(
            description,
            description2,
            codCombo = comboCodigo
        )

        ret.setOrderPromotionType(discountType)
        return ret
    }

    private fun canastaDescripcion(canasta: String, bonificacionId: String): String {
        // The first bonificación in the group with a non-empty canastaDescripcion for this canasta
        // supplies the text; "- - -" is used when none does.
        val descripcion = Bonificacion.getAll().findByCodigo(bonificacionId)?.
        firstOrNull { b ->
            b.canastaDescripcion?.let { b.canastaDescripcion!!.isNotEmpty() } == true &&
                    b.canastaArticulo == canasta }

        return descripcion?.canastaDescripcion ?: "- - -"
    }

    private fun hasCanastaPromotion(canasta: String, bonificacionId: String): Boolean {
        // True when any bonificación in the group names this article's canasta; an empty
        // canastaArticulo never matches.
        val promotion =
            Bonificacion.getAll().findByCodigo(bonificacionId)?.
            firstOrNull { b -> (b.canastaArticulo.isNotEmpty() && b.canastaArticulo == canasta) }
        return promotion != null
    }

    private fun combosForArticulo(
        codArt: String,
        app: MyApp
    ): List<OrderPromotionCombo>? {
        val ret = ArrayList<OrderPromotionCombo>()
        // Combos y promociones
        val components = cacheCtrl.getComboComponentes().filter { ca -> ca.articulos.contains(codArt) }
        val distinctComponents = components.distinctBy { it.combo.codigo }
        val articulos = cacheCtrl.getArticulos()
        distinctComponents.forEach { component ->
            val value = component.combo.codigo
            // The combo's name comes from the cached article whose code equals the combo code.
            // Combos with no such article are skipped, and a null description becomes "---".
            articulos.firstOrNull { a -> a.codigo == value }?.let { articulo ->
                val comboName = articulo.descripcion ?: "---"
                if (value.isNotEmpty() && comboName.isNotEmpty()) {
                    ret.add(comboPromotion(value, comboName, app))
                }
            }
        }

        // Null for no combos, which matches the contract of buildPromotions, so the caller adds
        // nothing.
        return if (ret.isEmpty()) null else ret
    }

}
