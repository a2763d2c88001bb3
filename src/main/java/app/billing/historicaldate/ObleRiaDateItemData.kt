/*
 * Pairs one date model with the callback that handles it in the date list adapter.
 */
package app.billing.historicaldate

import com.fenmelor.pic.billingdocument.adapter.historicalbillingdate.ObleRiaDateListUIAdapter

data class ObleRiaDateItemData(
    val model: ObleRiaDateItemModel,
    val callback: ObleRiaDateListUIAdapter.IObleRiaDateCallback
)
