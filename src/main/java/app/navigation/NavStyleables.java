/*
 * Pairs integer arrays with index constants into them. Each index names a position in its array;
 * for example, ActivityNavigator_data is 2, the third entry, and NavHost_navGraph is 0, the only
 * entry.
 */
package app.navigation;

public final class NavStyleables {
    public static final int ActivityNavigator_action = 1;
    public static final int ActivityNavigator_android_name = 0;
    public static final int ActivityNavigator_data = 2;
    public static final int ActivityNavigator_dataPattern = 3;
    public static final int ActivityNavigator_targetPackage = 4;
    public static final int[] ActivityNavigator = {16842755, 2130968578, 2130969065, 2130969066, 2130970028};
    public static final int NavHost_navGraph = 0;
    public static final int[] NavHost = {2130969722};
    public static final int NavInclude_graph = 0;
    public static final int[] NavInclude = {2130969308};
}
