/*
 * Holds one order-send status item as three strings mapped to the single-letter JSON keys C, A and
 * S.
 */
package com.fenmelor.pic.model.adapter.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * C and A have non-null Kotlin types, while S is nullable and must be null-checked by callers.
 */
data class OrderSendStatusItem(@Expose
                          @SerializedName("C")
                          val C: String,
                          @Expose
                          @SerializedName("A")
                          val A: String,
                          @Expose
                          @SerializedName("S")
                          val S: String?): Serializable
