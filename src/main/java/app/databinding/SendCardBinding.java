/*
 * Binds a card layout with a send icon, a title and two subtitles to the fields declared by
 * ViewHomeSendBinding. mapBindings fills five slots using viewsWithIds. The three-argument
 * constructor passes the root CardView from slot 0, along with the other casts, to the parent. It
 * then clears the root tag, attaches this binding and requests a first pass. dirtyFlags records
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class SendCardBinding extends ViewHomeSendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids take slots 1 to 4; slot 0 is the root CardView, which gives the array size of 5
     * used below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_send, 1);
        viewsWithIds.put(R.id.txt_title_send, 2);
        viewsWithIds.put(R.id.txt_subtitle, 3);
        viewsWithIds.put(R.id.txt_subtitle2, 4);
    }

    public SendCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SendCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the parent as the first view argument, so this class keeps no
        // separate root field. Slot 4 (txt_subtitle2) is cast to MaterialButton, so the layout
        // view there must be one.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the inherited cardView view after mapping.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Nonzero means pending; it starts at -1, and invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;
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
     * Holds no variables; returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
