/*
 * Manages WarehouseClient rows through ActiveAndroid. Lookups by client, by warehouse code or by
 * send state go to a fresh WarehouseClientQueries, while confirm and remove change a record and
 * save it right away. Removal either deletes a record outright or keeps it as a deletion waiting
 * to be sent.
 */
package app.warehouse

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.warehouse.WarehouseClientQueries
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.enums.ConditionWarehouse

class LocalDatabase {

    fun queries(): WarehouseClientQueries =  WarehouseClientQueries()

    fun getAll(): List<WarehouseClient> = this.queries().execute()

    fun getByClient(clientCode:String): List<WarehouseClient> = this.queries().getWarehousesClientsByClient(clientCode)

    fun findByCodes(warehouseCode:String, clientCode:String): WarehouseClient? =  this.queries().getWarehouseClient(warehouseCode,clientCode)

    fun getSent(): List<WarehouseClient> = this.queries().warehousesClientsSent

    fun getRejected(): List<WarehouseClient> =  this.queries().warehousesClientsRejected

    fun getToSend(): List<WarehouseClient> = this.queries().warehousesClientsToSend

    fun getToSendByClient(clientCode: String): List<WarehouseClient> = this.queries().getWarehousesClientsToSendByClient(clientCode)

    fun getSentByClient(clientCode: String): List<WarehouseClient> = this.queries().getWarehousesClientsSentByClient(clientCode)

    fun save(warehouseClient: WarehouseClient) { warehouseClient.save() }

    fun clearWarehouseClients(){
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(WarehouseClient::class.java).execute()
            // Also resets the table's autoincrement counter, and the transaction commits only if
            // both statements succeed.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'WarehouseClient'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun setConfirmation(warehouseClient: WarehouseClient, isYes:Boolean){
        // With isYes true the record stores CONFIRMED's id, and with false it stores REJECTED's
        // id. The record is then saved.
        warehouseClient.condition = if (isYes) ConditionWarehouse.CONFIRMED.id else ConditionWarehouse.REJECTED.id
        warehouseClient.save()
    }

    fun removeWarehouseClient(warehouseClient: WarehouseClient){
        // A record with condition 1 that was never updated is deleted locally. Any other record is
        // kept, flagged as deleted, reset to WITHOUT_SEND and marked sendable and updated.
        if (warehouseClient.condition == 1 && !warehouseClient.updated){
            warehouseClient.delete()
            return
        }
        warehouseClient.apply {
            this.deleted = true
            this.condition = ConditionWarehouse.WITHOUT_SEND.id
            this.ableToSend = true
            this.updated = true
            this.save()
        }
    }
}
