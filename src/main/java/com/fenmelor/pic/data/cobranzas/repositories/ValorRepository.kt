/*
 * Implements ValorDao by forwarding each call to the injected app.cobranzas.ValorRepository. It
 * covers lookup by code, insert, listing all rows through valorQueries, and sync, which only calls
 * deleteAll.
 */
package com.fenmelor.pic.data.cobranzas.repositories

import app.cache.SesionCache
import app.data.dao.ValorDao
import com.fenmelor.pic.model.cobranzas.Valor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValorRepository @Inject constructor(private val valorDao: app.cobranzas.ValorRepository,
                                          private val cacheController: SesionCache): ValorDao {
    override suspend fun getValorByCodigo(codigoValor: String): Valor? {
        // Returns null when no valor has this code; there is no !! here, unlike the Banco lookup.
        return valorDao.findByCodigo(codigoValor)
    }

    override suspend fun insertValor(valor: Valor): Long {
        return valorDao.save(valor)
    }

    override suspend fun getValores(): List<Valor> {
        return valorDao.valorQueries().execute()
    }

    override suspend fun sync() {
        return valorDao.deleteAll()
    }

}
