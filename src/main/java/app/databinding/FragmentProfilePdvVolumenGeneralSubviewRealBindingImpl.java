/*
 * Binds a subview layout made of a title text, an info image and a RecyclerView to typed
 * references, and accepts a PDVVolumenGeneralViewModel variable. The two-argument constructor lets
 * mapBindings fill a four-slot array. Slot 0 is the root, kept here as rootLayout; slots 1 to 3
 * come from sViewIds and go to the superclass. mDirtyFlags tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;

public class FragmentProfilePdvVolumenGeneralSubviewRealBindingImpl extends FragmentProfilePdvVolumenGeneralSubviewRealBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Begins at -1 and is replaced with 0x2 by the constructor's invalidateAll. All later access
     * happens under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.txtTitle, 1);
        sViewIds.put(R.id.img_info, 2);
        sViewIds.put(R.id.recycler_view_volumen, 3);
    }

    public FragmentProfilePdvVolumenGeneralSubviewRealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public FragmentProfilePdvVolumenGeneralSubviewRealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: img_info (slot 2) is passed first,
        // recycler_view_volumen (slot 3) second and txtTitle (slot 1) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root stays in this subclass instead of going to the superclass; its tag is cleared
        // right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found again later from root.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is read from the model; clearing the flags is all a rebind does.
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
    public void setViewModel(PDVVolumenGeneralViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags, so this call is not followed by a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((PDVVolumenGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
