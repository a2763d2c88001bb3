package com.fenmelor.pic.model.adapter.http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HTTPError(
    @SerializedName("code") @Expose
    val code: Int,
    @SerializedName("args") @Expose
    val args: Map<String, Any>
) : Serializable {
    /**
     * No-arg form gives code 0 and an empty map, so args is never null when built here.
     */
    constructor() : this(0, emptyMap())
}
