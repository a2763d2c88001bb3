/*
 * Forwards font-loading results to a TypefaceApplier until cancel is called. A retrieved typeface
 * is passed through unchanged. On failure, the fallback typeface given at construction is applied
 * instead. After cancel, neither outcome reaches the applier.
 */
package app.material.theme;

import android.graphics.Typeface;

public final class CancelableFontCallback extends FontRequestCallback {
    public final TypefaceApplier callback;
    /**
     * No method clears this flag, so a cancel is permanent for this instance.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public CancelableFontCallback(TypefaceApplier callback, Typeface fallbackTypeface) {
        this.typeface = fallbackTypeface;
        this.callback = callback;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override // app.material.theme.FontRequestCallback
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        notifyCallback(typeface);
    }

    @Override // app.material.theme.FontRequestCallback
    public void onFontRetrievalFailed(int reason) {
        // The failure reason is ignored; every failure applies the same fallback.
        notifyCallback(this.typeface);
    }

    public final void notifyCallback(Typeface typeface) {
        if (!this.cancelled) {
            this.callback.apply(typeface);
        }
    }

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }
}
