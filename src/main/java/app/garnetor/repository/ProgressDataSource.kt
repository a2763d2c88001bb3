package app.garnetor.repository

import app.repository.Syncable
import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetProgressResponse
import retrofit2.Response

/**
 * Interfaz que define las operaciones para la fuente de datos relacionada con el progreso
 * del módulo Daily Resume Target.
 */
interface ProgressDataSource : Syncable {

    /**
     * Obtiene la lista de progresos asociados a una campaña específica.
     *
     * @param campaignId Identificador de la campaña.
     * @return Lista de [GarneTorTargetProgress] que representan el progreso de la campaña.
     */
    suspend fun getProgressList(campaignId: Long): List<GarneTorTargetProgress>

    /**
     * Obtiene el progreso de una etapa específica de un grupo de campañas.
     *
     * @param id Identificador del grupo de campañas.
     * @return Objeto [GarneTorTargetProgress] que representa el progreso almacenado.
     */
    suspend fun getProgressById(id: Long): GarneTorTargetProgress?

    /**
     * Obtiene el progreso más reciente registrado en el sistema.
     *
     * @return Último [GarneTorTargetProgress] registrado.
     */
    suspend fun getLatestProgress(): GarneTorTargetProgress?

    /**
     * Obtiene el progreso de una campaña específica dentro de un grupo.
     *
     * @param campaignId Identificador de la campaña.
     * @return Objeto [GarneTorTargetProgress] correspondiente al progreso almacenado.
     */
    suspend fun getProgressForCampaign(campaignId: Long): GarneTorTargetProgress?

    /**
     * Solicita al backend el progreso correspondiente a un grupo de campañas.
     *
     * @param campaignGroupId Identificador del grupo de campañas a consultar.
     * @return Respuesta API que contiene el progreso desde el backend.
     */
    suspend fun fetchProgress(campaignGroupId: Long): Response<GarneTorTargetProgressResponse>

    /**
     * Guarda el progreso de una campaña en el almacenamiento local.
     *
     * @param progress Objeto [GarneTorTargetProgress] que contiene el progreso a guardar.
     */
    suspend fun saveProgress(progress: GarneTorTargetProgress)
}
