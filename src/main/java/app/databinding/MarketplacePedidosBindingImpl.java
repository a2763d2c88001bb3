/*
 * Binds an inflated layout into MarketPlaceOrdersBinding and keeps textView2 showing the view
 * model's clientLabel. setViewModel stores the model, marks bit 0x2 and requests a rebind.
 * executeBindings then takes a snapshot of the dirty flags and re-reads the label when any of the
 * three bits is set. It registers the ObservableField as local field 0 and writes its value into
 * textView2. A later change to that field arrives through onFieldChange, which sets bit 0x1 so the
 * next pass reads the label again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

import app.ui.util.TextViewUtils;

public class MarketplacePedidosBindingImpl extends MarketPlaceOrdersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 1 is not mapped by id, yet the constructor reads bindings[1] as textView2, the
        // bound text view.
        sViewsWithIds.put(R.id.img_info_pdvs, 2);
        sViewsWithIds.put(R.id.recycler_view_pedidos, 3);
        sViewsWithIds.put(R.id.cardViewNoOrder, 4);
        sViewsWithIds.put(R.id.textViewNoOrder, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketplacePedidosBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array length: the root, textView2 at slot 1, and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MarketplacePedidosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable local field, slot 0, which holds viewModel.clientLabel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag of the bound text view, as is done for the root.
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during this pass sets new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelClientLabel = null;
        java.lang.String viewModelClientLabelGet = null;
        com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel viewModel = mViewModel;
        // 0x7 covers all three flags. For example, after setViewModel the flags are 0x2, 0x2 & 0x7
        // is nonzero, and the label is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clientLabel
                    viewModelClientLabel = viewModel.getClientLabel();
                }
                // Registers whatever field was found, possibly null, as local field 0, so its
                // later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelClientLabel);


                if (viewModelClientLabel != null) {
                    // read viewModel.clientLabel.get()
                    viewModelClientLabelGet = viewModelClientLabel.get();
                }
        }
        // Runs whenever the label was re-read; with no view model or field, null is passed as the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView2, viewModelClientLabelGet);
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all flag, which the 0x7 mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Only id 0 exists, matching the registration made in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClientLabel((androidx.databinding.ObservableField<java.lang.String>) variable, bindingComponentLayoutId);
        }
        return false;
    }
    private boolean onChangeClientLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelClientLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps other pending bits. Returning true reports the change as one
                        // that needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires a change for the viewModel property before the rebind is requested.
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clientLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
