/*
 * Binds a shipping row layout to HistoricalShippingBinding: a name, a requested date block and a
 * shipping date block, each with an icon and a text, a total price and a source icon. It takes no
 * data variables. The constructor maps nine IDs into ten slots and passes every view upward, the
 * root included, so this class keeps no root field of its own. It then attaches this binding to
 * the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShippingDatesBinding extends HistoricalShippingBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The date blocks each take three consecutive slots: layout, icon and text, at 2 to 4 and 5 to
     * 7.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvShippingName, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layoutRequestedDate, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.imgRequestedDate, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvRequestedDate, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layoutShippingDate, 5);
        viewsWithIds.put(com.fenmelor.masuno.R.id.imgShippingDate, 6);
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvShippingDate, 7);
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvTotalPrice, 8);
        viewsWithIds.put(com.fenmelor.masuno.R.id.ivIconSource, 9);

    }

    public ShippingDatesBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ShippingDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the sixth argument, which makes it stepLayout3 in the
        // superclass; the three icons from slots 3, 6 and 9 come first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // stepLayout3 holds the root view from slot 0, so this clears the root's tag before
        // setRootTag.
        this.stepLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones, then becomes 1 in invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending flag is cleared.
            mDirtyFlags = 0x0L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
