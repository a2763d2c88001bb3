/*
 * Marks a quirk that is switched off: isEnabled returns a constant false.
 */
package quirks;

import androidx.camera.core.impl.l2_2;

public class DisabledQuirks implements l2_2 {

    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        return false;
    }
}
