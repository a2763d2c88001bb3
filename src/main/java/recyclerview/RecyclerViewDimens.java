/*
 * Holds integer dimension resource ids for fast scrolling and item-touch dragging as compile-time
 * constants. Java inlines these values into the classes that read them.
 */
package recyclerview;

/**
 * Dimension resource ids.
 */
public final class RecyclerViewDimens {

    public static final int fastscroll_default_thickness = 2131165418;

    public static final int fastscroll_margin = 2131165419;

    public static final int fastscroll_minimum_range = 2131165420;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165451;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165452;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165453;
}
