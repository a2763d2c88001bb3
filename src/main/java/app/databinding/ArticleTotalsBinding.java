/*
 * Binds the article-totals layout, whose root is a ConstraintLayout. A static table maps six view
 * ids to slots in an array that mapBindings fills from the inflated tree. The constructor casts
 * those slots into the parent binding's views. Change tracking is a single dirty flag:
 * construction marks it pending, executeBindings clears it without touching any view, and only
 * invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArticleTotalsBinding extends ArticleListLoadOrdersBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in the table and holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 1
     * before construction ends.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llPrecioTotalListaArticulo, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRentabilidadListaArticulo, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvTotalPrecioListaArticulo, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvSubTotalPrecioListaArticulo, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewArticlesLoadOrders, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rvArticlesLoadOrders, 6);
    }

    public ArticleTotalsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 7 is the array size: slots 1 to 6 from the id table plus the root in slot 0.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ArticleTotalsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are positional. For example, tvRentabilidadListaArticulo is stored at slot 2,
        // so bindings[2] becomes the first TextView argument. A slot that holds a different view
        // type fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the bindings pending and asks the library to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound to views, so a binding pass only clears the flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
