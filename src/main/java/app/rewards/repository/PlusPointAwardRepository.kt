/*
 * Contract for saving plus point awards and listing the ones tied to a point award id.
 */
package app.rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.PlusPointAward

interface PlusPointAwardRepository: Syncable {
    suspend fun savePlusPointAward(plusPointAward: PlusPointAward)
    suspend fun getPlusPointAwards(pointAwardId: Long): MutableList<PlusPointAward>
}
