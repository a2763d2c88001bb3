/*
 * Callback contract for a font lookup: one method reports success with the typeface and whether it
 * resolved synchronously, the other reports failure with a reason code.
 */
package app.material.theme;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
