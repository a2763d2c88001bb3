package com.fenmelor.pic.data.bees

import app.repository.Syncable
import com.fenmelor.pic.model.bees.BeesMonthlyData

/**
 * Monthly data is read as one object and cleared as a whole, never per entry.
 */
interface BeesMonthlyDataSource : Syncable {
    /** Null when no monthly data has been stored. */
    suspend fun getMonthlyData(): BeesMonthlyData?
    suspend fun clearMonthlyData()
}
