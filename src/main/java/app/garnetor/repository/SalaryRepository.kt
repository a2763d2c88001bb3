package app.garnetor.repository

import app.garnetor.GarneTorTargetSalaryStore
import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetSalaryResponse
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Repositorio encargado de gestionar las nóminas asociadas a los grupos de campañas del módulo Daily Resume Target.
 *
 * Implementa la interfaz [SalaryDataSource] y centraliza la lógica de acceso a datos remotos y locales
 * relacionados con las nóminas (salaries).
 *
 * Responsabilidades principales:
 * - Consultar los datos de nómina desde el backend mediante [AxPicServiceGarneTorTarget].
 * - Guardar y recuperar nóminas desde la base de datos local a través de [GarneTorTargetSalaryStore].
 * - Eliminar las nóminas locales durante la sincronización.
 *
 * @property axPicServiceGarneTorTarget Servicio remoto que permite comunicarse con la API del módulo Daily Resume Target.
 * @property garneTorTargetSalaryDAO DAO que gestiona las operaciones sobre la tabla local de nóminas.
 */
@Singleton
class SalaryRepository @Inject constructor(
    private val axPicServiceGarneTorTarget: AxPicServiceGarneTorTarget,
    private val garneTorTargetSalaryDAO: GarneTorTargetSalaryStore
) : SalaryDataSource {

    /**
     * Guarda una nómina en la base de datos local.
     *
     * @param salary Objeto [GarneTorTargetSalary] que contiene los datos de la nómina a insertar.
     */
    override suspend fun saveSalary(salary: GarneTorTargetSalary) {
        // Writes only locally; nothing here sends the salary to the backend.
        garneTorTargetSalaryDAO.saveSalary(salary)
    }

    /**
     * Recupera la nómina correspondiente a un grupo de campañas específico desde la base de datos local.
     *
     * @param id Identificador del grupo de campañas cuya nómina se desea obtener.
     * @return Objeto [GarneTorTargetSalary] correspondiente al grupo solicitado, o null si no hay.
     */
    override suspend fun getSalaryById(id: Long): GarneTorTargetSalary? {
        // Looks the salary up by campaign group id; a group with no stored salary gives null.
        return garneTorTargetSalaryDAO.getSalaryByGroup(id)
    }

    /**
     * Realiza una solicitud al backend para obtener los datos de la nómina.
     *
     * @return [Response] con los datos de la nómina o errores de la llamada al servicio.
     */
    override suspend fun fetchSalary(): Response<GarneTorTargetSalaryResponse> {
        // No id is passed, so the backend decides which salary is returned; the response is not
        // saved here.
        return axPicServiceGarneTorTarget.getSalary()
    }

    /**
     * Elimina todos los registros locales de nóminas.
     */
    override suspend fun sync() {
        // Removes all salaries; getSalaryById then returns null until a salary is saved again.
        garneTorTargetSalaryDAO.deleteAll()
    }
}
