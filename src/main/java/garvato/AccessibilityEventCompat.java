/*
 * Wraps AccessibilityEvent calls in static helpers, reaching the data-sensitive flag through a
 * nested class that is only called on API 34 or later. The content change type getter and setter
 * call the event directly with no version check.
 */
package garvato;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCompat {

    @Deprecated
    @SuppressLint("WrongConstant")
    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }

    /**
     * Below API 34 the flag is dropped without error, since the platform method does not exist
     * there.
     */
    public static void setDataSensitive(AccessibilityEvent event, boolean accessibilityDataSensitive) {
        if (Build.VERSION.SDK_INT >= 34) {
            DataSensitiveApi34.setDataSensitive(event, accessibilityDataSensitive);
        }
    }

    @Deprecated
    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        event.setContentChangeTypes(contentChangeTypes);
    }

    public static class DataSensitiveApi34 {
        public static void setDataSensitive(AccessibilityEvent event, boolean accessibilityDataSensitive) {
            event.setAccessibilityDataSensitive(accessibilityDataSensitive);
        }
    }
}
