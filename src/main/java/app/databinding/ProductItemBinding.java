/*
 * Concrete binding that maps a two-slot view array. Slot 0 is the ConstraintLayout kept as
 * itemProduct, and slot 1 is a TextView passed to RowPdvInfoCoberturaProductFocoIpsBinding. The
 * viewIds table has a single entry, mapping the id item_product to slot 1. There are no variables,
 * so dirtyFlags alone records whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding extends RowPdvInfoCoberturaProductFocoIpsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout itemProduct;
    public long dirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent component, View root) {
        // Count 2: slot 1 is filled through viewIds and slot 0 is the layout kept as itemProduct.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                2,
                includes,
                viewIds
        ));
    }

    public ProductItemBinding(DataBindingComponent component, View root, Object[] bindingFields) {
        // The 0 is the local field count, so no observable is tracked for this row.
        super(
                component,
                root,
                0,
                (TextView) bindingFields[1]
        );
        itemProduct = (ConstraintLayout) bindingFields[0];
        // The tag only marked this view for mapping and is cleared afterwards.
        itemProduct.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind; the first executeBindings returns it to 0.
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
        // Despite the matching name, the view with id item_product is the TextView in slot 1, not
        // the itemProduct field, which holds slot 0.
        viewIds.put(
                com.fenmelor.masuno.R.id.item_product,
                1
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
