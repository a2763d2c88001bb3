package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notifications.RemoteMessageModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.broadcast.PendingUpdateNotificationBroadcastReceiver
import com.fenmelor.pic.util.JobUtils

/**
 * Shows a push message as a system notification on the channel MyApp creates for it: the payload's
 * notification title and body when it has both, else the message's own title and message. Tapping it
 * opens the app (the must-update one, through PendingUpdateNotificationBroadcastReceiver, at the update). The message id is the notification id, so a message with the id of one still shown
 * replaces it.
 */
class FirebaseNotificationBuilder(private val context: Context) {

    fun show(model: RemoteMessageModel) {
        // Title and text both follow hasValidNotification, so they never mix the payload's
        // notification with the message fields.
        val title = if (model.hasValidNotification()) model.notification?.title else model.title
        val text = if (model.hasValidNotification()) model.notification?.body else model.message
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        // The must-update message taps through to a broadcast receiver instead of opening the
        // app's launch activity.
        if (model.id == MUST_UPDATE_ID) {
            val receiver = Intent(context, PendingUpdateNotificationBroadcastReceiver::class.java)
            builder.setContentIntent(PendingIntent.getBroadcast(context, 0, receiver, JobUtils.getPendingIntentFlags(true)))
        } else context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, JobUtils.getPendingIntentFlags(false)))
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A message without an id uses 0, so such messages replace each other.
        manager.notify(model.id ?: 0, builder.build())
    }

    companion object {
        /**
         * Must match the channel MyApp creates; on Android 8 and later a notification on an
         * unknown channel is not shown.
         */
        const val CHANNEL_ID = "notification_pending_update_channel"

        /** The must-update (planning) notification's id: tapping it opens the update. */
        const val MUST_UPDATE_ID = 1100
    }
}
