package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.pic.bees.pedidos.BeesPedidosViewModel;

/** Binding for layout/fragment_bees_pedidos: the bound views in the order the base class takes them. */
public class FragmentBeesPedidosBindingImpl extends BeesPedidosFragmentBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentBeesPedidosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 6 is slot 0 for the root plus the five views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBeesPedidosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class in its argument order, and slot 0 is not read here. A
        // view of another type in a slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        setRootTag(root);
        // Starts with a dirty bit so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 belongs to the view model in
            // setViewModel.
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of another type throws on the cast, and null passes through.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((BeesPedidosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BeesPedidosViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so hasPendingBindings reports work once the
            // request is made.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run when super returns, so invalidateAll replaces this all-ones value at
     * the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
