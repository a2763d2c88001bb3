/*
 * Binds the dialog layout's root and ten id-mapped views to RateMyAppDialogBinding and accepts one
 * variable, an EnviarViewModel. That view model is stored as listener either through setVariable
 * or directly through setListener. dirtyFlags tracks pending passes: invalidateAll sets bit 0x2,
 * and executeBindings clears all bits without reading listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import enviar.EnviarViewModel;

public class EnviarDialogBinding extends RateMyAppDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.card, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btClose, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ivIcon, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnviando, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvTitle, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvMessage, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonEmpecemos, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonEnviar, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonSalir, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonSalir2, 10);
    }
    /**
     * Root view taken from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public EnviarDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Eleven slots: 0 for the root and 1 to 10 from the id table.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 goes through as a plain View, so any widget fits there. Slot 9 must be a TextView or
     * its cast fails.
     */
    public EnviarDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (View) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
            );
        // This cast requires the layout's root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setListener(@Nullable EnviarViewModel listener) {
        this.listener = listener;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; any nonzero value keeps hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.listener == variableId) {
            setListener((EnviarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
