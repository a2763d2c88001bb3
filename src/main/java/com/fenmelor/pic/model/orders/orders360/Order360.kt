/*
 * Holds one order in the JSON shape that Gson reads and writes. Each property maps to the key
 * named in its SerializedName, and Expose marks it for Gson setups that include only exposed
 * fields. Sales person, payment method, items and order-level taxes nest their own Order360 types.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360(
    @Expose @SerializedName("originOrderId") val originOrderId: String?,
    @Expose @SerializedName("erpOrderId") val erpOrderId: String?,
    @Expose @SerializedName("id") val axiaOrderId: Long?,
    @Expose @SerializedName("originSystemCode") val originSystemCode: String?,
    @Expose @SerializedName("customerLocationId") val customerLocationId: Long?,
    @Expose @SerializedName("marketplaceDistributorId") val marketplaceDistributorId: Long?,
    @Expose @SerializedName("salesPerson") val salesPerson: Order360SalesPerson? = null,
    @Expose @SerializedName("orderDate") val orderDate: String?,
    @Expose @SerializedName("deliveryDate") val deliveryDate: String?,
    @Expose @SerializedName("totalFinalPrice") val totalFinalPrice: Double,
    @Expose @SerializedName("totalTaxes") val totalTaxes: Double,
    @Expose @SerializedName("totalGrossPrice") val totalGrossPrice: Double,
    @Expose @SerializedName("totalDiscountPercentage") val totalDiscountPercentage: Double,
    @Expose @SerializedName("paymentMethod") val paymentMethod: Order360PaymentMethod? = null,
    @Expose @SerializedName("modifiedDate") val modifiedDate: String,
    @Expose @SerializedName("erpState") val erpState: String?,
    @Expose @SerializedName("state") val state: String?,
    @Expose @SerializedName("observations") val observations: String?,
    @Expose @SerializedName("orderItems") val orderItems: List<Order360Item>? = null,
    @Expose @SerializedName("appliedCoupons") val appliedCoupons: List<Long>? = null,
    @Expose @SerializedName("orderLevelTaxes") val orderLevelTaxes: List<Order360ItemTax>? = null,
    @Expose @SerializedName("extraData") val extraData: String?,
    @Expose @SerializedName("isActive") val isActive: Boolean?,
    @Expose @SerializedName("previousOrderId") val previousOrderId: String?
)
