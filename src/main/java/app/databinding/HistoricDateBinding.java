/*
 * Concrete binding that maps a five-slot view array. It keeps slot 0 as the CardView
 * panelBillingDates and passes an ImageView, a ConstraintLayout and two TextViews to
 * RowObleRiaDateBinding. The static viewIds table maps four ids to slots 1 to 4. There are no
 * variables, so binding state is only dirtyFlags: set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HistoricDateBinding extends RowObleRiaDateBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final CardView panelBillingDates;
    public long dirtyFlags = -1L;

    public HistoricDateBinding(DataBindingComponent component, View root) {
        // Five slots: 1 to 4 are filled from viewIds, and slot 0 is the view kept as
        // panelBillingDates.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                5,
                includes,
                viewIds
        ));
    }

    public HistoricDateBinding(DataBindingComponent component, View root, Object[] bindingFields) {
        // The superclass takes slots in the order 2, 1, 3, 4: the iconHistoricDate ImageView, then
        // the ConstraintLayout, then tvDate and tvTotalPrice.
        super(
                component,
                root,
                0,
                (ImageView) bindingFields[2],
                (ConstraintLayout) bindingFields[1],
                (TextView) bindingFields[3],
                (TextView) bindingFields[4]
        );
        panelBillingDates = (CardView) bindingFields[0];
        // The tag on this view only marked it for mapping, so it is cleared once the view has been
        // found.
        panelBillingDates.setTag(null);
        setRootTag(root);
        // Schedules the first pass once all fields are in place; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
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
        // The id panelBillingDates fills slot 1, which is cast to ConstraintLayout for the
        // superclass; the field named panelBillingDates holds slot 0, a different view.
        viewIds.put(
                com.fenmelor.masuno.R.id.panelBillingDates,
                1
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.iconHistoricDate,
                2
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.tvDate,
                3
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.tvTotalPrice,
                4
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
