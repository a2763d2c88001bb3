/*
 * Registers a periodic WorkManager job that runs LostNotificationsJob only while a network
 * connection is available, as unique work named TAG, then logs that it was scheduled.
 */
package app.scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.fenmelor.pic.job.LostNotificationsJob
import com.fenmelor.pic.util.AnalyticsLogger
import java.util.concurrent.TimeUnit

class LostNotificationScheduler : BackgroundScheduler {

    override fun schedule(context: Context) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // The first run waits 40 minutes and later runs repeat every 40; with linear backoff a
        // retried run waits 10 minutes times its attempt count, so 10, 20, 30.
        val periodicWorkRequest = PeriodicWorkRequest
                .Builder(LostNotificationsJob::class.java, 40, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInitialDelay(40, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .addTag(TAG)
                .build()

        // REPLACE means a repeated schedule call cancels the existing job and restarts the
        // 40-minute initial wait.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
        )

        AnalyticsLogger.instance.logError("LOST_NOTIFICATION_SCHEDULER", "Work scheduled.")
    }

    companion object {
        internal const val TAG = "lost_notification_scheduler"
    }
}
