/*
 * Binds a settings form layout, with a toolbar, two EditText fields, a CheckBox, a ProgressBar, a
 * button and several LinearLayout rows, to typed references; it declares no variables. mapBindings
 * fills seventeen slots, with the root RelativeLayout in slot 0 and the sixteen ids of sViewIds in
 * slots 1 to 16. The constructor passes slots 1 to 16 to the superclass and keeps the root as
 * rootLayout. mDirtyFlags is set to 0x2 by invalidateAll and cleared by executeBindings, which
 * updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class UpdateDataBinding extends SettingsFormBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 and holds 0x2 once the constructor has run; every later access happens under
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.linearLayout0, 2);
        sViewIds.put(R.id.ll_text, 3);
        sViewIds.put(R.id.l_vendedor, 4);
        sViewIds.put(R.id.t_vendedor, 5);
        sViewIds.put(R.id.linearLayout2, 6);
        sViewIds.put(R.id.l_clave, 7);
        sViewIds.put(R.id.t_clave, 8);
        sViewIds.put(R.id.linearBajarImagenes, 9);
        sViewIds.put(R.id.chBajarImagenes_actualizar, 10);
        sViewIds.put(R.id.linearLayout4, 11);
        sViewIds.put(R.id.progress_bar_actualizar, 12);
        sViewIds.put(R.id.linearLayout3, 13);
        sViewIds.put(R.id.txtDownload, 14);
        sViewIds.put(R.id.linearLayout15, 15);
        sViewIds.put(R.id.b_conectar, 16);
    }

    public UpdateDataBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, one per sViewIds entry plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public UpdateDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: b_conectar
        // (16), chBajarImagenes_actualizar (10), l_clave (7), l_vendedor (4), and so on up to
        // txtDownload (14). Adding or renumbering an id means updating both sViewIds and the cast
        // at the matching parameter position.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[16]
            , (CheckBox) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[14]
            );
        // Slot 0 must be a RelativeLayout, otherwise this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be found again from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resetting the flags is the whole rebind; no field of the form is written.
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
            // Any nonzero value reads as pending in hasPendingBindings until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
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
            return variableSet;
    }
}
