package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyViewModel;
import com.google.android.material.button.MaterialButton;

/** Binding for layout/fragment_productivity_detail_monthly: the bound views in the order the base class takes them. */
public class FragmentProductivityDetailMonthlyBindingImpl extends ProductivityDetailMonthlyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 14 are used, so mapBindings
     * gets 15. Adding an id means raising that count and adding a matching cast below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter1_monthly, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter2_monthly, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter3_monthly, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_reverse_order, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewNoPDVs, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.header_title, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filtersMonthly, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.header, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.header_name, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.emptyList, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_items, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.searchView, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoOrder, 14);
    }

    public FragmentProductivityDetailMonthlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentProductivityDetailMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 14, which must match the base constructor's parameter
        // order. A view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ImageButton) bindings[4]
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (HorizontalScrollView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[12]
            , (EditText) bindings[13]
            , (TextView) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation. It stays apart from 0x1, the bit setViewModel raises,
            // so both causes can be told apart in mDirtyFlags.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false, and a value that is not a
        // ProductivityDetailMonthlyViewModel throws ClassCastException at the cast.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((ProductivityDetailMonthlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProductivityDetailMonthlyViewModel viewModel) {
        // The field is written before the flag is raised and the rebind requested, so
        // executeBindings sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock. Nothing is written to any view, so the stored view
            // model changes no view.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
