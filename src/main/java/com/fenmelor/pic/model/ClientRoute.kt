/*
 * Holds one client identifier, mapped from the JSON key "client" and stored in a table.
 */
package com.fenmelor.pic.model

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "ClientRoute")
data class ClientRoute(
    @Column
    @SerializedName("client")
    @Expose
    val client: Long
) : Model(), Serializable {
    /**
     * Gives ActiveAndroid a no-argument constructor, with client set to zero.
     */
    constructor() : this(0L)
}
