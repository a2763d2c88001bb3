/*
 * Holds integer view id constants for the nav host container, the sliding pane layout and its
 * detail container.
 */
package evrevex;

public final class ViewIds {
    public static final int nav_host_fragment_container;
    public static final int sliding_pane_detail_container = 2131364076;
    public static final int sliding_pane_layout = 2131364077;

    static {
        nav_host_fragment_container = 2131363646;
    }
}
