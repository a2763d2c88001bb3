/*
 * Holds a single named integer constant for use by navigation code.
 */
package app.navigation;

public final class NavIds {
    public static final int nav_controller_view_tag = 2131363643;
}
