package app.garnetor.repository

import app.repository.Syncable
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetCampaignGroupResponse
import retrofit2.Response

/**
 * Interface que define la fuente de datos para los grupos de campaigns del Daily Resume Target Module.
 */
interface CampaignGroupDataSource : Syncable {

    /**
     * Guarda un grupo de campaigns en el almacenamiento local.
     *
     * @param group El grupo a guardar.
     */
    suspend fun saveGroup(group: GarneTorTargetCampaignGroup)

    /**
     * Returns whatever the store reports as expired groups, not the active ones; callers wanting
     * current groups should use getLocalGroups instead.
     */
    suspend fun getCachedGroups(): List<GarneTorTargetCampaignGroup>

    suspend fun fetchCampaignGroups(): Response<GarneTorTargetCampaignGroupResponse>

    suspend fun getLocalGroups(): List<GarneTorTargetCampaignGroup>
}
