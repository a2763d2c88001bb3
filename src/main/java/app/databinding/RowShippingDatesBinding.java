/*
 * Finds the views of a card row by id through mapBindings: an icon, two TextViews and an inner
 * ConstraintLayout. The array has five slots: slot 0 is the CardView root, slots 1 to 4 come from
 * sViewsWithIds, and the second constructor casts and reorders them for the superclass.
 * executeBindings only clears the dirty flag set by invalidateAll, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowShippingDatesBinding extends HistoricalShippingDateBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.panelShippingDates, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconHistoricDate, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDate, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvTotalPrice, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView root;

    public RowShippingDatesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowShippingDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the icon, goes first and bindings[1], the panel, second; the last two
        // follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (androidx.cardview.widget.CardView) bindings[0];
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
