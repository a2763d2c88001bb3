/*
 * Handler bound to the Looper the caller passes; mainLooper holds the main looper whatever that
 * looper is.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler(final Looper looper) {
        super(looper);
    }

    public MainThreadHandler(final Looper looper, final Handler.Callback callback) {
        super(looper, callback);
    }
}
