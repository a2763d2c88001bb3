/*
 * Binds a coupon dialog layout, whose root is a ScrollView, to CouponDialogBinding. It pulls nine
 * child views out of the view tree: close and info icons, title and message, the coupon input
 * field and its layout, and confirm and cancel buttons. mapBindings fills a ten-slot array from
 * the id table, with the root taking slot 0. No variables or observable fields are declared, so
 * invalidateAll sets the pending flag and requests a rebind, executeBindings clears it, and
 * setVariable and onFieldChange do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CouponDialogBindingLandImpl extends CouponDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor casts slots by these
        // numbers. Renumbering here without updating the casts binds views to the wrong fields or
        // throws ClassCastException.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_message, 5);
        sViewsWithIds.put(R.id.layout_coupon, 6);
        sViewsWithIds.put(R.id.edit_coupon, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView root;

    public CouponDialogBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CouponDialogBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order. So bindings[9],
        // btn_cancel cast to TextView, comes first and bindings[4], the title, comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextInputEditText) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
