/*
 * Maps a layout rooted in a ConstraintLayout onto the view fields of ProductSearchBinding. The
 * layout holds a NestedScrollView, a header ConstraintLayout, three ImageViews, an EditText, three
 * TextViews and a RecyclerView. The binding also takes one variable, model. setVariable routes
 * that id to setModel, which only stores the reference. executeBindings never reads it and only
 * clears mDirtyFlags, so no view is updated from the model by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class OrderSearchBinding extends ProductSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids take slots 1 to 10, hence the 11-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.txt_coverage, 3);
        sViewsWithIds.put(R.id.img_info_volumen, 4);
        sViewsWithIds.put(R.id.txt_coverage_value, 5);
        sViewsWithIds.put(R.id.txt_total_value, 6);
        sViewsWithIds.put(R.id.img_order, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.img_cross, 9);
        sViewsWithIds.put(R.id.recyclerViewProducts, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    public long mDirtyFlags = -1L;
    public OrderSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. Slot 9 is passed first and the EditText from slot
        // 8 seventh. A cast that does not match the layout's view type throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable zenterex.ZenteRexCoberturaViewModel Model) {
        // Stores the reference, which may be null, in the superclass field. It sets no dirty bit
        // and requests no rebind.
        this.mModel = Model;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Nothing in this class sets or tests a separate bit for the model.
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable is not
        // part of this layout.
        if (com.fenmelor.masuno.BR.model == variableId) {
            setModel((zenterex.ZenteRexCoberturaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
