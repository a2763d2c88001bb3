/*
 * Binds a profile layout whose root is a ScrollView. The layout contains a blue-bar LinearLayout,
 * a horizontal scroller, a text view, a card and two buttons. The two-argument constructor maps
 * the views into seven slots. The second constructor passes the six child views to the superclass,
 * keeps the root in mboundView0 and schedules a first bind. No data reaches the views here:
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class PdvVolumeBinding extends FragmentProfilePdvVolumenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six ids take slots 1 to 6 in the order they are put; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.layout_pdv, 2);
        sViewsWithIds.put(R.id.textViewPDV, 3);
        sViewsWithIds.put(R.id.cardViewMain, 4);
        sViewsWithIds.put(R.id.btn_volumen_general, 5);
        sViewsWithIds.put(R.id.btn_mix_general, 6);
    }
    // views
    public final ScrollView mboundView0;

    public PdvVolumeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 7 equals the largest slot, 6, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PdvVolumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the two buttons first, slots 6 then 5, and then the card, scroller,
        // bar and text. Each cast must match the view actually placed at that slot.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (CardView) bindings[4]
            , (HorizontalScrollView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Unlike the child views, the root is held here and not in the superclass, so it is typed
        // as ScrollView in this class.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit so hasPendingBindings is true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
        // Returns true for any id; the binding declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }
}
