package app.garnetor.repository

import app.repository.Syncable
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign

/**
 * Interface que define la fuente de datos para las campaigns del Daily Resume Target Module.
 */
interface CampaignDataSource  : Syncable {

    /**
     * Guarda una campaign en el almacenamiento local.
     *
     * @param campaign La campaña a guardar.
     */
    suspend fun saveCampaign(campaign: GarneTorTargetCampaign)


    /**
     * Obtiene las campaigns asociadas a un grupo.
     *
     * @param groupId El ID del grupo al que pertenecen las campaigns.
     * @return Lista de campaigns en la base de datos local.
     */
    suspend fun getCampaignsByGroup(groupId: Long): List<GarneTorTargetCampaign>
}
