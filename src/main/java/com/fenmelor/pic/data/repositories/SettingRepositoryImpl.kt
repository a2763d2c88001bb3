/*
 * Reads and writes Setting rows through SettingDao and looks them up by setting name; sync only
 * empties the settings table and fetches nothing new.
 */
package com.fenmelor.pic.data.repositories

import app.cache.SesionCache
import app.dao.SettingDao
import app.repository.SettingRepository
import com.fenmelor.pic.model.Setting
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingRepositoryImpl @Inject constructor(
    private val settingDAO: SettingDao, private val cacheCtrl: SesionCache
) : SettingRepository {

    override fun findSetting(key: String): Setting? = settingDAO.findSettingByName(key)

    override fun getAll(): List<Setting> = settingDAO.queries.execute<Setting>()

    /** The settings count as loaded once the table holds any row. */
    override fun isLoaded(): Boolean = getAll().isNotEmpty()

    override suspend fun sync() {
        settingDAO.clearSettings()
    }

    /**
     * True only when the setting exists and its value is exactly "1", "2" or "3"; a missing
     * setting, or a value such as "0" or "01", gives false.
     */
    fun isPedidos360UpdateAvailable(): Boolean {
        val newSetting = findSetting("Pedidos.Pedidos360")
        return newSetting != null && (newSetting.value == "1" || newSetting.value == "2" || newSetting.value == "3")
    }

    override suspend fun saveSetting(setting: Setting) {
        settingDAO.saveSetting(setting)
    }
}
