/*
 * Binds a layout with four text views under a ConstraintLayout root and no data variables, so the
 * class only locates views and tracks one pending-rebind flag. The two-argument constructor has
 * mapBindings walk the root into a five-slot array, which the three-argument constructor casts and
 * hands to the superclass. The dirty flag is nonzero after construction, so hasPendingBindings
 * reports true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DiscountDetailBinding extends DetailOfDiscountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns; slot 0 is left for the root
        // layout.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDiscountDescription, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvOriginalPercentage, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDiscountAmount, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvGrossPercentage, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DiscountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one, so any id added above with a higher slot needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DiscountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass constructor's parameter order, not slot order, so slot 3
        // comes first; moving an id to another slot means changing its matching cast here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then attaches this binding to the root so
        // it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
