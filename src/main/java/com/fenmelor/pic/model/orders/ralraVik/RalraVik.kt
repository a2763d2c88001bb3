package com.fenmelor.pic.model.orders.ralraVik

import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.fenmelor.pic.util.EntityBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stored as table RalraVik; orderItem is persisted but has no Expose, so only code and amount
 * are serialized.
 */
@Table(name = "RalraVik")
data class RalraVik (

        @field:Column
        var orderItem: Long,

        @field:Column
        @field:Expose
        @SerializedName("c")
        val code: String,

        @field:Column
        @field:Expose
        @SerializedName("a")
        var amount: Double) : EntityBase<RalraVik>(), Serializable {

    /**
     * Empty instance for reflective creation, with code set to an empty string.
     */
    constructor() : this(0L, "", 0.0)
}
