/*
 * Binds a layout with a LinearLayout bar, a card, a TabLayout and a ViewPager2 to typed
 * references; it declares no variables. mapBindings fills five slots: the root ConstraintLayout in
 * slot 0, kept here as rootLayout, and the four ids of sViewIds in slots 1 to 4. The constructor
 * passes slots 1 to 4 to the superclass. mDirtyFlags is marked 0x1 by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding extends ProductivityBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Replaced with 0x1 by the constructor's invalidateAll and accessed only under this object's
     * lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.linearLayoutBlueBar, 1);
        sViewIds.put(R.id.card, 2);
        sViewIds.put(R.id.tab_layout, 3);
        sViewIds.put(R.id.pager, 4);
    }

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids of sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: card (2),
        // linearLayoutBlueBar (1), pager (4), tab_layout (3).
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[4]
            , (TabLayout) bindings[3]
            );
        // Slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole rebind; no view is touched.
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
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
