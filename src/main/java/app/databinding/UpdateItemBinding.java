/*
 * Binds the view_home_update card to ViewHomeUpdateBinding. The card holds an update icon, a title
 * and a subtitle. The two-argument constructor has mapBindings collect the views into a four-slot
 * array. The array constructor casts those slots into the parent's arguments and schedules a first
 * rebind. No variables or observed fields are bound, so a rebind only resets dirtyFlags.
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

public class UpdateItemBinding extends ViewHomeUpdateBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final CardView cardRoot;

    /**
     * invalidateAll at the end of the constructor replaces -1 with 1, and executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // The root card occupies slot 0, so these three ids use slots 1 to 3 of the four-slot
        // array.
        viewIdMap.put(R.id.icon_update, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.txt_subtitle, 3);
    }

    public UpdateItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so executing only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag raised just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public UpdateItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the icon from slot 1, then the subtitle from slot 3, then the title
        // from slot 2, so the order differs from the map.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardRoot = (CardView) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then records this binding on
        // the root view.
        cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
