package com.fenmelor.pic.domain.rewards

/** What the rewards info load reports to the rewards screen. */
sealed class RewardsEvent {
    /**
     * The only event: the boss name once it is loaded.
     */
    class BossLoaded(val bossName: String) : RewardsEvent()
}
