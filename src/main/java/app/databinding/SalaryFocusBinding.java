/*
 * Finds the children of a LinearLayout root by id through mapBindings, filling a five-slot array:
 * a card, a title, a divider and a RecyclerView. Slot 0 holds the root, and the second constructor
 * casts slots 1 to 4 and hands them to the superclass in its own order. With nothing bound to
 * data, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SalaryFocusBinding extends BrisaVikPageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_sueldo, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_focos, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_focos, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout root;

    public SalaryFocusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SalaryFocusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the divider, is passed first as a plain View. Slot 1, layout_sueldo, must
        // be a CardView or its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
