package app.garnetor.repository

import app.garnetor.GarneTorCampaignStore
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repositorio encargado de gestionar las campañas del Módulo Daily Resume Target.
 *
 * Implementa la interfaz [CampaignDataSource] y actúa como intermediario entre la capa de datos local
 * y la capa presentadora.
 *
 * **Responsabilidades principales:**
 * - Guardar campañas en la base de datos local.
 * - Recuperar todas las campañas asociadas a un grupo específico.
 *
 * Esta clase gestiona exclusivamente el almacenamiento local y la recuperación de campañas.
 *
 * @property campaignDAO DAO que permite interactuar con la tabla de campañas en la base de datos local.
 */
@Singleton
class CampaignRepository @Inject constructor(
    private val campaignDAO: GarneTorCampaignStore
) : CampaignDataSource {

    /**
     * Limpia toda la tabla de campañas en la base de datos local.
     */
    override suspend fun sync() {
        // Deletes every campaign regardless of group, so campaigns and their groups must be saved
        // again after sync.
        campaignDAO.deleteAll()
    }

    /**
     * Guarda una campaña en la base de datos local.
     *
     * @param campaign Objeto [GarneTorTargetCampaign] a insertar.
     */
    override suspend fun saveCampaign(campaign: GarneTorTargetCampaign) {
        campaignDAO.saveCampaign(campaign)
    }

    /**
     * Recupera todas las campañas asociadas a un grupo de campañas específico.
     *
     * @param groupId Identificador del grupo al que pertenecen las campañas.
     * @return Lista de campañas encontradas en la base de datos local.
     */
    override suspend fun getCampaignsByGroup(groupId: Long): List<GarneTorTargetCampaign> {
        // Reads local rows only; a group id with no saved campaigns yields an empty list.
        return campaignDAO.getCampaignsForGroup(groupId)
    }
}
