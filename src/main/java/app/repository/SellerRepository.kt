/*
 * Declares suspending calls that sync sellers and read Vendedor records.
 */
package app.repository

import com.fenmelor.pic.model.Vendedor

interface SellerRepository {
    suspend fun syncSellers()
    suspend fun getSellers(): List<Vendedor>
}
