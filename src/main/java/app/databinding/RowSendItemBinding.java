package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/row_send_item: the views with ids, in the order IconItemBindingImpl passes them. */
public abstract class RowSendItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconVisibility;
    public final android.widget.ImageView imageViewIcon;
    public final android.widget.TextView textViewQuantity;
    public final android.widget.TextView textViewTitle;

    /**
     * A subclass passes its cast views in this parameter order. Swapping two ImageViews or two
     * TextViews still compiles but binds the wrong view.
     */
    protected RowSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView iconVisibility,
            android.widget.ImageView imageViewIcon,
            android.widget.TextView textViewQuantity,
            android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconVisibility = iconVisibility;
        this.imageViewIcon = imageViewIcon;
        this.textViewQuantity = textViewQuantity;
        this.textViewTitle = textViewTitle;
    }

    public static RowSendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding is created. It must be a subclass of this type for
        // the cast to hold.
        return ViewDataBinding.<RowSendItemBinding>inflateInternal(inflater, R.layout.row_send_item, root, attachToRoot, component);
    }
}
