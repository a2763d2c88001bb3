/*
 * Binds a ConstraintLayout-rooted layout holding a TextView, a CardView and a RecyclerView.
 * mapBindings fills a four-slot array: slots 1 to 3 go to the ReasonNotBuyingListBinding
 * superclass and slot 0 stays as mboundView0. A single dirty flag, guarded by the binding's lock,
 * is raised by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReasonNotBuyingBinding extends ReasonNotBuyingListBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView7, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewHistoricalOperationReasonNotBuying, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rvHistoricalOperationReasonNotBuying, 3);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    
    public ReasonNotBuyingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReasonNotBuyingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the card (slot 2), then the recycler (slot 3), then the text (slot
        // 1), not slot order.
        super(bindingComponent, root,0, (CardView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole rebind, so
        // hasPendingBindings turns false straight after.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super call passes a localFieldCount of 0, so no observable is registered and this
        // always returns false.
        return false;
    }

}
