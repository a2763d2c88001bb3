/*
 * Runs one send pass for PollService: it sets MyApp.isSending, clears notification 1200 and calls
 * callSend. A NetworkErrorException becomes the connection-error message, and any other Exception
 * becomes an error built from its stack trace; both are reported through callErrorSend. The
 * finally block always clears isSending, reschedules the poll alarm, stops the service and posts
 * OperationEvent(4), even if error reporting throws.
 */
package com.fenmelor.pic.services

import android.accounts.NetworkErrorException
import com.fenmelor.masuno.R
import com.fenmelor.pic.broadcast.PollAlarmReceiver
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AndroidUtils
import events.OperationEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun PollService.runOnHandleWork() {

    try {
        MyApp.isSending = true

        try {
            AndroidUtils.cancelNotification(this.getApplicationContext(), 1200)

            callSend()

        } catch (exc: NetworkErrorException) {
            exc.printStackTrace()
            val message = getString(R.string.notif_send_error_message_connection)
            callErrorSend(message)

        } catch (exc: Exception) {
            exc.printStackTrace()
            val errors = ArrayList<PollService.ErrorSend>()
            val error = PollService.ErrorSend.Error(20, exc.stackTraceToString())
            errors.add(error)

            val message = callBuildErrorMessage(errors)
            callErrorSend(message)
        }
    } finally { //STOP
        MyApp.isSending = false
        PollAlarmReceiver.scheduleAlarm(
            applicationContext,
            true,
            PollService.getPollInterval(),
            false
        )
        stopSelf()
        EventBus.getDefault().post(OperationEvent(4))
    }

}
