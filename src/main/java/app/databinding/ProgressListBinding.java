/*
 * Binds a layout with a progress bar, a description, a recycler view and status and advance texts,
 * under a nested scroll view root, to FragmentUpdateBinding. It takes no data variables. The
 * constructor maps five IDs into six slots, passes the five views upward and keeps the scroll
 * view. It attaches this binding to the root and marks it dirty; the rebind only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressListBinding extends FragmentUpdateBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The recycler view is at slot 3, between the description at 2 and the status at 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.progressBar, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.textViewDescription, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewProgress, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.textViewStatus, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.textViewAdvance, 5);

    }
    public final NestedScrollView scrollView;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root and 1 to 5 for the listed IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is not slot order: the advance text from slot 5 comes before the
        // description from slot 2 and the status from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root view from slot 0 is kept as a scroll view.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Becomes 1 in invalidateAll during construction, then 0 after the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
        // Returns true for any id and drops the value.
        boolean variableSet = true;
            return variableSet;
    }
}
