/*
 * Binds the views of a dialog layout with an amount field, a note panel and OK and cancel buttons
 * to the fields declared by PaymentOtherDialogBinding. The short constructor walks the inflated
 * tree with mapBindings, using viewsWithIds to put each view at a fixed index. The long
 * constructor casts those slots and passes them to the parent in the parent's parameter order. One
 * dirtyFlags value tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class AmountDialogBinding extends PaymentOtherDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ten
     * ids take slots 1 through 10.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.txt_title, 3);
        viewsWithIds.put(R.id.txtACobrar, 4);
        viewsWithIds.put(R.id.btn_ok, 5);
        viewsWithIds.put(R.id.btn_cancel, 6);
        viewsWithIds.put(R.id.etMonto, 7);
        viewsWithIds.put(R.id.panelObs, 8);
        viewsWithIds.put(R.id.tvObservacionTitle, 9);
        viewsWithIds.put(R.id.etObservacion, 10);
    }
    /**
     * The root ScrollView is kept in its own field because the parent receives only the views that
     * have ids.
     */
    @NonNull
    public final ScrollView mboundView0;

    public AmountDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root slot plus the ten ids in viewsWithIds; there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public AmountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's constructor parameters, not slot order. For example,
        // bindings[6] (btn_cancel) goes first as a TextView and bindings[5] (btn_ok) goes second
        // as a MaterialButton; a view of the wrong type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag once mapping has read it, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 (every bit set), which counts as pending; the constructor then sets it to 1
     * through invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * There are no expressions to evaluate, so running the bindings only marks them clean.
     */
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
            dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; the flag is set first so that the
        // scheduled run sees work pending.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
