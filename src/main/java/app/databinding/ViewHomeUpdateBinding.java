/*
 * Holds typed references to an ImageView and two TextViews, and inflates R.layout.view_home_update
 * through the data binding library. The short inflate overload adds the default binding component
 * before calling the long one, which casts what ViewDataBinding.inflateInternal returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The two TextViews share a type, so titleText and subtitleText must be passed in this order.
     */
    public ViewHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ViewHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the layout's binding is another type, the cast throws ClassCastException.
     */
    @Deprecated
    public static ViewHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHomeUpdateBinding) ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.view_home_update, root, attachToRoot, bindingComponent);
    }
}
