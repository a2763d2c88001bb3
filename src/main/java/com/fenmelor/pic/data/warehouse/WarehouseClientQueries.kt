/*
 * Queries WarehouseClient rows, which link a warehouse code to a client code and carry deleted,
 * condition and ableToSend columns. Lookups by code and the rejected list skip rows with deleted
 * set. The send lists split rows by condition against ConditionWarehouse.WITHOUT_SEND: equal means
 * still to send, anything else counts as sent. Both send lists also require ableToSend = 1 and do
 * not test deleted. Each query builds its own Select and touches no shared state, so calls can
 * come in any order.
 */
package com.fenmelor.pic.data.warehouse

import com.activeandroid.query.Select
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.ModelQuery
import com.fenmelor.pic.util.enums.ConditionWarehouse

class WarehouseClientQueries : ModelQuery<WarehouseClient>() {

    /**
     * executeSingle yields one row even if several match, and null when none matches.
     */
    fun getWarehouseClient(warehouseCode: String,clientCode: String): WarehouseClient? {
        return Select()
                .from(WarehouseClient::class.java)
                .where("warehouseCode = ? and clientCode = ? and deleted = 0", warehouseCode,clientCode)
                .executeSingle()
    }

    fun getWarehousesClientsByClient(clientCode: String): List<WarehouseClient> {
        return Select()
                .from(WarehouseClient::class.java)
                .where("clientCode = ? and deleted = 0", clientCode)
                .execute()
    }

    fun getWarehousesClientsByWarehouse(warehouseCode: String): List<WarehouseClient> {
        return Select()
                .from(WarehouseClient::class.java)
                .where("warehouseCode = ? and deleted = 0", warehouseCode)
                .execute()
    }

    /**
     * A getter, so each read runs a new query; the enum id is bound as a parameter.
     */
    val warehousesClientsRejected: List<WarehouseClient>
        get() = Select()
            .from(WarehouseClient::class.java)
            .where("condition = ? and deleted = 0",
                    ConditionWarehouse.REJECTED.id)
            .execute()

    /**
     * Any condition other than WITHOUT_SEND counts here, so rejected rows with ableToSend = 1
     * appear in this list too.
     */
    val warehousesClientsSent: List<WarehouseClient>
        get() = Select()
            .from(WarehouseClient::class.java)
            .where("condition != ? and ableToSend = 1",
                    ConditionWarehouse.WITHOUT_SEND.id)
            .execute()

    /**
     * Same filter as warehousesClientsSent, narrowed to one client.
     */
    fun getWarehousesClientsSentByClient(clientCode: String): List<WarehouseClient> {
        return Select()
                .from(WarehouseClient::class.java)
                .where("clientCode = ? and condition != ? and ableToSend = 1",
                        clientCode,ConditionWarehouse.WITHOUT_SEND.id)
                .execute()
    }

    /**
     * Complement of warehousesClientsSent among rows with ableToSend = 1.
     */
    val warehousesClientsToSend: List<WarehouseClient>
        get() = Select()
            .from(WarehouseClient::class.java)
            .where("condition = ? and ableToSend = 1",
                    ConditionWarehouse.WITHOUT_SEND.id)
            .execute()

    fun getWarehousesClientsToSendByClient(clientCode: String): List<WarehouseClient> {
        return Select()
                .from(WarehouseClient::class.java)
                .where("clientCode = ? and condition = ? and ableToSend = 1", clientCode, ConditionWarehouse.WITHOUT_SEND.id)
                .execute()
    }
}
