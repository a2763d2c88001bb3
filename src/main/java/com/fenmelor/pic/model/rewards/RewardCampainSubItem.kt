package com.fenmelor.pic.model.rewards

import java.io.Serializable

import ug.a_2
import ug.c_2

/**
 * Each annotation fixes the JSON key, so objetivo, avance and objetivoplus keep those names
 * whatever the property names are.
 */
data class RewardCampainSubItem(@c_2("name") @a_2 val name: String,
                                @c_2("objetivo") @a_2 var objetivo: Int,
                                @c_2("avance") @a_2 var avance: Int,
                                @c_2("media") @a_2 val media: Double,
                                @c_2("objetivoplus") @a_2 var objetivoplus: Long): Serializable {

    /**
     * The no-argument constructor sets every number to zero and the name to an empty string.
     */
    constructor() : this("", 0, 0, 0.0, 0L)
}
