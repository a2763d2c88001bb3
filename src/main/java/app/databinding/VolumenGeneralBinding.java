/*
 * Maps a card, a LinearLayout, a tab layout and a ViewPager2 into the parent binding and keeps the
 * root ScrollView in its own field. A PDVVolumenGeneralViewModel can be set through setVariable,
 * where it is stored but never read by executeBindings. Only the dirty-flag word drives pending
 * state: it goes to 0x2 on invalidation and back to 0 after a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.google.android.material.tabs.TabLayout;

public class VolumenGeneralBinding extends PdvVolumeGeneralBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids in slots 1 to 4 plus the root ScrollView in slot 0 make 5 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    @NonNull
    public final ScrollView rootScrollView;

    public VolumenGeneralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VolumenGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // To match the parent's parameters, the card (slot 2) and LinearLayout (slot 1) come
        // before the pager (slot 4) and tab layout (slot 3).
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[4]
            , (TabLayout) bindings[3]
            );
        // The root must be a ScrollView. If the layout's root is another type, this cast fails
        // while the binding is built.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
                mDirtyFlags = 0x2L;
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
    /**
     * Replaces the inherited mViewModel reference. Null is accepted and simply clears it.
     */
    @Override
    public void setViewModel(@Nullable PDVVolumenGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A matching id with a value of another type throws ClassCastException, and any other id
        // is refused with false.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((PDVVolumenGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
