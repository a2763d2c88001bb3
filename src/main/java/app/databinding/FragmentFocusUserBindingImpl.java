package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;
import app.focususer.viewmodel.FocusLoginViewModel;
import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_focus_user: the bound views in the order the base class takes them. */
public class FragmentFocusUserBindingImpl extends FragmentFocusUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 hold one view id each, and the casts in the constructor read them in this same
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.bk_marca_logos_masuno, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btFocusUser, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutFocusUser, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.etUser, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.guideline3, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ivLogoFocusUser, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout3, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbLoading, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rlButtonFocusUser, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.spaceUnderButtons, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tilUserCode, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvProgressMsg, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvByAxum, 13);
    }

    public FragmentFocusUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 14 is slot 0 for the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFocusUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not read here. If a view's type changes in the layout but its cast does not,
        // construction throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[9]
            , (Space) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation, separate from the 0x1 view model bit, and it replaces
            // any bits already set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the layout has no such variable. A value
        // that is not a FocusLoginViewModel throws on the cast.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((FocusLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FocusLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new model before the rebind is requested.
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, since no expression reads the view model here.
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll overwrites this at the end of the constructor, after field initializers have
     * run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
