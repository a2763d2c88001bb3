/*
 * Reads bees clients: all of them, those with activity, or one by client code.
 */
package com.fenmelor.pic.data.bees

import com.activeandroid.query.Select
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.util.ModelQuery

class BeesClientQueries: ModelQuery<BeesClient>() {

    fun findAllClientsWithOrders(): MutableList<BeesClient> {
        // A client qualifies when either cantPedidos or digitalization is above zero.
        return where("cantPedidos > 0 or digitalization > 0").execute()
    }

    fun getAllClients(): List<BeesClient> {
        return execute()
    }

    fun getBeeClient(code: String): BeesClient? {
        // Builds a fresh ActiveAndroid Select and returns null when no codeClient matches.
        return Select()
            .from(BeesClient::class.java)
            .where("codeClient = ?", code)
            .executeSingle()
    }
}
