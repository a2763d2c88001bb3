package app.ids;

/**
 * Holds one compile-time int constant, which the compiler inlines at each use.
 */
public final class LifecycleViewIds {
    public static final int view_tree_lifecycle_owner = 2131365240;
}
