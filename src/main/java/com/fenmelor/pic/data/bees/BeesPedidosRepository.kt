/*
 * Fetches a key's orders from the remote AxPicServiceDPlus call and turns every failure into null,
 * so callers get either the response body or nothing.
 */
package com.fenmelor.pic.data.bees

import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido
import com.fenmelor.pic.services.AxPicServiceDPlus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BeesPedidosRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus
) : BeesPedidosSource {

    override suspend fun getPedidos(key: String): List<BeesPedido>? {
        // An unsuccessful HTTP status and any thrown exception both yield null, so a null result
        // cannot tell a network fault from a server refusal.
        return try {
            val response = axPicServiceDPlus.beesPedidos(key)
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Orders are asked for on each call; nothing is kept locally to clear. */
    override suspend fun sync() {}
}
