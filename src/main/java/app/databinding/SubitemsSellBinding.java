/*
 * Binds an expandable sell item layout to GarnetorDraroTiaSellBinding: a header with a name, a
 * subname and an arrow, then a section with a divider and a recycler view. It takes no data
 * variables. The constructor maps seven IDs into eight slots and passes all of them upward, the
 * root included, as sellLayout. It then attaches this binding to the root and marks it dirty, and
 * the rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubitemsSellBinding extends GarnetorDraroTiaSellBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The header and its views take slots 1 to 4, and the lower section takes 5 to 7.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.constraintHeader, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_item_name, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_item_subname, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_arrow, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layout_subitems_sell, 5);
        viewsWithIds.put(com.fenmelor.masuno.R.id.divider, 6);
        viewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_subitems_sell, 7);

    }

    public SubitemsSellBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public SubitemsSellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the fifth argument; the divider from slot 6 is passed as a plain
        // View, second in the list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // sellLayout is the root view from slot 0, so its tag is cleared before setRootTag
        // attaches this binding.
        this.sellLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 1 in invalidateAll during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class once the flag is set.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that invalidateAll and executeBindings use to write it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }
}
