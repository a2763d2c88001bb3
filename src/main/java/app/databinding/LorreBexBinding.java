/*
 * Binds a layout with no variables. The constructor maps the hierarchy into twenty slots and
 * passes slots 1 to 19 to LorreBexBindingBase in that constructor's order. It keeps slot 0 as
 * rootLayout, tags the root and marks the binding dirty. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings coordinate only through mDirtyFlags, guarded by a lock on
 * this binding. A pass applies no values and only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Volume progress screen binding; it maps 19 views onto LorreBexBindingBase fields.
 */
public class LorreBexBinding extends LorreBexBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the 19 view ids to slots 1 to 19 of the array that mapBindings fills; slot 0 is the
     * root and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layPanel, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_sueldo, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.header_layout, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_volumen_icon, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_volumen_title, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_volumen_arrow, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_volumen_subtitle, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_left, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_volumen_current, 10);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_volumen_current, 11);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_vendidos, 12);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_right, 13);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_volumen_total, 14);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_target, 15);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.divider, 16);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_remuneracion, 17);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tab_layout_item, 18);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.pager_item, 19);
}

    public LorreBexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is one slot per listed id plus slot 0 for the root. The count and the table have to
        // change together when an id is added.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LorreBexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Arguments follow the base constructor's order, so the first is slot 16, the
                // divider View, and the last is slot 14. Each of slots 1 to 19 is passed exactly
                // once, while slot 0 is held back for rootLayout.
                super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
            // Slot 0 must be the layout's root and a ConstraintLayout; any other root type makes
            // this cast throw.
            this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag, then stores this binding as the root tag so it can be
        // recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
    // Locking on this binding serializes the flag write with hasPendingBindings and
    // executeBindings.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
     // No variables exist to bind, so a pass only resets the flags to 0.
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
