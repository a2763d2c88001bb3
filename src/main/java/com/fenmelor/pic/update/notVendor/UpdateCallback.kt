/*
 * Receives update status and progress. onProgress forwards to setFragmentListener by default, so
 * implementers need only supply the other two methods.
 */
package com.fenmelor.pic.update.notVendor

import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum

interface UpdateCallback {
    fun setFragmentListener(listener: UpdateFragment.AdvanceState)
    fun onStatusChanged(status: UpdateStatusEnum, group: UpdateGroupsEnum)
    fun onProgress(progress: UpdateFragment.AdvanceState) = setFragmentListener(progress)
}
