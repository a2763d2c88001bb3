/*
 * Contract for one suspend download that takes an optional UpdateCallback and returns a
 * ResultUpdater. Only force has a default, false, so callers pass every other flag.
 */
package app.repository

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface OrderDownloadTask {
    suspend fun downloadOrders360(
        callback: UpdateCallback?,
        skipExisting: Boolean,
        skipExisting2: Boolean,
        clientTypeId: String,
        empId: Int,
        firsttime: Boolean,
        firsttime2: Boolean,
        firsttime3: Boolean,
        ciudad: String,
        partial: Boolean,
        retry: Boolean,
        force: Boolean = false
    ): ResultUpdater
}
