/*
 * Fills DialogCobranzasSpinnerBinding with the views of a card-rooted spinner layout: a title
 * TextView and a RecyclerView. mapBindings finds them by id and places them in a three-slot array,
 * with the CardView root in slot 0. The binding holds no variables, so invalidateAll,
 * executeBindings and hasPendingBindings only raise, clear and test the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class CustomSpinnerBinding extends DialogCobranzasSpinnerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCustomSpinnerTitle, 1);
        sViewsWithIds.put(R.id.recyclerViewCustomSpinnerTipoPago, 2);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView root;

    public CustomSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, the root plus the two ids in sViewsWithIds; adding a view to the
        // table needs this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CustomSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView before the title, the reverse of their slot numbers.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root = (CardView) bindings[0];
        // Drops the tag left on the root before setRootTag attaches this binding to it.
        this.root.setTag(null);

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Shares the lock used by executeBindings and hasPendingBindings, so the flag is read and
        // written consistently across threads.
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
