/*
 * Binds a simple article list layout to FragmentArticleListSimpleBinding: a ConstraintLayout root
 * holding a CardView and a RecyclerView. mapBindings finds them and places them in a three-slot
 * array, with the root at 0. The root is kept in its own field and tagged with this binding. With
 * no variables or observable fields, the other methods only raise and clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class SimpleArticlesBinding extends FragmentArticleListSimpleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewArticlesSimple, 1);
        sViewsWithIds.put(R.id.rvSimpleArticles, 2);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    public SimpleArticlesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root plus the two ids in sViewsWithIds; a new id needs the count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SimpleArticlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card goes before the list, matching slots 1 and 2, as the parent's parameter order
        // requires.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Called last, so the rebind is requested only after every field is assigned and the root
        // carries this binding.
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
