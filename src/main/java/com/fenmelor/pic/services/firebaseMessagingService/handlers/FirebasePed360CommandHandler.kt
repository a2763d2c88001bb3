/*
 * Reacts to a PED360 push only when the settings repository reports loaded. Otherwise it logs a
 * warning and does nothing else. When loaded, it sends an analytics event, stores the current time
 * as the last PED360 update, and launches a coroutine in a scope built on the caller's Job. That
 * coroutine either tells an open order screen to refresh through EventBus, or dispatches the
 * novelties auto-update use case.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers

import com.fenmelor.pic.domain.ProcessState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.orders.AddOrderFragment
import com.fenmelor.pic.orders.ArticleListLoadOrdersFragment
import com.fenmelor.pic.orders.OrderItemListFragment
import com.fenmelor.pic.util.AnalyticsLogger
import app.messages.PreferencesHelper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import events.OperationEvent
import app.analytics.FirebaseAnalyticsEventSender
import org.greenrobot.eventbus.EventBus

class FirebasePed360CommandHandler @Inject constructor(
    private val firebaseAnalyticsEventSender: FirebaseAnalyticsEventSender) {

    fun manageNotification(job: Job) {
        if (MyApp.getInstance().settingRepository.isLoaded()) {
            // Log the event when firebase push notifications arrive
            firebaseAnalyticsEventSender.sendEvent(
                "PED360_PUSH_NOTIFICATION",
                "GET_PEDIDOS360")

            AnalyticsLogger.instance.logVerbose("FirebasePed360Command", "novelties_auto_update Message Notification from PED360")

            // The timestamp is stored before the coroutine starts, so it is recorded even if the
            // job is already cancelled.
            PreferencesHelper.setLastUpdatePed360(Date())

            // The scope's context holds only the Job, so launch runs on Dispatchers.Default, and
            // cancelling that Job cancels this work.
            CoroutineScope(job).launch {
                if (isOrderScreenOpen) {
                    // When any order screen is open, only this event is posted and the auto-update
                    // use case is not dispatched.
                    EventBus.getDefault().post(OperationEvent(3))
                } else MyApp.getInstance().noveltiesAutoUpdateUseCase.dispatch(
                    ProcessState.Labeled(this, Dispatchers.Default, null, false))
            }
        } else {
            AnalyticsLogger.instance.logWarning("FirebasePed360Command", "Message Notification from PED360. (no tiene activo ped360 setting)")
        }
    }

    /**
     * Computed on each read, so it reflects the screen flags when the coroutine runs, not when
     * manageNotification was called.
     */
    private val isOrderScreenOpen: Boolean
        get() = (AddOrderFragment.isCurrentlyRunning ||
                ArticleListLoadOrdersFragment.isCurrentlyRunning
                ) || (OrderItemListFragment.isCurrentlyRunning)
}
