/*
 * Pairs an update group with the status that group ended with.
 */
package com.fenmelor.pic.update

import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum

data class UpdateResult(
    val item:UpdateGroupsEnum,
    val status:UpdateStatusEnum
)
