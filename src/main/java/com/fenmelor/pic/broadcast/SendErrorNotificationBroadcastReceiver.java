/*
 * When the app is not in the foreground, reopens the app's launch activity in a new task and tags
 * the intent with notification id 1200.
 */
package com.fenmelor.pic.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenmelor.pic.util.AndroidUtils;

public class SendErrorNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AndroidUtils.isAppInForeground(context)) {
            Intent intentnotificationdata = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName()
            );

            // Unlike the check-in receiver, this one sends no client code, only the id under its
            // own key.
            intentnotificationdata.putExtra("senderrornotificationid", 1200);
            intentnotificationdata.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentnotificationdata);
        }
    }
}
