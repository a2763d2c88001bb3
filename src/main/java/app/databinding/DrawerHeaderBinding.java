/*
 * Binds a drawer header layout with no variables: a ConstraintLayout root, two images, a
 * LinearLayout and four texts. The constructor maps the hierarchy into eight slots, passes slots 1
 * to 7 to ListItemBinding, keeps slot 0 as rootLayout, tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags under a lock on
 * this binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DrawerHeaderBinding extends ListItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the seven view ids its slot in the mapped array. For example, textViewHeader
     * lands in slot 4, which is passed to the base constructor as its last view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1L, every bit set, counts as pending. invalidateAll sets the flags to 1L, and
     * executeBindings sets them to 0.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.bk_drawer_marca_logos_masuno, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayout5, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.imageView, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewHeader, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerEmpresaVendedor, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerFocusedUser, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerRolEmail, 7);
}

    public DrawerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DrawerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Argument order follows ListItemBinding's constructor, not slot numbers: slots 1,
                // 3, 2, 5, 6, 7 and then 4.
                super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
            this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and then this binding is stored as the root tag so it can
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
     synchronized (this) {
      mDirtyFlags = 0;
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
