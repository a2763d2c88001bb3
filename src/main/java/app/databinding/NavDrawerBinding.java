/*
 * Connects the navigation drawer layout, which includes a nav_drawer_header layout, to the fields
 * of DrawerBindingBase. mapBindings fills nineteen slots: slot 0 is the LinearLayout root, slot 1
 * the included header binding, and slots 2 to 18 the option icons, labels and version text. The
 * header binding is the one observed local field, so its changes set bit 0x1 in mDirtyFlags, while
 * invalidateAll sets bit 0x2. The pending check, invalidation and execution here each also reach
 * navDrawerHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NavDrawerBinding extends DrawerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 19 must match the slot count given to mapBindings. setIncludes states that the view
        // in slot 0 contains one include, nav_drawer_header, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            0, new String[]{"nav_drawer_header"},
            new int[]{1},
            new int[]{com.fenmelor.masuno.R.layout.nav_drawer_header});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1 is taken by the included header.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionHome, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionHome, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionClients, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionLogout, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionFocusUser, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionChangeUser, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionConfig, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewOptionTools, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewChangeRole, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionClients, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionLogout, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionFocusUser, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionChangeUser, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionConfig, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewOptionTools, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewChangeRole, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDrawerInfoVersion, 18);
    }
    public final android.widget.LinearLayout mboundView0;

    public NavDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public NavDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange handles as the
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (app.databinding.ListItemBinding) bindings[1]
            , null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers navDrawerHeader as contained in this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(navDrawerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the header's own pending bindings after this binding's flags are cleared, so one
        // call updates both.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navDrawerHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here, even when this binding's flags are 0.
        if (navDrawerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate flag, distinct from the header-change bit 0x1; the
            // header is invalidated too before the rebind request.
            mDirtyFlags = 0x2L;
        }
        navDrawerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((app.databinding.ListItemBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in bit 0x1 and returns true to report a change; any other id is ignored. With
     * flags at 0x2 after invalidateAll, a field 0 change leaves 0x3, and executeBindings then
     * returns them to 0.
     */
    public final boolean onChangeHeaderModel(app.databinding.ListItemBinding HeaderViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
