/*
 * Keeps an article code, a blocked-clients string and three boolean flags together, persisted as
 * an ActiveAndroid row and mapped to JSON through Gson.
 */
package com.fenmelor.pic.model.calretix

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stored through ActiveAndroid as table CalreTix; blockedClients has no Expose or
 * SerializedName, so only the other four columns map to those JSON keys.
 */
@Table(name = "CalreTix")
data class CalreTix(@Column
                     @Expose
                     @SerializedName("articleCode")
                     val articleCode: String,
                     @Column
                     var blockedClients: String,
                     @Column
                     @Expose
                     @SerializedName("allowsSold")
                     var allowsSold: Boolean = false,
                     @Column
                     @Expose
                     @SerializedName("allowsReturn")
                     var allowsReturn: Boolean = false,
                     @Column
                     @Expose
                     @SerializedName("isMarketplace")
                     var isMarketplace: Boolean = false): Model(), Serializable {

    /**
     * Kotlin generates no no-argument constructor here because articleCode and blockedClients have
     * no defaults, so this one supplies it for ActiveAndroid's reflective instantiation. A record
     * built this way starts with empty strings and all flags false.
     */
    constructor() : this("", "", false, false, false)
}
