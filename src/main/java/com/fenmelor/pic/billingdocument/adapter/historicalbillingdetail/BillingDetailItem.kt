package com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail

/**
 * One line of a billing document's detail, as its row shows it; the notes and reference are
 * shown only when not empty.
 */
data class BillingDetailItem(
    val title: String,
    val subtitle: String,
    val concept: String,
    val amount: String,
    val balance: String,
    val highlighted: Boolean,
    val firstNote: String,
    val secondNote: String,
    val reference: String
)
