/*
 * Turns an order operation GUID into a ProcessState.Labeled with this view model's scope, the IO
 * dispatcher and a false final flag, then dispatches it to the application's novelties auto-update
 * use case.
 */
package com.fenmelor.pic.orders

import com.fenmelor.pic.domain.ProcessState
import com.fenmelor.pic.model.MyApp
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class OrderOperationViewModel : BaseCoroutineViewModel() {

    var busy = false

    fun requestOrderOperation(pedidoOperacionGUID: String) {
        val state: ProcessState = ProcessState.Labeled(
            scope,
            Dispatchers.IO,
            pedidoOperacionGUID,
            false
        )
        val store = MyApp.getInstance().noveltiesAutoUpdateUseCase
        store.dispatch(state)
    }

}
