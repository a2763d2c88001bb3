/*
 * Binds a layout holding a bar, a card, a tab strip and a pager. It finds the four tagged views in
 * one pass and passes them to the base class. There are no variables or expressions, so the dirty
 * flag only tracks whether a rebind was requested, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingBaseImpl extends TabPagerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 for the tagged ids plus slot 0 for the root give the size 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.linearLayoutBlueBar, 1);
        viewIdMap.put(R.id.card, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.pager, 4);
    }

    public TabPagerBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TabPagerBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order follows the base constructor: card from slot 2, bar from slot 1, pager from
        // slot 4, tabs from slot 3.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (LinearLayout) bindings[1]
                , (ViewPager2) bindings[4]
                , (TabLayout) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, then the binding is stored on the root view so it can
        // be looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, though the layout has no variable to set.
            return variableSet;
    }
}
