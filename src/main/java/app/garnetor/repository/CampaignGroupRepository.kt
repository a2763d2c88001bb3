package app.garnetor.repository

import app.garnetor.GarneTorCampaignGroupStore
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetCampaignGroupResponse
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Repositorio encargado de gestionar grupos de campañas en el Daily Resume Target Module.
 *
 * Implementa [CampaignGroupDataSource] y se encarga de sincronizar datos remotos con el almacenamiento local.
 *
 * **Responsabilidades principales:**
 * - Guardar y recuperar grupos de campañas desde el DAO [GarneTorCampaignGroupStore].
 * - Eliminar todos los grupos almacenados durante la sincronización.
 * - Solicitar los grupos de campañas desde el backend mediante [AxPicServiceGarneTorTarget].
 *
 * Este repositorio actúa como intermediario entre la capa de red (servicio remoto) y
 * la persistencia local (base de datos), manteniendo sincronizada la información de campañas.
 *
 * @property axPicServiceGarneTorTarget Servicio remoto para obtener los grupos de campañas desde la API.
 * @property campaignGroupDAO DAO local que permite insertar, consultar y eliminar grupos de campañas.
 */
@Singleton
class CampaignGroupRepository @Inject constructor(
    private val axPicServiceGarneTorTarget: AxPicServiceGarneTorTarget,
    private val campaignGroupDAO: GarneTorCampaignGroupStore
) : CampaignGroupDataSource {

    /**
     * Guarda un grupo de campañas en la base de datos local.
     *
     * @param group Objeto [GarneTorTargetCampaignGroup] que contiene los datos del grupo.
     */
    override suspend fun saveGroup(group: GarneTorTargetCampaignGroup) {
        campaignGroupDAO.saveGroup(group)
    }

    /**
     * Obtiene los grupos de campañas marcados como caducados desde la base de datos local.
     *
     * @return Lista de [GarneTorTargetCampaignGroup] caducados.
     */
    override suspend fun getCachedGroups(): List<GarneTorTargetCampaignGroup> {
        // The store's expired query backs this "cached" call, so the two names describe the same
        // data.
        return campaignGroupDAO.getExpiredGroups()
    }

    /**
     * Sincroniza los datos locales eliminando todos los grupos almacenados.
     */
    override suspend fun sync() {
        // Sync only deletes local groups and never calls the backend; the caller has to fetch and
        // save again to repopulate.
        campaignGroupDAO.deleteAll()
    }

    /**
     * Solicita al backend los grupos de campañas.
     *
     * @return [Response] que contiene la respuesta con la lista de grupos de campañas
     *         o los errores de red correspondientes.
     */
    override suspend fun fetchCampaignGroups(): Response<GarneTorTargetCampaignGroupResponse> {
        // The response is handed back unchecked; saving its groups locally is left to the caller.
        return axPicServiceGarneTorTarget.getCampaignGroups()
    }

    /**
     * Obtiene los grupos de campañas activos desde la base de datos local.
     *
     * @return Lista de [GarneTorTargetCampaignGroup] activos almacenados localmente.
     */
    override suspend fun getLocalGroups(): List<GarneTorTargetCampaignGroup> {
        // Active groups come from the local store only, so this stays empty after sync until
        // groups are saved again.
        return campaignGroupDAO.getActiveGroups()
    }
}
