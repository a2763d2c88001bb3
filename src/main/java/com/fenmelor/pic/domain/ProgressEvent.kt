package com.fenmelor.pic.domain

import com.fenmelor.pic.update.adapter.UpdateProgressItem

sealed class ProgressEvent {
    object IdleEvent: ProgressEvent()
    data class GroupUploadedEvent(val groupUpdate: UpdateProgressItem): ProgressEvent()
    data class FinishDataEvent(val success: Boolean): ProgressEvent()
    /**
     * Reports intermediate send progress, unlike FinishDataEvent which closes the run.
     */
    data class AvanceProgressEvent(val avanceProgress: AvanceSendData): ProgressEvent()
}
