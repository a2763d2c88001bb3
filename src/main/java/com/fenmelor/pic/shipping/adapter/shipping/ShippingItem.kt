package com.fenmelor.pic.shipping.adapter.shipping

/**
 * One line of a shipping, as its row shows it; the badge, the two extra lines, the label and the
 * footer show only when set.
 */
data class ShippingItem(
    val title: String,
    val subtitle: String,
    val reference: String,
    val amount: String,
    val balance: String,
    val note: String,
    val isBadgeVisible: Boolean,
    val line1: String,
    val line2: String,
    val label: String,
    val footer: String?
)
