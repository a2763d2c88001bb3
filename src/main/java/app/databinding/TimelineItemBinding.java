/*
 * Binds a timeline row with a TimelineView, a title and a subtitle, and no binding expressions.
 * mapBindings fills a four-slot array. The constructor passes slots 1 to 3 to the superclass,
 * keeps slot 0 as the root layout and calls invalidateAll. executeBindings then only clears
 * mDirtyFlags, so this class never writes to the views.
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

public class TimelineItemBinding extends TimelineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three view ids to slots 1 to 3. The root takes slot 0, which is why mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_subtitle, 3);
    }

    /**
     * Nonzero means a rebind is pending: the flag is -1 at construction, 1 after invalidateAll,
     * and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the timeline view, then the title and the subtitle.
        super(bindingComponent, root, 0
                , (TimelineView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can return it for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to request a rebind for the first time
        invalidateAll();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as the writers, as a plain long field write is not guaranteed
        // atomic in Java without synchronization.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // No observable fields are bound.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
