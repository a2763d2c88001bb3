package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/view_home_bees: the views with ids, in the order IconSubtitleBinding passes them. */
public abstract class IconSubtitleBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView icon2;
    public final android.widget.TextView txtSubtitle;

    /**
     * Views are stored in the order card, icon, icon2, subtitle, so a subclass must pass its slots
     * in that order.
     */
    protected IconSubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView icon,
            android.widget.ImageView icon2,
            android.widget.TextView txtSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.icon2 = icon2;
        this.txtSubtitle = txtSubtitle;
    }

    /**
     * Uses the default component and the overload below, so both paths inflate view_home_bees.
     */
    public static IconSubtitleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconSubtitleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type argument makes inflateInternal return this type; a layout bound by
        // another class would fail that cast.
        return ViewDataBinding.<IconSubtitleBindingBase>inflateInternal(inflater, R.layout.view_home_bees, root, attachToRoot, component);
    }
}
