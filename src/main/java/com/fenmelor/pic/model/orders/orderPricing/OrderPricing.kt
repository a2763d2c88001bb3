package com.fenmelor.pic.model.orders.orderPricing

import com.fenmelor.pic.model.orders.orders360.Order360ItemTax
import com.fenmelor.pic.model.orders.orders360.Order360PaymentMethod
import com.fenmelor.pic.model.orders.orders360.Order360SalesPerson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderPricing(
    //Order ID assigned by the origin system.
    @Expose
    @SerializedName("originOrderId")
    val originOrderId: String,
    //Order ID assigned by the ERP
    @Expose
    @SerializedName("erpOrderId")
    val erpOrderId: String,
    //Order ID assigned by the platform, serialized as "id".
    @Expose
    @SerializedName("id")
    val axiaOrderId: Long,
    //Code of the system the order originates from.
    @Expose
    @SerializedName("originSystemCode")
    val originSystemCode: String,
    //Customer location of the order
    @Expose
    @SerializedName("customerLocationId")
    val customerLocationId: Long,
    //Marketplace in which the order is created
    @Expose
    @SerializedName("marketplaceDistributorId")
    val marketplaceDistributorId: Long,
    //Sales person of the order.
    @Expose
    @SerializedName("salesPerson")
    val salesPerson: Order360SalesPerson? = null,
    //Date and time when the order was created.
    @Expose
    @SerializedName("orderDate")
    val orderDate: String,
    //Total order price discounted.
    @Expose
    @SerializedName("totalFinalPrice")
    val totalFinalPrice: Double,
    //Total order taxes added.
    @Expose
    @SerializedName("totalTaxes")
    val totalTaxes: Double,
    //Total order price.
    @Expose
    @SerializedName("totalGrossPrice")
    val totalGrossPrice: Double,
    //Object with the selected payment method.
    @Expose
    @SerializedName("paymentMethod")
    val paymentMethod: Order360PaymentMethod? = null,
    //Order cycle status to interact with the erp.
    @Expose
    @SerializedName("erpState")
    val erpState: String?,
    //Order cycle status
    @Expose
    @SerializedName("state")
    val state: String?,
    //Observations captured for the order.
    @Expose
    @SerializedName("observations")
    val observations: String,
    // List of the items with information from pricing for each one.
    @Expose
    @SerializedName("orderItems")
    val orderItems: List<OrderPricingItem>,
    // Space to enter extra information.
    @Expose
    @SerializedName("extraData")
    val extraData: String,
    //Taxes added on an order level
    @Expose
    @SerializedName("orderLevelTaxes")
    val orderLevelTaxes: List<Order360ItemTax>? = null,
    //IDs of the applied coupons
    @Expose
    @SerializedName("appliedCoupons")
    val appliedCoupons: List<Long>?
)
