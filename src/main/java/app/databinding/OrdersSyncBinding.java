/*
 * Connects the order sync screen to SendResumeFragmentBinding. The screen has a ScrollView root
 * with a sync button, last-sync texts, and pending and sent lists. Fifteen view ids get slots 1 to
 * 15 in the array from mapBindings. The constructor passes those views to the parent in its
 * parameter order and keeps the slot 0 root itself. No variable or observable is bound, so
 * mDirtyFlags holds only the rebind bit set by invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OrdersSyncBinding extends SendResumeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pending and sent areas each take a FrameLayout slot, a text slot and a RecyclerView
        // slot: 10, 11 and 12 for pending, and 13, 14 and 15 for sent.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewLastSyncText, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewLastSyncValue, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewSendAuto, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonSync, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewPendingTitle, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewSentTitle, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider2, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider5, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.frameLayoutPending, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoPendingData, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewPending, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.frameLayoutSended, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoDataToSend, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewSent, 15);
    }
    public final android.widget.ScrollView mboundView0;

    public OrdersSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 16 covers slot 0 plus the highest id slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OrdersSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot numbers: the button in slot 5
        // comes first and the two dividers, slots 8 and 9, come next.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The ScrollView root is held here because the parent takes no slot 0 view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This is the single flag bit; hasPendingBindings stays true until executeBindings
            // zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
