/*
 * Binds a row layout to CoberturaPdvFocosRowBinding through a twelve-slot array that mapBindings
 * fills from the view tree. The ConstraintLayout root sits at slot 0, and eleven id-listed views
 * (text, images, guidelines and a nested RecyclerView) fill slots 1 to 11. This class keeps no
 * root field of its own: slot 0 goes to the parent constructor with the rest. The inherited
 * layoutPanel03 field is the one whose tag is cleared. Without variables or observable fields, the
 * remaining methods only manage the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class ProductGroupsBinding extends CoberturaPdvFocosRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_value, 1);
        sViewsWithIds.put(R.id.img_info_pdvs, 2);
        sViewsWithIds.put(R.id.name_cobertura_focos_ips, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.guideline9, 5);
        sViewsWithIds.put(R.id.guideline12, 6);
        sViewsWithIds.put(R.id.description_layout, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.grupos, 9);
        sViewsWithIds.put(R.id.recycler_view_productos, 10);
        // guideline13 takes the last slot, 11, which is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.guideline13, 11);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public ProductGroupsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProductGroupsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ConstraintLayouts and three Guidelines travel in this list. A slot swap among
        // same-typed views therefore passes the casts and silently binds the wrong view, so keep
        // each index tied to its id in sViewsWithIds.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[9]
                , (Guideline) bindings[6]
                , (Guideline) bindings[11]
                , (Guideline) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[10]
        );
        // Clears the tag on the inherited layoutPanel03 view; setRootTag then registers this
        // binding on root.
        this.layoutPanel03.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only clears the flag, and hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
