/*
 * Manages the app's background work through WorkManager: a one-time token refresh, a periodic
 * rewards-transactions request and a watchdog handed to workScheduler. The check methods query
 * WorkManager by tag on a new IO coroutine and enqueue only when no matching work is active, while
 * the cancel methods remove all work under the same tag. The strings "refreshTokenWork" and
 * "rewardsTransactionsWork" connect scheduling, checking and cancelling, so each must stay
 * identical across methods. Check and cancel calls return before their coroutine finishes.
 */
package com.fenmelor.pic.util

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.scheduling.BackgroundScheduler
import app.scheduling.LostNotificationScheduler
import com.fenmelor.pic.job.RefreshTokenJob
import com.fenmelor.pic.job.RewardsTransactionsJob
import com.fenmelor.pic.model.MyApp
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object JobUtils {
    /**
     * One scheduler instance, shared by every scheduleWatchdog call.
     */
    private val workScheduler: BackgroundScheduler = LostNotificationScheduler()

    fun cancelRefreshTokenJob(context: Context) {
        // A new scope is made on each call and no reference is kept, so the caller returns at once
        // and cannot await this cancellation.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                try {
                    val workManager = WorkManager.getInstance(context)
                    // Also cancels the unique work from scheduleRefreshToken, which uses this
                    // string as both its name and its tag.
                    workManager.cancelAllWorkByTag("refreshTokenWork")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun cancelRewardsTransactionsJob(context: Context) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                try {
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelAllWorkByTag("rewardsTransactionsWork")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun checkRefreshTokenJob(context: Context) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                val workManager = WorkManager.getInstance(context)
                val future = workManager.getWorkInfosByTag("refreshTokenWork")
                try {
                    // Blocks this IO thread until WorkManager answers. A failed or interrupted
                    // query goes to the catch, and nothing is scheduled.
                    val workInfos = future.get()
                    var isAlreadyRunningOrScheduled = false

                    workInfos.forEach { workInfo ->
                        val state = workInfo.state
                        // BLOCKED counts as active here. Finished states (SUCCEEDED, FAILED,
                        // CANCELLED) do not.
                        if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.BLOCKED) {
                            isAlreadyRunningOrScheduled = true
                            // This leaves only the current element's lambda, so later elements are
                            // still visited. The result is unchanged because the flag is never
                            // reset.
                            return@forEach
                        }
                    }

                    if (!isAlreadyRunningOrScheduled) {
                        scheduleRefreshToken(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun checkRewardsTransactionsJob(context: Context) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                val workManager = WorkManager.getInstance(context)
                val future = workManager.getWorkInfosByTag("rewardsTransactionsWork")
                try {
                    val workInfos = future.get()
                    var isAlreadyRunningOrScheduled = false

                    workInfos.forEach { workInfo ->
                        val state = workInfo.state
                        // Unlike the refresh check, BLOCKED is not counted as active here.
                        if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) {
                            isAlreadyRunningOrScheduled = true
                            return@forEach
                        }
                    }

                    if (!isAlreadyRunningOrScheduled) {
                        // enqueueRewardsTransactions uses plain enqueue, so this state check is
                        // the only thing that stops a second periodic request being added.
                        enqueueRewardsTransactions(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getPendingIntentFlags(mutable: Boolean): Int {
        return when {
            // From API 31 the mutable argument is ignored. Below it, false gives
            // FLAG_UPDATE_CURRENT and true gives FLAG_CANCEL_CURRENT.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> android.app.PendingIntent.FLAG_IMMUTABLE
            !mutable -> android.app.PendingIntent.FLAG_UPDATE_CURRENT
            else -> android.app.PendingIntent.FLAG_CANCEL_CURRENT
        }
    }

    fun scheduleWatchdog(context: Context) {
        workScheduler.schedule(context)
    }

    /**
     * Starts the background jobs that are not running or scheduled yet: the token refresh, the
     * rewards transactions and the lost-notifications watchdog.
     */
    fun scheduleJobs(context: Context) {
        checkRefreshTokenJob(context)
        checkRewardsTransactionsJob(context)
        scheduleWatchdog(context)
    }

    /**
     * When not forced, the delay comes from the saved time and any existing unique work is kept.
     * When forced, the delay is 0 and pending work is replaced.
     */
    suspend fun scheduleRefreshToken(context: Context, forced: Boolean = false) {
        val workManager = WorkManager.getInstance(context)

        var nextRefreshMinutes: Long = 0
        val expiry = MyApp.getInstance().syncStore.fetchSavedPin()
        if (!forced) {
            try {
                // With no saved value, an unforced call schedules nothing.
                if (expiry.isEmpty()) return
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Text from the first dot on is dropped before the rest is parsed as UTC. A parse
                // failure reaches the empty catch and leaves the delay at 0.
                val refreshTime = sdf.parse(expiry.split(".")[0])
                val calendar = Calendar.getInstance()
                calendar.time = refreshTime
                // a third of the minutes left until the saved time
                nextRefreshMinutes =
                    (calendar.timeInMillis - Calendar.getInstance().timeInMillis) / 1_000 / 60 / 3
                // Example: a saved time 90 minutes ahead gives 5_400_000 ms, then 5_400 s, then 90
                // min, then /3 = 30 minutes. A time already past gives a negative value, which is
                // clamped to 0.
                nextRefreshMinutes = if (nextRefreshMinutes >= 0L) nextRefreshMinutes else 0
                AnalyticsLogger.instance.logError("JobUtils", "nextRefreshMinutes: $nextRefreshMinutes")
            } catch (_: Exception) {
            }
        }

        // Runs only with a network connection. Retries wait 10, 20, 30 minutes and so on (linear
        // backoff).
        val workRequest =
            OneTimeWorkRequestBuilder<RefreshTokenJob>()
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInitialDelay(nextRefreshMinutes, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .addTag("refreshTokenWork")
                .build()

        workManager.enqueueUniqueWork(
            "refreshTokenWork",
            if (forced) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    private suspend fun enqueueRewardsTransactions(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Repeats every 30 minutes after a first 30-minute delay, needs a network and backs off
        // linearly by 10 minutes. The check and cancel methods find it by its tag.
        val workRequest =
            PeriodicWorkRequestBuilder<RewardsTransactionsJob>(Duration.ofMinutes(30L))
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInitialDelay(30, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .addTag("rewardsTransactionsWork")
                .build()

        workManager.enqueue(workRequest)
    }


}
