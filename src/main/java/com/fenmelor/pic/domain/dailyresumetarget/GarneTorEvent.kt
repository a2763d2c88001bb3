package com.fenmelor.pic.domain.dailyresumetarget

/** What GarneTorTargetInfoUseCase posts: the supervisor (boss) of the current seller, "" if none. */
sealed class GarneTorEvent {
    /**
     * A data class, so two events with the same streak compare equal.
     */
    data class BossEvent(val streak: String) : GarneTorEvent()
}
