/*
 * One output of a WhenSentence, stored as an ActiveAndroid row tied to its sentence by
 * idWhenSentence. Unlike the other fields, idWhenSentence has no @Expose.
 */
package com.fenmelor.pic.model.orders

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * JSON keys "on" and "then" land in onFilter and thenFilter, and only the maxQty pair may be null.
 */
@Table(name = "QuariNiaWhenOutput")
data class WhenOutput(
        @Column
        var idWhenSentence: Long,
        @Column
        @Expose
        @SerializedName("maxQtyType")
        var maxQtyType: String?,
        @Column
        @Expose
        @SerializedName("maxQty")
        var maxQty: Double?,
        @Column
        @Expose
        @SerializedName("on")
        var onFilter: String,
        @Column
        @Expose
        @SerializedName("then")
        var thenFilter: String
): Model(), Serializable{
    /**
     * Default sets maxQtyType to an empty string and maxQty to 0.0, not null.
     */
    constructor(): this(0, "", 0.0, "", "")
}
