/*
 * Binds a CardView-rooted layout to typed fields. The layout holds texts, two image views, a
 * separator view, a ConstraintLayout and a RecyclerView. mapBindings fills ten slots: the root
 * card at 0 and nine from the id table. The constructor passes all ten to the superclass. Nothing
 * is bound, so a rebind only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PedidoItemBinding extends RowBeesPedidoClientBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fix slots 1 to 9; slot 0 is the root card.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_pedido_title, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.icon_pedido, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_pedido_date, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_pedido_info, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.separator, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_pedido_show_detail, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.icon_arrow_detail_pedido, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_pedido_detail, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_subitems_sell, 9);
    }

    public PedidoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PedidoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card, slot 0, goes to the superclass like the other views. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
        // cardView is a superclass field; its mapping tag is cleared here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit for full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
