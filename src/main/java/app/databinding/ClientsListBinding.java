/*
 * Connects an inflated client-list layout to its views and to one variable, viewModel. The
 * two-argument constructor has ViewDataBinding.mapBindings fill a six-slot array from the root.
 * Slot 0 holds the root ConstraintLayout, and each child id in sViewIds goes to its listed slot, 1
 * to 5; the cast views then go to the superclass. mDirtyFlags drives the rebind cycle:
 * invalidateAll makes it nonzero and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.clientlist.ClientsListViewModel;
import com.fenmelor.pic.clientlist.zallaNiaView.ZallaNiaView;

public class ClientsListBinding extends FragmentClientListBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any caller
     * sees it. Every later read and write happens under this object's lock.
     */
    public long mDirtyFlags = -1L;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.layInfoAcciones, 1);
        sViewIds.put(R.id.footer, 2);
        sViewIds.put(R.id.vendor_filter_view, 3);
        sViewIds.put(R.id.tvCargaNewCliente, 4);
        sViewIds.put(R.id.lvCustomTema, 5);
    }

    public ClientsListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are slot 0 for the root plus the five indices listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public ClientsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first view passed
        // is slot 2 (footer) and the second is slot 1 (layInfoAcciones).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (ListView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ZallaNiaView) bindings[3]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are evaluated here; clearing the flags is the whole rebind, and
                // afterwards hasPendingBindings returns false.
                mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ClientsListViewModel ViewModel) {
        // Only stores the model. mDirtyFlags is left as it is and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // viewModel value of another type fails the cast with ClassCastException.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((ClientsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
