package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import zenterex.ZenteRexCoberturaViewModel;

/** Binding for layout/fragment_profile_pdv_cobertura_tab_un: the bound views in the order the base class takes them. */
public class FragmentProfilePdvCoberturaTabUnBindingImpl extends ProfilePdvCoberturaTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 to 10, hence 11 slots in the constructor below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_volumen, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_order, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_header, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewProducts, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.searchView, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_coverage, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_coverage_value, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_total_value, 10);
    }

    public FragmentProfilePdvCoberturaTabUnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProfilePdvCoberturaTabUnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes img_cross first, so slot 3 comes before slots 1 and 2.
        // Renumbering the id map above means reordering these arguments to match.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit. 0x1 is left for setModel.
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
        // Only BR.model is accepted. Other ids return false, and a value not of type
        // ZenteRexCoberturaViewModel throws ClassCastException.
        if (com.fenmelor.masuno.BR.model == variableId) {
            setModel((ZenteRexCoberturaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ZenteRexCoberturaViewModel model) {
        // Stored in the inherited field model. Bit 0x1 and requestRebind then schedule
        // executeBindings, which only clears the flags.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenmelor.masuno.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
