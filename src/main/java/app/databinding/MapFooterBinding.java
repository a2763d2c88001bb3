/*
 * Binds a layout with a progress bar, a status text, footer panels, two text views and two image
 * views to its parent binding type's fields. Unlike the sibling bindings, it declares no view
 * field of its own: the root RelativeLayout at slot 0 also goes to the parent. The rebind cycle
 * only sets and clears a dirty flag, because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class MapFooterBinding extends ClientsMapFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressGPS, 1);
        viewsWithIds.put(R.id.txt_gps_info, 2);
        viewsWithIds.put(R.id.layFooter, 3);
        viewsWithIds.put(R.id.layFooterClientesMapa, 4);
        viewsWithIds.put(R.id.tvFooterMapaInfoPuntoRazonSocial, 5);
        viewsWithIds.put(R.id.tvFooterMapaInfoPuntoDireccion, 6);
        viewsWithIds.put(R.id.ivFooterMapaCargarOp, 7);
        viewsWithIds.put(R.id.ivFooterAreasMap, 8);
    }

    public MapFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public MapFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as the RelativeLayout argument, so the parent holds the
        // root view; the other arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // layoutRelative is an inherited field; its tag is cleared before setRootTag attaches this
        // binding to root.
        layoutRelative.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from all ones to 0x1 and requests one rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; no view is updated in this pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
