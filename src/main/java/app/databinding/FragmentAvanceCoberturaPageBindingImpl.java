/*
 * Concrete binding for FragmentAvanceCoberturaPageBinding: it locates the layout's views once,
 * hands them to the parent class and tracks whether a binding pass is pending. The two-argument
 * constructor calls ViewDataBinding.mapBindings, which walks the view tree and fills an array
 * indexed by the numbers in viewsWithIds, with the root at index 0. The second constructor casts
 * those entries into the parent's parameters, tags the root and calls invalidateAll. dirtyFlags,
 * guarded by synchronized blocks, is set by invalidateAll and cleared by executeBindings. The
 * layout has no variables or observed fields, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAvanceCoberturaPageBindingImpl extends FragmentAvanceCoberturaPageBinding {

    // Included layouts (none)
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // SparseIntArray to map view IDs to binding IDs
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Root container for binding
    public final ConstraintLayout rootLayout;

    // Long to track dirty bindings
    public long dirtyFlags = -1L;

    // Static block to map view IDs using resource IDs from R.java
    static {
        // Each resource id maps to a slot in the bindings array; slots 1 to 19 are used here, and
        // slot 0 belongs to the root. Adding a view needs an unused slot number, a larger array
        // size in mapBindings and the matching cast in the constructor.
        viewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layPanel, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layout_sueldo, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.header_layout, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_cobertura_icon, 5);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_title, 6);
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_cobertura_arrow, 7);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_subtitle, 8);
        viewsWithIds.put(com.fenmelor.masuno.R.id.divider_vertical, 9);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_left, 10);
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_info_cobertura_current, 11);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_current, 12);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_vendidos, 13);
        viewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_right, 14);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_total, 15);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetive, 16);
        viewsWithIds.put(com.fenmelor.masuno.R.id.divider, 17);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_remuneracion, 18);
        viewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_cobertura, 19);
    }

    // Constructor
    public FragmentAvanceCoberturaPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest slot, 19, so bindings[19],
        // recycler_view_cobertura, is in range. includes is null because the layout includes no
        // other binding layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    // Constructor taking the mapped views
    public FragmentAvanceCoberturaPageBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // The third argument, 0, is the local field count, because nothing in this binding is
        // observed. The views follow the parent's parameter order, not slot order: bindings[17],
        // the divider id, comes first and bindings[9], divider_vertical, second. Each cast must
        // match the view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[17],
                (View) bindings[9],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (ImageView) bindings[11],
                (LinearLayout) bindings[2],
                (CardView) bindings[3],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[14],
                (RecyclerView) bindings[19],
                (NestedScrollView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[13]);

        // Slot 0 holds the layout root, which has no entry in viewsWithIds; it is kept in
        // rootLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag now that the view has been mapped.
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Called last, after every field is set, so the pass scheduled through requestRebind only
        // ever sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction invalidateAll has set dirtyFlags to 1, so this
            // returns true. After executeBindings the value is 0 and this returns false.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value, including the initial -1L, with the single flag bit
            // used here.
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is set, so scheduling the pass does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id. With a local field count of 0, there is no observed
        // field whose change could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; with no variables, there is nothing to write into the
            // views.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value, returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
