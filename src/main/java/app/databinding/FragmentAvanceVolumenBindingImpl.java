package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import app.lorrebex.di.LorreBexViewModel;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_avance_volumen: the bound views in the order the base class takes them. */
public class FragmentAvanceVolumenBindingImpl extends AdvanceVolumeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no slot is filled by view id; the constructor still reads slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentAvanceVolumenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAvanceVolumenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (TabLayout) bindings[2]
            , (HeaderDividerCustom) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 while setAdapter sets bit 0; hasPendingBindings treats either as pending.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.adapter == variableId) {
            setAdapter((LorreBexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(LorreBexViewModel adapter) {
        // Stored before the flag change and the notification, so listeners and the rebind see the
        // new value.
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenmelor.masuno.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the constructors but initialized before their bodies run, so the
     * constructor's invalidateAll overwrites this value with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
