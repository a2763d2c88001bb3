package com.fenmelor.pic.domain

import com.fenmelor.pic.update.adapter.UpdateProgressItem

sealed class ProgressEvent {
    object IdleEvent: ProgressEvent()
    data class GroupUploaded(val groupUpdate: UpdateProgressItem): ProgressEvent()
    data class FinishData(val success: Boolean): ProgressEvent()
    /**
     * Reports intermediate send progress, unlike FinishData which closes the run.
     */
    data class AvanceProgress(val avanceProgress: AvanceSendData): ProgressEvent()
}
