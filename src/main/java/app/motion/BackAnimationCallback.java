/*
 * Declares the four stages of a back gesture that an implementer reacts to.
 */
package app.motion;

import androidx.activity.BackEventCompat;

public interface BackAnimationCallback {
    void onBackCancelled();

    void onBackInvoked();

    void onBackProgressed(BackEventCompat backEvent);

    void onBackStarted(BackEventCompat backEvent);
}
