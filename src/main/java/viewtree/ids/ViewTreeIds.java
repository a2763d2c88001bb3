/*
 * Holds one int constant under a fixed name, with no other state.
 */
package viewtree.ids;

public final class ViewTreeIds {
  public static final int view_tree_view_model_store_owner = 2131365243;
}
