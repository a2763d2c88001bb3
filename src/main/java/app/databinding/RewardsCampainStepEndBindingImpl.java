/*
 * Binds the final step layout of a rewards campaign, a timeline view with a title and a subtitle
 * under a constraint layout root, to RewardsCampainStepEndBinding. It takes no data variables. The
 * constructor reads four slots, passes the three views upward and keeps the root. It then attaches
 * this binding to the root and requests a rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardsCampainStepEndBindingImpl extends RewardsCampainStepEndBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Timeline at 1, title at 2, subtitle at 3; the root takes slot 0.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.timeline, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle, 3);

    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RewardsCampainStepEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public RewardsCampainStepEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle from slot 3 is passed before the title from slot 2 to match the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (com.github.vipulasri.timelineview.TimelineView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The field takes the root from slot 0; the View parameter has the same name and is what
        // setRootTag gets.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 1 by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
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
}
