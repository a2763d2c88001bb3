/*
 * Notification title and body; isValid needs both to be non-null.
 */
package app.notifications

data class RemoteMessageNotificationModel(
    val title: String?,
    val body: String?,
) {
    fun isValid(): Boolean {
        return !(title == null || body == null)
    }
}
