/*
 * Binds a dialog layout of a button row, a close icon, two buttons and a cancel text view to the
 * DialogActionsBinding parent. The two-argument constructor has mapBindings place each view at the
 * slot given by sViewsWithIds. The three-argument constructor casts those slots into the parent's
 * argument order, tags the root and requests the first rebind. The dirty flag goes from -1, to 1
 * after invalidateAll, to 0 after executeBindings, and that is the whole state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class DialogButtonsBinding extends DialogActionsBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 1 to 5 hold the id-matched views, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llButtons, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.btRelevamiento, 3);
        sViewsWithIds.put(R.id.btPedido, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots is the root plus five id slots, and it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the parent: slot 4 (btPedido) comes before slot 3
        // (btRelevamiento), and slot 1 (llButtons) comes last. If the order is swapped, the wrong
        // view reaches a field or a cast fails.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be found later from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since nothing is bound to an expression.
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After invalidateAll, hasPendingBindings returns true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableChangedId
    ) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted, and the value is dropped.
            return variableSet;
    }
}
