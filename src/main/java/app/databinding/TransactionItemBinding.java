/*
 * Binds a ConstraintLayout-rooted row of three TextViews and a divider View. mapBindings fills a
 * five-slot array: slots 1 to 4 go to the RewardsPointItemBinding superclass and slot 0 stays as
 * mboundView0. Construction raises the dirty flag and requests a rebind; executeBindings merely
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransactionItemBinding extends RewardsPointItemBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_date, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_description, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_saldo, 3);
        // The divider takes slot 4 and is passed on as a plain View, so any view type at that id
        // satisfies the cast.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    
    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus the four table ids; bindings[4] is the highest index read
        // below.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the divider first (slot 4), then slots 1, 2 and 3 in order.
        super(bindingComponent, root,0, (View) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        // Locking on the binding keeps this read consistent with the writes made in invalidateAll
        // and executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
