/*
 * Picks one SKU from a set of virtual product items by sales quantity or unit price, and returns
 * it as a string. analyze keeps only the items whose SKU is requested and groups them per SKU, in
 * the order each SKU first appears. It then hands that map to one of three private selectors.
 * Prices are looked up in the order items by matching product code.
 */
package com.fenmelor.pic.util.ruleEngine.functions.findmost

import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class FindMostImpl(
    private val listOfVPIs: List<VirtualProductItem>,
    private val orderItems: List<PedidoItem>
): FindMost {

    companion object {
        private const val MOST_SOLD = "mostSold"
        private const val LEAST_SOLD = "leastSold"
        private const val MIN_PRICE = "minPrice"
        private const val MAX_PRICE = "maxPrice"
    }

    /**
     * Keeps the first SKU with the strictly highest price. A SKU with no matching order item
     * counts as 0.0, so if no price exceeds 0.0 the result is "0".
     */
    private fun maxPrice(vpiSkuMap: MutableMap<Int, MutableList<VirtualProductItem>>): String {
        var sku = 0
        var maxPrice = 0.0
        vpiSkuMap.forEach { (key, _) ->
            val price = orderItems.find { it.codProducto == key.toString() }?.precioUnitario ?: 0.0
            if (price > maxPrice) {
                maxPrice = price
                sku = key
            }
        }
        return sku.toString()
    }
    /**
     * The first SKU is always taken because minPrice starts at 0.0; after that, only a positive
     * lower price replaces it. Example: prices 5.0, 3.0, 0.0 yield the SKU priced 3.0.
     */
    private fun minPrice(vpiSkuMap: MutableMap<Int, MutableList<VirtualProductItem>>): String {
        var sku = 0
        var minPrice = 0.0
        vpiSkuMap.forEach { (key, _) ->
            val price = orderItems.find { it.codProducto == key.toString() }?.precioUnitario ?: 0.0
            if (minPrice == 0.0 || (price > 0.0 && price < minPrice)) {
                minPrice = price
                sku = key
            }
        }
        return sku.toString()
    }

    private fun mostLeastSold(vpiSkuMap: MutableMap<Int, MutableList<VirtualProductItem>>, type: String): String {
        var sku = 0
        var total = if (type == LEAST_SOLD) Double.MAX_VALUE else 0.0
        vpiSkuMap.forEach { (key, item) ->
            val quantity = item.sumOf { rmItem -> rmItem.bundleFractionated }
            when(type){
                MOST_SOLD -> {
                    // The comparison is strict, so ties keep the earlier SKU, and a SKU needs a
                    // positive total to be chosen; otherwise "0" is returned.
                    if(quantity > total){
                        sku = key
                        total = quantity
                    }
                }
                LEAST_SOLD -> {
                    // total starts at Double.MAX_VALUE, so the first SKU sets it and a quantity
                    // of 0 stays the least.
                    if(quantity < total){
                        sku = key
                        total = quantity
                    }
                }
            }
        }
        return sku.toString()
    }

    override fun analyze(type: String, skuList: List<String>): String {
        // SKUs are compared as strings, so skuList entries must match the integer's toString form.
        val filteredVPIs = listOfVPIs.filter { skuList.contains(it.sku.toString()) }
        if(filteredVPIs.isNotEmpty()){
            val vpiSkuMap = mutableMapOf<Int, MutableList<VirtualProductItem>>()
            filteredVPIs.forEach {
                vpiSkuMap.getOrPut(it.sku) { mutableListOf() }.add(it)
            }
            // An unrecognised type yields an empty string, just as an empty filter result does.
            return when(type){
                MOST_SOLD -> mostLeastSold(vpiSkuMap, type)
                LEAST_SOLD -> mostLeastSold(vpiSkuMap, type)
                MIN_PRICE -> minPrice(vpiSkuMap)
                MAX_PRICE -> maxPrice(vpiSkuMap)
                else -> ""
            }
        }
        return ""
    }
}
