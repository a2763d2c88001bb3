package com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail

/**
 * What a billing-detail row view is set up with: the line it shows.
 */
data class BillingDetailItemModel(
    val item: BillingDetailItem
)
