/*
 * When the app is not in the foreground, reopens the app's launch activity in a new task and
 * passes along the client code from the "clientecheckinactual" extra, tagged with notification id
 * 1000.
 */
package com.fenmelor.pic.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenmelor.pic.util.AndroidUtils;

public class CheckinNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AndroidUtils.isAppInForeground(context)) {
            String clienteCodigoSTU = intent.getStringExtra("clientecheckinactual");
            // Uses the package's launcher intent, so the broadcast always opens the app's entry
            // activity rather than a chosen screen.
            Intent intentnotificationdata = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());

            intentnotificationdata.putExtra("checkinnotificationid", 1000);
            intentnotificationdata.putExtra("clientecheckinactual", clienteCodigoSTU);
            // Needed because startActivity is called from a receiver's Context rather than from an
            // Activity.
            intentnotificationdata.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentnotificationdata);
        }
    }
}
