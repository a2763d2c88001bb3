/*
 * Declares a contract for building one ListenableWorker from an application Context and
 * WorkerParameters.
 */
package com.fenmelor.pic.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun createWorker(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
