/*
 * Combines the rewards service, used for getCampaignPoints, with the point award DAO for saving,
 * lookups and sync. The fetch result is returned unparsed, so storing awards is left to callers
 * through savePointAward.
 */
package app.rewards.repository

import com.fenmelor.pic.model.rewards.PointAward
import com.fenmelor.pic.model.rewards.response.RewardPointAwardsResponse
import com.fenmelor.pic.services.AxPicServiceRewards
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import rewards.PointAwardDao

@Singleton
class PointAwardRepositoryImpl @Inject constructor(val axPicServiceRwewards: AxPicServiceRewards, private val pointAwardDAO: PointAwardDao): PointAwardRepository {
    override suspend fun savePointAward(pointAward: PointAward) {
        return pointAwardDAO.savePointAward(pointAward)
    }

    override suspend fun sync() {
        pointAwardDAO.clearAll()
    }

    override suspend fun fetchPointAwards(): Response<RewardPointAwardsResponse> {
        // Point awards come from the service's getCampaignPoints endpoint.
        return axPicServiceRwewards.getCampaignPoints()
    }

    override suspend fun getPointAwardById(id: Long): PointAward? {
        // Despite the method name, the id is passed to the DAO's by-campaign query.
        return pointAwardDAO.getPointAwardByCampaign(id)
    }

    override suspend fun getPointAwardByCampaignId(groupId: Long): PointAward? {
        // The campaign id argument, named groupId, is passed to the DAO's by-group query.
        return pointAwardDAO.getPointAwardByGroup(groupId)
    }
}
