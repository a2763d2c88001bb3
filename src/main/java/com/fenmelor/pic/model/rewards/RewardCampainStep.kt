package com.fenmelor.pic.model.rewards

import java.io.Serializable

import ug.a_2
import ug.c_2

/**
 * Each JSON key is named in the annotation, so renaming a property leaves its key unchanged.
 */
data class RewardCampainStep(@c_2("completed") @a_2 val completed: Boolean,
                             @c_2("title") @a_2 var title: String,
                             @c_2("subtitle") @a_2 var subtitle: String?): Serializable {

    /**
     * The no-argument default sets subtitle to an empty string, not null.
     */
    constructor() : this(false, "", "")
}
