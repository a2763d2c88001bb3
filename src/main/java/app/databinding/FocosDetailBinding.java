/*
 * Wraps a layout with a card view and a recycler view under a linear layout root for
 * FragmentBrisaVikDetailPageBinding, with no data variables. The constructor reads the views from
 * a three-slot array, hands the card and the list upward and keeps the root. It then attaches this
 * binding to the root and marks it dirty, and the rebind only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FocosDetailBinding extends FragmentBrisaVikDetailPageBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The card view with ID layout_sueldo goes to slot 1 and the recycler view goes to slot 2.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.layout_sueldo, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_focos_detail, 2);

    }
    public final android.widget.LinearLayout rootLayout;

    public FocosDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is always the root, so three slots cover the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public FocosDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones after super() returns, then becomes 1 in invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a call to executeBindings through the base class.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
