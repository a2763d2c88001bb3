/*
 * Wraps one row layout of five views for the PedidoDetailSubitemBinding fields, with no data
 * variables to bind. The longer constructor does the setup: it finds the views by ID, passes them
 * up, clears the tag on the root view, attaches this binding to that root and marks it dirty. The
 * later rebind only clears the dirty flag, so no values are ever pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleUnitsBinding extends PedidoDetailSubitemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the root has no entry because it always
     * takes slot 0, so the five IDs fill slots 1 to 5.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_article_name, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.guideline, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_bult, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_units, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_ult_units, 5);

    }

    public ArticleUnitsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ArticleUnitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order; the guideline from
        // slot 2 comes first and the units text from slot 4 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to all ones just after super() returns; the invalidateAll call in the constructor then
     * replaces it with 1.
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
            // True from construction until executeBindings has run once.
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
}
