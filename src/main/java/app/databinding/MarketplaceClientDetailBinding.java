/*
 * Binds a layout with a search field, three filter buttons in a horizontal scroller, a barrier, a
 * recycler list and empty-state views to its parent binding type's fields, adding the
 * ConstraintLayout root. It is the one binding here with a variable: setVariable routes the
 * viewModel id to setViewModel, which keeps the reference in an inherited field. The binding pass
 * itself only clears dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailViewModel;
import com.google.android.material.button.MaterialButton;

public class MarketplaceClientDetailBinding extends MarketPlaceDetailFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchView, 1);
        viewsWithIds.put(R.id.img_cross, 2);
        viewsWithIds.put(R.id.filtersMonthly, 3);
        viewsWithIds.put(R.id.btn_filter1_monthly, 4);
        viewsWithIds.put(R.id.btn_filter2_monthly, 5);
        viewsWithIds.put(R.id.btn_filter3_monthly, 6);
        viewsWithIds.put(R.id.barrier, 7);
        viewsWithIds.put(R.id.subtitle, 8);
        viewsWithIds.put(R.id.img_info_pdvs, 9);
        viewsWithIds.put(R.id.emptyList, 10);
        viewsWithIds.put(R.id.recycler_view_pdvs_items, 11);
        viewsWithIds.put(R.id.cardViewNoPDVs, 12);
        viewsWithIds.put(R.id.textViewNoOrder, 13);
    }
    // views
    public final ConstraintLayout rootLayout;

    public MarketplaceClientDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 and the 13 mapped ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public MarketplaceClientDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the barrier at slot 7
        // comes first, and the search field at slot 1 is eleventh.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (CardView) bindings[12]
            , (TextView) bindings[10]
            , (HorizontalScrollView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[11]
            , (EditText) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(MarketplaceClientDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // On a match the value is cast to the view model type, so a value of another type throws
        // ClassCastException, while null passes the cast and is stored.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((MarketplaceClientDetailViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }
}
