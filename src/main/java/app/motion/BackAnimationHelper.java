/*
 * Base class for predictive-back animations on a single view. The constructor resolves three
 * durations from the view's theme, with 300, 150 and 100 passed as defaults. Subclasses share one
 * PathInterpolator for easing gesture progress. backEvent is a single slot: setBackEvent fills it,
 * consumeBackEvent and removeBackEvent empty it, and swapBackEvent replaces it. A getter that
 * returns null tells the caller that no gesture was in progress.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;

import res.AppAttr;

public abstract class BackAnimationHelper<V extends View> {
    public final V view;
    public final int durationMedium;
    public final int durationShort;
    public final int durationMinor;
    public BackEventCompat backEvent;
    public final TimeInterpolator interpolator = new PathInterpolator(0.1F, 0.1F, 0.0F, 1.0F);

    public BackAnimationHelper(V view) {
        this.view = view;
        Context context = view.getContext();
        this.durationMedium = MotionThemeUtils.resolveThemeDuration(context, AppAttr.motionDurationMedium2, 300);
        this.durationShort = MotionThemeUtils.resolveThemeDuration(context, AppAttr.motionDurationShort3, 150);
        this.durationMinor = MotionThemeUtils.resolveThemeDuration(context, AppAttr.motionDurationShort2, 100);
    }

    /**
     * Maps linear gesture progress in 0..1 onto the eased curve of the shared interpolator.
     */
    public float interpolate(float f2) {
        return this.interpolator.getInterpolation(f2);
    }

    public BackEventCompat consumeBackEvent() {
        BackEventCompat backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }

    /**
     * Behaves the same as consumeBackEvent.
     */
    public BackEventCompat removeBackEvent() {
        BackEventCompat backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }

    public void setBackEvent(BackEventCompat backEvent) {
        this.backEvent = backEvent;
    }

    public BackEventCompat swapBackEvent(BackEventCompat backEvent) {
        BackEventCompat tmp = this.backEvent;
        this.backEvent = backEvent;
        return tmp;
    }
}
