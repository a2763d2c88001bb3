/*
 * Keeps a set of manufacturer and model pairs and reports whether the running device matches one
 * of them, comparing both strings lowercased with Locale.US.
 */
package quirks;

import android.os.Build;
import android.util.Pair;

import androidx.camera.core.impl.l2_2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceQuirks implements l2_2 {

    public static final Set<Pair<String, String>> knownDevices = new HashSet<>();

    static {
        addDevice("sprd", "lemp");
        addDevice("sprd", "DM20C");

    }

    public static void addDevice(String manufacturer, String model) {
        // Lowercasing with a fixed locale keeps matching case-insensitive and independent of the
        // default locale. Adding a pair that is already present leaves the set unchanged.
        knownDevices.add(new Pair<>(manufacturer.toLowerCase(Locale.US),
                model.toLowerCase(Locale.US)));
    }

    /**
     * Returns whether the current device's manufacturer and model are in the known devices set.
     */
    public static boolean isKnownDevice() {
        return knownDevices.contains(new Pair<>(Build.MANUFACTURER.toLowerCase(Locale.US),
                Build.MODEL.toLowerCase(Locale.US)));
    }

}
