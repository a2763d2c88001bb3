/*
 * Binds a role change screen to RoleChangeLayoutBinding: a NestedScrollView root and fifteen
 * id-listed views. Those views include a role spinner with its own progress bar, a loading
 * progress bar, an apply button, a progress message and a footer. The short constructor has
 * mapBindings fill a sixteen-slot array from sViewsWithIds. The array constructor casts every
 * slot, passes fifteen of them to the parent and keeps slot 0 in rootScroll. The layout has no
 * variables or observable fields, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class RoleChangeBinding extends RoleChangeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_logo, 1);
        sViewsWithIds.put(R.id.layoutRoleChange, 2);
        sViewsWithIds.put(R.id.role_change_masuno_logo, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.role_change_screen_title, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
        sViewsWithIds.put(R.id.layoutRoleSelection, 8);
        sViewsWithIds.put(R.id.role_spinner, 9);
        sViewsWithIds.put(R.id.role_spinner_progress_bar, 10);
        sViewsWithIds.put(R.id.rlButtonApply, 11);
        sViewsWithIds.put(R.id.apply_button, 12);
        sViewsWithIds.put(R.id.spaceUnderButtons, 13);
        sViewsWithIds.put(R.id.tvProgressMsg, 14);
        // The footer id holds slot 15, the highest, which is why 16 is passed to mapBindings; a
        // new id needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.axum_footer, 15);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView rootScroll;

    public RoleChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public RoleChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with the button, footer text and background image, then the
        // layouts. Several views share types: two ProgressBars (slots 7 and 10), two FrameLayouts
        // (8 and 11) and three TextViews. A swapped index among them is not caught by the casts.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[12]
                , (TextView) bindings[15]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (AppCompatSpinner) bindings[9]
                , (ProgressBar) bindings[10]
                , (Space) bindings[13]
                , (TextView) bindings[14]
        );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there; rootScroll is the same
        // object as slot 0.
        this.rootScroll.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expression is bound, so no view is touched here and only the flag is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so a flag set on another thread is seen.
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
