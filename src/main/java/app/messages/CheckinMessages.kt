package app.messages

/**
 * Texts of the active check-in notification: its title is this prefix, the client's code and
 * name, as the splash builds the same notification.
 */
object CheckinMessages {
    /**
     * Evaluated once, when the object is first loaded.
     */
    val CHECKIN_ACTIVE_TITLE: String = AppConstants.HASH_SYMBOL.toString()
}
