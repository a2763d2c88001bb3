package events

/** EventBus event posted when the session token could not be refreshed. */
class TokenExpiredEvent(val type: Int)
