/*
 * Resolves theme attributes from a Context into TypedValues and typed results, with
 * resolveTypedValue as the shared step. The boolean, dimension and int readers accept only the
 * expected TypedValue type and otherwise return a default. resolveRequired and its callers instead
 * throw IllegalArgumentException naming the caller when the theme lacks the attribute.
 */
package app.material.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.res.Attr;
import app.res.Dimen;

public class ThemeAttributes {
    public static TypedValue resolveTypedValue(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so an attribute that points at another resource yields
        // that resource's final value.
        boolean resolved = context.getTheme().resolveAttribute(attrResId, typedValue, true);
        if (resolved) {
            return typedValue;
        }
        return null;
    }

    // 18 is TypedValue.TYPE_INT_BOOLEAN
    public static boolean resolveBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue typedValue = resolveTypedValue(context, attrResId);
        // A value of any other type, such as an integer, returns defaultValue. Any nonzero data
        // counts as true.
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    // 5 is TypedValue.TYPE_DIMENSION
    public static int resolveDimensionPixelSize(Context context, int dimensionAttrResId, int defaultFallbackDimenResId) {
        TypedValue typedValue = resolveTypedValue(context, dimensionAttrResId);
        // A dimension is converted to pixels using the display metrics; otherwise the fallback
        // dimen resource is read. The int cast truncates, so 47.9 becomes 47.
        float value = (typedValue == null || typedValue.type != 5) ? context.getResources().getDimension(defaultFallbackDimenResId) : typedValue.getDimension(context.getResources().getDisplayMetrics());
        return (int) value;
    }

    // 16 is TypedValue.TYPE_INT_DEC
    public static int resolveIntOrDefault(Context context, int attrRes, int defaultValue) {
        TypedValue typedValue = resolveTypedValue(context, attrRes);
        // Only the decimal integer type is accepted, so an integer stored as hex falls back to
        // defaultValue.
        return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
    }

    public static int getMinTouchTargetSize(Context context) {
        return resolveDimensionPixelSize(context, Attr.minTouchTargetSize, Dimen.mtrl_min_touch_target_size);
    }

    public static int resolveRequiredInt(Context context, int attrRes, String methodName) {
        // Returns the raw data field whatever type the resolved value has.
        return resolveRequired(context, attrRes, methodName).data;
    }

    public static TypedValue resolveRequired(Context context, int attrRes, String methodName) {
        TypedValue value = resolveTypedValue(context, attrRes);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", methodName, context.getResources().getResourceName(attrRes)));
    }

    public static TypedValue resolveRequiredFromView(View view, int attribute) {
        Context context = view.getContext();
        // The view's canonical class name is used as the caller label in the error message.
        String className = view.getClass().getCanonicalName();
        return resolveRequired(context, attribute, className);
    }
}
