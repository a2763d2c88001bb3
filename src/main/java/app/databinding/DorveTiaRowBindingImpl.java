/*
 * Binds a list row whose root is a MaterialCardView holding a delete icon, a client panel, name,
 * address, code and date text views, and survey and sent icons. mapBindings fills 11 slots by the
 * ids in sViewsWithIds, and the root card is slot 0. Unlike bindings that keep their own root
 * field, this class passes slot 0 straight to the DorveTiaRowBinding parent and reaches it later
 * through the inherited card field. The dirty-flag methods only record that one rebind pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.card.MaterialCardView;

public class DorveTiaRowBindingImpl extends DorveTiaRowBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * The ids fill slots 1 to 10 in layout order, so slot 0 is left for the card.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewDeleteClient, 1);
        sViewsWithIds.put(R.id.llClientPanel, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.textViewAddress, 4);
        sViewsWithIds.put(R.id.llClientDatosExtras, 5);
        sViewsWithIds.put(R.id.textViewCodigoCliente, 6);
        sViewsWithIds.put(R.id.textViewDate, 7);
        sViewsWithIds.put(R.id.llRelevIcons, 8);
        sViewsWithIds.put(R.id.imageViewSurvey, 9);
        sViewsWithIds.put(R.id.imageViewSent, 10);
    }

    public long mDirtyFlags = -1;

    public DorveTiaRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the card slot plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    public DorveTiaRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the card) goes first, then the delete icon, then slots 10 and 9 swapped (sent
        // before survey), then the containers, then the text views. This order has to match the
        // parent's parameters exactly.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // card is inherited; it is not declared here. Its tag is cleared after mapping so that
        // root can be tagged with this binding.
        this.card.setTag(null);
        setRootTag(root);
        // Marks the row dirty so its first pass is scheduled.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the write visible to hasPendingBindings when it runs on another
            // thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableChangedId
    ) {
            // No observable field is registered (the count passed to super is 0), so this never
            // asks for a rebind.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while nothing is stored.
            return variableSet;
    }
}
