/*
 * Binds the fragment_dorve_tia layout, whose ConstraintLayout root holds a blue bar, a card, a tab
 * layout and a ViewPager2. These views go to the fields of FragmentDorveTiaBinding. The
 * two-argument constructor lets mapBindings fill a five-slot array from viewIdMap. The array
 * constructor casts the slots into the parent's arguments and schedules a first rebind. With no
 * variables or observed fields, a rebind only resets the dirty flag.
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

public class DorveTiaBinding extends FragmentDorveTiaBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 1, and
     * executeBindings later sets it to 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // mapBindings keeps slot 0 for the root, so these four ids fill slots 1 to 4 of the
        // five-slot array.
        viewIdMap.put(R.id.linearLayoutBlueBar, 1);
        viewIdMap.put(R.id.card, 2);
        viewIdMap.put(R.id.dorveTiaTabLayout, 3);
        viewIdMap.put(R.id.dorveTiaPager, 4);
    }

    public DorveTiaBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 5, includes, viewIdMap)
        );
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so this only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public DorveTiaBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives the views in its own order: the card (slot 2), the pager (slot 4),
        // the tabs (slot 3), then the blue bar (slot 1).
        super(
                component,
                root,
                0,
                (CardView) bindings[2],
                (ViewPager2) bindings[4],
                (TabLayout) bindings[3],
                (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root, then stores this binding on the
        // root view through setRootTag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
