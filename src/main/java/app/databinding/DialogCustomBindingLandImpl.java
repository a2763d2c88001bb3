/*
 * Concrete binding for a dialog layout named with a Land suffix. It maps seven views by id, a
 * card, two images, a title, a message and two buttons, and keeps the root LinearLayout itself. It
 * holds no variables and observes no fields, so executeBindings only clears the dirty mask. Views
 * are mapped first, then handed to the parent, then the root is tagged and a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class DialogCustomBindingLandImpl extends DialogCustomBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the seven ids to slots 1 to 7, so the bindings array needs 8 entries once slot 0 for
     * the root is counted.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.img_info, 3);
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.txt_message, 5);
        viewsWithIds.put(R.id.btn_ok, 6);
        viewsWithIds.put(R.id.btn_cancel, 7);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogCustomBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
                viewsWithIds));
    }

    public DialogCustomBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the view ids, not the slot order:
        // btn_cancel (slot 7, cast to TextView), btn_ok (6), cardView2 (1), img_close (2),
        // img_info (3), txt_message (5), txt_title (4). A wrong index here puts a view in the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (MaterialButton) bindings[6],
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // Slot 0 is the root, which this class keeps instead of passing it to the parent.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
