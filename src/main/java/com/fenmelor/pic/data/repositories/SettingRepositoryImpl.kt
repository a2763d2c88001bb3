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

    override fun getSetting(name: String): Setting? = settingDAO.findSettingByName(name)

    override fun getAll(): List<Setting> = settingDAO.getQueries().execute()

    override suspend fun clearSettings() {
        settingDAO.clear()
    }

    /**
     * Only the values "1", "2" and "3" count as available; a missing setting or any other value,
     * including "0" or an empty one, gives false.
     */
    override fun isPedidos360UpdateAvailable(): Boolean {
        val newSetting = getSetting("Pedidos.Pedidos360")
        return newSetting != null && (newSetting.value == "1" || newSetting.value == "2" || newSetting.value == "3")
    }

    /**
     * A null setting is passed straight to the DAO, so its handling there decides the outcome.
     */
    override suspend fun saveSetting(setting: Setting?) {
        settingDAO.saveSetting(setting)
    }
}
