/*
 * Holds integer attribute resource ids for RecyclerView layout and fast-scroll options as
 * compile-time constants. Java copies these values into the code that reads them, so changing one
 * requires recompiling those readers.
 */
package recyclerview;

/**
 * Attribute resource ids.
 */
public final class RecyclerViewAttrs {
  public static final int fastScrollEnabled = 2130969238;
  public static final int fastScrollHorizontalThumbDrawable = 2130969239;
  public static final int fastScrollHorizontalTrackDrawable = 2130969240;
  public static final int fastScrollVerticalThumbDrawable = 2130969241;
  public static final int fastScrollVerticalTrackDrawable = 2130969242;
  public static final int layoutManager = 2130969444;
  public static final int recyclerViewStyle = 2130969824;
  public static final int reverseLayout = 2130969834;
  public static final int spanCount = 2130969916;
  public static final int stackFromEnd = 2130969937;
}
