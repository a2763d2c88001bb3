/*
 * Groups a list of CalreTix records with a list of plain strings, and each list defaults to empty
 * when not given.
 */
package com.fenmelor.pic.model.calretix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CalreTixAdapter(
    @Expose
    @SerializedName("articlesAnyPermissions")
    val articlesAnyPermissions: List<CalreTix> = ArrayList(),
    @Expose
    @SerializedName("articlesNonPermissions")
    var articlesNonPermissions: List<String> = ArrayList()): Serializable
