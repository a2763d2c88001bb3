/*
 * Refreshes the home screen's toolbar and pending state. It sets pendingRefresh, posts the toolbar
 * title and subtitle to the UI thread, then asks pedidosRepository for pending orders and posts a
 * notice dialog if there are any.
 */
package com.fenmelor.pic.home

import com.fenmelor.masuno.R
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DialogUtils

// <editor-fold desc="RefreshData Methods">
fun HomeNewFragment.refreshDataMenu() {
    try {
        pendingRefresh = false
        // The condition reduces to "not first load, or no pending sync". For example, a first load
        // with a pending sync leaves pendingRefresh false, and every other case sets it true.
        if ((viewModel.isFirstLoad && !isPendingSync()) || !viewModel.isFirstLoad) {
            pendingRefresh = true
        }

        // Seller-only sessions add the encuestasUC string to the base title.
        if (!viewModel.isSellerOnly) {
            onMainActivityView?.runOnUiThread {
                onMainActivityView?.title = "AX-PIC"
            }
        }
        else {
            onMainActivityView?.runOnUiThread {
                onMainActivityView?.title = "AX-PIC " + resources.getString(R.string.encuestasUC)
            }
        }

        // Se establece el subtitulo del toolbar, que por ahora es el código del vendedor que inició la sesión...
        onMainActivityView?.runOnUiThread {
            (onMainActivityView as MainActivity).toolbar.subtitle = MyApp.getInstance().prefsRepository.vendorCode + "  -  " + viewModel.vendorCode
        }

        // Consulta para ver si tengo pedidos por emitir
        pedidos = pedidosRepository.getPendingOrders()
        // Both a null list and an empty list skip the dialog, and only a non-empty result shows
        // the PEDIDOS_ANTERIORES notice.
        if (pedidos != null)
            if (pedidos!!.isNotEmpty()) {
                onMainActivityView?.runOnUiThread {
                    DialogUtils.showCustomDialog(
                        this@refreshDataMenu,
                        getString(R.string.informaciongeneral),
                        getString(R.string.hay_pedidos_ant),
                        "Ver",
                        R.drawable.ic_dialog_exclamation,
                        "PEDIDOS_ANTERIORES"
                    )
                }
            }
    } catch (e: Exception) {
    }
}
// </editor-fold>
