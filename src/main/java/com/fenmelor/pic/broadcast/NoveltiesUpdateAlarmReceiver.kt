/*
 * Schedules and cancels one exact wake-up alarm that broadcasts back to this receiver, which hands
 * the intent to NoveltiesAutoUpdateService.enqueue. The receiver class, the action string and
 * request code 0 identify the alarm, so cancelAlarm and scheduleAlarm must build the same intent
 * for a cancel to match. scheduleAlarm always cancels first and then sets a single alarm. Nothing
 * repeats here, so another scheduleAlarm call is needed for each further run.
 */
package com.fenmelor.pic.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.fenmelor.pic.services.NoveltiesAutoUpdateService
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils

class NoveltiesUpdateAlarmReceiver : BroadcastReceiver() {
    companion object {
        fun cancelAlarm(context: Context) {
            AnalyticsLogger.logVerbose("novelties_auto_update", "cancelAlarm")
            val alarManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val i = Intent(context, NoveltiesUpdateAlarmReceiver::class.java)
            i.action = "com.fenmelor.pic.intent.action.NoveltiesUpdate"
            // The same component, action and request code 0 as in scheduleAlarm make this
            // PendingIntent match the scheduled one, which is what lets cancel remove it.
            val pi = PendingIntent.getBroadcast(context, 0, i, JobUtils.getPendingIntentFlags(true))
            alarManager.cancel(pi)
        }

        /**
         * RTC_WAKEUP means triggerAt is wall-clock epoch milliseconds and the device is woken, and
         * the allow-while-idle variant lets the alarm fire during Doze.
         */
        private fun setExactAlarm(alarmManager: AlarmManager, triggerAt: Long, operation: PendingIntent) =
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)

        fun scheduleAlarm(context: Context, frequencyMinutes: Long, firstRunNow:Boolean) { //frequencyMinutes = how often to run in minutes
            cancelAlarm(context)
            val alarManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Example: 15 minutes gives 15 * 60 * 1000 = 900000 ms.
            val frequencyMillis = frequencyMinutes * 60 * 1000

            // if we're running it again then set the next run to be after interval millis,
            // otherwise run right away
            var wakeUpAt = System.currentTimeMillis() + if (firstRunNow) { 0 } else { frequencyMillis }

            val i = Intent(context, NoveltiesUpdateAlarmReceiver::class.java)
            i.action = "com.fenmelor.pic.intent.action.NoveltiesUpdate"
            val pi = PendingIntent.getBroadcast(context, 0, i, JobUtils.getPendingIntentFlags(true))

            // From Android 12 exact alarms need the user's permission. Without it, only a warning
            // is logged and no alarm of any kind is set, so the chain of runs stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    setExactAlarm(alarManager, wakeUpAt, pi!!)
                } else {
                    AnalyticsLogger.logWarning("Alarm-NoveltiesUpdateAlarmReceiver", "Alarms and Reminders not allowed")
                }
            } else {
                setExactAlarm(alarManager, wakeUpAt, pi!!)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
           // Null context or intent is ignored and no work is enqueued.
           NoveltiesAutoUpdateService.enqueue(context, intent)
        }
    }
}
