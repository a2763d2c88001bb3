/*
 * Binds a detail layout with twenty child views: a scroll view, text views, an image, a web view,
 * two buttons, a progress bar, dividers and relative containers. The first constructor scans the
 * root into 21 slots. The second constructor casts each slot, passes all of them (including the
 * root) to the superclass, clears the root's tag and schedules a first bind. executeBindings only
 * resets the dirty flag, so the views are populated by code outside this binding. onFieldChange
 * and setVariable never change state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class PerfectStoreBinding extends APerfectStoreBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids run from slot 1 to slot 20 without gaps. Slot 0 is reserved for the root
     * RelativeLayout, which receives no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewPerfectStore, 1);
        sViewsWithIds.put(R.id.tvPerfectStoreFecha, 2);
        sViewsWithIds.put(R.id.tvPerfectScoreDescripcionTipoTienda, 3);
        sViewsWithIds.put(R.id.ivPerfectScoreTiendaPerfecta, 4);
        sViewsWithIds.put(R.id.rlPerfectScoreObs, 5);
        sViewsWithIds.put(R.id.tvPerfectStoreObservacionSupervisor, 6);
        sViewsWithIds.put(R.id.tex_estado, 7);
        sViewsWithIds.put(R.id.tvPerfectStoreRamo, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.rlPerfectScoreDescuentoGlobal, 10);
        sViewsWithIds.put(R.id.tvPerfectStoreDescuentoGlobal, 11);
        sViewsWithIds.put(R.id.viewobs, 12);
        sViewsWithIds.put(R.id.rlObservacion, 13);
        sViewsWithIds.put(R.id.tvObservacion, 14);
        sViewsWithIds.put(R.id.tvPerfectStoreComproPortafolioPorc, 15);
        sViewsWithIds.put(R.id.wvPlaybook, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.btPerfectStorePlaybook, 18);
        sViewsWithIds.put(R.id.btPerfectStorePedidos, 19);
        sViewsWithIds.put(R.id.progressBarUpdatePerfectStore, 20);
    }

    public PerfectStoreBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover slots 0 through 20. Adding a view means adding an id entry, raising this
        // count and inserting its cast at the right superclass parameter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PerfectStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. The two buttons come first (slots 19 and
        // 18), and the root RelativeLayout at slot 0 is the fifth argument. Two plain View casts
        // at slots 9 and 12 accept any view type, while the WebView at 16 must be exactly that
        // type.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[19]
            , (AppCompatButton) bindings[18]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (ScrollView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[12]
            , (WebView) bindings[16]
            );
        // The root was passed to the superclass as relativeHeader, so its tag is cleared through
        // that field.
        this.relativeHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One pending bit is enough because no variables exist that would need bits of their
            // own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The read of mDirtyFlags is made under the lock that writers also hold, so a concurrent
        // invalidateAll or executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }
}
