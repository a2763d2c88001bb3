/*
 * Binds a promotion discount card to DiscountInfoItemBinding. mapBindings fills a nine-slot array:
 * the CardView root at slot 0, and eight id-listed views at 1 to 8 (a clients area layout, two
 * images and five text views). This class keeps no root field; the root is handed to the parent.
 * The inherited cardView field has its tag cleared before this binding is set on the root. No
 * variables exist, so the other methods only handle the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class PromotionDiscountBinding extends DiscountInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_area, 1);
        sViewsWithIds.put(R.id.ivPromotionCircle, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.tvTaxesClarification, 4);
        sViewsWithIds.put(R.id.tvTopQuantity, 5);
        sViewsWithIds.put(R.id.tvPromotionDescription, 6);
        sViewsWithIds.put(R.id.tvMaxDiscount, 7);
        // ivTouch takes slot 8, the last, hence the size 9 given to mapBindings.
        sViewsWithIds.put(R.id.ivTouch, 8);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public PromotionDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PromotionDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed second, after the clients area, because the parent's order,
        // not slot order, decides where each view goes.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Works on the inherited cardView field, since this class has no root field of its own.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
