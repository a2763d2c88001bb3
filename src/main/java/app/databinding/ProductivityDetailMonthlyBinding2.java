/*
 * Binds the monthly productivity detail layout. Header, filter buttons, search field, list and
 * empty-state views are found in one pass and handed to the base class, and the root
 * ConstraintLayout is kept here. The only variable is the view model: setVariable routes it to
 * setViewModel, which stores it in the inherited mViewModel field. No expression reads that model,
 * so executeBindings just clears the dirty flag, and filling the views is left to the code that
 * owns the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyViewModel;
import com.google.android.material.button.MaterialButton;

public class ProductivityDetailMonthlyBinding2 extends ProductivityDetailMonthlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Fourteen ids map to slots 1 to 14, and slot 0 is the root, so mapBindings receives 15.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so the binding counts as dirty even before the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.header_title, 2);
        viewIdMap.put(R.id.header_name, 3);
        viewIdMap.put(R.id.filtersMonthly, 4);
        viewIdMap.put(R.id.btn_filter1_monthly, 5);
        viewIdMap.put(R.id.btn_filter2_monthly, 6);
        viewIdMap.put(R.id.btn_filter3_monthly, 7);
        viewIdMap.put(R.id.searchView, 8);
        viewIdMap.put(R.id.img_cross, 9);
        viewIdMap.put(R.id.btn_reverse_order, 10);
        viewIdMap.put(R.id.emptyList, 11);
        viewIdMap.put(R.id.recycler_view_items, 12);
        viewIdMap.put(R.id.cardViewNoPDVs, 13);
        viewIdMap.put(R.id.textViewNoOrder, 14);
    }

    public ProductivityDetailMonthlyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    public ProductivityDetailMonthlyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, which differs from slot order. The three
        // filter buttons in slots 5 to 7 come first, then the reverse-order button from slot 10
        // and the card from slot 13. Changing a slot in viewIdMap means changing the matching
        // index here.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (ImageButton) bindings[10]
                , (CardView) bindings[13]
                , (TextView) bindings[11]
                , (HorizontalScrollView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[12]
                , (EditText) bindings[8]
                , (TextView) bindings[14]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root view, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, because the rebind it requests expects every field above to be set.
        invalidateAll();}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so it sees a value set by
            // invalidateAll on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductivityDetailMonthlyViewModel viewModel) {
        // Only stores the model; no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A model of another class fails at the cast with
        // ClassCastException, and null is stored as given.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((ProductivityDetailMonthlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
