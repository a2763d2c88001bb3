/*
 * When the broadcast arrives while the app is not in the foreground, opens MainActivity in a new
 * task with a must_update flag and notification id 1100. In the foreground it does nothing.
 */
package com.fenmelor.pic.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenmelor.masuno.main.MainActivity
import com.fenmelor.pic.util.AndroidUtils

class PendingUpdateNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (!AndroidUtils.isAppInForeground(context)) {
            val mainActivity = Intent(context, MainActivity::class.java)
            mainActivity.putExtra("must_update", true)
            mainActivity.putExtra("notification_id", 1100)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(mainActivity)
        }

    }
}
