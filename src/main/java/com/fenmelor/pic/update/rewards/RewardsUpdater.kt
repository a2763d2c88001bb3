/*
 * Downloads reward point transactions and then the point balance, stores each inside an
 * UpdaterUtils transaction, and reports progress through the UpdateCallback. download runs
 * downloadTransactions first and calls downloadBalance only when that step's result code is 1, so
 * a failed transaction step skips the balance. Both steps write the shared status and message
 * fields, and download builds its ResultUpdater from those fields. The result therefore reflects
 * the last step that ran. When MyApp.getCurrentMode() is not 0, each step does no work and sets
 * status to 1.
 */
package com.fenmelor.pic.update.rewards

import app.messages.ResultUpdater
import app.rewards.transaction.RewardTransactionRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import rewards.repository.RewardsApi
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

class RewardsUpdater @Inject constructor(
    val rewardsTransactionSource: RewardTransactionRepository,
    val rewardsBalanceSource: RewardsApi,
    val updaterUtils: UpdaterUtils,
) : RewardsDownloader {

    /**
     * Holds 1 after a step succeeds or is skipped and 0 after it fails; download does not reset it
     * between calls.
     */
    private var status = 0
    /**
     * Only failing paths set this field, so success and skip paths keep whatever text an earlier
     * failure left.
     */
    private var message = ""

    override suspend fun download(callback: UpdateCallback): ResultUpdater {
        val response = downloadTransactions(callback)
        // The ResultUpdater returned by downloadBalance is discarded, because the balance outcome
        // reaches the caller through the status and message fields.
        if (response.resultCode == 1) {
            downloadBalance(callback)
        }
        return ResultUpdater(status, message)
    }

    private suspend fun downloadBalance(callback: UpdateCallback): ResultUpdater {
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, message)
        }
        val advanceState = UpdateFragment.AdvanceState().apply {
            this.message = "Recibiendo datos Balance de puntos"
            this.total = 0
            this.advance = 0
        }
        // Progress is pushed by passing the same AdvanceState object again after each change to
        // it.
        callback.setFragmentListener(advanceState)
        try {
            val result = rewardsBalanceSource.fetchRewardBalance()
            if (!result.isSuccessful) {
                status = 0
                // For example, a response message "Not Found" with code 404 gives "Balance de
                // puntosNot Found - Code: 404", and an empty message gives "Balance de puntos
                // Code: 404".
                message = "Balance de puntos${
                    if (!result.message().isNullOrEmpty()) "${result.message()} -" else ""
                } Code: ${result.code()}"
                return ResultUpdater(status, message)
            }
            // The header may be absent, so size can be null when it is passed to showDownloadSize.
            val size = result.headers()["Content-Length"]
            updaterUtils.showDownloadSize(size, "Balance de puntos", advanceState, callback)
            result.body()?.let { balance ->
                advanceState.total = 100
                advanceState.advance = 0
                callback.setFragmentListener(advanceState)
                try {
                    // setTransactionSuccessful is reached only if sync and the save both succeed,
                    // and endTransaction in the finally block runs either way.
                    updaterUtils.beginTransaction(true)
                    rewardsBalanceSource.sync()
                    rewardsBalanceSource.saveRewardBalance(balance)
                    advanceState.advance = 100
                    callback.setFragmentListener(advanceState)
                    updaterUtils.setTransactionSuccessful(true)
                    status = 1
                } catch (e: Exception) {
                    AnalyticsLogger.logDebugException(
                        "ERROR_UPDATE",
                        e.message ?: "",
                        e,
                    )
                    e.printStackTrace()
                    status = 0
                    message = "Balance de puntos" + e.message
                } finally {
                    updaterUtils.endTransaction(true)
                }
            } ?: run {
                // A successful response with no body counts as a failure.
                status = 0
                message = "Balance de puntos result = null"
            }
        } catch (e: Exception) {
            // This handler catches failures from the fetch, showDownloadSize or the callback,
            // which all happen outside the database transaction.
            AnalyticsLogger.logDebugException(
                "ERROR_UPDATE",
                e.message ?: "",
                e,
            )
            status = 0
            message = "Balance de puntos" + e.message
        }
        return ResultUpdater(status, message)
    }

    private suspend fun downloadTransactions(callback: UpdateCallback): ResultUpdater {
        // Any mode other than 0 counts as success without fetching, and message keeps its earlier
        // text.
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, message)
        }
        // Total stays 0 while the request is pending and becomes 100 only once a body arrives.
        val advanceState = UpdateFragment.AdvanceState().apply {
            this.message = "Recibiendo datos Movimientos de puntos"
            this.total = 0
            this.advance = 0
        }
        callback.setFragmentListener(advanceState)
        try {
            val result = rewardsTransactionSource.fetchTransactions()
            if (!result.isSuccessful) {
                status = 0
                message = "Movimientos de puntos${
                    if (!result.message().isNullOrEmpty()) "${result.message()} -" else ""
                } Code: ${result.code()}"
                return ResultUpdater(status, message)
            }
            val size = result.headers()["Content-Length"]
            updaterUtils.showDownloadSize(
                size,
                "Movimientos de puntos",
                advanceState,
                callback,
            )
            result.body()?.let { transactions ->
                advanceState.total = 100
                advanceState.advance = 0
                callback.setFragmentListener(advanceState)
                try {
                    updaterUtils.beginTransaction(true)
                    rewardsTransactionSource.sync()
                    // The counter starts at 1, so the last saved item yields exactly 100.
                    var counter = 1
                    // An empty list skips the loop, so the division never runs, progress stays 0
                    // and status still becomes 1.
                    transactions.forEach {
                        rewardsTransactionSource.saveRewardTransaction(it)
                        // Integer division gives 33, 66 and 100 for 3 items, or 25, 50, 75 and 100
                        // for 4 items.
                        advanceState.advance = counter * 100 / transactions.size
                        callback.setFragmentListener(advanceState)
                        counter++
                    }
                    updaterUtils.setTransactionSuccessful(true)
                    status = 1
                } catch (e: Exception) {
                    AnalyticsLogger.logDebugException(
                        "ERROR_UPDATE",
                        e.message ?: "",
                        e,
                    )
                    e.printStackTrace()
                    status = 0
                    message = "Movimientos de puntos" + e.message
                } finally {
                    updaterUtils.endTransaction(true)
                }
            } ?: run {
                status = 0
                message = "Movimientos de puntos result = null"
            }
        } catch (e: Exception) {
            AnalyticsLogger.logDebugException(
                "ERROR_UPDATE",
                e.message ?: "",
                e,
            )
            status = 0
            message = "Movimientos de puntos" + e.message
        }
        // Returns the shared fields, so an inner failure that set status to 0 without returning is
        // reported here.
        return ResultUpdater(status, message)
    }

    companion object
}
