/*
 * Abstract binding for one row_item_combo_list row: a ConstraintLayout with a label and an action
 * button. A concrete subclass supplies the views, and callers obtain instances through inflate.
 * The binding keeps the three views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowItemComboListBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    public final TextView labelText;

    public RowItemComboListBinding(Object bindingComponent, View root, int sdkInt, Button actionButton, ConstraintLayout rootLayout, TextView labelText) {
        // sdkInt is handed to ViewDataBinding as its count of observed fields.
        super(bindingComponent, root, sdkInt);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public static RowItemComboListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemComboListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        // Inflates row_item_combo_list via the data-binding library and returns its binding. The
        // cast requires that binding to extend this class. When attachToRoot is true, the row is
        // also attached to container.
        return ((RowItemComboListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_combo_list, container, attachToRoot, bindingComponent));
    }
}
