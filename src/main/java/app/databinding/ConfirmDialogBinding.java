/*
 * Concrete binding that takes a seven-slot view array from ViewDataBinding.mapBindings. It keeps
 * slot 0 as a LinearLayout and passes the other six views to its DownloadImagesDialogBinding
 * superclass. The static viewIds table decides which view id lands in slots 1 to 6. There are no
 * variables or observed fields, so the binding cycle reduces to dirtyFlags: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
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

import com.google.android.material.button.MaterialButton;

public class ConfirmDialogBinding extends DownloadImagesDialogBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through includes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Shared by every instance and filled once by the static block below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1, and
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent component, View root) {
        // The count 7 sizes the returned array: slots 1 to 6 come from viewIds and slot 0 holds
        // the view kept as rootLayout. Adding a mapped id needs a matching change to this number.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                7,
                includes,
                viewIds
        ));
    }

    public ConfirmDialogBinding(DataBindingComponent component, View root, Object[] bindingFields) {
        // The 0 is the local field count, so nothing observable is tracked. Slots are reordered to
        // suit the superclass: for example, btn_cancel is mapped to 6, so bindingFields[6] is cast
        // to MaterialButton and passed first.
        super(
                component,
                root,
                0,
                (MaterialButton) bindingFields[6],
                (CardView) bindingFields[1],
                (ImageView) bindingFields[2],
                (ImageView) bindingFields[3],
                (TextView) bindingFields[5],
                (TextView) bindingFields[4]
        );
        rootLayout = (LinearLayout) bindingFields[0];
        // The tag was needed only to locate this view during mapping; clearing it frees the view's
        // tag for other uses.
        rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a binding pass.
        invalidateAll();
    }

    /**
     * With a local field count of 0, no observable is registered, so no field change ever asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to apply, so the pass only marks the binding as clean.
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
        // Called after the synchronized block ends, so the rebind request is made without holding
        // this binding's lock.
        requestRebind();
    }

    // view id -> index in the mapped bindings array
    static {
        // Slot numbers must match the casts in the three-argument constructor; for example,
        // txt_message gets slot 5, which is cast to TextView.
        viewIds.put(
                com.fenmelor.masuno.R.id.cardView2,
                1
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.img_close,
                2
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.img_info,
                3
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_title,
                4
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.txt_message,
                5
        );
        viewIds.put(
                com.fenmelor.masuno.R.id.btn_cancel,
                6
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
