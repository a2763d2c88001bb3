/*
 * Implements DataCleaner by calling the client, client-route, article and seller repositories in
 * sequence. Both operations clear clients first and sync sellers last.
 */
package com.fenmelor.pic.update.notVendor

import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.ClientRouteRepository
import app.repository.SellerRepository
import javax.inject.Inject

class NotVendorDBCleaner @Inject constructor(
    private val clientRepository: ClientRepository,
    private val clientRouteRepository: ClientRouteRepository,
    private val articuloRepository: ArticleRepository,
    private val vendedorRepository: SellerRepository
):DataCleaner{

    /**
     * Each call suspends until it finishes, so the route sync and the article refresh run only
     * after clients are cleared.
     */
    override suspend fun clearArticles(){
        clientRepository.clearClients()
        clientRouteRepository.sync()
        articuloRepository.refreshArticles()
        vendedorRepository.syncSellers()
    }

    /**
     * Skips the route sync and the article refresh and only clears clients before syncing sellers.
     */
    override suspend fun clearArticlesAndData(){
        clientRepository.clearClients()
        vendedorRepository.syncSellers()
    }

}
