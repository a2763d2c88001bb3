/*
 * Binds a layout with a header divider, a TabLayout and a ViewPager2, plus one variable, a
 * CoberturaPdvViewModel supplied under the id BR.adapter. The constructor maps four slots, passes
 * the pager, tabs and divider to the superclass, keeps the root ConstraintLayout and calls
 * invalidateAll. setAdapter stores the view model in an inherited field. executeBindings only
 * clears mDirtyFlags, so the views are not updated from that field here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.drarotia.viewmodel.CoberturaPdvViewModel;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBinding extends AvanceDraroTiaBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Three ids take slots 1 to 3 and the root takes slot 0, matching the 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: the pager from slot 3, the tabs
        // from slot 2, and the divider from slot 1.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[3]
                , (TabLayout) bindings[2]
                , (HeaderDividerCustom) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to request a rebind for the first time
        invalidateAll();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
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
            // Only zero versus nonzero matters: the flag is -1 at construction, 2 after
            // invalidateAll, and 0 after executeBindings.
            mDirtyFlags = 2L;
        }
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
    public void setAdapter(CoberturaPdvViewModel Adapter) {
        // The variable is named adapter, but the value is a CoberturaPdvViewModel kept in the
        // coberturaPdvViewModel field. No dirty flag or rebind follows.
        this.coberturaPdvViewModel = Adapter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.adapter returns false and changes nothing. A value of another type
        // under BR.adapter throws ClassCastException.
        if (com.fenmelor.masuno.BR.adapter == variableId) {
            setAdapter((CoberturaPdvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
