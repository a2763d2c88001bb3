/*
 * Holds one global switch, off by default, that is set by writing the field and read through
 * isEnabled.
 */
package app.material.theme;

@Deprecated
public class LegacyFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
