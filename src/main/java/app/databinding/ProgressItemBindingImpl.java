/*
 * Binds a progress item layout to ProgressItemBinding. Its ConstraintLayout root holds an image, a
 * divider, a progress bar, a status button and five text views. The view-only constructor asks
 * mapBindings for eleven slots and forwards to the array constructor. That constructor casts each
 * slot to its view type, passes the views to the parent and keeps the root in its own field. After
 * setup the binding is marked dirty, but it declares no variables or observed fields, so
 * executeBindings has nothing to write and only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class ProgressItemBindingImpl extends ProgressItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_objetivo, 1);
        sViewsWithIds.put(R.id.divider_footer, 2);
        sViewsWithIds.put(R.id.constraint_layout_data, 3);
        sViewsWithIds.put(R.id.progress_cobertura_mensual, 4);
        sViewsWithIds.put(R.id.txt_cobertura_subname, 5);
        sViewsWithIds.put(R.id.btn_cobertura_status, 6);
        sViewsWithIds.put(R.id.txt_cobertura_planificado, 7);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress, 8);
        sViewsWithIds.put(R.id.txt_cobertura_name, 9);
        // The highest index is 10, so the array holds 11 entries with the root at 0.
        sViewsWithIds.put(R.id.txt_cobertura_current_progress_planificado, 10);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    public ProgressItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: button, data layout, divider, image and progress
        // bar, then the five texts as slots 8, 10, 9, 7 and 5. With five TextViews in a row, a
        // wrong index still passes the cast, so check against the id table when editing.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the mapping tag from the root before setRootTag stores this binding there for
        // later lookup.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
