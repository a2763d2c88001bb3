package com.fenmelor.pic.domain.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.LoginRepository
import app.repository.OrderCursorSource
import app.repository.OrderRepository
import app.warehouse.service.WarehouseClientRepository
import backup.ReportSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.enums.ConditionOrder
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen's work: the update check, the start/pause/stop of the update run for sellers
 * with today's unsent orders (orders still being edited must be saved, saved ones confirmed), the
 * order list of the last days, the company apps list and the database backup.
 */
class HomeUseCase @Inject constructor(
    private val orderCursorSource: OrderCursorSource,
    private val loginRepository: LoginRepository,
    private val orderRepository: OrderRepository,
    private val orderSourceStore: OrderSourceStore,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val axPicService: AxPicService,
    private val reportSource: ReportSource
) {
    /**
     * postValue lets every dispatcher post here, but values posted before the main thread picks
     * them up are replaced, so only the last one is delivered.
     */
    private val state = MutableLiveData<Resource<HomeViewState>>()
    val homeState: LiveData<Resource<HomeViewState>>
        get() = state

    var isRunning = false
        private set
    var isPaused = false
        private set

    /**
     * Any Exception thrown by a request ends as an ErrorToast, so callers never see the failure.
     * When the message is null, toString is shown instead.
     */
    fun dispatch(parameters: HomeParameters) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                try {
                    run(parameters)
                } catch (e: Exception) {
                    post(HomeViewState.ErrorToast(e.message ?: e.toString()))
                }
            }
        }
    }

    private fun post(viewState: HomeViewState) = state.postValue(Resource(viewState))

    /**
     * Only flagEnviado == 0 counts as unsent; any other value is treated as sent.
     */
    private fun unsentOrders(): List<Pedido> = orderRepository.getAllOrders().filter { it.flagEnviado == 0 }

    private fun ordersToSave() = unsentOrders().filter {
        it.condition == ConditionOrder.IN_PROGRESS.id || it.condition == ConditionOrder.VALUED.id
    }

    private fun ordersToConfirm() = unsentOrders().filter { it.condition == ConditionOrder.SAVED.id }

    /** Orders being edited come first, then saved ones to confirm; with neither the run may go on. */
    private fun checkOrders(isUpdate: Boolean) {
        // Each list reads the whole order table again, so the two lists come from separate reads.
        val toSave = ordersToSave()
        val toConfirm = ordersToConfirm()
        when {
            // While orders to save exist, the orders to confirm are not reported until a later
            // check.
            toSave.isNotEmpty() -> post(HomeViewState.PendingSave(toSave))
            toConfirm.isNotEmpty() -> post(HomeViewState.PendingConfirm(toConfirm, isUpdate))
            else -> post(HomeViewState.Checked(isUpdate))
        }
    }

    private suspend fun run(parameters: HomeParameters) {
        when (parameters) {
            is HomeParameters.SetActiveDay -> {
                post(HomeViewState.Loading)
                // Negative days count as 0. For example, day 7 spans startOfDay(-7) to
                // startOfDay(1), and day -3 spans startOfDay(0) to startOfDay(1).
                val from = DateUtil.startOfDay(-maxOf(parameters.day, 0)).timeInMillis
                val to = DateUtil.startOfDay(1).timeInMillis
                val html = orderCursorSource.buildOrderXml(from, to, true, orderSourceStore.getAllOrderSources(), emptyList())
                post(HomeViewState.OpenOrderList(html))
            }
            is HomeParameters.RequestSync -> {
                // Reports true when at least one pending warehouse record exists.
                post(HomeViewState.UpdateCheck(warehouseClientRepository.getPending().isNotEmpty()))
            }
            is HomeParameters.RequestStart -> {
                isRunning = true
                isPaused = false
                checkOrders(true)
            }
            is HomeParameters.RequestCheckin -> {
                isRunning = true
                isPaused = false
                checkOrders(parameters.explicit)
            }
            is HomeParameters.RequestResume -> {
                isRunning = true
                isPaused = false
                checkOrders(true)
            }
            is HomeParameters.RequestPause -> {
                isRunning = false
                isPaused = true
                post(HomeViewState.Refresh)
            }
            is HomeParameters.RequestStop -> {
                isRunning = false
                isPaused = false
                post(HomeViewState.LoadingResult(true))
            }
            is HomeParameters.RequestSubmit -> {
                // Confirms exactly the orders the user was shown, even if the table changed since.
                // Without a PendingConfirm state, the saved unsent orders are read again.
                val orders = (parameters.state as? HomeViewState.PendingConfirm)?.pedidos ?: ordersToConfirm()
                for (order in orders) {
                    orderRepository.setOrderStatus(order, ConditionOrder.CONFIRMED.id)
                }
                post(HomeViewState.Checked(parameters.fin))
            }
            is HomeParameters.RequestCancel -> {
                // Moves every order still being edited to SAVED. It clears isRunning but leaves
                // isPaused as it was.
                for (order in ordersToSave()) {
                    orderRepository.setOrderStatus(order, ConditionOrder.SAVED.id)
                }
                isRunning = false
                post(HomeViewState.Idle)
            }
            is HomeParameters.RequestRefresh -> {
                val response = axPicService.getAppsAndDistris(loginRepository.getServerUrl())
                // A non-success response posts its status message instead of the apps list.
                if (response.isSuccessful) {
                    post(HomeViewState.SyncedArticles(response.body()))
                } else {
                    post(HomeViewState.ErrorToast(response.message()))
                }
            }
            is HomeParameters.CheckBackup -> {
                // An inconsistent database is replaced by the last backup; a sound one is copied.
                if (MyApp.hasInvalidModel && reportSource.hasBackup()) {
                    post(HomeViewState.RestoreInProgress)
                    post(HomeViewState.RestoreDone(reportSource.restore()))
                } else if (!MyApp.hasInvalidModel) {
                    post(HomeViewState.BackupInProgress)
                    post(HomeViewState.LoadingResult(reportSource.backup()))
                }
            }
        }
    }
}
