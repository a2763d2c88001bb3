package backup

/** The outcome of putting the database backup back; error holds the failure message. */
data class RestoreResult(val isSuccess: Boolean, val error: String? = null)
