/*
 * Binds the login layout that asks whether the user is a seller. The two-argument constructor
 * scans the inflated root using the static id-to-slot table. The three-argument constructor hands
 * the found views to the superclass, claims the root and schedules a first bind through
 * invalidateAll. A LoginViewModel can be stored through setVariable or setViewModel, but
 * executeBindings only clears the dirty flags, so no view is ever updated from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public class AreYouSellerBinding extends FragmentLoginAreYouSellerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id in the layout to its slot in the bindings array. Slot 0 is left for
     * the root, so the eleven ids fill slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_marca_logos_masuno, 1);
        sViewsWithIds.put(R.id.layoutAreYouSeller, 2);
        sViewsWithIds.put(R.id.ivLogoLoginAreYouSeller, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.txtAreYouSeller, 5);
        sViewsWithIds.put(R.id.rlButtonYesSeller, 6);
        sViewsWithIds.put(R.id.btnYesSeller, 7);
        sViewsWithIds.put(R.id.rlButtonNoSeller, 8);
        sViewsWithIds.put(R.id.btnNoSeller, 9);
        sViewsWithIds.put(R.id.spaceUnderButtons, 10);
        sViewsWithIds.put(R.id.tvByAxum, 11);
    }
    // views
    public final NestedScrollView mboundView0;

    public AreYouSellerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 12 must be one more than the largest slot in sViewsWithIds; a slot added to the
        // table without raising this count would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AreYouSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order, so each cast must
        // match the view type placed at that slot. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[7]
            , (Guideline) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (Space) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2. The field initializer had already set every bit, so
            // hasPendingBindings reports true from construction until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Only keeps the reference. No dirty bit is set and requestRebind is not called, so a new
        // model does not trigger a rebind.
        this.viewModel = ViewModel;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the state alone and returns
        // false, so the caller knows the value was not consumed. A value that is not a
        // LoginViewModel fails the cast with ClassCastException.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
