/*
 * Binds a chart item: a ConstraintLayout root with a title, a PieChart from the MPAndroidChart
 * library, three image views and four text views, and no data variables. The short constructor has
 * mapBindings collect nine slots, the long one hands eight of them to the superclass and keeps the
 * root, then attaches the binding to the root view. Its only state is the dirty flag, which
 * invalidateAll sets to 0x1 during construction and executeBindings resets to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PieChartItemBinding extends LorreBexSubitemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 1);
        // Slot 2 is the one view cast to PieChart below, so the layout must place that chart type
        // at this id.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.chart_subitem, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.blue_light_dot, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_tendencia, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.blue_dot, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_real, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.gray_dot, 7);
        // Slots 3, 5 and 7 are image views and 4, 6 and 8 text views, alternating after the title
        // at slot 1.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivo, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PieChartItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PieChartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's parameters, not the slots: 5, 3, 2, 7, 8, 6, 4, 1, so the
        // title at slot 1 is passed last; moving an id between slots means moving its cast here as
        // well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since invalidateAll left 0x1, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to evaluate; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written inside the lock and requestRebind is called after it, so the
                // scheduled pass sees the flag set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines and no rebind follows a
        // field change.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
