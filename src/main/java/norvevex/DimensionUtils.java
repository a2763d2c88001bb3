package norvevex;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils 
{
	/**
	 * Converts a value in Dp to Pixels (Px)
	 *
	 * @param dpValue float.
	 * @return int, symbolizing the value in px.
	 */
	public static int dpToPx(float dpValue, Context context) {
		return dpToPxFromResources(dpValue, context.getResources());
	}

	/**
	 * Converts a value in Dp to Pixels (Px)
	 *
	 * @param dpValue float.
	 * @return int, symbolizing the value in px.
	 */
	public static int dpToPxFromResources(float dpValue, Resources resources) {
		// Casts instead of rounding, so fractions are dropped: 1.5 dp at density 1.5 gives 2.25
		// px, returned as 2.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
	}
}
