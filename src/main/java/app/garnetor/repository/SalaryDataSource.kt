package app.garnetor.repository

import app.repository.Syncable
import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetSalaryResponse
import retrofit2.Response

/**
 * Interface que define la fuente de datos para las salaries del Daily Resume Target Module.
 */
interface SalaryDataSource : Syncable {

    /**
     * Guarda una nómina en la base de datos local.
     *
     * @param salary La nómina a guardar.
     */
    suspend fun saveSalary(salary: GarneTorTargetSalary)

    /**
     * Obtiene la nómina de un grupo de campañas por su id.
     *
     * @return La nómina correspondiente, o null si el grupo no tiene.
     */
    suspend fun getSalaryById(id: Long): GarneTorTargetSalary?

    /**
     * Returns the raw Retrofit response, so a non-2xx status arrives here without throwing and the
     * caller must check it before reading the body.
     */
    suspend fun fetchSalary(): Response<GarneTorTargetSalaryResponse>

}
