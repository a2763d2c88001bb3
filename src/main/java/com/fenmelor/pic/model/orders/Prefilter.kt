/*
 * Gson-mapped set of nullable string lists (clients, days, payment types, op types, SKUs) attached
 * to a QuariNia and stored as an ActiveAndroid row. Gson builds instances through the no-arg
 * constructor, so a key absent from the JSON leaves its list empty rather than null.
 */
package com.fenmelor.pic.model.orders

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Persisted in its own table and linked back by idQuariNia.
 */
@Table(name = "QuariNiaPrefilter")
data class Prefilter(
        @Column
        var idQuariNia: Long,
        @Column
        @Expose
        @SerializedName("clients")
        val clients: List<String>?,
        @Column
        @Expose
        @SerializedName("days")
        val days: List<String>?,
        @Column
        @Expose
        @SerializedName("paymentTypes")
        val paymentTypes: List<String>?,
        @Column
        @Expose
        @SerializedName("opType")
        val opType: List<String>?,
        @Column
        @Expose
        @SerializedName("skus")
        val skus: List<String>?
): Model(), Serializable{
    constructor(): this(0, listOf(), listOf(), listOf(), listOf(), listOf())
}
