/*
 * Maps a ConstraintLayout holding two CardViews, a header ConstraintLayout, a divider View, five
 * TextViews and a RecyclerView onto the view fields of RewardsPointsBinding, using an 11-slot
 * bindings array. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags. With
 * nothing bound, a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class PointsCardBinding extends RewardsPointsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the root at slot 0. The count of 11 in mapBindings must stay one
        // above the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_header, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_subtitle, 3);
        sViewsWithIds.put(R.id.card_points, 4);
        sViewsWithIds.put(R.id.header_data, 5);
        sViewsWithIds.put(R.id.txt_header_date, 6);
        sViewsWithIds.put(R.id.txt_header_description, 7);
        sViewsWithIds.put(R.id.txt_header_saldo, 8);
        sViewsWithIds.put(R.id.header_divider, 9);
        sViewsWithIds.put(R.id.recycler_view_items, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;

    public long mDirtyFlags = -1L;
    public PointsCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PointsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, mostly ascending. The exception is that txt_title
        // (slot 2) comes after txt_subtitle (slot 3) at the end. Both are TextViews, so swapping
        // them would compile silently and bind the wrong view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so a rebind is pending before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, which is all hasPendingBindings checks.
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
            // Resetting the flag is the only work done, since no view value depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id returns true with nothing stored.
            return variableSet;
    }
}
