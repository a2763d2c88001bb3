/*
 * Binds the views of an inflated layout into RowCobranzasEmpresaBinding and keeps rebind state in
 * a dirty-flag word. mapBindings fills a four-slot array with the root CardView at slot 0 and
 * three id-mapped views. The long constructor keeps the root in mboundView0 and passes the other
 * views to the superclass. executeBindings only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class EmpresaPanelBindingImpl extends RowCobranzasEmpresaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The mapped ids fill slots 1 to 3; slot 0 is the root, kept in mboundView0.
        sViewsWithIds.put(R.id.panelEmpresa, 1);
        sViewsWithIds.put(R.id.textViewEmpresa, 2);
        sViewsWithIds.put(R.id.textViewTotalEmpresa, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public EmpresaPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the array length: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmpresaPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. panelEmpresa from slot 1 is cast to ConstraintLayout,
        // so a different view type fails here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Replaces any pending bits with the single 0x1 flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True is returned for every id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
