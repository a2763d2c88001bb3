/*
 * Abstract data binding for a row with a text and an icon inside a ConstraintLayout, inflated from
 * R.layout.row_commercial_action. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding and keeps the three views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowQuariNiaBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView actionIcon;

    public RowQuariNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView actionText, ImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
    }

    @NonNull
    public static RowQuariNiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQuariNiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is cast to this type, so the layout must be one whose binding class
        // extends it.
        return (RowQuariNiaBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.row_commercial_action, root, attachToRoot, component);
    }
}
