package app.dao

import com.fenmelor.pic.data.RamoQueries
import com.fenmelor.pic.model.Ramo

/**
 * Repositorio para la entidad Ramo (branch).
 */
class BranchRepository {
    val ramoQueries = RamoQueries()

    /**
     * Busca un ramo (branch) por la división/negocio asociada.
     * @param division Nombre de la división.
     * @return Ramo encontrado.
     * @throws NoSuchElementException si no existe el ramo.
     */
    fun findByDivision(division: String): Ramo {
        // Loads every ramo and compares names exactly, case-sensitive. The first match wins if
        // names repeat.
        for (ramo in ramoQueries.execute<Ramo>()) {
            if (ramo.name == division) {
                return ramo
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Crea y guarda un nuevo ramo para la división indicada.
     * @param division Nombre de la división.
     */
    fun createBranch(division: String) {
        // No duplicate check, so calling this twice for one division saves two rows.
        Ramo().apply {
            name = division
            save()
        }
    }
}
