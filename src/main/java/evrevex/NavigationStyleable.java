/*
 * Holds styleable attribute arrays for the navigator and nav host XML attributes, each paired with
 * the index of its attribute.
 */
package evrevex;

public final class NavigationStyleable {
    public static final int[] DialogFragmentNavigator;
    public static final int DialogFragmentNavigator_android_name;
    public static final int[] FragmentNavigator;
    public static final int FragmentNavigator_android_name;
    public static final int[] NavHostFragment;
    public static final int NavHostFragment_defaultNavHost;

    static {
        // Each index is 0 because every array holds exactly one attribute, so the index points at
        // its only entry.
        DialogFragmentNavigator_android_name = 0;
        FragmentNavigator_android_name = 0;
        NavHostFragment_defaultNavHost = 0;
        DialogFragmentNavigator = new int[]{android.R.attr.name};
        FragmentNavigator = new int[]{android.R.attr.name};
        NavHostFragment = new int[]{2130969073};
    }
}
