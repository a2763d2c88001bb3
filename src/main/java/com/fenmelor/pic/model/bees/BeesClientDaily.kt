/*
 * Per-day client record as a plain Serializable, with no table or JSON key mapping, holding a
 * mutable source list.
 */
package com.fenmelor.pic.model.bees

import java.io.Serializable

data class BeesClientDaily(
    val codeClient: String,
    var nameClient: String = "",
    var fantasyName: String = "",
    var addressClient: String = "",
    var sources: MutableList<String>,
    var type: Int,
    var digitalizationPercent: Double
) : Serializable {
    /**
     * Type 0 here matches no BeesClientType code.
     */
    constructor() : this("", "", "", "", mutableListOf<String>(), 0, 0.0)
}
