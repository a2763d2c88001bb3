/*
 * Builds WorkManager workers by loading the named worker class, finding an injected
 * ChildWorkerFactory whose key is that class or a subclass, and delegating construction to it.
 */
package com.fenmelor.pic.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerWorkerFactory @Inject constructor(
    private val workerFactories: @JvmSuppressWildcards Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String,
                              workerParameters: WorkerParameters): ListenableWorker? {
        try {
            val entry = workerFactories.entries.firstOrNull {
                Class.forName(workerClassName).isAssignableFrom(it.key)
            } ?: throw IllegalArgumentException("unknown model class $workerClassName")

            val factory = entry.value

            return factory.get().createWorker(appContext, workerParameters)
        } catch (e: Exception) {
            // Any failure, including an unloadable class name or no matching entry, is printed and
            // becomes a null result rather than an exception.
            e.printStackTrace()
            return null
        }
    }
}
