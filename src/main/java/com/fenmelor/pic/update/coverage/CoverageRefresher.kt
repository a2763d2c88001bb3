/*
 * Contract for a suspendable coverage refresh that reports progress through an optional callback.
 */
package com.fenmelor.pic.update.coverage

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface CoverageRefresher {
    suspend fun refresh(callback: UpdateCallback?): ResultUpdater
}
