/*
 * Decodes a reply whose JSON "ok" flag is read into success.
 */
package com.fenmelor.pic.model.adapter.notiservice

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and a missing "ok" leaves
 * success false.
 */
data class NotiserviceItemResponse(
    @Expose
    @SerializedName("ok")
    val success: Boolean = false
) : Serializable
