/*
 * Maps a NestedScrollView layout onto the view fields of FragmentCobranzasFacturasPdvBinding. The
 * layout holds two CardViews, an EditText, several ConstraintLayouts and TextViews, a RecyclerView
 * and a MaterialButton. The id table gives 21 views their slots, mapBindings fills a 22-slot
 * array, and the three-argument constructor casts those slots into the superclass arguments.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags. Since no expression is
 * bound, a rebind only resets the flag and leaves the views as other code set them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class InvoiceCollectionBinding extends FragmentCobranzasFacturasPdvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest index is 21, so mapBindings is called with 22 to leave room for the root at
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.cvHeader, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.textViewSaldo, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.constraintLayout5, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.editTextACuenta, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.panelTotalCobrado, 13);
        sViewsWithIds.put(R.id.textViewACobrarTitle, 14);
        sViewsWithIds.put(R.id.textViewTotalCobrado, 15);
        sViewsWithIds.put(R.id.textViewACobrar, 16);
        sViewsWithIds.put(R.id.cvFacturas, 17);
        sViewsWithIds.put(R.id.textViewFacturaTitle, 18);
        sViewsWithIds.put(R.id.textViewFacturaExtraInfo, 19);
        sViewsWithIds.put(R.id.rvFacturas, 20);
        sViewsWithIds.put(R.id.buttonCobrar, 21);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public InvoiceCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public InvoiceCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the MaterialButton at slot
        // 21 is passed first and the NestedScrollView at slot 2 is passed twelfth. Three arguments
        // are null because no slot in the id table feeds them. Those superclass fields therefore
        // stay null for this layout, and code reading them has to check for null.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , null
                , null
                , (android.widget.TextView) bindings[15]
                , null
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping pass relied on to recognise the root ConstraintLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Returns false for every field id, since nothing observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables, so any id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
