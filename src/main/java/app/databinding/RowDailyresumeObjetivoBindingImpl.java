package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.fenmelor.masuno.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/row_garnetor_objetivo: the bound views in the order the base class takes them. */
public class RowDailyresumeObjetivoBindingImpl extends GarneTorObjetivoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public RowDailyresumeObjetivoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 19: the root at index 0 plus eighteen views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RowDailyresumeObjetivoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the superclass parameters: two images (1, 2), the ConstraintLayout
        // (3), thirteen text views (4 to 16), then two edit texts (17, 18).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]);
        setRootTag(root);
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
        // The flag is read under the lock that executeBindings uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
     * Any nonzero value means pending. invalidateAll narrows it to 0x1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
