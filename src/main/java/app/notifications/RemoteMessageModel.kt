/*
 * Push message data with nullable fields, plus checks on whether anything usable arrived.
 */
package app.notifications

data class RemoteMessageModel(
    val id: Int?,
    val title: String?,
    val message: String?,
    val type: String?,
    val notification: RemoteMessageNotificationModel?,
) {
    /**
     * Leaves type and notification null.
     */
    constructor(
        id: Int?,
        title: String?,
        message: String?,
    ) : this(id, title, message, null, null)

    fun hasValidNotification(): Boolean {
        // A null notification gives false.
        return notification?.isValid() == true
    }

    fun hasAnyField(): Boolean {
        // True if title, message or type is set; id and notification don't count.
        return !(title == null && message == null && type == null)
    }

    companion object {
        fun empty(): RemoteMessageModel = RemoteMessageModel(
            id = null,
            title = null,
            message = null,
            type = null,
            notification = null
        )
    }
}
