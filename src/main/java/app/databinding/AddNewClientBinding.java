package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/card_add_new_client: the tagged views in the order EditCardBinding takes them. */
public class AddNewClientBinding extends EditCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;

    public AddNewClientBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven tagged views at 1 to 7. With no id map, each
        // slot comes from a view's own binding tag, so a tag above 7 has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddNewClientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so none is read again as a layout
        // tag.
        this.rootLayout.setTag(null);
        this.cardRoot.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.labelTop.setTag(null);
        this.labelBottom.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x1, which is still pending, and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both arguments are ignored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set means the binding reports pending work before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
