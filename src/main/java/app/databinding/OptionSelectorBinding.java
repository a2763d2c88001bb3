/*
 * Binds the selector_custom layout to SelectorCustomBinding. The layout is a ScrollView holding a
 * card with close and info icons, a title, a message, a selector area with a Spinner, and OK and
 * cancel buttons. The two-argument constructor has mapBindings collect the views into a ten-slot
 * array keyed by viewIdMap. The array constructor casts each slot into the parent's arguments and
 * requests a first rebind. No variables or observed fields are bound, so rebinding only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class OptionSelectorBinding extends SelectorCustomBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ScrollView scrollRoot;

    /**
     * -1 is overwritten with 1 by invalidateAll at the end of the constructor, and with 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // The nine ids take slots 1 to 9. mapBindings places the root ScrollView in slot 0, so the
        // array size is 10.
        viewIdMap.put(R.id.cardView2, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.img_info, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.txt_message, 5);
        viewIdMap.put(R.id.layoutSelector, 6);
        viewIdMap.put(R.id.spinnerOptions, 7);
        viewIdMap.put(R.id.btn_ok, 8);
        viewIdMap.put(R.id.btn_cancel, 9);
    }

    public OptionSelectorBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 10, includes, viewIdMap)
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no expression work, so executing just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false after executeBindings, because
            // only those paths write the flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests that the library schedule executeBindings, which clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public OptionSelectorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the parent constructor: cancel from slot 9 as a TextView, OK from slot
        // 8, the card, both icons, the selector layout, the Spinner, then the message in slot 5
        // and the title in slot 4. A change to viewIdMap must be mirrored here, or a cast will
        // fail.
        super(
                component,
                root,
                0,
                (TextView) bindings[9],
                (MaterialButton) bindings[8],
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[6],
                (Spinner) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the tag that marked the root for mapBindings, then setRootTag records this
        // binding on the root view.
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
