/*
 * Concrete binding for a row view tree. mapBindings fills six slots: slots 1 to 5 come from the
 * viewIds table (three txt_client_item texts, btn_type and txt_bees_digitalization), and slot 0 is
 * a ConstraintLayout. All six views go to RowBeesDetailClientMonthlyBinding, and this class
 * declares no view field of its own. Binding state is the dirtyFlags value, set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class RowBeesDetailClientMonthlyBindingImpl extends RowBeesDetailClientMonthlyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public RowBeesDetailClientMonthlyBindingImpl(DataBindingComponent component, View root) {
        // Six slots: five are filled through viewIds, and slot 0 is the ConstraintLayout passed to
        // the superclass.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                6,
                includes,
                viewIds
        ));
    }

    public RowBeesDetailClientMonthlyBindingImpl(DataBindingComponent component, View root, Object[] bindingFields) {
        // Slots are passed in the order 4, 0, 5, 3, 2, 1: the btn_type button first, then the
        // ConstraintLayout, then txt_bees_digitalization and the three client texts from address
        // back to name.
        super(
                component,
                root,
                0,
                (MaterialButton) bindingFields[4],
                (ConstraintLayout) bindingFields[0],
                (TextView) bindingFields[5],
                (TextView) bindingFields[3],
                (TextView) bindingFields[2],
                (TextView) bindingFields[1]
        );
        // Clears the tag of the inherited container view once mapping has finished.
        container.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Must come after super has stored every view, since it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll left dirtyFlags at 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // view id -> index in the mapped bindings array
    static {
        // Slot numbers must match the constructor's casts: slot 4 (btn_type) is the only one cast
        // to MaterialButton, and slots 1, 2, 3 and 5 are cast to TextView.
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_client_item_name,
                1
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_client_item_fantasy,
                2
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_client_item_address,
                3
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.btn_type,
                4
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_bees_digitalization,
                5
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
