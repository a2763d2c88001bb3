/*
 * Binds a dialog layout to the fields declared by CheckinOtroPdvBinding, with a LinearLayout as
 * the root; the dialog has a card, close and info icons, a title, a message and two buttons.
 * mapBindings fills an eight-slot array using viewsWithIds, and the longer constructor casts the
 * slots in the parent's parameter order. The root then gets its tag cleared and this binding
 * attached, and invalidateAll asks for a first pass. No expressions are evaluated, so a pass only
 * resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class CheckinOtroPdvBindingLandImpl extends CheckinOtroPdvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seven ids take slots 1 through 7; slot 0 is the root, which is why mapBindings below is
     * sized 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.img_info, 3);
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.txt_message, 5);
        viewsWithIds.put(R.id.btn_checkin, 6);
        viewsWithIds.put(R.id.btn_salir, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public CheckinOtroPdvBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public CheckinOtroPdvBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 6 (btn_checkin) as a MaterialButton, then
        // slot 7 (btn_salir) as a TextView, then slot 1 (cardView2). A mismatch between a layout
        // view and its cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in its own field because the parent receives only slots 1 to 7.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Nonzero means a rebind is pending; -1 is the starting value, which the constructor replaces
     * with 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use, so it sees
     * their latest write.
     */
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
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Keeps no variables; every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
