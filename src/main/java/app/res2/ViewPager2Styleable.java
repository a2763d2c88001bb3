/*
 * Styleable array for ViewPager2 whose only attribute, android:orientation, sits at index 0.
 */
package app.res2;

public final class ViewPager2Styleable {
    public static final int[] ViewPager2 = {
            android.R.attr.orientation
    };
    public static final int ViewPager2_android_orientation = 0;
}
