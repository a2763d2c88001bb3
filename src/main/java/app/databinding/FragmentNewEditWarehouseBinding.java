/*
 * Abstract data binding for a form layout holding an edit text, a spinner, a text input layout,
 * two labels and a save button inside three ConstraintLayouts. The constructor receives the views
 * in a fixed positional order and keeps them in final fields. The three-argument inflate adds the
 * default binding component and passes on to the deprecated overload, which inflates
 * R.layout.fragment_new_edit_warehouse through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentNewEditWarehouseBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ConstraintLayout primaryLayout;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final ConstraintLayout tertiaryLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final AppCompatSpinner warehouseSpinner;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView descriptionText;

    /**
     * Parameters map by position. The three ConstraintLayout arguments become primaryLayout,
     * secondaryLayout and tertiaryLayout in that order, the first TextView becomes titleText and
     * the last becomes descriptionText. Swapping same-typed arguments would still compile but
     * would bind the wrong views.
     */
    public FragmentNewEditWarehouseBinding(Object obj, View view, int localFieldCount,
        EditText editText, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, TextView textView, MaterialButton materialButton,
        AppCompatSpinner appCompatSpinner, TextInputLayout textInputLayout,
        TextView textView2) {
        super(obj, view, localFieldCount);
        this.editText = editText;
        this.primaryLayout = constraintLayout;
        this.secondaryLayout = constraintLayout2;
        this.tertiaryLayout = constraintLayout3;
        this.titleText = textView;
        this.saveButton = materialButton;
        this.warehouseSpinner = appCompatSpinner;
        this.inputLayout = textInputLayout;
        this.descriptionText = textView2;
    }

    @NonNull
    public static FragmentNewEditWarehouseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewEditWarehouseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type; when root is null nothing is attached, whatever
        // attachToRoot says.
        return (FragmentNewEditWarehouseBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_new_edit_warehouse, root, attachToRoot, component);
    }
}
