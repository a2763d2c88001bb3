/*
 * Reads colors, drawables, dimensions and text appearances from a styled TypedArray, and checks
 * the configured font scale. For colors and drawables, it first tries f.a_2 with the entry's
 * resource id. It falls back to the array's own getter when there is no id or f.a_2 returns null.
 * Dimension reads follow a theme-attribute reference through the context's theme.
 */
package app.material.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

public class TypedArrayUtils {

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = f.a_2.a(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same steps as getColorStateList, applied to a TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = f.a_2.a(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    // 2 is TypedValue.TYPE_ATTRIBUTE: the value points to a theme attribute
    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // getValue returns false when the index has no value, which leads to the plain read below.
        // For an attribute reference, data holds the attribute id, which is then resolved against
        // the theme.
        if (attributes.getValue(index, value) && value.type == 2) {
            TypedArray resolvedA = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = resolvedA.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled once its single value has been read.
            resolvedA.recycle();
            return dimensionPixelSize;
        }
        return attributes.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = f.a_2.b(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    public static int getValueOrDefault(TypedArray attributes, int index, int resourceId) {
        if (attributes.hasValue(index)) {
            return index;
        }
        return resourceId;
    }

    public static TextAppearance getTextAppearance(Context context, TypedArray attributes, int index) {
        int textAppearanceId;
        // A zero resource id means no text appearance is referenced, so null is returned.
        if (attributes.hasValue(index) && (textAppearanceId = attributes.getResourceId(index, 0)) != 0) {
            return new TextAppearance(context, textAppearanceId);
        }
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 or more counts as large; the default 1.0 does not, and 2.0 counts as both
        // large and extra large.
        return getFontScale(context) >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return getFontScale(context) >= 2.0f;
    }
}
