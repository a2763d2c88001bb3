/*
 * Drives polling through a one-shot exact alarm that broadcasts back here, and onReceive passes
 * each intent to PollService.enqueueWork. scheduleAlarm always cancels the existing alarm first.
 * Only when activateAlarm is true does it record the interval in PollService and set a new alarm,
 * so a call with false just cancels. cancelAlarm and scheduleAlarm must use the same component,
 * action and request code 0 for the cancel to find the pending alarm.
 */
package com.fenmelor.pic.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.fenmelor.pic.services.PollService
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils

class PollAlarmReceiver : BroadcastReceiver() {
    companion object {
        fun cancelAlarm(context: Context) {
            val alarManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val i = Intent(context, PollAlarmReceiver::class.java)
            i.action = "com.fenmelor.pic.intent.action.POLL_SERVICE"
            val pi = PendingIntent.getBroadcast(context, 0, i, JobUtils.getPendingIntentFlags(true))
            alarManager.cancel(pi)
        }

        /**
         * RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device, and the
         * allow-while-idle variant still fires in Doze.
         */
        private fun setExactAlarm(alarmManager: AlarmManager, triggerAt: Long, operation: PendingIntent) =
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)

        fun scheduleAlarm(context: Context, activateAlarm: Boolean, frequencyMinutes: Long, firstRunNow:Boolean) {
            AnalyticsLogger.logVerbose("AXPEDIDOS", "envio - setServiceAlarm: ${ if(activateAlarm) "true" else "false" }")
            // Cancelling up front means at most one poll alarm is pending, whether or not a new
            // one is set below.
            cancelAlarm(context)

            val alarManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if(activateAlarm) {
                // Example: 5 minutes gives 5 * 60 * 1000 = 300000 ms, so with firstRunNow false
                // the alarm fires 300000 ms after now.
                val frequencyMillis = frequencyMinutes * 60 * 1000

                // if we're running it again then set the next run to be after interval millis,
                // otherwise run right away
                var wakeUpAt = System.currentTimeMillis() + if (firstRunNow) {0} else {frequencyMillis}

                // The interval is stored before the permission check below, so it is saved even
                // when that check skips setting the alarm.
                PollService.setPollInterval(frequencyMinutes)

                val i = Intent(context, PollAlarmReceiver::class.java)
                i.action = "com.fenmelor.pic.intent.action.POLL_SERVICE"
                val pi =
                    PendingIntent.getBroadcast(context, 0, i, JobUtils.getPendingIntentFlags(true))

                // On Android 12 and later, a missing exact-alarm permission means no alarm is set
                // and only a warning is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        setExactAlarm(alarManager, wakeUpAt, pi!!)
                    } else {
                        AnalyticsLogger.logWarning("Alarm-PollAlarmReceiver", "Alarms and Reminders not allowed")
                    }
                } else {
                    setExactAlarm(alarManager, wakeUpAt, pi!!)
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
           PollService.enqueueWork(context, intent)
        }
    }
}
