/*
 * Implements BancoDao by forwarding each call to the injected app.cobranzas.BancoRepository and
 * returning its result unchanged, with no extra logic between the two.
 */
package com.fenmelor.pic.data.cobranzas.repositories

import app.cache.SesionCache
import app.data.dao.BancoDao
import com.fenmelor.pic.model.cobranzas.Banco
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BancoRepository @Inject constructor(private val bancoDao: app.cobranzas.BancoRepository,
                                          private val cacheController: SesionCache): BancoDao {
    override suspend fun insertBanco(banco: Banco): Long {
        return bancoDao.save(banco)
    }

    override suspend fun getBancoByCodigo(nombreBanco: String): Banco {
        // The !! turns a null result from findByNombre into a NullPointerException, so callers
        // must pass a name that exists.
        return bancoDao.findByNombre(nombreBanco)!!
    }

    override suspend fun getBancos(): List<Banco> {
        return bancoDao.bancoQueries().execute()
    }

    override suspend fun getBancoById(idBanco: Int): Banco {
        return bancoDao.findByEntidad(idBanco)
    }

    override suspend fun sync() {
        // Calls deleteAll only; nothing is fetched or inserted here.
        return bancoDao.deleteAll()
    }
}
