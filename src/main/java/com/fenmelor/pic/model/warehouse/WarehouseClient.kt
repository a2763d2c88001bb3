/*
 * ActiveAndroid table row linking a client and customer location to a warehouse code; these three
 * stay fixed, while the logistic code and status fields can change.
 */
package com.fenmelor.pic.model.warehouse

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "WarehouseClient")
data class WarehouseClient(
    @Column
    val clientCode: String,
    @Column
    val customerLocationId: String,
    @Column
    val warehouseCode: String,
    @Column
    var logisticCode: String,
    @Column
    var updated: Boolean,
    @Column
    var ableToSend: Boolean,
    @Column
    var condition: Int,
    @Column
    var deleted: Boolean,
) : Model(), Serializable {
    /**
     * Empty no-arg form for reflective loading; every flag starts false and condition at 0.
     */
    constructor() : this("", "", "", "", false, false, 0, false)
}
