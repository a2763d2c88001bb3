/*
 * Binds a layout's views to typed fields and runs its data-binding cycle, including one nested
 * card layout. Static tables tell mapBindings which view fills each of eight slots, and the
 * constructor casts those slots into the superclass fields. Invalidation, pending checks and
 * execution are each forwarded to the included card binding. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddNewClientFragmentBinding extends CardActionItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include tag for card_add_new_client, and that layout's binding goes to
        // slot 2.
        sIncludes= new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"card_add_new_client"}
            , new int[] {2}
            , new int[] {com.fenmelor.masuno.R.layout.card_add_new_client});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.card, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.clTitle, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewAddNewClientCode, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btAddNewClientDialogClose, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonAddNewClientRelevar, 7);
    }

    // views
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout2;

    public AddNewClientFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddNewClientFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, which onFieldChange tracks as local id
        // 0.
        super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (EditCardBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
        // Must come before invalidateAll, which calls into includedLayout.
        setContainedBinding(includedLayout);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the included card, so 0x2 marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included layout count even when this binding's own flags are
        // zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardAddNewClient((EditCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardAddNewClient(EditCardBinding CardAddNewClient, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Set under the lock so it is not lost to executeBindings, which zeroes
                        // the flags under the same lock.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroed before the work, so a change that arrives during execution sets a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardAddNewClient
    flag mapping end*/
}
