/*
 * Reports whether an accessibility request comes from an accessibility tool, asking the manager
 * only on API 34 and later.
 */
package garvato;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerCompat {

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ToolRequestApi34.isRequestFromAccessibilityTool(accessibilityManager);
        }

        // Before API 34 the platform has no such query, so every request counts as coming from a
        // tool.
        return true;
    }

    public static class ToolRequestApi34 {
        public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
            return accessibilityManager.isRequestFromAccessibilityTool();
        }
    }
}
