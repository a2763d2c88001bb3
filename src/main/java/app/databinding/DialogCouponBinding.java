package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/dialog_coupon: the same views as layout-land/dialog_coupon, bound the same way. */
public class DialogCouponBinding extends CouponDialogBindingLandImpl {

    /**
     * Adds no behavior, so both layout variants resolve the same ids into the same slots.
     */
    public DialogCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
