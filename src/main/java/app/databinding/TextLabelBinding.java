/*
 * Concrete binding whose mapped view array has a single TextView entry, which is passed to
 * RowCobranzasSpinnerTextBinding. With no id table, mapBindings returns a one-slot array. The
 * binding has no variables, so its only state is the dirtyFlags marker that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextLabelBinding extends RowCobranzasSpinnerTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null rather than an empty table: no view is looked up by id, so only slot 0 can be filled.
     */
    public static final SparseIntArray viewIds = null;

    public long dirtyFlags = -1L;

    public TextLabelBinding(DataBindingComponent component, View root) {
        // Count 1 sizes the array to the single slot read by the next constructor.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                1,
                includes,
                viewIds
        ));
    }

    public TextLabelBinding(DataBindingComponent component, View root, Object[] bindingFields) {
        super(
                component,
                root,
                0,
                (TextView) bindingFields[0]
        );
        // Clears the tag on the inherited text view once mapping has located it.
        text.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind requested; the first executeBindings drops it to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never forces a rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
