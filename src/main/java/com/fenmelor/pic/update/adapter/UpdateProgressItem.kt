/*
 * Holds one progress row's text, its mutable status (INCOMPLETE by default) and an optional error
 * description.
 */
package com.fenmelor.pic.update.adapter

import com.fenmelor.pic.util.enums.UpdateStatusEnum
import java.io.Serializable

data class UpdateProgressItem constructor(
    val text: String,
    var status: UpdateStatusEnum = UpdateStatusEnum.INCOMPLETE,
    val errorDescription: String? = ""
):Serializable
