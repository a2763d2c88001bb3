/*
 * Gives the seller list straight from VendedorDao's allVendors query; syncSellers only clears the
 * seller table through the DAO and loads nothing itself.
 */
package com.fenmelor.pic.data.repositories

import app.dao.VendedorDao
import app.repository.SellerRepository
import com.fenmelor.pic.model.Vendedor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VendedorRepositoryImpl @Inject constructor(private val vendedorDAO: VendedorDao) :
    SellerRepository {

    override suspend fun syncSellers() {
        vendedorDAO.clearVendedores()
    }

    override suspend fun getSellers(): List<Vendedor> =
        vendedorDAO.queries.allVendors
}
