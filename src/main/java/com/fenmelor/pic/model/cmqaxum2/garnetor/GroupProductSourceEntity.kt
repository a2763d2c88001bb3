/*
 * Persists a source id with a long and a short description, where the JSON key idFuente fills the
 * property idSource.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "GroupProductSourceEntity")
data class GroupProductSourceEntity(
    @Column @Expose @SerializedName("idFuente")
    val idSource: Long,
    @Column @Expose @SerializedName("description")
    val description: String,
    @Column @Expose @SerializedName("shortDescripcion")
    val shortDescripcion: String
) : Model(), Serializable {

    /**
     * Empty constructor for ActiveAndroid, giving id zero and empty strings until the columns are
     * loaded.
     */
    constructor() : this(0, "", "")
}
