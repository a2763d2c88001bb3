/*
 * Refreshes local rewards data in the background: doWork calls downloadRewardsInfo, which
 * downloads the campaign transactions and then the points balance. For each download, a successful
 * response with a non-null body is written inside an ActiveAndroid transaction. restartTransaction
 * opens that transaction, it is marked successful only after every write, and a finally block
 * closes it. The balance step compares the stored points with the fetched ones and posts a
 * notification when they differ or when no balance was stored before. downloadBalance catches its
 * own exceptions, but an exception from fetchTransactions reaches doWork, which then returns
 * retry.
 */
package com.fenmelor.pic.job

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import rewards.repository.RewardsApi
import com.activeandroid.ActiveAndroid
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import androidx.core.app.NotificationCompat
import app.rewards.transaction.RewardTransactionRepository

/**
 * The constructor takes two repositories besides the standard worker arguments, so WorkManager
 * needs a custom WorkerFactory to build it.
 */
class RewardsTransactionsJob(
        private val appContext : Context,
        private val workerParams: WorkerParameters,
        private val rewardsTransactionSource: RewardTransactionRepository,
        private val rewardsBalanceSource: RewardsApi
) : CoroutineWorker(appContext, workerParams) {

    companion object {}

    /**
     * Returns success once both downloads return, even if they only logged an error. Retry is
     * returned only when an exception reaches this catch.
     */
    override suspend fun doWork(): Result {
        try {
            AnalyticsLogger.logError("RewardsTransactionsJob","doWork")
            this.downloadRewardsInfo()
            return Result.success()
        } catch (e  : Exception) {
            e.printStackTrace()
            AnalyticsLogger.logDebugException("RewardsTransactionsJob","Refreshed token ERROR", e)
        }

        return Result.retry()
    }

    /**
     * Ends any transaction still open before beginning a new one, so each download works in a
     * fresh transaction. A transaction ended without setTransactionSuccessful rolls its writes
     * back.
     */
    fun restartTransaction() {
        if (ActiveAndroid.inTransaction()) {
            ActiveAndroid.endTransaction()
        }
        ActiveAndroid.beginTransaction()
        ActiveAndroid.setLoggingEnabled(true)
    }

    /**
     * Returns true on every path, and the caller ignores the value.
     */
    private suspend fun downloadBalance() : Boolean {
        try {
            val result = rewardsBalanceSource.fetchRewardBalance()
            if (result.isSuccessful()) {
                val balance = result.body()
                if (balance != null) {
                    var oldPoints : Long? = null
                    try {
                        this.restartTransaction()

                        // Reads the stored balance before saveRewardBalance replaces it, so the
                        // comparison below sees the previous value.
                        val oldBalance = rewardsBalanceSource.getRewardBalance()
                        oldPoints = oldBalance?.balance

                        rewardsBalanceSource.sync()
                        rewardsBalanceSource.saveRewardBalance(balance)

                        // For example, a stored 120 and a fetched 150 notify, a stored 150 and a
                        // fetched 150 do not, and no stored balance notifies.
                        if (oldPoints != null) {
                            if (oldPoints != balance.balance) {
                               showPointsChangedNotification()
                            }
                        } else {
                            showPointsChangedNotification()
                        }

                        // Reached only after the save and notification. An earlier exception
                        // leaves the transaction unmarked, so endTransaction in finally rolls the
                        // writes back.
                        this.markTransactionSuccessful()
                    } catch (e : Exception) {
                        AnalyticsLogger.logDebugException("RewardsTransactionsJob", e.message ?: "", e)
                        e.printStackTrace()
                    } finally {
                        this.endTransaction()
                    }
                } else {
                    AnalyticsLogger.logDebug("RewardsTransactionsJob", "Result null download")
                    return true
                }
            } else {
                // Builds e.g. "Not Found - Code: 404", or " Code: 500" when the message is null or
                // empty.
                var errorMessage = if (!result.message().isNullOrEmpty()) { result.message() + " -"  } else  ""
                errorMessage += " Code: " + result.code()

                AnalyticsLogger.logDebug("RewardsTransactionsJob", errorMessage)
                return true
            }
            return true
        } catch (e : Exception) {
            AnalyticsLogger.logDebugException("RewardsTransactionsJob", e.message ?: "", e)
        }

        return true
    }

    /**
     * The fetch sits outside any try, so a network exception propagates through
     * downloadRewardsInfo to doWork and triggers a retry. Returns true on every path that
     * completes.
     */
    private suspend fun downloadCampaignTransactions() : Boolean{
        val result = rewardsTransactionSource.fetchTransactions()
        if (result.isSuccessful()) {
            val campaign = result.body()
            if (campaign != null) {
                var i = 0
                try {
                    this.restartTransaction()
                    // sync and the saves share one transaction, so a failing save stops the loop
                    // before markTransactionSuccessful.
                    rewardsTransactionSource.sync()

                    // Saves items in list order. With an empty list the loop is skipped and the
                    // transaction is still marked successful.
                    while(i < campaign.size) {
                        rewardsTransactionSource.saveRewardTransaction(campaign[i])
                        i++
                    }

                    this.markTransactionSuccessful()
                } catch (e : Exception) {
                    AnalyticsLogger.logDebugException("RewardsTransactionsJob", e.message ?: "", e)
                    e.printStackTrace()
                } finally {
                    this.endTransaction()
                }
            } else {
                AnalyticsLogger.logDebug("RewardsTransactionsJob", "Result null download")
                return true
            }
        } else {
            var errorMessage = if (!result.message().isNullOrEmpty()) { result.message() + " -"  } else  ""
            errorMessage += " Code: " + result.code()

            AnalyticsLogger.logDebug("RewardsTransactionsJob", errorMessage)
            return true
        }
        return true
    }

    /**
     * Transactions are downloaded before the balance, and neither Boolean result is used.
     */
    suspend fun downloadRewardsInfo() {
        this.downloadCampaignTransactions()
        this.downloadBalance()
    }

    /**
     * Checks inTransaction first, so the finally blocks can call this even if beginTransaction was
     * never reached.
     */
    private fun endTransaction() {
        if (ActiveAndroid.inTransaction()) ActiveAndroid.endTransaction()
    }

    private fun markTransactionSuccessful(){
        ActiveAndroid.setTransactionSuccessful()
    }


    /**
     * Creates the channel on every call, which Android allows without duplicating an existing
     * channel id. The fixed notification id 550 makes a new points notification replace one still
     * shown.
     */
    fun showPointsChangedNotification() {

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val id = "CHANNEL_REWARDS_ID"
        val name: CharSequence = "Rewards"
        val description = "Rewards"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        mChannel.description = description
        notificationManager.createNotificationChannel(mChannel)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, id) // Channel ID

        notificationBuilder.setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationBuilder.setSound(defaultSoundUri)
        // high priority
        notificationBuilder.setPriority(1)

        notificationBuilder.setContentTitle("Cambio en la cantidad de puntos")
        notificationBuilder.setContentText("Verifica la cantidad de puntos disponibles")
        notificationManager.notify(550, notificationBuilder.build())
    }

}
