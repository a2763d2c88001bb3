package helpers;

import android.content.Context;

/**
 * What AppModule.provideBdHelper builds from the application context (NotificationHelperFactory); no caller reads
 * it yet.
 */
public class NotificationHelper {

    public NotificationHelper(Context context) {
    }
}
