/*
 * Gson-mapped reply holding one ok flag, also Java-serializable.
 */
package com.fenmelor.pic.model.forgotpassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForgotPasswordEnabledResponse(
        @Expose
        @SerializedName("ok")
        val ok: Boolean
): Serializable{
    /**
     * No-arg form defaults ok to false.
     */
    constructor(): this(false)
}
