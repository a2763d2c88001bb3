/*
 * Concrete binding for a view tree with a TabLayout and a ViewPager2, plus a ConstraintLayout kept
 * as rootLayout. mapBindings fills a three-slot array: tab_layout goes to slot 1, pager to slot 2,
 * and slot 0 holds the ConstraintLayout. The pager and the tab layout go to
 * FragmentBrisaVikBinding. There are no variables, so the binding state is just the dirtyFlags
 * value that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentBrisaVikBindingImpl extends FragmentBrisaVikBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentBrisaVikBindingImpl(DataBindingComponent component, View root) {
        // Three slots: 1 and 2 are filled through viewIds, and 0 holds the ConstraintLayout that
        // is kept below.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                3,
                includes,
                viewIds
        ));
    }

    public FragmentBrisaVikBindingImpl(DataBindingComponent component, View root, Object[] bindingFields) {
        // The superclass takes the pager before the tab layout, the reverse of their slot numbers.
        super(
                component,
                root,
                0,
                (ViewPager2) bindingFields[2],
                (TabLayout) bindingFields[1]
        );
        rootLayout = (ConstraintLayout) bindingFields[0];
        // The tag only identified this view for mapping and is cleared once the view has been
        // found.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // view id -> index in the mapped bindings array
    static {
        viewIds.put(
                com.fenmelor.masuno.R.id.tab_layout,
                1
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.pager,
                2
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
