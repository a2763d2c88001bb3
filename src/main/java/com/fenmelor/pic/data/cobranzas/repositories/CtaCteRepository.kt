/*
 * Implements AppDao by handing its single sync operation to deleteAll on the injected
 * CuentaCorrienteRepository, so syncing clears that store rather than loading anything.
 */
package com.fenmelor.pic.data.cobranzas.repositories

import app.cache.SesionCache
import app.data.dao.AppDao
import app.cobranzas.CuentaCorrienteRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CtaCteRepository @Inject constructor(private val ctaCteDao: CuentaCorrienteRepository,
                                          private val cacheController: SesionCache): AppDao {

    override suspend fun sync() {
        return ctaCteDao.deleteAll()
    }
}
