package com.fenmelor.pic.update.coverage

import com.fenmelor.pic.update.notVendor.UpdateCallback
import results.UpdateResult

/**
 * One download step of the update: it reports its progress to the callback and returns its
 * outcome.
 */
interface UpdateRunner {
    /**
     * Callers may pass null when no screen is listening for this step's progress.
     */
    suspend fun run(callback: UpdateCallback?): UpdateResult
}
