/*
 * Describes a bonus tier that pairs a points value with an award percentage, stored by
 * ActiveAndroid and mapped to JSON by Gson. idPoint is stored as a column but has no JSON mapping.
 */
package com.fenmelor.pic.model.rewards

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "PlusPointAward")
data class PlusPointAward(
        @field:Column
        var idPoint : Long,

        @field:Column
        @Expose
        @SerializedName("points")
        val points : Long,

        @field:Column
        @Expose
        @SerializedName("percentAward")
        val percentAward : Int
) : Model(), Serializable {
    /**
     * Zero defaults supply the no-argument constructor that ActiveAndroid uses.
     */
    constructor(): this(
            0.toLong(),
            0.toLong(),
            0
    )
}
