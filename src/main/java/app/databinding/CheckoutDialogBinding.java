/*
 * Binds the checkout dialog layout to the views that DialogCheckoutBinding expects. The layout is
 * a ScrollView holding close and info icons, title and message texts, and two buttons. The
 * two-argument constructor has the data-binding library walk the inflated tree into a seven-slot
 * array keyed by viewIdMap. The array constructor then casts each slot into the parent's arguments
 * and marks the binding dirty. No variables or observable fields are bound here, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class CheckoutDialogBinding extends DialogCheckoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ScrollView scrollRoot;

    /**
     * The initializer runs after super returns and before the constructor body. The body then
     * calls invalidateAll, so a new instance holds 1 until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // Index 0 is absent from the map because mapBindings puts the root view there. So six ids
        // plus the root give the array size of 7 passed below.
        viewIdMap.put(R.id.img_close, 1);
        viewIdMap.put(R.id.img_info, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_message, 4);
        viewIdMap.put(R.id.btn_checkout, 5);
        viewIdMap.put(R.id.btn_salir, 6);
    }

    public CheckoutDialogBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 7, includes, viewIdMap)
        );
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only marks the binding
        // clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag before requestRebind so that hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public CheckoutDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers. The button
        // from slot 5 comes first, and the sixth argument is null.
        super(
                component,
                root,
                0,
                (MaterialButton) bindings[5],
                (TextView) bindings[6],
                null,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings read to identify the root. setRootTag then
        // records this binding on the root view.
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
