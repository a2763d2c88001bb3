/*
 * Wraps the header_divider layout, whose one referenced view is a title text view; inflate creates
 * the layout and returns this binding so the caller can set the title directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class HeaderDividerBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Stores the title view that the base class supplies after mapping the layout.
     */
    public HeaderDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static HeaderDividerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDividerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only while header_divider is bound to this class.
        return ((HeaderDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_divider, root, attachToRoot, component));
    }
}
