/*
 * Gson-mapped when clause with a sinceTimes value and its WhenOutput list, stored as an
 * ActiveAndroid row linked by idQuariNia.
 */
package com.fenmelor.pic.model.orders

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Table(name = "QuariNiaWhenSentence")
data class WhenSentence(
        @Column
        var idQuariNia: Long,
        @Column
        @Expose
        @SerializedName("sinceTimes")
        val sinceTimes: Double,
        @Expose
        @SerializedName("outputs")
        var outputs: List<WhenOutput>
): Model(), Serializable{
    /**
     * Default outputs is a mutable empty list.
     */
    constructor(): this(0, 0.0, mutableListOf())
}
