/*
 * Holds a single integer resource id constant, view_tree_disjoint_parent.
 */
package app.ui.resources;

public final class ViewTreeResources {

    public static final int view_tree_disjoint_parent = 2131365239;
}
