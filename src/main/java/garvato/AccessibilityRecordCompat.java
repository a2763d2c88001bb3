/*
 * Forwards max scroll and source settings straight to an AccessibilityRecord with no version
 * checks; each helper is a one-line delegation.
 */
package garvato;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {

    @Deprecated
    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        record.setMaxScrollX(scrollX);
    }

    @Deprecated
    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        record.setMaxScrollY(scrollY);
    }

    @Deprecated
    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        // The id names a virtual child inside root rather than a real child view.
        record.setSource(root, virtualDescendantId);
    }
}
