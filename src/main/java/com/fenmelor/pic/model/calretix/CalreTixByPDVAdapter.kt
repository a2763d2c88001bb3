/*
 * Pairs an article code with a blocked-clients string, and Gson maps both under their own names.
 */
package com.fenmelor.pic.model.calretix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalreTixByPDVAdapter(@Expose
                                 @SerializedName("articleCode")
                                 val articleCode: String,
                                 @Expose
                                 @SerializedName("blockedClients")
                                 val blockedClients: String): Serializable {

    /**
     * Allows construction with no arguments, leaving both strings empty.
     */
    constructor() : this("", "")
}
