/*
 * Binds a drawer-header layout of two image views, a LinearLayout and four text views under a
 * ConstraintLayout root, with no data variables and nothing to compute. The first constructor has
 * mapBindings fill an eight-slot array from the root, and the second casts those slots into the
 * superclass's fields and keeps the root itself. After construction the dirty flag is 0x1, so a
 * rebind is pending until executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavDrawerHeaderBinding extends ListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are taken by these ids and slot 0 by the root, which is why the array size
        // below is 8.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.bk_drawer_marca_logos_masuno, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayout5, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageView, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewHeader, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerEmpresaVendedor, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerFocusedUser, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerRolEmail, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NavDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 8 must stay one more than the largest slot in sViewsWithIds; a new id at slot 8 would
        // need 9 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NavDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list: slots 1, 3, 2, 5, 6, 7, 4 in that order,
        // so a cast type must match both the view at that slot and the parameter it lands in.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the same
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that invalidateAll and executeBindings write under keeps
            // this check from seeing a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to evaluate; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and the flag is set
                // before requestRebind so the scheduled pass finds it set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
