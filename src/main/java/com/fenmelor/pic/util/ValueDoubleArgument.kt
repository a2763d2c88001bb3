package com.fenmelor.pic.util

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ValueDoubleArgument(
        var value: Double = 0.0) : Serializable
