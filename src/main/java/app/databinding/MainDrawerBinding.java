/*
 * Binds the main drawer layout: a root linear container, an included nav_drawer_header binding and
 * a scroll view of option icons and texts. A single pass of mapBindings over the root fills 20
 * slots, which are handed to DrawerBindingBase. The class holds no expressions of its own. Its
 * dirty flags and rebind calls mostly forward work to the included header, and a change in the
 * header sets bit 0x1 so this binding rebinds as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class MainDrawerBinding extends DrawerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots. setIncludes on slot 0 records that the root holds an include tagged
        // nav_drawer_header, inflated from R.layout.nav_drawer_header, whose binding goes to slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"nav_drawer_header"}, new int[] {1}, new int[] {R.layout.nav_drawer_header});
        // Assigns each view id to a fixed slot from 2 to 19. Together with the root in slot 0 and
        // the include in slot 1, this fills all 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewOptions, 2);
        sViewsWithIds.put(R.id.imageViewOptionHome, 3);
        sViewsWithIds.put(R.id.textViewOptionHome, 4);
        sViewsWithIds.put(R.id.imageViewOptionClients, 5);
        sViewsWithIds.put(R.id.imageViewOptionLogout, 6);
        sViewsWithIds.put(R.id.imageViewOptionFocusUser, 7);
        sViewsWithIds.put(R.id.imageViewOptionChangeUser, 8);
        sViewsWithIds.put(R.id.imageViewOptionConfig, 9);
        sViewsWithIds.put(R.id.imageViewOptionTools, 10);
        sViewsWithIds.put(R.id.imageViewChangeRole, 11);
        sViewsWithIds.put(R.id.textViewOptionClients, 12);
        sViewsWithIds.put(R.id.textViewOptionLogout, 13);
        sViewsWithIds.put(R.id.textViewOptionChangeUser, 14);
        sViewsWithIds.put(R.id.textViewOptionFocusUser, 15);
        sViewsWithIds.put(R.id.textViewOptionConfig, 16);
        sViewsWithIds.put(R.id.textViewOptionTools, 17);
        sViewsWithIds.put(R.id.textViewChangeRole, 18);
        sViewsWithIds.put(R.id.textViewDrawerInfoVersion, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 0x1
     * marks a header change and bit 0x2 an invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout drawerContainer;

    public MainDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the 20-slot array, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field and passes slots in the superclass's parameter order,
        // not slot order. For example, slot 11 (imageViewChangeRole) is the first view argument
        // and slot 4 (textViewOptionHome) is the seventeenth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (ListItemBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
        );
        this.drawerContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root container once mapping no longer needs it.
        this.drawerContainer.setTag(null);
        // Makes this binding the container of navDrawerHeader, so rebind requests from the header
        // are handled through this binding.
        setContainedBinding(this.navDrawerHeader);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the header runs, so a header change arriving
            // during that pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Running the included header's pending bindings is the whole of this method's work.
        ViewDataBinding.executeBindingsOn(navDrawerHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so waiting on this binding also waits for the
        // header.
        if (navDrawerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which drops any pending 0x1; the header is invalidated separately
            // right after.
            mDirtyFlags = 2;
        }
        navDrawerHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header. Any other id returns false.
                return onChangeNavDrawerHeader((ListItemBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeNavDrawerHeader(ListItemBinding NavDrawerHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the caller for a rebind. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
