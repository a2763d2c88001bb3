package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fenmelor.masuno.R;

/** Binding for layout/rewards_campain_subitem_value: the bound views in the order the base class takes them. */
public class RewardsCampainSubitemValueBindingImpl extends RewardsCampaignValueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 must match the casts in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progress, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_targetplus, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot1, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot2, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot3, 6);
    }

    public RewardsCampainSubitemValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RewardsCampainSubitemValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar is slot 1 and the five text views follow in slot order, matching the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock executeBindings uses to clear it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there is nothing to observe, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value reports pending bindings; invalidateAll narrows it to 0x1 during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
