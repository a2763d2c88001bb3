package helpers

import android.content.Context
import androidx.core.app.NotificationCompat
import com.fenmelor.masuno.R

/**
 * Builds only the channel, icon, priority and auto-cancel; title, text and tap intent are left to
 * the caller.
 */
object UiHelper {

    /**
     * A notification builder on the check-in channel (the channel MyApp creates) with the app's
     * notification icon; high priority when asked, and dismissed when tapped.
     */
    @JvmStatic
    fun createBuilder(context: Context, highPriority: Boolean): NotificationCompat.Builder =
        NotificationCompat.Builder(context, context.getString(R.string.checkin_notif_channel_id))
            .setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
            .setPriority(if (highPriority) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
}
