/*
 * An update result is either a failure, with an optional description and retry flag, or an advance
 * state.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.update.UpdateFragment

sealed class UpdateResultState {
    class UpdateFailed(val success: Boolean, val errorDescription:String = "", val retryable:Boolean = false): UpdateResultState()
    class UpdateAvanceResult(val avance: UpdateFragment.AdvanceState): UpdateResultState()
}
