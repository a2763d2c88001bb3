/*
 * Binds a product row holding two guidelines, two images and five text views. The root
 * ConstraintLayout itself is passed to the superclass instead of being kept in a local field. The
 * constructor chain maps the views, clears the root's tag through the inherited container field,
 * registers the binding and schedules a first bind. Nothing is bound from data: executeBindings
 * only clears the dirty flag, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ItemPercentBinding extends RowPdvInfoCoberturaProductBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids map to slots 1 to 9, and the guidelines are included because the superclass
     * receives them as fields. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_start, 1);
        sViewsWithIds.put(R.id.img_star, 2);
        sViewsWithIds.put(R.id.txt_item_name, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.txt_item_hl, 5);
        sViewsWithIds.put(R.id.txt_item_current_month, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.txt_item_percent, 8);
        sViewsWithIds.put(R.id.txt_item_previus_month, 9);
    }

    public ItemPercentBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 must cover the highest slot, 9, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPercentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes in as the fifth argument, so the superclass exposes it as
        // rowPdvInfoCoberturaProductContainer.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root was handed to the superclass, so its tag is cleared through that inherited
        // field; the field must already be set by super for this call to work.
        this.rowPdvInfoCoberturaProductContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one pending bit, which hasPendingBindings reports until executeBindings
            // resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
