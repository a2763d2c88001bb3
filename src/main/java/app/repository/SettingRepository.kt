package app.repository

import com.fenmelor.pic.model.Setting

/**
 * Interfaz que define las operaciones disponibles sobre los ajustes (Settings) de la app.
 */
interface SettingRepository : Syncable {
    /**
     * Busca un valor de setting por su clave.
     *
     * @param key Clave del setting a buscar.
     * @return El objeto `Setting` correspondiente o `null` si no se encuentra.
     */
    fun findSetting(key: String): Setting?

    /**
     * Obtiene todos los settings.
     *
     * @return Lista de todos los objetos `Setting`.
     */
    fun getAll(): List<Setting>

    /**
     * Persists the given setting.
     */
    suspend fun saveSetting(settings: Setting)

    /**
     * Tells whether settings are available to read.
     */
    fun isLoaded(): Boolean
}
