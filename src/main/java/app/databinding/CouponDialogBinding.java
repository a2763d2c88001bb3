/*
 * Holds typed references to the dialog_coupon layout, all under a ConstraintLayout root. The views
 * are three TextViews, a TextInputEditText with its TextInputLayout, two ImageViews and a
 * MaterialButton. Instances come from inflate, which lets the data binding library inflate the
 * layout and casts the result. The binding declares no variables of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CouponDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The editable field itself; codeInputLayout is the TextInputLayout that wraps it.
     */
    public final TextInputEditText codeInput;

    public final ConstraintLayout rootLayout;

    public final TextInputLayout codeInputLayout;

    public final MaterialButton confirmButton;

    public final ImageView closeIcon;

    public final TextView descriptionText;

    public final TextView valueText;

    public final TextView titleText;

    public final ImageView searchIcon;

    /**
     * Views are passed in a fixed order unrelated to the field order. Three TextViews and two
     * ImageViews share types, so misordered arguments still compile. For example, swapping
     * closeIcon and searchIcon would make each field point at the other icon.
     */
    public CouponDialogBinding(Object bindingComponent, View root, int localFieldCount
                                 , TextView titleText
                                 , MaterialButton confirmButton
                                 , ConstraintLayout rootLayout
                                 , TextInputEditText codeInput
                                 , ImageView closeIcon
                                 , ImageView searchIcon
                                 , TextInputLayout codeInputLayout
                                 , TextView descriptionText
                                 , TextView valueText) {

        // localFieldCount is forwarded so the base class knows how many observable fields to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.codeInput = codeInput;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.codeInputLayout = codeInputLayout;
        this.descriptionText = descriptionText;
        this.valueText = valueText;

    }

    public static CouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static CouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast fails with ClassCastException unless the library's binding for dialog_coupon
        // extends this class.
        return (CouponDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.dialog_coupon
                , root,
                attachToRoot
                , bindingComponent);

    }

}
