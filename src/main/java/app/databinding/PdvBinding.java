/*
 * Binds the layout's seven id-mapped views and its ScrollView root to
 * PdvNegotiationSelectorFragmentBinding, with no variables or expressions. The constructor maps
 * the tree, clears the root's lookup tag, tags the root with this binding and requests a first
 * pass. That pass only clears dirtyFlags, the single piece of state, which hasPendingBindings
 * reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PdvBinding extends PdvNegotiationSelectorFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 7 come from this table and slot 0 is the root, hence the array size of 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_pdv, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewPDV, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewMain, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_inversiones, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_negociaciones, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_acciones, 7);
    }
    @NonNull
    public final ScrollView rootScrollView;

    public long dirtyFlags = -1;

    public PdvBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public PdvBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the three buttons in slot order 7, 5, 6, not table order, so
        // reordering these casts changes which button each superclass field holds.
        super(component, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must be a ScrollView for this cast to succeed.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only bit used; it stays set until executeBindings runs.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
