/*
 * Concrete binding for a timeline list item. It maps eight child views by id, a TimelineView, two
 * icons and five text views, and keeps the root LinearLayout itself. It has no variables or
 * observed fields, so a binding pass only clears the dirty mask. The constructors chain so that
 * mapBindings fills the array before the parent and this class read their slots, and the first
 * rebind is requested last.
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
import com.github.vipulasri.timelineview.TimelineView;

public class ListItemTimelineBindingImpl extends ListItemTimelineBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the eight child ids slots 1 to 8; with slot 0 for the root, the array size below is 9.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.timeline, 1);
        viewsWithIds.put(R.id.text_timeline_number, 2);
        viewsWithIds.put(R.id.icon_map, 3);
        viewsWithIds.put(R.id.icon_cart, 4);
        viewsWithIds.put(R.id.text_timeline_name, 5);
        viewsWithIds.put(R.id.text_timeline_check_in, 6);
        viewsWithIds.put(R.id.text_timeline_time, 7);
        viewsWithIds.put(R.id.outOfRoute, 8);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ListItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts,
                viewsWithIds));
    }

    public ListItemTimelineBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the alphabetical order of the view ids, not the slot order:
        // icon_cart (4), icon_map (3), outOfRoute (8), text_timeline_check_in (6),
        // text_timeline_name (5), text_timeline_number (2), text_timeline_time (7), timeline (1).
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TimelineView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the root is in its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass now that every field is set.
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
            // Any value other than 0, including the starting -1, counts as pending.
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
        // Takes any variable id and stores nothing; executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }
}
