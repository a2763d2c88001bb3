/*
 * Binds a card layout that has no variables and watches no fields. An icon and three text views
 * are found by id, and the view in slot 0 is passed on as a CardView. Construction runs in a fixed
 * order: mapBindings fills the view array, the parent stores the views, the root is tagged with
 * this binding, and invalidateAll schedules the first pass. executeBindings, hasPendingBindings
 * and invalidateAll share only the dirty mask, and each reads or writes it under the instance
 * lock.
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

public class ArticlesCardBinding extends ArticlesHomeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child id to a slot from 1 to 4; together with slot 0 that gives the array size of
     * 5 used below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon_articles, 1);
        viewsWithIds.put(R.id.txt_articles_title, 2);
        viewsWithIds.put(R.id.txt_articles_total, 3);
        viewsWithIds.put(R.id.txt_total_articles, 4);
    }

    /**
     * Starts with every bit set; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    public ArticlesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
                viewsWithIds));
    }

    public ArticlesCardBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clears the tag on the card view once it has been mapped into its slot.
        this.card.setTag(null);
        setRootTag(root);
        // Comes last so every view is stored before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        boolean variableSet = true;
            return variableSet;
    }
}
