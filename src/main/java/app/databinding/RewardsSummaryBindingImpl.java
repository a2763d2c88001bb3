/*
 * Binds the views of a home rewards summary card, with no bound variables. A static table gives
 * four view ids slots 1 to 4 in the 5-slot array that mapBindings fills, and slot 0 is the root
 * CardView. The constructor casts the slots into superclass fields. dirtyFlags marks a pending
 * rebind: invalidateAll sets it to 1 and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class RewardsSummaryBindingImpl extends ViewHomeRewardsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so the binding counts as dirty until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_rewards, 1);
        viewsWithIds.put(R.id.txt_rewards_title, 2);
        viewsWithIds.put(R.id.txt_rewards_total, 3);
        viewsWithIds.put(R.id.txt_total_points, 4);
    }

    public RewardsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Slots must match the table. For example, txt_total_points is put at 4, so bindings[4] is the
     * last TextView passed. rootCard, filled from slot 0, has its tag cleared after the super
     * call.
     */
    public RewardsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootCard.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind works on a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag; after it runs,
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
