/*
 * Binds the layout's five id-mapped views and its NestedScrollView root into
 * BeerBusinessMixFragmentBinding, with no variables or expressions. A rebind only clears
 * dirtyFlags, which invalidateAll sets and hasPendingBindings reads under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VolumenBinding extends BeerBusinessMixFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 5, plus slot 0 for the root, give the array size of 6 below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCervezaPercent, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCervezaHecto, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider2, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_volumen_items, 5);
    }

    public long dirtyFlags = -1;

    public VolumenBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public VolumenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass as a NestedScrollView alongside the others. The
        // order of the casts follows the superclass constructor, not the slot numbers.
        super(component, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
            );
        // Clears scrollView's lookup tag before the root is tagged with this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 and schedules a pass; hasPendingBindings stays true until that pass
            // clears the bit.
            this.dirtyFlags = 0x1L;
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
