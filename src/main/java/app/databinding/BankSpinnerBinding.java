/*
 * Binds the bank-picker layout, which is rooted in a CardView. Three ids (a SearchView, a
 * RecyclerView and a TextView) map to slots 1 to 3 of the array mapBindings fills, and the
 * constructor casts them into the parent binding. Its dirty flag is set at construction and
 * cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class BankSpinnerBinding extends BankSpinnerDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.cardview.widget.CardView rootCard;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indexes the constructor casts; svBanks sits at
        // slot 1, so bindings[1] is cast to SearchView.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.svBanks, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewCustomSpinnerBanco, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvNoBankFound, 3);
    }

    public BankSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // An array size of 4 covers slot 0 for the root card and slots 1 to 3 from the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BankSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.SearchView) bindings[1]
                , (TextView) bindings[3]);

        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared before setRootTag so that the root carries this binding instead.
        this.rootCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set without storing it.
            return variableSet;
    }
}
