package app.garnetor.repository

import app.garnetor.GarneTorProgressStore
import app.garnetor.target.FilterRequest
import app.garnetor.target.GarneTorTargetProgressFilterRequest as ProgressFilterRequest
import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetProgressResponse
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Repositorio encargado de gestionar el progreso de las campañas del
 * módulo Daily Resume Target.
 *
 * Implementa la interfaz [ProgressDataSource] y centraliza la lógica de acceso
 * a datos remotos y locales relacionados con el avance de las campañas.
 *
 * Responsabilidades principales:
 * - Consultar el progreso de campañas desde el backend mediante [AxPicServiceGarneTorTarget].
 * - Guardar y recuperar datos de progreso desde la base de datos local.
 * - Sincronizar datos locales eliminando todos los registros.
 *
 * @property axPicServiceGarneTorTarget Servicio remoto para obtener datos de progreso desde la API.
 * @property garneTorProgressDAO DAO que permite interactuar con la base de datos local para operaciones de progreso.
 */
@Singleton
class ProgressRepository @Inject constructor(
    private val axPicServiceGarneTorTarget: AxPicServiceGarneTorTarget,
    private val garneTorProgressDAO: GarneTorProgressStore
) : ProgressDataSource {

    /**
     * Recupera la lista de progresos asociados a una campaña específica desde la base de datos local.
     *
     * @param campaignId Identificador de la campaña.
     * @return Lista de progresos [GarneTorTargetProgress] correspondientes a la campaña.
     */
    override suspend fun getProgressList(campaignId: Long): List<GarneTorTargetProgress> {
        // Reads only local rows, so the list is empty until progress has been fetched and saved
        // after the last sync.
        return garneTorProgressDAO.getProgressByCampaign2(campaignId)
    }

    /**
     * Obtiene el progreso de una etapa específica de un grupo de campañas desde la base de datos local.
     *
     * @param id Identificador del grupo de campañas.
     * @return Progreso correspondiente a la etapa del grupo.
     */
    override suspend fun getProgressById(id: Long): GarneTorTargetProgress? {
        return garneTorProgressDAO.getProgressStepByGroupCampaign2(id)
    }

    /**
     * Recupera el progreso más reciente almacenado en la base de datos local.
     *
     * @return Último progreso registrado.
     */
    override suspend fun getLatestProgress(): GarneTorTargetProgress? {
        // An empty table gives null.
        return garneTorProgressDAO.getLastUpdateCoverage()
    }

    /**
     * Obtiene el progreso específico de una campaña desde la base de datos local.
     *
     * @param campaignId Identificador de la campaña.
     * @return Progreso correspondiente a la campaña.
     */
    override suspend fun getProgressForCampaign(campaignId: Long): GarneTorTargetProgress? {
        return garneTorProgressDAO.getProgressStepByCampaign2(campaignId)
    }

    /**
     * Solicita al backend el progreso de un grupo de campañas mediante un filtro de consulta.
     *
     * @param campaignGroupId Identificador del grupo de campañas a consultar.
     * @return [Response] que contiene el progreso obtenido desde la API o los errores correspondientes.
     */
    override suspend fun fetchProgress(campaignGroupId: Long): Response<GarneTorTargetProgressResponse> {
        // Builds a filter where campaignGroupId equals the given id; the field name and the "eq"
        // operator are sent as literal strings, so renaming either breaks the query silently.
        val campaignGroupFilter = ProgressFilterRequest("campaignGroupId", "eq", campaignGroupId)
        // The single condition is wrapped in an "and" node because the request expects a root
        // filter holding a list; more conditions can be added to that list.
        val rootFilter = ProgressFilterRequest(logic = "and", filters = listOf(campaignGroupFilter))
        val request = FilterRequest(filter = rootFilter)
        // Network errors surface as the Retrofit response or a thrown exception; nothing here is
        // written to the local store.
        return axPicServiceGarneTorTarget.getProgress(request)
    }

    /**
     * Sincroniza los datos locales eliminando todos los registros de progreso almacenados.
     */
    override suspend fun sync() {
        // Clears every progress row, not just one group's; anything read afterwards stays empty
        // until new progress is saved.
        garneTorProgressDAO.deleteAll()
    }

    /**
     * Guarda el progreso de una campaña en la base de datos local.
     *
     * @param progress Objeto [GarneTorTargetProgress] que contiene el progreso a insertar.
     */
    override suspend fun saveProgress(progress: GarneTorTargetProgress) {
        garneTorProgressDAO.saveProgress(progress)
    }
}
