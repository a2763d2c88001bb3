/*
 * Binds a CardView-rooted layout with three image views, a ConstraintLayout and two texts to typed
 * fields. mapBindings fills seven slots: slot 0 is the card and six come from the id table. The
 * constructor passes the six to the superclass and keeps the card itself. Nothing is bound, so the
 * dirty-flag methods track only one invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class HistoricoItemBinding extends RowHistoricalOperationDateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final CardView rootCard;

    static {
        // Slot numbers follow these puts, from panelOperationDates at 1 to ivIconPendingToReview
        // at 6.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.panelOperationDates, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconDateHistorico, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDate, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPrecioTotal, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgWarning, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ivIconPendingToReview, 6);
    }

    public HistoricoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HistoricoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        // The root card is held in this class, not the superclass, and its mapping tag is cleared.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-invalidation bit; no variables.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
