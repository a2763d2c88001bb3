/*
 * Concrete binding for a timeline step row. It finds a TimelineView, a title and a subtitle by id
 * and keeps the root ConstraintLayout itself. With no variables or observed fields, binding only
 * moves a dirty mask between the values -1, 1 and 0. Construction maps the views, hands them to
 * the parent, clears the root tag, tags the root with this binding and requests the first pass, in
 * that order.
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

public class DailyResumeTargetCampainItemStepCenterBindingImpl extends DailyResumeTargetCampainItemStepCenterBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps timeline, txt_title and txt_subtitle to slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.timeline, 1);
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.txt_subtitle, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DailyResumeTargetCampainItemStepCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,
                viewsWithIds));
    }

    public DailyResumeTargetCampainItemStepCenterBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the timeline view, then the title and the subtitle.
        super(bindingComponent, root, 0,
                (TimelineView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // The super call has to come first, so the root, which this class keeps itself, is read
        // from slot 0 only afterwards.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, so a rebind never sees that field unset.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the mask is 1, so this returns true; after
            // executeBindings sets it to 0, it returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since a local field count of 0 was passed, so no
        // change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
