/*
 * Binds a small card item: the MaterialCardView root plus a title TextView and an icon ImageView,
 * all handed to the parent constructor. The dirty-flag word is the only state kept here;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.card.MaterialCardView;

public class ModuleExtraLinkBinding extends ExtraModuleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title and icon take slots 1 and 2, and slot 0 is the card itself, which gives the count of 3
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvModuloExtraLinkTitle, 1);
        sViewsWithIds.put(R.id.ivModuloExtraLinkIcon, 2);
    }

    public ModuleExtraLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ModuleExtraLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card in slot 0 is the root and goes to the parent as its first view, followed by the
        // icon (slot 2) and then the title (slot 1).
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // cardContainer is inherited. Its tag is cleared before this binding is attached to the
        // root view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // No binding expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
