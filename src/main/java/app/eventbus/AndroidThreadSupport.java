/*
 * Binds the bus to Android's main thread: posters deliver through the main looper, and a thread
 * counts as main only when its looper is that looper.
 */
package app.eventbus;

import android.os.Looper;

import rj.EventBus;
import rj.HandlerPoster;
import rj.Poster;
import rj.ThreadSupport;

public class AndroidThreadSupport implements ThreadSupport {

    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
