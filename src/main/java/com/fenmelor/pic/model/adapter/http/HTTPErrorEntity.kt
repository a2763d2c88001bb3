/*
 * Gson-mapped error body holding a title, a numeric status and a list of HTTPError entries.
 */
package com.fenmelor.pic.model.adapter.http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HTTPErrorEntity(
    @SerializedName("title") @Expose
    val title: String,
    @SerializedName("status") @Expose
    val status: Int,
    @SerializedName("errors") @Expose
    val errors: List<HTTPError>
) : Serializable {

    /**
     * Defaults to an empty title, status 0 and an empty error list.
     */
    constructor() : this("", 0, listOf())
}
