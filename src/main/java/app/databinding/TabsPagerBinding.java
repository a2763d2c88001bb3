/*
 * Binds a ConstraintLayout-rooted layout to a ViewPager2, a TabLayout and a HeaderDividerCustom
 * found by resource id. It accepts one variable, pagerAdapter, typed as AvanceGeneralViewModel.
 * The variable arrives through setVariable or setPagerAdapter and is only kept in mPagerAdapter.
 * executeBindings clears the flags without applying it to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabsPagerBinding extends FragmentAvanceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.top_divider, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tab_layout, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabsPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is pager, tab layout, divider, the reverse of slot numbers 3, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.fenmelor.pic.views.HeaderDividerCustom) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPagerAdapter(@Nullable avance.di.AvanceGeneralViewModel pagerAdapter) {
        this.mPagerAdapter = pagerAdapter;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reset to 0x2 rather than the all-ones initial value; both are non-zero, so a rebind
            // stays pending until executeBindings runs.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Matches only BR.pagerAdapter. That id stores the value, casting it so a wrong type throws a
     * ClassCastException, and returns true; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.pagerAdapter == variableId) {
            setPagerAdapter((avance.di.AvanceGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
