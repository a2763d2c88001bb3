/*
 * Contract for point awards: saving, fetching from the network as a raw Response, and two local
 * lookups that return null when nothing matches.
 */
package app.rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.PointAward
import com.fenmelor.pic.model.rewards.response.RewardPointAwardsResponse
import retrofit2.Response

interface PointAwardRepository: Syncable {
    suspend fun savePointAward(pointAward: PointAward)
    suspend fun fetchPointAwards(): Response<RewardPointAwardsResponse>
    suspend fun getPointAwardById(id: Long): PointAward?
    suspend fun getPointAwardByCampaignId(groupId: Long): PointAward?
}
