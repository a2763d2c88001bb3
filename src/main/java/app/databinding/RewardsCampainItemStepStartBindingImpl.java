/*
 * Binds a timeline list-item layout to its TimelineView and two text views; it declares no
 * variables. mapBindings fills four slots, with the root ConstraintLayout in slot 0, kept as
 * rootLayout, and the three ids of sViewIds in slots 1 to 3, which go to the superclass.
 * mDirtyFlags is set to 0x1 by invalidateAll, which then requests a rebind; executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.vipulasri.timelineview.TimelineView;

public class RewardsCampainItemStepStartBindingImpl extends RewardsCampainItemStepStartBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Initial -1 is replaced by 0x1 in the constructor; the value is read and written only under
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.timeline, 1);
        sViewIds.put(R.id.txt_title, 2);
        sViewIds.put(R.id.txt_subtitle, 3);
    }

    public RewardsCampainItemStepStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public RewardsCampainItemStepStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title (slot 2) before the subtitle (slot 3).
        super(bindingComponent, root, 0
            , (TimelineView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 must be a ConstraintLayout, otherwise the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Updates no view; after this, hasPendingBindings returns false.
                mDirtyFlags = 0;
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
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
