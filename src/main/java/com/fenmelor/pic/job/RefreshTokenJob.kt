/*
 * Runs as a WorkManager coroutine worker that asks the credentials repository to refresh the
 * token. On true it schedules the app's jobs again through JobUtils and returns success. A false
 * result or any exception returns retry, so WorkManager repeats the refresh later.
 */
package com.fenmelor.pic.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils

/**
 * Job que refresca el token.
 */
class RefreshTokenJob(val appContext: Context, val workerParams: WorkerParameters, private val authRepository: CredencialesRepository) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            AnalyticsLogger.logError("RefreshTokenJob", "doWork")

            val resultado = authRepository.refreshToken()

            if (resultado) {
                AnalyticsLogger.logError("RefreshTokenJob", "Refreshed token OK")
                // Jobs are rescheduled only after a successful refresh.
                JobUtils.scheduleJobs(appContext)
                Result.success()
            } else {
                AnalyticsLogger.logError("RefreshTokenJob", "Refreshed token ERROR")
                Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.logDebugException("RefreshTokenJob", "Refreshed token ERROR", e)
            Result.retry()
        }

    }

}
