/*
 * Maps eleven views of a login screen into the parent binding and keeps the NestedScrollView root
 * in its own field. The views are logo images, a guideline, a text, two MaterialButtons, two
 * FrameLayouts, a Space and a footer text. A LoginViewModel can also be set through setVariable,
 * but it is only stored: no expression reads it, and setting it neither marks flags nor asks for a
 * rebind. Apart from the model, the dirty-flag word is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public class LoginSellerBinding extends LoginSellerCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 11 in layout order. The count of 12 passed to mapBindings adds slot
     * 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bk_marca_logos_masuno, 1);
        sViewsWithIds.put(R.id.layoutSellerCodeOrEmail, 2);
        sViewsWithIds.put(R.id.ivLogoLoginCodeOrEmail, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.txtCodeOrEmail, 5);
        sViewsWithIds.put(R.id.rlButtonSellerCode, 6);
        sViewsWithIds.put(R.id.btnSellerCode, 7);
        sViewsWithIds.put(R.id.rlButtonSellerEmail, 8);
        sViewsWithIds.put(R.id.btnSellerEmail, 9);
        sViewsWithIds.put(R.id.spaceUnderButtons, 10);
        sViewsWithIds.put(R.id.tvByAxum, 11);
    }
    @NonNull
    public final NestedScrollView rootScrollView;

    public LoginSellerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LoginSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 1 image comes first, then the buttons from slots 7 and 9, and the guideline
        // from slot 4 after them. Argument order therefore says nothing about slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[9]
            , (Guideline) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (Space) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending pass. hasPendingBindings only checks for nonzero, and
                // executeBindings resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // No binding expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Stores the model in the inherited mLoginViewModel field and returns. The flags stay as they
     * were, so hasPendingBindings is not affected.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mLoginViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. The cast throws
        // ClassCastException if a value of another type is passed.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
