/*
 * Abstract holder for the icon and text of the row_update_item layout. Its static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result back to this
 * type.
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

import com.fenmelor.masuno.R;

public abstract class RowUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    /**
     * The concrete subclass passes the icon and text found in the layout, and both are stored once
     * in final fields.
     */
    public RowUpdateBinding(Object component, View root, int localFieldCount, ImageView icon, TextView text) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static RowUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the row is returned unattached and
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for row_update_item extends this class.
        return (RowUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_update_item, root, attachToRoot, component);
    }
}
