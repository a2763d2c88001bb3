/*
 * Abstract binding for the fragment_update_successful layout: a ConstraintLayout root, an icon and
 * a message text. A concrete subclass supplies the views to the constructor, and callers create
 * instances through inflate. The binding keeps the three views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class UpdateSuccessfulBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    public final TextView message;

    public UpdateSuccessfulBinding(
            Object component,
            View root,
            int field,
            ConstraintLayout rootLayout,
            ImageView icon,
            TextView message
    ) {
        // field is passed to ViewDataBinding as the number of observed fields.
        super(component, root, field);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.message = message;
    }

    public static UpdateSuccessfulBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attach
    ) {
        // Supplies DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateSuccessfulBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attach,
            Object component
    ) {
        // Inflates fragment_update_successful and returns the binding built for its root. If
        // attach is true, the view is also added to container. The cast succeeds only when that
        // binding extends this class.
        return (UpdateSuccessfulBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_update_successful,
                container,
                attach,
                component
        );
    }
}
