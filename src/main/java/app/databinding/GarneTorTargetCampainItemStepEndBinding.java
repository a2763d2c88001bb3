/*
 * Binds a layout with a TimelineView and two text views, which viewsWithIds maps into slots 1 to 3
 * with the ConstraintLayout root at slot 0; the constructor passes them to the base class in its
 * parameter order. It has no variables or observed fields, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test dirtyFlags.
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

public class GarneTorTargetCampainItemStepEndBinding extends DailyResumeTargetCampainItemStepEndBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.timeline, 1);
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.txt_subtitle, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public GarneTorTargetCampainItemStepEndBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public GarneTorTargetCampainItemStepEndBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the timeline, followed by bindings[3] before bindings[2], matching the
        // base constructor's order rather than the index order.
        super(bindingComponent, view, 0,
                (TimelineView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the lock keeps the reset consistent with reads in
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
