/*
 * Binds a nearby-clients dialog layout to DialogFragmentNearbyClientsBinding: a title, a close
 * button, a subtitle, a recycler view and a row holding two buttons, under a constraint layout
 * root. It takes no data variables. The constructor maps seven IDs into an eight-slot array,
 * passes the seven views upward and keeps the root. It then attaches this binding to the root and
 * marks it dirty, and the rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NearbyClientsDialogBinding extends DialogFragmentNearbyClientsBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots follow the order in which the IDs are listed, from 1 for the title to 7 for the
     * continue button.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvTitleDialog, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.btnNearbyClientsCloseDialog, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.tvSubtitle, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.rvNearbyClients, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.llButtons, 5);
        viewsWithIds.put(com.fenmelor.masuno.R.id.buttonCancelAndExit, 6);
        viewsWithIds.put(com.fenmelor.masuno.R.id.buttonNearbyClientContinue, 7);

    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public NearbyClientsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public NearbyClientsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters; the close button from slot 2 comes first
        // and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Refers to the field, set from slot 0; the plain root in setRootTag is the View
        // parameter.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 1 before construction ends, so hasPendingBindings reports true until the first
     * rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        // Returns false because no observable fields are registered.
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
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
